/*
 * Orders question indexes by the declaration order of their quesType enum; a null quesType throws.
 */
package com.valtaza.drivetest.lib.model;

import com.valtaza.drivetest.lib.model.bean.DriveQuesIdx;

import java.util.Comparator;

/**
 * 按题目类型排序
 */
public class DriveQuesIdxComparator implements Comparator<DriveQuesIdx> {
    @Override
    public int compare(DriveQuesIdx one, DriveQuesIdx another) {
        return one.getQuesType().ordinal() - another.getQuesType().ordinal();
    }
}

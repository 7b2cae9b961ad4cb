package com.valtaza.drivetest.lib.model;

import com.valtaza.drivetest.lib.model.bean.DriveQuesIdx;

import java.util.List;

import reflect.GenericTypeHolder;

/**
 * Type holder for a list of {@link DriveQuesIdx}.
 */
public class CollectQuesListType extends GenericTypeHolder<List<DriveQuesIdx>> {
}

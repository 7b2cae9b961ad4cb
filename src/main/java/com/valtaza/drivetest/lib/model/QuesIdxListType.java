package com.valtaza.drivetest.lib.model;

import com.google.gson.reflect.TypeToken;
import com.valtaza.drivetest.lib.model.bean.DriveQuesIdx;

import java.util.List;

/**
 * Type holder for a list of {@link DriveQuesIdx}.
 */
public class QuesIdxListType extends TypeToken<List<DriveQuesIdx>> {
}

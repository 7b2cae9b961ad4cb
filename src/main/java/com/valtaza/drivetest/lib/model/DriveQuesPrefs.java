/*
 * Saves the collected and the wrong-answer question lists as Gson JSON strings under separate keys
 * in the driveQues preferences, replacing any earlier value.
 */
package com.valtaza.drivetest.lib.model;

import com.valtaza.drivetest.lib.model.bean.DriveQuesIdx;

import java.util.List;

import com.blankj.utilcode.util.GsonUtils;
import util.SpHelper;

public class DriveQuesPrefs {

    public static SpHelper prefs = SpHelper.getInstance("driveQues");

    public static void saveCollectQues(List<DriveQuesIdx> list) {
        // apply() commits the edit without blocking the caller.
        prefs.sp.edit().putString("collect_ques", GsonUtils.toJson(list)).apply();
    }

    public static void saveErrQues(List<DriveQuesIdx> list) {
        prefs.sp.edit().putString("err_ques", GsonUtils.toJson(list)).apply();
    }
}

/*
 * Singleton holding the indexes of answered questions. They are read once from the JSON under
 * preference key "answered_ques" and the whole list is written back after each new entry.
 * Per-subject counts come from scanning that in-memory list.
 */
package com.valtaza.drivetest.lib.model;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.valtaza.drivetest.lib.model.bean.DriveQuesIdx;
import com.valtaza.drivetest.lib.model.constant.SubjectType;

import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

@Keep
public class DriveAnsweredQuesManager {

    private static DriveAnsweredQuesManager sInstance;

    private DriveAnsweredQuesManager() {
        // The stored string may be empty or absent, so the list can start as null; every method
        // below checks for that.
        mQuesIdxList = GsonUtils.fromJson(DriveQuesPrefs.prefs.sp.getString("answered_ques", ""), new QuesIdxListType().getType());
    }

    public static synchronized DriveAnsweredQuesManager getInstance() {
        if (sInstance == null) {
            sInstance = new DriveAnsweredQuesManager();
        }
        return sInstance;
    }

    private List<DriveQuesIdx> mQuesIdxList;

    public void addAnsweredQues(DriveQuesIdx quesIdx) {
        if (mQuesIdxList == null) {
            mQuesIdxList = new ArrayList<>();
        }
        // Uses equals to skip duplicates. It stores a copy, so later changes to the caller's
        // object do not alter the saved entry.
        if (!mQuesIdxList.contains(quesIdx)) {
            DriveQuesIdx saveQuesIdx = quesIdx.copy();
            // 保存的时候数据库问题的selAnswer可不保存进去
            saveQuesIdx.setSelAnswer(null);
            mQuesIdxList.add(saveQuesIdx);
            // The full list is reserialised each time; apply writes the preference in the
            // background.
            DriveQuesPrefs.prefs.sp.edit().putString("answered_ques", GsonUtils.toJson(mQuesIdxList)).apply();
        }
    }

    public int getSubject1AnsweredQuesCount() {
        return getAnsweredQuesCount(SubjectType.SUBJECT_1);
    }

    public int getSubject4AnsweredQuesCount() {
        return getAnsweredQuesCount(SubjectType.SUBJECT_4);
    }

    private int getAnsweredQuesCount(@NonNull SubjectType subjectType) {
        // Returns 0 when nothing has been answered yet or nothing was loaded.
        if (mQuesIdxList == null || mQuesIdxList.size() == 0) {
            return 0;
        }
        int doneQuesNum = 0;
        for (DriveQuesIdx quesIdx : mQuesIdxList) {
            if (quesIdx.getSubjectType() == subjectType) {
                doneQuesNum++;
            }
        }
        return doneQuesNum;
    }

    /**
     * Returns the live internal list, or null if nothing was ever loaded or added.
     */
    public List<DriveQuesIdx> getQuesIdxList() {
        return mQuesIdxList;
    }
}

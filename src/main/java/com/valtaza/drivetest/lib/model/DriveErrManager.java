/*
 * Singleton holding the indexes of wrongly answered questions. They are loaded once from the
 * "err_ques" preference JSON and saved in full through DriveQuesPrefs.saveErrQues after every
 * change. getQuesIdxListBy filters the list by subject.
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
public class DriveErrManager {
    private static DriveErrManager sInstance;

    private DriveErrManager() {
        // The stored string may be missing, leaving the list null; later methods check for that.
        mQuesIdxList = GsonUtils.fromJson(DriveQuesPrefs.prefs.sp.getString("err_ques", ""), new ErrQuesListType().getType());
    }

    public static synchronized DriveErrManager getInstance() {
        if (sInstance == null) {
            sInstance = new DriveErrManager();
        }
        return sInstance;
    }

    private List<DriveQuesIdx> mQuesIdxList;

    public void addErrQues(DriveQuesIdx quesIdx) {
        if (mQuesIdxList == null) {
            mQuesIdxList = new ArrayList<>();
        }
        // Skips entries already present by equals and stores a copy whose selected answer is
        // cleared.
        if (!mQuesIdxList.contains(quesIdx)) {
            DriveQuesIdx saveQuesIdx = quesIdx.copy();
            // 保存的时候数据库问题的selAnswer可不保存进去
            saveQuesIdx.setSelAnswer(null);
            mQuesIdxList.add(saveQuesIdx);
            DriveQuesPrefs.saveErrQues(mQuesIdxList);
        }
    }

    /**
     * Ignores a null argument. It removes every matching entry and saves even when nothing
     * matched.
     */
    public void del(List<DriveQuesIdx> quesIdxList) {
        if (quesIdxList != null) {
            if (mQuesIdxList != null) {
                mQuesIdxList.removeAll(quesIdxList);
                DriveQuesPrefs.saveErrQues(mQuesIdxList);
            }
        }
    }

    /**
     * Leaves the field null, not empty, so getters return null until the next addErrQues.
     */
    public void delAll() {
        if (mQuesIdxList != null) {
            mQuesIdxList.clear();
            mQuesIdxList = null;
        }
        DriveQuesPrefs.saveErrQues(mQuesIdxList);
    }

    public List<DriveQuesIdx> getQuesIdxList() {
        return mQuesIdxList;
    }

    /**
     * Returns null if no list exists, or an empty list when no entry has this subject.
     */
    public List<DriveQuesIdx> getQuesIdxListBy(@NonNull SubjectType subjectType) {
        if (mQuesIdxList == null) {
            return null;
        }
        List<DriveQuesIdx> quesIdxList = new ArrayList<>();
        for (DriveQuesIdx quesIdx : mQuesIdxList) {
            if (quesIdx.getSubjectType() == subjectType) {
                quesIdxList.add(quesIdx);
            }
        }
        return quesIdxList;
    }
}

/*
 * Singleton holding the indexes of collected questions. They are loaded once from the
 * "collect_ques" preference JSON. collect, del, delAll and unCollect change the in-memory list and
 * then save the whole list through DriveQuesPrefs.saveCollectQues. isCollect and getQuesIdxListBy
 * read that list through equals and subject comparison.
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
public class DriveCollectManager {

    private static DriveCollectManager sInstance;

    private DriveCollectManager() {
        mQuesIdxList = GsonUtils.fromJson(DriveQuesPrefs.prefs.sp.getString("collect_ques", ""), new CollectQuesListType().getType());
    }

    public static synchronized DriveCollectManager getInstance() {
        if (sInstance == null) {
            sInstance = new DriveCollectManager();
        }
        return sInstance;
    }

    private List<DriveQuesIdx> mQuesIdxList;

    public void collect(DriveQuesIdx quesIdx) {
        if (mQuesIdxList == null) {
            mQuesIdxList = new ArrayList<>();
        }
        // Adds only if no equal entry exists, and stores a copy rather than the caller's object.
        if (!mQuesIdxList.contains(quesIdx)) {
            DriveQuesIdx saveQuesIdx = quesIdx.copy();
            // 保存的时候数据库问题的selAnswer可不保存进去
            saveQuesIdx.setSelAnswer(null);
            mQuesIdxList.add(saveQuesIdx);
            DriveQuesPrefs.saveCollectQues(mQuesIdxList);
        }
    }

    /**
     * A null argument does nothing. removeAll drops every element equal to any given entry, and
     * the list is saved even if nothing matched.
     */
    public void del(List<DriveQuesIdx> quesIdxList) {
        if (quesIdxList != null) {
            if (mQuesIdxList != null) {
                mQuesIdxList.removeAll(quesIdxList);
                DriveQuesPrefs.saveCollectQues(mQuesIdxList);
            }
        }
    }

    /**
     * Afterwards the field is null rather than empty, so the getters return null and
     * saveCollectQues is passed null.
     */
    public void delAll() {
        if (mQuesIdxList != null) {
            mQuesIdxList.clear();
            mQuesIdxList = null;
        }
        DriveQuesPrefs.saveCollectQues(mQuesIdxList);
    }

    public List<DriveQuesIdx> getQuesIdxList() {
        return mQuesIdxList;
    }

    /**
     * 按照科目获取收藏问题
     */
    public List<DriveQuesIdx> getQuesIdxListBy(@NonNull SubjectType subjectType) {
        // Returns null when no list exists, but an empty list when one exists and no entry has
        // this subject.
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

    public boolean isCollect(DriveQuesIdx quesIdx) {
        if (mQuesIdxList == null) {
            return false;
        }
        return mQuesIdxList.contains(quesIdx);
    }

    public void unCollect(DriveQuesIdx quesIdx) {
        if (mQuesIdxList != null) {
            // Saves only when an entry was actually removed; remove drops the first equal element.
            if (mQuesIdxList.contains(quesIdx)) {
                mQuesIdxList.remove(quesIdx);
                DriveQuesPrefs.saveCollectQues(mQuesIdxList);
            }
        }
    }
}

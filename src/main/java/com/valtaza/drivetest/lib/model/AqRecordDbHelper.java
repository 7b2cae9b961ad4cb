/*
 * Static helpers for answer records. Each method looks up the answer DAO from the
 * DriveQuesDatabaseHolder singleton and returns the DAO's result directly, with no caching or
 * thread switching of its own.
 */
package com.valtaza.drivetest.lib.model;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.valtaza.drivetest.lib.model.bean.AnswerQuesRecord;

import java.util.List;

@Keep
public class AqRecordDbHelper {

    /**
     * Looks the DAO up again on every call instead of keeping a reference.
     */
    private static AnswerQuesDao dao() {
        return DriveQuesDatabaseHolder.getInstance().database.getAnswerQuesDao();
    }

    /**
     * 插入练习题答题记录对象
     */
    public static void insert(@NonNull AnswerQuesRecord record) {
        dao().insert(record);
    }

    /**
     * 删除练习题答题记录对象
     */
    public static void delete(@NonNull AnswerQuesRecord record) {
        dao().deleteOne(record);
    }

    /**
     * 删除练习题答题记录列表
     *
     * @param recordList 要删除的练习题答题记录列表
     */
    public static void delete(@NonNull List<AnswerQuesRecord> recordList) {
        dao().delete(recordList);
    }

    public static List<AnswerQuesRecord> getAqRecords() {
        return dao().getAll();
    }

    /**
     * 获取最高分数
     */
    public static int getMaxScore() {
        // The maximum score is the DAO's largest right-answer count.
        return dao().maxRightCount();
    }

    /**
     * 获取模拟考试通过次数
     */
    public static int getPassRecordCount() {
        // Passed simulated tests are counted by the DAO's countPassed query.
        return dao().countPassed();
    }

}

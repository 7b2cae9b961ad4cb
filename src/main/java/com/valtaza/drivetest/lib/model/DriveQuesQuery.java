/*
 * Reads questions through the DriveQuesDao of the shared database holder, turning a nullable
 * DriveType into its mask (a null DriveType is passed as mask 0) before each DAO call.
 */
package com.valtaza.drivetest.lib.model;

import androidx.annotation.NonNull;

import com.valtaza.drivetest.lib.model.bean.DriveQues;
import com.valtaza.drivetest.lib.model.bean.DriveQuesIdx;
import com.valtaza.drivetest.lib.model.constant.DriveType;
import com.valtaza.drivetest.lib.model.constant.QuesType;
import com.valtaza.drivetest.lib.model.constant.SubjectType;

import java.util.List;

public class DriveQuesQuery {
    public static DriveQuesDao getDao() {
        return DriveQuesDatabaseHolder.getInstance().database.getDriveQuesDao();
    }

    /**
     * 获取题库
     *
     * @param page 页索引
     * @param size 请求数量
     */
    public static List<DriveQues> getQuestions(@NonNull QuesType quesType,
                                               DriveType driveType, int page, int size) {
        // page is zero-based and is turned into a row offset: page 2 with size 20 starts at offset
        // 40.
        return getDao().getQues(quesType, driveType == null ? 0 : driveType.mask, page * size, size);
    }

    /**
     * 获取题库的id和类型
     *
     * @param subjectType 科目1或科目4题库
     * @param driveType   驾照类型的题库
     * @param quesType    所有题目的类型
     */
    public static List<DriveQuesIdx> getQuestionIndexes(SubjectType subjectType, DriveType driveType, @NonNull QuesType quesType) {
        int driveTypeMask = driveType == null ? 0 : driveType.mask;
        // Without a subject, the overload that filters only by question type and mask is used.
        if (subjectType == null) {
            return getDao().getQuesIdx(quesType, driveTypeMask);
        } else {
            if (subjectType == SubjectType.SUBJECT_4) {
                // Subject 4 ignores the drive type and always queries with mask 0.
                driveTypeMask = 0;
            }
            return getDao().getQuesIdx(subjectType, driveTypeMask, quesType);
        }
    }
}

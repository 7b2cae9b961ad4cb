/*
 * Keeps the one AnswerQuesRecord in progress in a shared instance that is created on first use.
 * createRecord builds a new record from a title, a question list and an entry type, replacing any
 * earlier one, and getRecord hands it back.
 */
package com.valtaza.drivetest.lib.model;

import androidx.annotation.NonNull;

import com.valtaza.drivetest.lib.model.bean.AnswerQuesRecord;
import com.valtaza.drivetest.lib.model.bean.DriveQuesIdx;
import com.valtaza.drivetest.lib.model.constant.EnterAqType;

import java.util.List;

public class AnswerQuesRecordHolder {

    public static AnswerQuesRecordHolder instance;

    public AnswerQuesRecord currentRecord;

    public static AnswerQuesRecordHolder getInstance() {
        if (instance == null) {
            instance = new AnswerQuesRecordHolder();
        }
        return instance;
    }

    public void createRecord(String title, List<DriveQuesIdx> questions, @NonNull EnterAqType type) {
        currentRecord = new AnswerQuesRecord(title, questions, type);
    }

    /**
     * Throws if createRecord has not yet been called on this instance.
     */
    public AnswerQuesRecord getRecord() {
        if (currentRecord == null) {
            throw new RuntimeException("the record is null, you have to call createRecord " +
                    "first to create it");
        }
        return currentRecord;
    }
}

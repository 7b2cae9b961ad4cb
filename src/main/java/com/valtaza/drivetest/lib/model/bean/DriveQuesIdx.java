/*
 * Holds a question's id, answer, subject, question type and drive-type mask, with column names
 * matching DriveQues's fields, plus the user's selected answer kept only in memory. Answer checks
 * compare the stored answer with the selection. Equality uses the id alone, so lists of these can
 * be searched and de-duplicated by question whatever has been selected.
 */
package com.valtaza.drivetest.lib.model.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.valtaza.drivetest.lib.model.constant.QuesType;
import com.valtaza.drivetest.lib.model.constant.SubjectType;

import stark.common.basic.bean.SelBean;

@Keep
@Entity(ignoredColumns = {"isSelected"})
public class DriveQuesIdx extends SelBean {

    @ColumnInfo(name = "_id")
    private int id;
    @ColumnInfo(name = "answer")
    private String answer;
    @Ignore
    private String selAnswer;
    @ColumnInfo(name = "subjectType")
    private SubjectType subjectType;
    @ColumnInfo(name = "driveTypeMask")
    private int driveTypeMask;
    @ColumnInfo(name = "quesType")
    private QuesType quesType;

    // Copies every field, selAnswer included, so the copy can be answered separately while equals
    // still treats it as the same question.
    public DriveQuesIdx copy() {
        DriveQuesIdx quesIdx = new DriveQuesIdx();
        quesIdx.id = this.id;
        quesIdx.answer = this.answer;
        quesIdx.subjectType = this.subjectType;
        quesIdx.driveTypeMask = this.driveTypeMask;
        quesIdx.quesType = this.quesType;
        quesIdx.selAnswer = this.selAnswer;
        return quesIdx;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DriveQuesIdx that = (DriveQuesIdx) o;
        // Only id is compared, so contains and indexOf find a question regardless of its answer or
        // selection.
        return id == that.id;
    }

    public String getAnswer() {
        return answer;
    }

    public int getDriveTypeMask() {
        return driveTypeMask;
    }

    public int getId() {
        return id;
    }

    public QuesType getQuesType() {
        return quesType;
    }

    public String getSelAnswer() {
        return selAnswer;
    }

    public SubjectType getSubjectType() {
        return subjectType;
    }

    // True once the selection is neither null nor empty.
    public boolean hasAnswerQues() {
        return !TextUtils.isEmpty(selAnswer);
    }

    // Whole-string match ignoring case: answer "AB" with selection "ab" counts as right, but "BA"
    // does not.
    public boolean isAnswerRight() {
        if (TextUtils.isEmpty(answer) || TextUtils.isEmpty(selAnswer)) {
            return false;
        }
        return answer.equalsIgnoreCase(selAnswer);
    }

    // Substring test: for answer "ABD", letter "B" gives true, and a null answer gives false.
    public boolean isLetterInAnswer(@NonNull String letter) {
        return answer != null ? answer.contains(letter) : false;
    }

    public boolean isLetterInSelAnswer(@NonNull String letter) {
        return selAnswer != null ? selAnswer.contains(letter) : false;
    }

    public boolean isMultiType() {
        return quesType == QuesType.MULTI;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setDriveTypeMask(int driveTypeMask) {
        this.driveTypeMask = driveTypeMask;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setQuesType(QuesType quesType) {
        this.quesType = quesType;
    }

    public void setSelAnswer(String selAnswer) {
        this.selAnswer = selAnswer;
    }

    public void setSubjectType(SubjectType subjectType) {
        this.subjectType = subjectType;
    }
}

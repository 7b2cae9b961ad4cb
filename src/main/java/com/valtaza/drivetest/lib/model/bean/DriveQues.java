/*
 * Room entity for the driveQues table, holding a question's text, up to four option texts, answer,
 * explanation, url, subject, question type and drive-type mask. The isSelected flag inherited from
 * SelBean is excluded from the columns. DriveQuesIdx declares columns named after this class's
 * _id, answer, subjectType, driveTypeMask and quesType fields. DownloadCallback also builds
 * instances holding only _id, to delete stored rows by key.
 */
package com.valtaza.drivetest.lib.model.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.valtaza.drivetest.lib.model.constant.QuesType;
import com.valtaza.drivetest.lib.model.constant.SubjectType;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.SelBean;

/**
 * Full information of a driving test question.
 *
 * @see DriveQuesIdx
 * @see #getOptionList()
 */
@Keep
@Entity(tableName = "driveQues", ignoredColumns = {"isSelected"})
public class DriveQues extends SelBean {

    // With autoGenerate, Room treats 0 as unset and assigns the next key when the row is inserted.
    @PrimaryKey(autoGenerate = true)
    private int _id;
    private String question;
    private String item1;
    private String item2;
    private String item3;
    private String item4;
    private String answer;
    private String explains;
    private int driveTypeMask;
    private SubjectType subjectType;
    private String url;
    private QuesType quesType;

    public String getAnswer() {
        return answer;
    }

    public int getDriveTypeMask() {
        return driveTypeMask;
    }

    public String getExplains() {
        return explains;
    }

    public String getItem1() {
        return item1;
    }

    public String getItem2() {
        return item2;
    }

    public String getItem3() {
        return item3;
    }

    public String getItem4() {
        return item4;
    }

    // Builds a new list on each call and skips null or empty items. A question with item3 and
    // item4 empty gives a list of size 2. If item2 is empty and the rest are filled, the result is
    // [item1, item3, item4], so later options move up one position.
    public List<String> getOptionList() {
        List<String> optionsList = new ArrayList<>();
        if (!TextUtils.isEmpty(item1))
            optionsList.add(item1);
        if (!TextUtils.isEmpty(item2))
            optionsList.add(item2);
        if (!TextUtils.isEmpty(item3))
            optionsList.add(item3);
        if (!TextUtils.isEmpty(item4))
            optionsList.add(item4);
        return optionsList;
    }

    public QuesType getQuesType() {
        return quesType;
    }

    public String getQuestion() {
        return question;
    }

    public SubjectType getSubjectType() {
        return subjectType;
    }

    public String getUrl() {
        return url;
    }

    public int get_id() {
        return _id;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setDriveTypeMask(int driveTypeMask) {
        this.driveTypeMask = driveTypeMask;
    }

    public void setExplains(String explains) {
        this.explains = explains;
    }

    public void setItem1(String item1) {
        this.item1 = item1;
    }

    public void setItem2(String item2) {
        this.item2 = item2;
    }

    public void setItem3(String item3) {
        this.item3 = item3;
    }

    public void setItem4(String item4) {
        this.item4 = item4;
    }

    public void setQuesType(QuesType quesType) {
        this.quesType = quesType;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setSubjectType(SubjectType subjectType) {
        this.subjectType = subjectType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void set_id(int _id) {
        this._id = _id;
    }
}

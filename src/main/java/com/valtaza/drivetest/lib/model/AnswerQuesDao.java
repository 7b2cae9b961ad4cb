/*
 * Declares the Room queries over the AnswerQuesRecord table: single inserts, deletes matched by
 * primary key, two aggregate reads and a full listing, which AnswerQuesDaoImpl carries out.
 */
package com.valtaza.drivetest.lib.model;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.valtaza.drivetest.lib.model.bean.AnswerQuesRecord;

import java.util.List;

/**
 * 答题记录
 */
@Dao
public interface AnswerQuesDao {

    @Insert
    void insert(AnswerQuesRecord record);

    @Delete
    void deleteOne(AnswerQuesRecord record);

    @Query("select max(rightCount) from answerquesrecord")
    int maxRightCount();

    /**
     * Counts the rows whose rightCount is 90 or more.
     */
    @Query("select count(id) from answerquesrecord where rightCount>=90")
    int countPassed();

    @Delete
    void delete(List<AnswerQuesRecord> list);

    @Query("select * from answerquesrecord")
    List<AnswerQuesRecord> getAll();
}

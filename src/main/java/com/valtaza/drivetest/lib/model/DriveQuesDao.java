/*
 * Room data-access interface for the driveQues table, from whose annotations Room generates the
 * implementation. Three string constants are spliced into the queries as SQL fragments: a
 * licence-mask filter, a column list for lightweight index rows, and a test for a non-empty url.
 * Full rows come one by id, as a matching stored copy, a page at a time through limit and offset,
 * or drawn at random. Index rows and counts reuse the same filters.
 */
package com.valtaza.drivetest.lib.model;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.valtaza.drivetest.lib.model.bean.DriveQues;
import com.valtaza.drivetest.lib.model.bean.DriveQuesIdx;
import com.valtaza.drivetest.lib.model.constant.QuesType;
import com.valtaza.drivetest.lib.model.constant.SubjectType;

import java.util.List;

/**
 * 题库
 * <p>
 * A mask of 0 means any licence type, as an argument and in a row: otherwise a row matches when
 * its driveTypeMask shares a bit with the mask. Lists come in _id order unless drawn at random.
 */
@Dao
public interface DriveQuesDao {
    /**
     * Bitwise test per row: with mask 2, a row whose driveTypeMask is 6 matches because 6 & 2 = 2,
     * one with 5 fails because 5 & 2 = 0, and one with 0 matches anyway.
     */
    String MASK = "(:mask = 0 or driveTypeMask = 0 or (driveTypeMask & :mask) != 0)";
    /**
     * Index rows carry only these five columns; each query that appends a clause adds its own
     * leading space.
     */
    String IDX = "select _id, answer, subjectType, driveTypeMask, quesType from driveQues";
    /**
     * Treats null and the empty string alike as having no url.
     */
    String IMG = "(url is not null and url != '')";

    @Insert
    void insert(DriveQues ques);

    @Update
    void update(DriveQues ques);

    /**
     * Rows are matched by _id only; returns the number of rows deleted.
     */
    @Delete
    int delete(List<DriveQues> list);

    /**
     * Room returns null when no row has this id.
     */
    @Query("select * from driveQues where _id = :id")
    DriveQues getQues(int id);

    /**
     * The stored copy of a downloaded question, compared null-safely.
     */
    @Query("select * from driveQues where subjectType = :subjectType and question is :question and answer is :answer"
            + " and explains is :explains and url is :url limit 1")
    DriveQues getQues(SubjectType subjectType, String question, String answer, String explains, String url);

    /**
     * Paging: offset 20 with count 10 skips the first 20 matching rows and returns at most 10; an
     * offset past the end gives an empty list.
     */
    @Query("select * from driveQues where subjectType = :subjectType and " + MASK + " limit :count offset :offset")
    List<DriveQues> getQues(SubjectType subjectType, int mask, int offset, int count);

    @Query("select * from driveQues where quesType = :quesType and " + MASK + " limit :count offset :offset")
    List<DriveQues> getQues(QuesType quesType, int mask, int offset, int count);

    @Query("select * from driveQues where " + IMG + " and " + MASK + " limit :count offset :offset")
    List<DriveQues> getImgQues(int mask, int offset, int count);

    /**
     * This overload applies no licence filter, so it can draw questions of any driveTypeMask;
     * random() reorders every matching row before the limit is taken.
     */
    @Query("select * from driveQues where subjectType = :subjectType order by random() limit :count")
    List<DriveQues> randomGetQues(SubjectType subjectType, int count);

    @Query("select * from driveQues where subjectType = :subjectType and " + MASK + " order by random() limit :count")
    List<DriveQues> randomGetQues(SubjectType subjectType, int mask, int count);

    @Query(IDX)
    List<DriveQuesIdx> getAllQuesIdx();

    @Query(IDX + " where subjectType = :subjectType and " + MASK)
    List<DriveQuesIdx> getQuesIdx(SubjectType subjectType, int mask);

    @Query(IDX + " where quesType = :quesType and " + MASK)
    List<DriveQuesIdx> getQuesIdx(QuesType quesType, int mask);

    @Query(IDX + " where subjectType = :subjectType and quesType = :quesType and " + MASK)
    List<DriveQuesIdx> getQuesIdx(SubjectType subjectType, int mask, QuesType quesType);

    @Query(IDX + " where " + IMG + " and " + MASK)
    List<DriveQuesIdx> getImgQuesIdx(int mask);

    @Query(IDX + " where subjectType = :subjectType and " + IMG + " and " + MASK)
    List<DriveQuesIdx> getImgQuesIdx(SubjectType subjectType, int mask);

    @Query(IDX + " where subjectType = :subjectType and " + MASK + " order by random() limit :count")
    List<DriveQuesIdx> randomGetQuesIdx(SubjectType subjectType, int mask, int count);

    @Query("select count(_id) from driveQues where subjectType = :subjectType and " + MASK)
    int getTotalCount(SubjectType subjectType, int mask);

    @Query("select count(_id) from driveQues where quesType = :quesType and " + MASK)
    int getTotalCount(QuesType quesType, int mask);

    @Query("select count(_id) from driveQues where " + IMG + " and " + MASK)
    int getImgTotalCount(int mask);
}

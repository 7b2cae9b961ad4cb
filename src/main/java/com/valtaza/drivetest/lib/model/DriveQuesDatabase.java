/*
 * Room database holding the DriveQues and AnswerQuesRecord tables at schema version 1, with no
 * exported schema. Room generates both DAO getters.
 */
package com.valtaza.drivetest.lib.model;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.valtaza.drivetest.lib.model.bean.AnswerQuesRecord;
import com.valtaza.drivetest.lib.model.bean.DriveQues;

@Database(entities = {DriveQues.class, AnswerQuesRecord.class},
        exportSchema = false,
        version = 1)
abstract class DriveQuesDatabase extends RoomDatabase {
    public abstract DriveQuesDao getDriveQuesDao();
    public abstract AnswerQuesDao getAnswerQuesDao();
}

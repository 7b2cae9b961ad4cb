/*
 * Lazily opens one Room DriveQuesDatabase at the path from DriveDbPaths; it is created on the
 * first synchronized getInstance call and shared afterwards.
 */
package com.valtaza.drivetest.lib.model;

import androidx.room.Room;

import com.blankj.utilcode.util.Utils;

public class DriveQuesDatabaseHolder {

    public DriveQuesDatabase database;

    public static DriveQuesDatabaseHolder instance;

    public DriveQuesDatabaseHolder() {
        // allowMainThreadQueries lets the DAOs be called from the main thread without Room
        // throwing.
        database = Room.databaseBuilder(Utils.getApp(), DriveQuesDatabase.class, DriveDbPaths.getDbPath())
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration() //数据库版本更新丢弃历史数据
                .build();
    }

    public static synchronized DriveQuesDatabaseHolder getInstance() {
        if (instance == null) {
            instance = new DriveQuesDatabaseHolder();
        }
        return instance;
    }
}

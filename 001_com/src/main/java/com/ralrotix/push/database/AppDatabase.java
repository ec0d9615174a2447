/*
 * Declares the Room database that holds MessageInfo rows in one table at schema version 2, and
 * exposes a single DAO for it.
 */
package com.ralrotix.push.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.ralrotix.push.bean.MessageInfo;
import com.ralrotix.push.database.dao.MessageInfoDao;

@Database(entities = {MessageInfo.class}, version = 2, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract MessageInfoDao messageInfoDao();
}

/*
 * Room database, schema version 1, with the single event_info entity and its DAO accessor.
 */
package com.ralrotix.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {EventInfo.class}, exportSchema = false, version = 1)
public abstract class EventDatabase extends RoomDatabase {
    public abstract EventInfoDao getEventInfoDao();
}

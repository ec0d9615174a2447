/*
 * Keeps one process-wide Room database over the file account.db and hands out its message DAO. The
 * database is built on the first call to getInstance, with the version 1 to 2 migration
 * registered. release clears both the database reference and the singleton, so the next
 * getInstance builds a fresh holder.
 */
package com.ralrotix.push.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ralrotix.push.database.dao.MessageInfoDao;

public class DatabaseHolder {
    private static volatile DatabaseHolder instance;

    private AppDatabase database;

    private DatabaseHolder(Context context) {
        // The application context is used so the long-lived singleton does not keep the caller's
        // context.
        database = Room.databaseBuilder(context.getApplicationContext(),
                AppDatabase.class, "account.db")
                .addMigrations(migration1To2).build();
    }


    public static DatabaseHolder getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseHolder.class) {
                if (instance == null) {
                    instance = new DatabaseHolder(context);
                }
            }
        }
        return instance;
    }

    public MessageInfoDao getMessageInfoDao() {
        return database.messageInfoDao();
    }

    public void release() {
        if (database != null) {
            database = null;
            instance = null;
        }
    }

    static final Migration migration1To2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Adds the one column that version 2 introduced. Existing rows get NULL for it,
            // because no default is given.
            database.execSQL("ALTER TABLE message_info "
                    + " ADD COLUMN mExtraParam TEXT ");
        }
    };
}

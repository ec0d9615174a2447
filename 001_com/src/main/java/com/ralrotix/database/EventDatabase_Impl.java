/*
 * Room's concrete database for the event_info table. Its open helper creates the schema on first
 * open, checks the stored schema hash and the migrated layout, and runs any registered callbacks.
 * The DAO is built lazily once per database, and clearAllTables empties the table, then
 * checkpoints the write-ahead log and compacts the file.
 */
package com.ralrotix.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class EventDatabase_Impl extends EventDatabase {

    /**
     * volatile lets the unlocked null check see a fully built DAO made by another thread.
     */
    private volatile EventInfoDao eventInfoDao;

    @Override // com.ralrotix.database.EventDatabase
    public EventInfoDao getEventInfoDao() {
        EventInfoDao dao;
        // Fast path without locking once the DAO exists; the second check inside the lock stops
        // two threads from each building one.
        if (this.eventInfoDao != null) {
            return this.eventInfoDao;
        }
        synchronized (this) {
            if (this.eventInfoDao == null) {
                this.eventInfoDao = new EventInfoDaoImpl(this);
            }
            dao = this.eventInfoDao;
        }
        return dao;
    }

    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The delegate's argument is the schema version, 1; the two strings after it are the
        // identity hashes Room compares with what room_master_table holds.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // This column set must match validateMigration and the bindings in
                // EventInfoDaoImpl: id autoincrements, status is NOT NULL, and the three text
                // columns may be null.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `event_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventJson` TEXT, `extraFieldOne` TEXT, `extraFieldTwo` TEXT, `status` INTEGER NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash in row 42 so later opens can compare it with the hash
                // passed to RoomOpenHelper.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '153f72fce722d7a204f69a56345b4748')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `event_info`");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            protected void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Registered RoomDatabase.Callback instances are told about creation in list
                // order; a null list means none were registered.
                if (EventDatabase_Impl.this.mCallbacks != null) {
                    int size = EventDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) EventDatabase_Impl.this.mCallbacks.get(i)).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // mDatabase must be set before the invalidation tracker is initialized and the
                // callbacks run, so that they see the open database.
                EventDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                EventDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (EventDatabase_Impl.this.mCallbacks != null) {
                    int size = EventDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) EventDatabase_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Removes full-text-search sync triggers before migrating; this schema declares no
                // FTS tables.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            protected void validateMigration(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Expected layout after a migration: each Column gives name, type, not-null flag
                // and primary-key position, so id is primary key 1 and status is not null; no
                // foreign keys or indexes are expected.
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(5);
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                hashMap.put("eventJson", new TableInfo.Column("eventJson", "TEXT", false, 0));
                hashMap.put("extraFieldOne", new TableInfo.Column("extraFieldOne", "TEXT", false, 0));
                hashMap.put("extraFieldTwo", new TableInfo.Column("extraFieldTwo", "TEXT", false, 0));
                hashMap.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
                HashSet<TableInfo.ForeignKey> hashSet = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet2 = new HashSet<>(0);
                TableInfo tableInfo = new TableInfo("event_info", hashMap, hashSet, hashSet2);
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "event_info");
                // Any difference, such as a missing column or a changed nullability, aborts the
                // open with both layouts in the message.
                if (!tableInfo.equals(read)) {
                    throw new IllegalStateException("Migration didn't properly handle event_info(com.ralrotix.database.EventInfo).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
            }
        }, "153f72fce722d7a204f69a56345b4748", "2e777ed09deb4a8056bc8961cf55ff34");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context);
        builder.name(databaseConfiguration.name);
        builder.callback(roomOpenHelper);
        // The configured factory builds the real SQLite helper with roomOpenHelper as its
        // callback, so schema work happens when the file is first opened.
        return databaseConfiguration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "event_info");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Clearing is blocking work and is refused on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `event_info`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint runs after the transaction ends so the deleted pages leave the
            // write-ahead log; VACUUM cannot run inside a transaction, so it is skipped when this
            // call is nested in one.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }
}

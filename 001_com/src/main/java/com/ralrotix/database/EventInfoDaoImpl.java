/*
 * Room's implementation of EventInfoDao. The constructor prepares one reusable statement adapter
 * for each kind of write, each binding EventInfo fields to positional parameters. Every write runs
 * in its own transaction and commits only when the statement finishes without throwing, and getAll
 * maps each cursor row back into a new EventInfo.
 */
package com.ralrotix.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class EventInfoDaoImpl implements EventInfoDao {

    /**
     * Owner database; every transaction and query here goes through it.
     */
    private final RoomDatabase __db;

    /**
     * The adapters compile their SQL once and share the statement across calls.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfEventInfo;

    private final EntityInsertionAdapter __insertionAdapterOfEventInfo;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final EntityDeletionOrUpdateAdapter __updateAdapterOfEventInfo;

    public EventInfoDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfEventInfo = new EntityInsertionAdapter<EventInfo>(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next
                // autoincrement id; a nonzero id is inserted as given, and if that id already
                // exists OR ABORT makes the insert throw. For example, an unsaved EventInfo with
                // id 0 gets a fresh id, which insert returns.
                return "INSERT OR ABORT INTO `event_info`(`id`,`eventJson`,`extraFieldOne`,`extraFieldTwo`,`status`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, EventInfo eventInfo) {
                // Parameter indexes follow the column list: 1 id, 2 eventJson, 3 extraFieldOne, 4
                // extraFieldTwo, 5 status. Null strings go through bindNull so the nullable text
                // columns store SQL NULL.
                supportSQLiteStatement.bindLong(1, eventInfo.getId());
                if (eventInfo.getEventJson() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, eventInfo.getEventJson());
                }
                if (eventInfo.getExtraFieldOne() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, eventInfo.getExtraFieldOne());
                }
                if (eventInfo.getExtraFieldTwo() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, eventInfo.getExtraFieldTwo());
                }
                supportSQLiteStatement.bindLong(5, eventInfo.getStatus());
            }
        };
        this.__deletionAdapterOfEventInfo = new EntityDeletionOrUpdateAdapter<EventInfo>(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Only the id identifies the row; an id that is not in the table deletes nothing.
                return "DELETE FROM `event_info` WHERE `id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, EventInfo eventInfo) {
                supportSQLiteStatement.bindLong(1, eventInfo.getId());
            }
        };
        this.__updateAdapterOfEventInfo = new EntityDeletionOrUpdateAdapter<EventInfo>(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // id is written back to itself and also used in WHERE, so an update never moves a
                // row to another id; an id with no matching row changes nothing.
                return "UPDATE OR ABORT `event_info` SET `id` = ?,`eventJson` = ?,`extraFieldOne` = ?,`extraFieldTwo` = ?,`status` = ? WHERE `id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, EventInfo eventInfo) {
                supportSQLiteStatement.bindLong(1, eventInfo.getId());
                if (eventInfo.getEventJson() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, eventInfo.getEventJson());
                }
                if (eventInfo.getExtraFieldOne() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, eventInfo.getExtraFieldOne());
                }
                if (eventInfo.getExtraFieldTwo() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, eventInfo.getExtraFieldTwo());
                }
                supportSQLiteStatement.bindLong(5, eventInfo.getStatus());
                // Index 6 is the WHERE id, bound with the same value as index 1.
                supportSQLiteStatement.bindLong(6, eventInfo.getId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Shared so repeated deleteAll calls reuse one compiled statement.
                return "DELETE FROM event_info";
            }
        };
    }

    @Override // com.ralrotix.database.EventInfoDao
    public void update(EventInfo eventInfo) {
        // Blocking DAO calls are refused while a suspending transaction is active; the write is
        // then wrapped in a transaction so endTransaction rolls it back if handle throws.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfEventInfo.handle(eventInfo);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.ralrotix.database.EventInfoDao
    public long insert(EventInfo eventInfo) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The SQLite row id is returned, which equals the id column because id is an INTEGER
            // PRIMARY KEY.
            long insertAndReturnId = this.__insertionAdapterOfEventInfo.insertAndReturnId(eventInfo);
            this.__db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.ralrotix.database.EventInfoDao
    public void delete(EventInfo eventInfo) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfEventInfo.handle(eventInfo);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.ralrotix.database.EventInfoDao
    public void insertAll(EventInfo... eventInfoArr) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All rows go in one transaction, so if any insert aborts none of the batch is kept;
            // an empty array commits nothing.
            this.__insertionAdapterOfEventInfo.insert(eventInfoArr);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.ralrotix.database.EventInfoDao
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally, so it goes
        // back for reuse even if the delete throws.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(acquire);
        }
    }

    @Override // com.ralrotix.database.EventInfoDao
    public List<EventInfo> getAll() {
        // The query takes no bind arguments; the acquired query object is returned to Room's pool
        // in finally.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM event_info", 0);
        this.__db.assertNotSuspendingTransaction();
        // The false argument tells DBUtil not to copy the cursor into memory; rows are read
        // straight from it, and it is closed in finally.
        Cursor query = DBUtil.query(this.__db, acquire, false);
        try {
            // Column indexes are looked up by name once, so the column order of SELECT * does not
            // matter; a missing column throws.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "eventJson");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "extraFieldOne");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "extraFieldTwo");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "status");
            // Sized to the row count; an empty table yields an empty list, never null.
            ArrayList<EventInfo> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                EventInfo eventInfo = new EventInfo();
                eventInfo.setId(query.getLong(columnIndexOrThrow));
                eventInfo.setEventJson(query.getString(columnIndexOrThrow2));
                eventInfo.setExtraFieldOne(query.getString(columnIndexOrThrow3));
                eventInfo.setExtraFieldTwo(query.getString(columnIndexOrThrow4));
                eventInfo.setStatus(query.getInt(columnIndexOrThrow5));
                arrayList.add(eventInfo);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }
}

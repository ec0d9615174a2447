/*
 * Implements the abstract database for Room. It builds the SQLite open helper, whose callback
 * creates, drops, opens and validates the message_info table. It also lazily creates the single
 * DAO bound to this database. When a file is first created, the callback runs createAllTables.
 * After migrations it runs validateMigration. On every open, onOpen records the connection and
 * starts invalidation tracking. clearAllTables wipes the table inside a transaction and then
 * compacts the file.
 */
package com.ralrotix.push.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ralrotix.push.database.dao.MessageInfoDao;
import com.ralrotix.push.database.dao.MessageInfoDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * The DAO is cached here. The field is volatile so that the unlocked null check in
   * messageInfoDao sees a fully built instance published by another thread.
   */
  private volatile MessageInfoDao _messageInfoDao;

  @Override
  public MessageInfoDao messageInfoDao() {
    // Once the DAO is set, it is returned without taking the lock.
    if (_messageInfoDao != null) {
      return _messageInfoDao;
    } else {
      synchronized(this) {
        // The check is repeated under the lock so that two threads racing past the first check
        // still create only one MessageInfoDaoImpl.
        if(_messageInfoDao == null) {
          _messageInfoDao = new MessageInfoDaoImpl(this);
        }
        return _messageInfoDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // This throws when called on the main thread, because the delete, checkpoint and VACUUM below
    // block on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction, so the wipe is all or nothing, and the finally block
      // ends the transaction even if the delete throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `message_info`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpointing the write-ahead log moves the deletion into the main file before VACUUM
      // shrinks it. The cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps stay empty and message_info is the
    // only table watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "message_info");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 2 must equal the @Database version. The two hash strings after the
    // delegate are compared with the hash stored in room_master_table when a database is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column names, types and nullability here must match the columns listed in
        // validateMigration, or a migrated file fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message_info` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mExtraParam` TEXT, `mServerId` TEXT, `mIconUrl` TEXT, `mTitle` TEXT, `mContent` TEXT, `mTime` INTEGER NOT NULL, `mHasRead` INTEGER NOT NULL, `mShowType` INTEGER NOT NULL, `mNotifyType` INTEGER NOT NULL, `mResponseType` INTEGER NOT NULL, `mResponseParams` TEXT, `mHasHandle` INTEGER NOT NULL, `mUserId` TEXT, `mIsSelect` INTEGER NOT NULL, `mNotifyCategory` INTEGER NOT NULL, `mExpireTime` TEXT, `passThrough` INTEGER NOT NULL, `mClientStat` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This records the schema identity hash in the single master row. INSERT OR REPLACE keeps
        // it to one row if the statement runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4235a19b462bb252365a4513e03bd31f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `message_info`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Any callbacks added on the builder are told that the file was just created.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened connection is stored before invalidation tracking starts, because the tracker
        // works on it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Any FTS sync triggers are removed before migrations alter the tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // This describes the expected 19-column layout. In each Column, the boolean means NOT NULL
        // and the last number is the primary-key position, which is 1 only for mId.
        final HashMap<String, TableInfo.Column> _columnsMessageInfo = new HashMap<String, TableInfo.Column>(19);
        _columnsMessageInfo.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1));
        _columnsMessageInfo.put("mExtraParam", new TableInfo.Column("mExtraParam", "TEXT", false, 0));
        _columnsMessageInfo.put("mServerId", new TableInfo.Column("mServerId", "TEXT", false, 0));
        _columnsMessageInfo.put("mIconUrl", new TableInfo.Column("mIconUrl", "TEXT", false, 0));
        _columnsMessageInfo.put("mTitle", new TableInfo.Column("mTitle", "TEXT", false, 0));
        _columnsMessageInfo.put("mContent", new TableInfo.Column("mContent", "TEXT", false, 0));
        _columnsMessageInfo.put("mTime", new TableInfo.Column("mTime", "INTEGER", true, 0));
        _columnsMessageInfo.put("mHasRead", new TableInfo.Column("mHasRead", "INTEGER", true, 0));
        _columnsMessageInfo.put("mShowType", new TableInfo.Column("mShowType", "INTEGER", true, 0));
        _columnsMessageInfo.put("mNotifyType", new TableInfo.Column("mNotifyType", "INTEGER", true, 0));
        _columnsMessageInfo.put("mResponseType", new TableInfo.Column("mResponseType", "INTEGER", true, 0));
        _columnsMessageInfo.put("mResponseParams", new TableInfo.Column("mResponseParams", "TEXT", false, 0));
        _columnsMessageInfo.put("mHasHandle", new TableInfo.Column("mHasHandle", "INTEGER", true, 0));
        _columnsMessageInfo.put("mUserId", new TableInfo.Column("mUserId", "TEXT", false, 0));
        _columnsMessageInfo.put("mIsSelect", new TableInfo.Column("mIsSelect", "INTEGER", true, 0));
        _columnsMessageInfo.put("mNotifyCategory", new TableInfo.Column("mNotifyCategory", "INTEGER", true, 0));
        _columnsMessageInfo.put("mExpireTime", new TableInfo.Column("mExpireTime", "TEXT", false, 0));
        _columnsMessageInfo.put("passThrough", new TableInfo.Column("passThrough", "INTEGER", true, 0));
        _columnsMessageInfo.put("mClientStat", new TableInfo.Column("mClientStat", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageInfo = new TableInfo("message_info", _columnsMessageInfo, _foreignKeysMessageInfo, _indicesMessageInfo);
        // Reads the table's actual layout from the database after migration.
        final TableInfo _existingMessageInfo = TableInfo.read(_db, "message_info");
        // Any difference fails the open with both layouts in the message. For example, if a
        // migration left out mExtraParam, only 18 columns would be found and the open would throw.
        if (! _infoMessageInfo.equals(_existingMessageInfo)) {
          throw new IllegalStateException("Migration didn't properly handle message_info(com.ralrotix.push.bean.MessageInfo).\n"
                  + " Expected:\n" + _infoMessageInfo + "\n"
                  + " Found:\n" + _existingMessageInfo);
        }
      }
    }, "4235a19b462bb252365a4513e03bd31f", "bc3d157d176b51f1eb971f14e6afe6f1");
    // The file name and helper factory come from the builder configuration, so the name account.db
    // passed in DatabaseHolder arrives here.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory picks the SQLite helper implementation, and the callback built above drives
    // creation, migration and opening.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }
}

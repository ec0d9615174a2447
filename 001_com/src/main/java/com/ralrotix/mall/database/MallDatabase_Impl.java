package com.ralrotix.mall.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ralrotix.mall.database.dao.LabelBeanDao;
import com.ralrotix.mall.database.dao.LabelBeanDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class MallDatabase_Impl extends MallDatabase {
  private volatile LabelBeanDao _labelBeanDao;

  @Override
  public LabelBeanDao labelBeanDao() {
    if (_labelBeanDao != null) {
      return _labelBeanDao;
    } else {
      synchronized(this) {
        if(_labelBeanDao == null) {
          _labelBeanDao = new LabelBeanDaoImpl(this);
        }
        return _labelBeanDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `label_bean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "label_bean");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `label_bean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `time` INTEGER NOT NULL, `accessToken` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f3a0c1b2d4e5f60718293a4b5c6d7e8')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `label_bean`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsLabelBean = new HashMap<String, TableInfo.Column>(4);
        _columnsLabelBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsLabelBean.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsLabelBean.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsLabelBean.put("accessToken", new TableInfo.Column("accessToken", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLabelBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLabelBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLabelBean = new TableInfo("label_bean", _columnsLabelBean, _foreignKeysLabelBean, _indicesLabelBean);
        final TableInfo _existingLabelBean = TableInfo.read(_db, "label_bean");
        if (! _infoLabelBean.equals(_existingLabelBean)) {
          throw new IllegalStateException("Migration didn't properly handle label_bean(com.ralrotix.mall.bean.LabelBean).\n"
                  + " Expected:\n" + _infoLabelBean + "\n"
                  + " Found:\n" + _existingLabelBean);
        }
      }
    }, "6f3a0c1b2d4e5f60718293a4b5c6d7e8", "0e9d8c7b6a5f4e3d2c1b0a9f8e7d6c5b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }
}

package com.ralrotix.mall.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrotix.mall.bean.LabelBean;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LabelBeanDaoImpl implements LabelBeanDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfLabelBean;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLabelBean;

  public LabelBeanDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLabelBean = new EntityInsertionAdapter<LabelBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `label_bean`(`id`,`name`,`time`,`accessToken`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LabelBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getTime());
        if (value.getAccessToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAccessToken());
        }
      }
    };
    this.__deletionAdapterOfLabelBean = new EntityDeletionOrUpdateAdapter<LabelBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `label_bean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LabelBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public long insert(final LabelBean labelBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfLabelBean.insertAndReturnId(labelBean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteList(final List<LabelBean> labelBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLabelBean.handleMultiple(labelBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<LabelBean>> getAll() {
    final String _sql = "SELECT * FROM label_bean";
    // room-rxjava2 (RxRoom.createSingle) is not served: the same Single, built from the query callable
    return Single.fromCallable(new Callable<List<LabelBean>>() {
      @Override
      public List<LabelBean> call() throws Exception {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final List<LabelBean> _result = new ArrayList<LabelBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LabelBean _item;
            _item = new LabelBean();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setTime(_cursor.getLong(_cursorIndexOfTime));
            _item.setAccessToken(_cursor.getString(_cursorIndexOfAccessToken));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    });
  }

  @Override
  public LabelBean findByName(final String name) {
    final String _sql = "SELECT * FROM label_bean WHERE name = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
      final LabelBean _result;
      if(_cursor.moveToFirst()) {
        _result = new LabelBean();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setTime(_cursor.getLong(_cursorIndexOfTime));
        _result.setAccessToken(_cursor.getString(_cursorIndexOfAccessToken));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Reads and writes MessageInfo rows in the message_info table of a RoomDatabase. The constructor
 * builds three reusable statements: an insert, a delete by entity key and a delete by raw id. The
 * write methods run these inside their own transactions. The lookup methods instead open a one-off
 * query, copy each row's nineteen columns into new MessageInfo objects, then close the cursor and
 * release the query. Every method runs synchronously on the calling thread and asserts, before
 * touching the database, that no suspending transaction is active; column names and bind positions
 * must stay in step with the MessageInfo accessors.
 */
package com.ralrotix.push.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrotix.push.bean.MessageInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageInfoDaoImpl implements MessageInfoDao {
  // Database every statement and query below runs against; it also owns the transactions that the
  // write methods open and close.
  private final RoomDatabase __db;

  // Prepared insert that binds all nineteen MessageInfo fields by position and is reused across
  // calls to insert.
  private final EntityInsertionAdapter __insertionAdapterOfMessageInfo;

  // Prepared delete keyed only on mId, so the other fields of the passed MessageInfo play no part
  // in which row is removed.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMessageInfo;

  // Shared delete statement for deleteById; it must be acquired, bound and then released so later
  // calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Only builds statement templates; no SQL runs here, so the table is not touched until a DAO
  // method is called.
  public MessageInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageInfo = new EntityInsertionAdapter<MessageInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate key, throw and undo this
        // statement. nullif(?, 0) turns a bound id of 0 into NULL, so a MessageInfo whose id was
        // never set is stored with a NULL key, which the database fills in itself when mId is an
        // integer primary key.
        return "INSERT OR ABORT INTO `message_info`(`mId`,`mExtraParam`,`mServerId`,`mIconUrl`,`mTitle`,`mContent`,`mTime`,`mHasRead`,`mShowType`,`mNotifyType`,`mResponseType`,`mResponseParams`,`mHasHandle`,`mUserId`,`mIsSelect`,`mNotifyCategory`,`mExpireTime`,`passThrough`,`mClientStat`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageInfo value) {
        stmt.bindLong(1, value.getId());
        if (value.getExtraParam() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getExtraParam());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getServerId());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIconUrl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent());
        }
        // Time, show type, notify type, response type and other numeric fields are bound as longs,
        // so int values widen without loss.
        stmt.bindLong(7, value.getTime());
        final int _tmp;
        _tmp = value.hasRead() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getShowType());
        stmt.bindLong(10, value.getNotifyType());
        stmt.bindLong(11, value.getResponseType());
        if (value.getResponseParams() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getResponseParams());
        }
        final int _tmp_1;
        _tmp_1 = value.hasHandle() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        if (value.getUserId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserId());
        }
        final int _tmp_2;
        _tmp_2 = value.isSelect() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        stmt.bindLong(16, value.getNotifyCategory());
        if (value.getExpireTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getExpireTime());
        }
        // The last two positions map to passThrough and mClientStat; the passThrough column name
        // has no m prefix, and the read code must use the same spelling.
        stmt.bindLong(18, value.getPassThrough());
        stmt.bindLong(19, value.getClientStat());
      }
    };
    this.__deletionAdapterOfMessageInfo = new EntityDeletionOrUpdateAdapter<MessageInfo>(__db) {
      @Override
      public String createQuery() {
        // Only the key is matched, so deleting an entity whose id no longer exists affects no rows
        // and raises no error.
        return "DELETE FROM `message_info` WHERE `mId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same delete by key as the deletion adapter, but fed a bare id so callers need no
        // MessageInfo object.
        final String _query = "DELETE FROM message_info WHERE mId = ? ";
        return _query;
      }
    };
  }

  @Override
  public MessageInfo findByServerId(String msgId) {
    final String _sql = "SELECT * FROM message_info WHERE mServerId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly rather than copied into memory first, so it must be closed in
    // the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indices are looked up once by column name before reading any row; a missing column throws
      // here instead of returning a half-filled object.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfExtraParam = CursorUtil.getColumnIndexOrThrow(_cursor, "mExtraParam");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "mServerId");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mIconUrl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mTitle");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "mContent");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mTime");
      final int _cursorIndexOfHasRead = CursorUtil.getColumnIndexOrThrow(_cursor, "mHasRead");
      final int _cursorIndexOfShowType = CursorUtil.getColumnIndexOrThrow(_cursor, "mShowType");
      final int _cursorIndexOfNotifyType = CursorUtil.getColumnIndexOrThrow(_cursor, "mNotifyType");
      final int _cursorIndexOfResponseType = CursorUtil.getColumnIndexOrThrow(_cursor, "mResponseType");
      final int _cursorIndexOfResponseParams = CursorUtil.getColumnIndexOrThrow(_cursor, "mResponseParams");
      final int _cursorIndexOfHasHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "mHasHandle");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "mUserId");
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsSelect");
      final int _cursorIndexOfNotifyCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "mNotifyCategory");
      final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mExpireTime");
      final int _cursorIndexOfPassThrough = CursorUtil.getColumnIndexOrThrow(_cursor, "passThrough");
      final int _cursorIndexOfClientStat = CursorUtil.getColumnIndexOrThrow(_cursor, "mClientStat");
      final MessageInfo _result;
      // Only the first row is read; moveToFirst returns false on an empty result, which leads to
      // the null return.
      if(_cursor.moveToFirst()) {
        _result = new MessageInfo();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setExtraParam(_cursor.getString(_cursorIndexOfExtraParam));
        _result.setServerId(_cursor.getString(_cursorIndexOfServerId));
        _result.setIconUrl(_cursor.getString(_cursorIndexOfIconUrl));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setContent(_cursor.getString(_cursorIndexOfContent));
        _result.setTime(_cursor.getLong(_cursorIndexOfTime));
        // Any nonzero stored value counts as true, so a stored 2 becomes hasRead true, and 0
        // becomes false.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasRead);
        _result.setHasRead(_tmp != 0);
        _result.setShowType(_cursor.getInt(_cursorIndexOfShowType));
        _result.setNotifyType(_cursor.getInt(_cursorIndexOfNotifyType));
        _result.setResponseType(_cursor.getInt(_cursorIndexOfResponseType));
        _result.setResponseParams(_cursor.getString(_cursorIndexOfResponseParams));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasHandle);
        _result.setHasHandle(_tmp_1 != 0);
        _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelect);
        _result.setIsSelect(_tmp_2 != 0);
        _result.setNotifyCategory(_cursor.getInt(_cursorIndexOfNotifyCategory));
        _result.setExpireTime(_cursor.getString(_cursorIndexOfExpireTime));
        _result.setPassThrough(_cursor.getInt(_cursorIndexOfPassThrough));
        _result.setClientStat(_cursor.getInt(_cursorIndexOfClientStat));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query returns the statement to its pool only after
      // its results are no longer read, and both run even if a setter or column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MessageInfo findByExtraParam(String param) {
    final String _sql = "SELECT * FROM message_info WHERE mExtraParam LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (param == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, param);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfExtraParam = CursorUtil.getColumnIndexOrThrow(_cursor, "mExtraParam");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "mServerId");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mIconUrl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mTitle");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "mContent");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mTime");
      final int _cursorIndexOfHasRead = CursorUtil.getColumnIndexOrThrow(_cursor, "mHasRead");
      final int _cursorIndexOfShowType = CursorUtil.getColumnIndexOrThrow(_cursor, "mShowType");
      final int _cursorIndexOfNotifyType = CursorUtil.getColumnIndexOrThrow(_cursor, "mNotifyType");
      final int _cursorIndexOfResponseType = CursorUtil.getColumnIndexOrThrow(_cursor, "mResponseType");
      final int _cursorIndexOfResponseParams = CursorUtil.getColumnIndexOrThrow(_cursor, "mResponseParams");
      final int _cursorIndexOfHasHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "mHasHandle");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "mUserId");
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsSelect");
      final int _cursorIndexOfNotifyCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "mNotifyCategory");
      final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mExpireTime");
      final int _cursorIndexOfPassThrough = CursorUtil.getColumnIndexOrThrow(_cursor, "passThrough");
      final int _cursorIndexOfClientStat = CursorUtil.getColumnIndexOrThrow(_cursor, "mClientStat");
      final MessageInfo _result;
      // Only the first matching row is mapped, and with no ordering that row is not fixed when
      // several rows share a matching mExtraParam.
      if(_cursor.moveToFirst()) {
        _result = new MessageInfo();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setExtraParam(_cursor.getString(_cursorIndexOfExtraParam));
        _result.setServerId(_cursor.getString(_cursorIndexOfServerId));
        _result.setIconUrl(_cursor.getString(_cursorIndexOfIconUrl));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setContent(_cursor.getString(_cursorIndexOfContent));
        _result.setTime(_cursor.getLong(_cursorIndexOfTime));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasRead);
        _result.setHasRead(_tmp != 0);
        _result.setShowType(_cursor.getInt(_cursorIndexOfShowType));
        _result.setNotifyType(_cursor.getInt(_cursorIndexOfNotifyType));
        _result.setResponseType(_cursor.getInt(_cursorIndexOfResponseType));
        _result.setResponseParams(_cursor.getString(_cursorIndexOfResponseParams));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasHandle);
        _result.setHasHandle(_tmp_1 != 0);
        _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelect);
        _result.setIsSelect(_tmp_2 != 0);
        _result.setNotifyCategory(_cursor.getInt(_cursorIndexOfNotifyCategory));
        _result.setExpireTime(_cursor.getString(_cursorIndexOfExpireTime));
        _result.setPassThrough(_cursor.getInt(_cursorIndexOfPassThrough));
        _result.setClientStat(_cursor.getInt(_cursorIndexOfClientStat));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(MessageInfo Info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMessageInfo.handle(Info);
      // Marking success before endTransaction commits the delete; if handle throws, this line is
      // skipped and the transaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Removes at most the row keyed by id; an id with no row changes nothing and does not throw.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public long insert(MessageInfo Info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMessageInfo.insertAndReturnId(Info);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MessageInfo> getAll() {
    final String _sql = "SELECT * FROM message_info ORDER BY mTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfExtraParam = CursorUtil.getColumnIndexOrThrow(_cursor, "mExtraParam");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "mServerId");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mIconUrl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mTitle");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "mContent");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mTime");
      final int _cursorIndexOfHasRead = CursorUtil.getColumnIndexOrThrow(_cursor, "mHasRead");
      final int _cursorIndexOfShowType = CursorUtil.getColumnIndexOrThrow(_cursor, "mShowType");
      final int _cursorIndexOfNotifyType = CursorUtil.getColumnIndexOrThrow(_cursor, "mNotifyType");
      final int _cursorIndexOfResponseType = CursorUtil.getColumnIndexOrThrow(_cursor, "mResponseType");
      final int _cursorIndexOfResponseParams = CursorUtil.getColumnIndexOrThrow(_cursor, "mResponseParams");
      final int _cursorIndexOfHasHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "mHasHandle");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "mUserId");
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsSelect");
      final int _cursorIndexOfNotifyCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "mNotifyCategory");
      final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mExpireTime");
      final int _cursorIndexOfPassThrough = CursorUtil.getColumnIndexOrThrow(_cursor, "passThrough");
      final int _cursorIndexOfClientStat = CursorUtil.getColumnIndexOrThrow(_cursor, "mClientStat");
      // Presizing the list to the cursor's row count avoids regrowth while filling it.
      final List<MessageInfo> _result = new ArrayList<MessageInfo>(_cursor.getCount());
      // A fresh cursor starts before the first row, so moveToNext visits each row once, starting
      // with the first, and stops after the last.
      while(_cursor.moveToNext()) {
        final MessageInfo _item;
        _item = new MessageInfo();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setExtraParam(_cursor.getString(_cursorIndexOfExtraParam));
        _item.setServerId(_cursor.getString(_cursorIndexOfServerId));
        _item.setIconUrl(_cursor.getString(_cursorIndexOfIconUrl));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setContent(_cursor.getString(_cursorIndexOfContent));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasRead);
        _item.setHasRead(_tmp != 0);
        _item.setShowType(_cursor.getInt(_cursorIndexOfShowType));
        _item.setNotifyType(_cursor.getInt(_cursorIndexOfNotifyType));
        _item.setResponseType(_cursor.getInt(_cursorIndexOfResponseType));
        _item.setResponseParams(_cursor.getString(_cursorIndexOfResponseParams));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasHandle);
        _item.setHasHandle(_tmp_1 != 0);
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelect);
        _item.setIsSelect(_tmp_2 != 0);
        _item.setNotifyCategory(_cursor.getInt(_cursorIndexOfNotifyCategory));
        _item.setExpireTime(_cursor.getString(_cursorIndexOfExpireTime));
        _item.setPassThrough(_cursor.getInt(_cursorIndexOfPassThrough));
        _item.setClientStat(_cursor.getInt(_cursorIndexOfClientStat));
        // Each row gets its own MessageInfo object, so changing one returned item does not affect
        // the others.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Maps MessageData objects to rows of the MESSAGES table and back. The constructor builds three
 * statement adapters over one RoomDatabase, for insert, delete and update, each binding the
 * object's fields to numbered placeholders; each write method hands the whole list to one adapter
 * inside a transaction. The read methods run fixed queries and close the cursor and release the
 * query in finally blocks. Values SQLite cannot hold directly go through converters: the message
 * type and Pruefling id as strings, the time as a Long timestamp, and the booleans as 1 and 0.
 */
package de.jalbetro.gfi.prueferapplib.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.jalbetro.gfi.prueferapplib.data.MessageData;
import de.jalbetro.gfi.prueferapplib.data.converter.DateRoomConverter;
import de.jalbetro.gfi.prueferapplib.data.converter.IdValueRoomConverter;
import de.jalbetro.gfi.prueferapplib.data.converter.MessageTypeRoomConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes MessageData rows in the MESSAGES table. Each write method runs in its own
 * transaction, so a list is stored completely or not at all.
 */
public final class MessageDao_Impl implements MessageDao {
  /**
   * Every adapter and query in this class runs against this database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MessageData> __insertionAdapterOfMessageData;

  private final EntityDeletionOrUpdateAdapter<MessageData> __deletionAdapterOfMessageData;

  private final EntityDeletionOrUpdateAdapter<MessageData> __updateAdapterOfMessageData;

  /**
   * The only converter held as an instance; the type and id converters are called statically.
   */
  private final DateRoomConverter __dateRoomConverter = new DateRoomConverter();

  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageData = new EntityInsertionAdapter<MessageData>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) lets the database assign the key to new messages (id 0, as they come from
        // the server), while stored messages keep their id when they are written back.
        return "INSERT OR REPLACE INTO `MESSAGES` (`ID`,`TITLE`,`MESSAGE`,`MESSAGE_CODE`,`MESSAGE_TYPE`,`IS_EXCEPTION`,`HAS_REFERENCE`,`PRUEFLING_ID`,`MESSAGE_READ`,`MESSAGE_TIME`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MessageData value) {
        // Position 1 is the nullif placeholder: for example, id 0 becomes NULL and SQLite picks a
        // key, while id 7 replaces any existing row 7 because of OR REPLACE.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        stmt.bindLong(4, value.getMessageCode());
        final String _tmp;
        // A null result binds SQL NULL; select passes it back through toEnum.
        _tmp = MessageTypeRoomConverter.toValue(value.getMessageType());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final int _tmp_1;
        // Booleans are stored as 1 or 0; select reads any non-zero value as true.
        _tmp_1 = value.isException() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isHasReference() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final String _tmp_3;
        _tmp_3 = IdValueRoomConverter.toValue(value.getPrueflingId());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        final int _tmp_4;
        _tmp_4 = value.isMessageRead() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        final Long _tmp_5;
        // The Date becomes a Long; a null result stores NULL, which select hands back to
        // fromTimestamp as null.
        _tmp_5 = __dateRoomConverter.dateToTimestamp(value.getMessageTime());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_5);
        }
      }
    };
    this.__deletionAdapterOfMessageData = new EntityDeletionOrUpdateAdapter<MessageData>(__db) {
      @Override
      protected String createQuery() {
        // Only the id is used, so no other field matters for a delete; an id without a row deletes
        // nothing.
        return "DELETE FROM `MESSAGES` WHERE `ID` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MessageData value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMessageData = new EntityDeletionOrUpdateAdapter<MessageData>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, if the new values clash with a unique constraint, the conflicting row
        // is removed instead of the update failing.
        return "UPDATE OR REPLACE `MESSAGES` SET `ID` = ?,`TITLE` = ?,`MESSAGE` = ?,`MESSAGE_CODE` = ?,`MESSAGE_TYPE` = ?,`IS_EXCEPTION` = ?,`HAS_REFERENCE` = ?,`PRUEFLING_ID` = ?,`MESSAGE_READ` = ?,`MESSAGE_TIME` = ? WHERE `ID` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MessageData value) {
        // ID is set to the same value it is matched on at position 11, so the key of the row does
        // not change.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        stmt.bindLong(4, value.getMessageCode());
        final String _tmp;
        _tmp = MessageTypeRoomConverter.toValue(value.getMessageType());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.isException() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isHasReference() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final String _tmp_3;
        _tmp_3 = IdValueRoomConverter.toValue(value.getPrueflingId());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        final int _tmp_4;
        _tmp_4 = value.isMessageRead() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        final Long _tmp_5;
        _tmp_5 = __dateRoomConverter.dateToTimestamp(value.getMessageTime());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_5);
        }
        // Binds the WHERE id; a message whose id has no row updates nothing and raises no error.
        stmt.bindLong(11, value.getId());
      }
    };
  }

  @Override
  public void insert(final List<MessageData> aMeldungen) {
    // Room check that throws when called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the INSERT OR REPLACE statement once per list entry; an empty list writes nothing but
      // still commits.
      __insertionAdapterOfMessageData.insert(aMeldungen);
      // Reached only if no statement threw; without it endTransaction rolls back every row of this
      // call.
      __db.setTransactionSuccessful();
    } finally {
      // Always closes the transaction, also on an exception, which then leaves the table as it was
      // before the call.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MessageData> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entry and sums the changed rows; the sum is not
      // used here.
      __deletionAdapterOfMessageData.handleMultiple(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<MessageData> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As in delete: one UPDATE per entry, all in this one transaction.
      __updateAdapterOfMessageData.handleMultiple(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MessageData> select() {
    // Ordered by id, the standard order of the message list.
    final String _sql = "select * from MESSAGES order by ID";
    // Pooled query object with no bind arguments; the release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if a column is missing, so a schema without one fails instead of reading wrong
      // fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "MESSAGE");
      final int _cursorIndexOfMessageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "MESSAGE_CODE");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "MESSAGE_TYPE");
      final int _cursorIndexOfIsException = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_EXCEPTION");
      final int _cursorIndexOfHasReference = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_REFERENCE");
      final int _cursorIndexOfPrueflingId = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFLING_ID");
      final int _cursorIndexOfMessageRead = CursorUtil.getColumnIndexOrThrow(_cursor, "MESSAGE_READ");
      final int _cursorIndexOfMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MESSAGE_TIME");
      // An ArrayList, so callers may add to the result.
      final List<MessageData> _result = new ArrayList<MessageData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MessageData _item;
        _item = new MessageData();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.setMessage(_tmpMessage);
        _item.setMessageCode(_cursor.getInt(_cursorIndexOfMessageCode));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMessageType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMessageType);
        }
        _item.setMessageType(MessageTypeRoomConverter.toEnum(_tmp));
        _item.setException(_cursor.getInt(_cursorIndexOfIsException) != 0);
        _item.setHasReference(_cursor.getInt(_cursorIndexOfHasReference) != 0);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPrueflingId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPrueflingId);
        }
        // A NULL column reaches the converter as null.
        _item.setPrueflingId(IdValueRoomConverter.fromValue(_tmp_1));
        _item.setMessageRead(_cursor.getInt(_cursorIndexOfMessageRead) != 0);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMessageTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfMessageTime);
        }
        _item.setMessageTime(__dateRoomConverter.fromTimestamp(_tmp_2));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean exists() {
    // LIMIT 1 stops at the first row; EXISTS yields 1 or 0 in a single row, so the else branch
    // only covers an empty cursor.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM MESSAGES LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0) != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count() {
    // Counts rows whose ID is not NULL; an empty table gives 0.
    final String _sql = "SELECT COUNT(ID) FROM MESSAGES";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No converter types are reported; the converters used here are referenced directly.
    return Collections.emptyList();
  }
}

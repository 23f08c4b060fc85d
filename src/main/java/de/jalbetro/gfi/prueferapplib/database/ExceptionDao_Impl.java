/*
 * Stores ExceptionData records in the EXCEPTION table through Room. The constructor builds three
 * prepared-statement adapters: insert-or-replace, delete by ID and update by ID. The write methods
 * run these adapters inside a database transaction, and the two select methods map each cursor row
 * back into a new ExceptionData. Times pass through one shared DateRoomConverter as nullable long
 * timestamps, and the reported flag is stored as 1 or 0. Each insert, delete, update and select
 * method asserts that it is not called inside a suspending transaction before it touches the
 * database.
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

import de.jalbetro.gfi.prueferapplib.data.ExceptionData;
import de.jalbetro.gfi.prueferapplib.data.converter.DateRoomConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ExceptionDao_Impl implements ExceptionDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert methods; it binds one ExceptionData to
   * the seven parameters of the INSERT statement.
   */
  private final EntityInsertionAdapter<ExceptionData> __insertionAdapterOfExceptionData;

  private final EntityDeletionOrUpdateAdapter<ExceptionData> __deletionAdapterOfExceptionData;

  private final EntityDeletionOrUpdateAdapter<ExceptionData> __updateAdapterOfExceptionData;

  /**
   * One converter instance is shared by the insert and update binders and by both select methods,
   * so Date values are turned into timestamps the same way on write and on read.
   */
  private final DateRoomConverter __dateRoomConverter = new DateRoomConverter();

  public ExceptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExceptionData = new EntityInsertionAdapter<ExceptionData>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE deletes and rewrites a row that conflicts with a uniqueness constraint
        // instead of failing. nullif(?, 0) turns an id of 0 into NULL, and SQLite replaces that
        // NULL with a new rowid when ID is an INTEGER PRIMARY KEY, so a record with id 0 becomes a
        // new row.
        return "INSERT OR REPLACE INTO `EXCEPTION` (`ID`,`MESSAGE`,`STACK_TRACE`,`EXCEPTION_TIME`,`SYSTEM`,`FINGER_PRINT`,`REPORTED`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ExceptionData value) {
        // Parameter positions 1 to 7 must follow the column order in createQuery. The id is bound
        // as it is, and the nullif in the SQL handles the value 0.
        stmt.bindLong(1, value.getId());
        // Null strings are bound with bindNull so the column holds SQL NULL; the select methods
        // map NULL back to null.
        if (value.getMessage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessage());
        }
        if (value.getStackTrace() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStackTrace());
        }
        final Long _tmp;
        // If the converter returns null, the column gets SQL NULL; otherwise the long timestamp is
        // stored.
        _tmp = __dateRoomConverter.dateToTimestamp(value.getExceptionTime());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getSystem() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSystem());
        }
        if (value.getFingerPrint() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFingerPrint());
        }
        final int _tmp_1;
        // The boolean is stored as an integer, 1 for true and 0 for false; the select methods read
        // any nonzero value as true.
        _tmp_1 = value.isReported() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
      }
    };
    this.__deletionAdapterOfExceptionData = new EntityDeletionOrUpdateAdapter<ExceptionData>(__db) {
      @Override
      protected String createQuery() {
        // Only ID identifies the row to delete; the other fields of the passed object play no
        // part.
        return "DELETE FROM `EXCEPTION` WHERE `ID` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ExceptionData value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfExceptionData = new EntityDeletionOrUpdateAdapter<ExceptionData>(__db) {
      @Override
      protected String createQuery() {
        // UPDATE OR REPLACE removes a row that the new values would collide with on a unique
        // constraint, instead of failing the update.
        return "UPDATE OR REPLACE `EXCEPTION` SET `ID` = ?,`MESSAGE` = ?,`STACK_TRACE` = ?,`EXCEPTION_TIME` = ?,`SYSTEM` = ?,`FINGER_PRINT` = ?,`REPORTED` = ? WHERE `ID` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ExceptionData value) {
        stmt.bindLong(1, value.getId());
        if (value.getMessage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessage());
        }
        if (value.getStackTrace() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStackTrace());
        }
        final Long _tmp;
        _tmp = __dateRoomConverter.dateToTimestamp(value.getExceptionTime());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getSystem() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSystem());
        }
        if (value.getFingerPrint() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFingerPrint());
        }
        final int _tmp_1;
        _tmp_1 = value.isReported() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        // The WHERE clause uses the same id as the SET list, so the matched row is the one whose
        // ID equals the object's id and that ID stays unchanged. An object with no stored row
        // updates nothing.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  /**
   * Runs the insert in its own transaction. If the adapter throws, setTransactionSuccessful is
   * skipped and endTransaction in the finally block rolls the write back.
   */
  @Override
  public void insert(final ExceptionData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExceptionData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so either every record is written or, if one
   * statement throws, none is. An empty list commits without changes.
   */
  @Override
  public void insert(final List<ExceptionData> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExceptionData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each record by its ID within one transaction. A record whose ID matches no row changes
   * nothing, and a failure partway through rolls back the earlier deletions.
   */
  @Override
  public void delete(final List<ExceptionData> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfExceptionData.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each record by ID in one transaction, all or nothing like delete. The changed-row
   * count that handleMultiple reports is discarded.
   */
  @Override
  public void update(final List<ExceptionData> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfExceptionData.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads the whole EXCEPTION table into a new list, one ExceptionData per row in cursor order. An
   * empty table yields an empty list, not null.
   */
  @Override
  public List<ExceptionData> select() {
    final String _sql = "select * from EXCEPTION";
    // The query has no parameters, hence 0 bind arguments. The acquired query object goes back to
    // Room's pool through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name because select * fixes no order. A missing column makes
      // getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "MESSAGE");
      final int _cursorIndexOfStackTrace = CursorUtil.getColumnIndexOrThrow(_cursor, "STACK_TRACE");
      final int _cursorIndexOfExceptionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EXCEPTION_TIME");
      final int _cursorIndexOfSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "SYSTEM");
      final int _cursorIndexOfFingerPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "FINGER_PRINT");
      final int _cursorIndexOfReported = CursorUtil.getColumnIndexOrThrow(_cursor, "REPORTED");
      // The list is presized to the cursor's row count.
      final List<ExceptionData> _result = new ArrayList<ExceptionData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExceptionData _item;
        _item = new ExceptionData();
        final long _tmpId;
        // ID is read as a plain long without a NULL check, unlike the text and time columns.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.setMessage(_tmpMessage);
        final String _tmpStackTrace;
        if (_cursor.isNull(_cursorIndexOfStackTrace)) {
          _tmpStackTrace = null;
        } else {
          _tmpStackTrace = _cursor.getString(_cursorIndexOfStackTrace);
        }
        _item.setStackTrace(_tmpStackTrace);
        final Long _tmp;
        // A NULL EXCEPTION_TIME is passed to fromTimestamp as null rather than being read as 0.
        if (_cursor.isNull(_cursorIndexOfExceptionTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfExceptionTime);
        }
        _item.setExceptionTime(__dateRoomConverter.fromTimestamp(_tmp));
        final String _tmpSystem;
        if (_cursor.isNull(_cursorIndexOfSystem)) {
          _tmpSystem = null;
        } else {
          _tmpSystem = _cursor.getString(_cursorIndexOfSystem);
        }
        _item.setSystem(_tmpSystem);
        final String _tmpFingerPrint;
        if (_cursor.isNull(_cursorIndexOfFingerPrint)) {
          _tmpFingerPrint = null;
        } else {
          _tmpFingerPrint = _cursor.getString(_cursorIndexOfFingerPrint);
        }
        _item.setFingerPrint(_tmpFingerPrint);
        final boolean _tmpReported;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfReported);
        // Any nonzero integer reads as true, which matches the 1 or 0 written by the binders.
        _tmpReported = _tmp_1 != 0;
        _item.setReported(_tmpReported);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the query frees both even when the row mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same row mapping as select but returns only rows whose REPORTED value equals 0. A row
   * holding 1 is left out, and so is a row holding NULL, since NULL = 0 is not true in SQL.
   */
  @Override
  public List<ExceptionData> selectUnreported() {
    final String _sql = "select * from EXCEPTION where REPORTED=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "MESSAGE");
      final int _cursorIndexOfStackTrace = CursorUtil.getColumnIndexOrThrow(_cursor, "STACK_TRACE");
      final int _cursorIndexOfExceptionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EXCEPTION_TIME");
      final int _cursorIndexOfSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "SYSTEM");
      final int _cursorIndexOfFingerPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "FINGER_PRINT");
      final int _cursorIndexOfReported = CursorUtil.getColumnIndexOrThrow(_cursor, "REPORTED");
      final List<ExceptionData> _result = new ArrayList<ExceptionData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExceptionData _item;
        _item = new ExceptionData();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.setMessage(_tmpMessage);
        final String _tmpStackTrace;
        if (_cursor.isNull(_cursorIndexOfStackTrace)) {
          _tmpStackTrace = null;
        } else {
          _tmpStackTrace = _cursor.getString(_cursorIndexOfStackTrace);
        }
        _item.setStackTrace(_tmpStackTrace);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfExceptionTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfExceptionTime);
        }
        _item.setExceptionTime(__dateRoomConverter.fromTimestamp(_tmp));
        final String _tmpSystem;
        if (_cursor.isNull(_cursorIndexOfSystem)) {
          _tmpSystem = null;
        } else {
          _tmpSystem = _cursor.getString(_cursorIndexOfSystem);
        }
        _item.setSystem(_tmpSystem);
        final String _tmpFingerPrint;
        if (_cursor.isNull(_cursorIndexOfFingerPrint)) {
          _tmpFingerPrint = null;
        } else {
          _tmpFingerPrint = _cursor.getString(_cursorIndexOfFingerPrint);
        }
        _item.setFingerPrint(_tmpFingerPrint);
        final boolean _tmpReported;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfReported);
        _tmpReported = _tmp_1 != 0;
        _item.setReported(_tmpReported);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No converter has to be supplied to this class, because its DateRoomConverter is created in the
   * field initializer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

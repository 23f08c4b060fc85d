/*
 * Stores, updates, deletes and reads comment rows of the SCAN_COMMENT table for ScanCommentData
 * objects through one RoomDatabase. Three statement adapters, built once in the constructor, turn
 * each object into ten bound columns (or one key column for delete), and each write method wraps
 * its adapter call in its own transaction. The read methods run a query, look up every column
 * index once, then rebuild a ScanCommentData per row using the same two converters the writes use,
 * so values read back match what was written. Every query releases its cursor and pooled statement
 * in a finally block.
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

import de.jalbetro.gfi.prueferapplib.data.ScanCommentData;
import de.jalbetro.gfi.prueferapplib.data.converter.DateRoomConverter;
import de.jalbetro.gfi.prueferapplib.data.converter.IdValueRoomConverter;
import de.jalbetro.gfi.prueferapplib.data.values.IdValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ScanCommentDao_Impl implements ScanCommentDao {
  /**
   * Database shared by every adapter and query below; all transactions and cursors are opened on
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Prepared once and reused for both insert overloads, so the column list and bind order stay in
   * one place.
   */
  private final EntityInsertionAdapter<ScanCommentData> __insertionAdapterOfScanCommentData;

  /**
   * Deletes match rows on UNIQUE_ID only; the other fields of the passed object are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<ScanCommentData> __deletionAdapterOfScanCommentData;

  /**
   * Rewrites all ten columns of the row whose UNIQUE_ID equals the object's own UNIQUE_ID.
   */
  private final EntityDeletionOrUpdateAdapter<ScanCommentData> __updateAdapterOfScanCommentData;

  /**
   * A single converter instance serves the write binds and all three row readers, so dates go to
   * timestamps and back the same way.
   */
  private final DateRoomConverter __dateRoomConverter = new DateRoomConverter();

  /**
   * Only builds the adapters; no SQL runs until a DAO method is called.
   */
  public ScanCommentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScanCommentData = new EntityInsertionAdapter<ScanCommentData>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes SQLite delete any row the new one conflicts with on a unique constraint
        // and then insert, so inserting an existing comment again overwrites it instead of
        // failing.
        return "INSERT OR REPLACE INTO `SCAN_COMMENT` (`SCAN_ID`,`PRUEFER_KAMMER_ID`,`PRUEFLING_ID`,`KNR`,`UNIQUE_ID`,`KOMMENTAR`,`ERSTELLT_AM`,`REIHENFOLGE`,`SELBST`,`MODIFIED`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ScanCommentData value) {
        // Bind positions 1 to 10 must follow the column order in the INSERT text above; moving a
        // column there without moving its bind here would store values in the wrong columns.
        final String _tmp;
        _tmp = IdValueRoomConverter.toValue(value.getScanId());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = IdValueRoomConverter.toValue(value.getPrueferKammerId());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = IdValueRoomConverter.toValue(value.getPrueflingId());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_2);
        }
        // KNR and REIHENFOLGE come from primitive getters, so they are always bound as numbers and
        // never as NULL.
        stmt.bindLong(4, value.getKnr());
        final String _tmp_3;
        _tmp_3 = IdValueRoomConverter.toValue(value.getUniqueId());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        if (value.getKommentar() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getKommentar());
        }
        // The converter may return null for a missing date, in which case ERSTELLT_AM is stored as
        // NULL rather than as a number.
        final Long _tmp_4;
        _tmp_4 = __dateRoomConverter.dateToTimestamp(value.getErstelltAm());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_4);
        }
        stmt.bindLong(8, value.getReihenfolge());
        final int _tmp_5;
        // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false;
        // selectModified relies on this by filtering on MODIFIED=1.
        _tmp_5 = value.isSelbst() ? 1 : 0;
        stmt.bindLong(9, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isModified() ? 1 : 0;
        stmt.bindLong(10, _tmp_6);
      }
    };
    this.__deletionAdapterOfScanCommentData = new EntityDeletionOrUpdateAdapter<ScanCommentData>(__db) {
      @Override
      protected String createQuery() {
        // Only the UNIQUE_ID is bound; if the object's id converts to null the statement compares
        // against NULL, which matches no row and deletes nothing.
        return "DELETE FROM `SCAN_COMMENT` WHERE `UNIQUE_ID` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ScanCommentData value) {
        final String _tmp;
        _tmp = IdValueRoomConverter.toValue(value.getUniqueId());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
      }
    };
    this.__updateAdapterOfScanCommentData = new EntityDeletionOrUpdateAdapter<ScanCommentData>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE lets SQLite remove another row that the updated values would collide with on
        // a unique constraint, rather than aborting the update.
        return "UPDATE OR REPLACE `SCAN_COMMENT` SET `SCAN_ID` = ?,`PRUEFER_KAMMER_ID` = ?,`PRUEFLING_ID` = ?,`KNR` = ?,`UNIQUE_ID` = ?,`KOMMENTAR` = ?,`ERSTELLT_AM` = ?,`REIHENFOLGE` = ?,`SELBST` = ?,`MODIFIED` = ? WHERE `UNIQUE_ID` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ScanCommentData value) {
        final String _tmp;
        _tmp = IdValueRoomConverter.toValue(value.getScanId());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = IdValueRoomConverter.toValue(value.getPrueferKammerId());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = IdValueRoomConverter.toValue(value.getPrueflingId());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_2);
        }
        stmt.bindLong(4, value.getKnr());
        final String _tmp_3;
        _tmp_3 = IdValueRoomConverter.toValue(value.getUniqueId());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        if (value.getKommentar() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getKommentar());
        }
        final Long _tmp_4;
        _tmp_4 = __dateRoomConverter.dateToTimestamp(value.getErstelltAm());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_4);
        }
        stmt.bindLong(8, value.getReihenfolge());
        final int _tmp_5;
        _tmp_5 = value.isSelbst() ? 1 : 0;
        stmt.bindLong(9, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isModified() ? 1 : 0;
        stmt.bindLong(10, _tmp_6);
        // The same UNIQUE_ID is bound again at position 11 for the WHERE clause; because position
        // 5 writes that same value, an update never changes a row's key.
        final String _tmp_7;
        _tmp_7 = IdValueRoomConverter.toValue(value.getUniqueId());
        if (_tmp_7 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_7);
        }
      }
    };
  }

  /**
   * All rows are inserted in one transaction: if any insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls the whole list back. The assert first rejects a call made
   * inside a suspending transaction.
   */
  @Override
  public void insert(final List<ScanCommentData> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfScanCommentData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as the list insert, applied to a single object.
   */
  @Override
  public void insert(final ScanCommentData scanCommentData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfScanCommentData.insert(scanCommentData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the delete once per element inside this transaction, so either every
   * listed comment is removed or, on an exception, none is.
   */
  @Override
  public void delete(final List<ScanCommentData> scanCommentData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfScanCommentData.handleMultiple(scanCommentData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Each element is updated by its own UNIQUE_ID, all inside one transaction that rolls back fully
   * if any update throws.
   */
  @Override
  public void update(final List<ScanCommentData> scanCommentData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfScanCommentData.handleMultiple(scanCommentData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-object update; a comment whose UNIQUE_ID is not in the table changes no row and raises
   * no error.
   */
  @Override
  public void update(final ScanCommentData scanCommentData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfScanCommentData.handle(scanCommentData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every comment row in whatever order SQLite yields, with no filter on KOMMENTAR.
   */
  @Override
  public List<ScanCommentData> select() {
    final String _sql = "select * from SCAN_COMMENT";
    // The statement comes from a shared pool with zero arguments; it must be released after use,
    // which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal, so the cursor
    // stays open until closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once before the loop; a missing column throws here instead
      // of failing on every row.
      final int _cursorIndexOfScanId = CursorUtil.getColumnIndexOrThrow(_cursor, "SCAN_ID");
      final int _cursorIndexOfPrueferKammerId = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFER_KAMMER_ID");
      final int _cursorIndexOfPrueflingId = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFLING_ID");
      final int _cursorIndexOfKnr = CursorUtil.getColumnIndexOrThrow(_cursor, "KNR");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "UNIQUE_ID");
      final int _cursorIndexOfKommentar = CursorUtil.getColumnIndexOrThrow(_cursor, "KOMMENTAR");
      final int _cursorIndexOfErstelltAm = CursorUtil.getColumnIndexOrThrow(_cursor, "ERSTELLT_AM");
      final int _cursorIndexOfReihenfolge = CursorUtil.getColumnIndexOrThrow(_cursor, "REIHENFOLGE");
      final int _cursorIndexOfSelbst = CursorUtil.getColumnIndexOrThrow(_cursor, "SELBST");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "MODIFIED");
      // The list is presized to the row count so adding the rows never resizes it.
      final List<ScanCommentData> _result = new ArrayList<ScanCommentData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ScanCommentData _item;
        _item = new ScanCommentData();
        final IdValue _tmpScanId;
        final String _tmp;
        // A NULL SCAN_ID is passed to the converter as a null string; the converter then decides
        // which IdValue, if any, the item gets.
        if (_cursor.isNull(_cursorIndexOfScanId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfScanId);
        }
        _tmpScanId = IdValueRoomConverter.fromValue(_tmp);
        _item.setScanId(_tmpScanId);
        final IdValue _tmpPrueferKammerId;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPrueferKammerId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPrueferKammerId);
        }
        _tmpPrueferKammerId = IdValueRoomConverter.fromValue(_tmp_1);
        _item.setPrueferKammerId(_tmpPrueferKammerId);
        final IdValue _tmpPrueflingId;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPrueflingId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPrueflingId);
        }
        _tmpPrueflingId = IdValueRoomConverter.fromValue(_tmp_2);
        _item.setPrueflingId(_tmpPrueflingId);
        final int _tmpKnr;
        // KNR is read as a plain int, with no null check, and stored through the primitive setter.
        _tmpKnr = _cursor.getInt(_cursorIndexOfKnr);
        _item.setKnr(_tmpKnr);
        final IdValue _tmpUniqueId;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _tmpUniqueId = IdValueRoomConverter.fromValue(_tmp_3);
        _item.setUniqueId(_tmpUniqueId);
        final String _tmpKommentar;
        if (_cursor.isNull(_cursorIndexOfKommentar)) {
          _tmpKommentar = null;
        } else {
          _tmpKommentar = _cursor.getString(_cursorIndexOfKommentar);
        }
        _item.setKommentar(_tmpKommentar);
        final Date _tmpErstelltAm;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfErstelltAm)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfErstelltAm);
        }
        // A NULL timestamp reaches the converter as a null Long, mirroring how a missing date was
        // written.
        _tmpErstelltAm = __dateRoomConverter.fromTimestamp(_tmp_4);
        _item.setErstelltAm(_tmpErstelltAm);
        final int _tmpReihenfolge;
        _tmpReihenfolge = _cursor.getInt(_cursorIndexOfReihenfolge);
        _item.setReihenfolge(_tmpReihenfolge);
        final boolean _tmpSelbst;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSelbst);
        // Any nonzero value counts as true; a stored 1 becomes true and 0 becomes false.
        _tmpSelbst = _tmp_5 != 0;
        _item.setSelbst(_tmpSelbst);
        final boolean _tmpModified;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfModified);
        _tmpModified = _tmp_6 != 0;
        _item.setModified(_tmpModified);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both happen even if
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only the comments of one scan that have text, sorted by REIHENFOLGE ascending. Rows
   * with a NULL KOMMENTAR are skipped even if their SCAN_ID matches.
   */
  @Override
  public List<ScanCommentData> select(final String scanId) {
    final String _sql = "select * from SCAN_COMMENT where SCAN_ID = ? and KOMMENTAR is not null order by REIHENFOLGE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null scanId is bound as NULL, and SCAN_ID = NULL is never true in SQL, so a null argument
    // returns an empty list rather than the rows with a NULL SCAN_ID.
    if (scanId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, scanId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfScanId = CursorUtil.getColumnIndexOrThrow(_cursor, "SCAN_ID");
      final int _cursorIndexOfPrueferKammerId = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFER_KAMMER_ID");
      final int _cursorIndexOfPrueflingId = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFLING_ID");
      final int _cursorIndexOfKnr = CursorUtil.getColumnIndexOrThrow(_cursor, "KNR");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "UNIQUE_ID");
      final int _cursorIndexOfKommentar = CursorUtil.getColumnIndexOrThrow(_cursor, "KOMMENTAR");
      final int _cursorIndexOfErstelltAm = CursorUtil.getColumnIndexOrThrow(_cursor, "ERSTELLT_AM");
      final int _cursorIndexOfReihenfolge = CursorUtil.getColumnIndexOrThrow(_cursor, "REIHENFOLGE");
      final int _cursorIndexOfSelbst = CursorUtil.getColumnIndexOrThrow(_cursor, "SELBST");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "MODIFIED");
      final List<ScanCommentData> _result = new ArrayList<ScanCommentData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ScanCommentData _item;
        _item = new ScanCommentData();
        final IdValue _tmpScanId;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfScanId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfScanId);
        }
        _tmpScanId = IdValueRoomConverter.fromValue(_tmp);
        _item.setScanId(_tmpScanId);
        final IdValue _tmpPrueferKammerId;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPrueferKammerId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPrueferKammerId);
        }
        _tmpPrueferKammerId = IdValueRoomConverter.fromValue(_tmp_1);
        _item.setPrueferKammerId(_tmpPrueferKammerId);
        final IdValue _tmpPrueflingId;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPrueflingId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPrueflingId);
        }
        _tmpPrueflingId = IdValueRoomConverter.fromValue(_tmp_2);
        _item.setPrueflingId(_tmpPrueflingId);
        final int _tmpKnr;
        _tmpKnr = _cursor.getInt(_cursorIndexOfKnr);
        _item.setKnr(_tmpKnr);
        final IdValue _tmpUniqueId;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _tmpUniqueId = IdValueRoomConverter.fromValue(_tmp_3);
        _item.setUniqueId(_tmpUniqueId);
        final String _tmpKommentar;
        if (_cursor.isNull(_cursorIndexOfKommentar)) {
          _tmpKommentar = null;
        } else {
          _tmpKommentar = _cursor.getString(_cursorIndexOfKommentar);
        }
        _item.setKommentar(_tmpKommentar);
        final Date _tmpErstelltAm;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfErstelltAm)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfErstelltAm);
        }
        _tmpErstelltAm = __dateRoomConverter.fromTimestamp(_tmp_4);
        _item.setErstelltAm(_tmpErstelltAm);
        final int _tmpReihenfolge;
        _tmpReihenfolge = _cursor.getInt(_cursorIndexOfReihenfolge);
        _item.setReihenfolge(_tmpReihenfolge);
        final boolean _tmpSelbst;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSelbst);
        _tmpSelbst = _tmp_5 != 0;
        _item.setSelbst(_tmpSelbst);
        final boolean _tmpModified;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfModified);
        _tmpModified = _tmp_6 != 0;
        _item.setModified(_tmpModified);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every row whose MODIFIED flag is set, with no ordering and no filter on KOMMENTAR.
   */
  @Override
  public List<ScanCommentData> selectModified() {
    // Matches only rows holding exactly 1; the write binds store true as 1, so every object saved
    // with isModified() true is found.
    final String _sql = "select * from SCAN_COMMENT where MODIFIED=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfScanId = CursorUtil.getColumnIndexOrThrow(_cursor, "SCAN_ID");
      final int _cursorIndexOfPrueferKammerId = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFER_KAMMER_ID");
      final int _cursorIndexOfPrueflingId = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFLING_ID");
      final int _cursorIndexOfKnr = CursorUtil.getColumnIndexOrThrow(_cursor, "KNR");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "UNIQUE_ID");
      final int _cursorIndexOfKommentar = CursorUtil.getColumnIndexOrThrow(_cursor, "KOMMENTAR");
      final int _cursorIndexOfErstelltAm = CursorUtil.getColumnIndexOrThrow(_cursor, "ERSTELLT_AM");
      final int _cursorIndexOfReihenfolge = CursorUtil.getColumnIndexOrThrow(_cursor, "REIHENFOLGE");
      final int _cursorIndexOfSelbst = CursorUtil.getColumnIndexOrThrow(_cursor, "SELBST");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "MODIFIED");
      final List<ScanCommentData> _result = new ArrayList<ScanCommentData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ScanCommentData _item;
        _item = new ScanCommentData();
        final IdValue _tmpScanId;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfScanId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfScanId);
        }
        _tmpScanId = IdValueRoomConverter.fromValue(_tmp);
        _item.setScanId(_tmpScanId);
        final IdValue _tmpPrueferKammerId;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPrueferKammerId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPrueferKammerId);
        }
        _tmpPrueferKammerId = IdValueRoomConverter.fromValue(_tmp_1);
        _item.setPrueferKammerId(_tmpPrueferKammerId);
        final IdValue _tmpPrueflingId;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPrueflingId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPrueflingId);
        }
        _tmpPrueflingId = IdValueRoomConverter.fromValue(_tmp_2);
        _item.setPrueflingId(_tmpPrueflingId);
        final int _tmpKnr;
        _tmpKnr = _cursor.getInt(_cursorIndexOfKnr);
        _item.setKnr(_tmpKnr);
        final IdValue _tmpUniqueId;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _tmpUniqueId = IdValueRoomConverter.fromValue(_tmp_3);
        _item.setUniqueId(_tmpUniqueId);
        final String _tmpKommentar;
        if (_cursor.isNull(_cursorIndexOfKommentar)) {
          _tmpKommentar = null;
        } else {
          _tmpKommentar = _cursor.getString(_cursorIndexOfKommentar);
        }
        _item.setKommentar(_tmpKommentar);
        final Date _tmpErstelltAm;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfErstelltAm)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfErstelltAm);
        }
        _tmpErstelltAm = __dateRoomConverter.fromTimestamp(_tmp_4);
        _item.setErstelltAm(_tmpErstelltAm);
        final int _tmpReihenfolge;
        _tmpReihenfolge = _cursor.getInt(_cursorIndexOfReihenfolge);
        _item.setReihenfolge(_tmpReihenfolge);
        final boolean _tmpSelbst;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSelbst);
        _tmpSelbst = _tmp_5 != 0;
        _item.setSelbst(_tmpSelbst);
        final boolean _tmpModified;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfModified);
        _tmpModified = _tmp_6 != 0;
        _item.setModified(_tmpModified);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Answers whether the scan has at least one comment with text, without loading any rows into
   * objects.
   */
  @Override
  public boolean exists(final String scanId) {
    // EXISTS yields a single row holding 1 or 0, and LIMIT 1 lets SQLite stop at the first match.
    // As in select(scanId), a null scanId matches nothing and gives false.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM SCAN_COMMENT where SCAN_ID = ? and KOMMENTAR is not null LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (scanId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, scanId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // An EXISTS query always returns a row; the else branch only covers a cursor with no rows
      // and then answers false.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports no converters to be supplied from outside: the date converter is created in this class
   * and the id converter is called through static methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Maps PrueferGruppeData objects to rows of the PRUEFER_GRUPPE table and back again. The
 * constructor builds three statement adapters: insert-or-replace, delete by key and update by key.
 * Each adapter turns ID objects into strings through IdValueRoomConverter, turns the group type
 * into a string through GruppeTypRoomConverter, and stores booleans as 1 or 0. The three write
 * methods each wrap their adapter in one transaction. The three read methods run a query, find the
 * columns by name and build objects with the reverse conversions. PRUEFUNGSGRUPPE_ID together with
 * PRUEFER_KAMMER_ID serves as the row key in the delete and update statements.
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

import de.jalbetro.gfi.prueferapplib.data.PrueferGruppeData;
import de.jalbetro.gfi.prueferapplib.data.converter.GruppeTypRoomConverter;
import de.jalbetro.gfi.prueferapplib.data.converter.IdValueRoomConverter;
import de.jalbetro.gfi.prueferapplib.data.values.IdValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PrueferGruppeDao_Impl implements PrueferGruppeDao {
  // Database that every adapter and query runs against; the transactions opened in the write
  // methods only cover the adapters' statements because they share this instance.
  private final RoomDatabase __db;

  // Runs INSERT OR REPLACE, so an entity whose key already exists replaces the stored row instead
  // of failing.
  private final EntityInsertionAdapter<PrueferGruppeData> __insertionAdapterOfPrueferGruppeData;

  // Deletes by the two key columns only; all other fields of the passed entity are ignored.
  private final EntityDeletionOrUpdateAdapter<PrueferGruppeData> __deletionAdapterOfPrueferGruppeData;

  // Runs UPDATE OR REPLACE, matching rows by the two key columns.
  private final EntityDeletionOrUpdateAdapter<PrueferGruppeData> __updateAdapterOfPrueferGruppeData;

  public PrueferGruppeDao_Impl(final RoomDatabase db) {
    this.__db = db;
    // In the SQL below, placeholder n is bound to the n-th listed column, so adding a column means
    // changing both createQuery and bind in the same order.
    this.__insertionAdapterOfPrueferGruppeData = new EntityInsertionAdapter<PrueferGruppeData>(db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `PRUEFER_GRUPPE` (`PRUEFUNGSGRUPPE_ID`,`PRUEFUNGSGRUPPE_PRUEFER_ID`,`PRUEFER_KAMMER_ID`,`VORSITZENDER`,`GRUPPETYP`,`BEWERTUNG_ABSCHLIESSBAR`,`BEWERTUNGEN_ERLAUBT`,`MAX_ABWEICHENDE_PUNKTZAHL_PRUEFEN`,`ERGEBNISSE_ERLAUBT`,`ERGEBNISSE_VORBELEGEN`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final PrueferGruppeData entity) {
        // A null from the converter is bound as SQL NULL; the check comes first because bindString
        // does not accept null.
        final String _tmp;
        _tmp = IdValueRoomConverter.toValue(entity.getPruefungsGruppeID());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = IdValueRoomConverter.toValue(entity.getPruefungsGruppePrueferId());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = IdValueRoomConverter.toValue(entity.getPrueferKammerID());
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_2);
        }
        final int _tmp_3;
        // Booleans are stored as 1 for true and 0 for false; the select methods read them back
        // with != 0, so any nonzero value reads as true.
        _tmp_3 = entity.isVorsitzender() ? 1 : 0;
        statement.bindLong(4, _tmp_3);
        final String _tmp_4;
        // The group type is stored as the string GruppeTypRoomConverter.toValue returns, and read
        // back with GruppeTypRoomConverter.toEnum.
        _tmp_4 = GruppeTypRoomConverter.toValue(entity.getGruppetyp());
        if (_tmp_4 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_4);
        }
        final int _tmp_5;
        _tmp_5 = entity.isBewertungAbschliessbar() ? 1 : 0;
        statement.bindLong(6, _tmp_5);
        final int _tmp_6;
        _tmp_6 = entity.isBewertungenErlaubt() ? 1 : 0;
        statement.bindLong(7, _tmp_6);
        final int _tmp_7;
        _tmp_7 = entity.isMaxAbweichendePunktzahlPruefen() ? 1 : 0;
        statement.bindLong(8, _tmp_7);
        final int _tmp_8;
        _tmp_8 = entity.isErgebnisseErlaubt() ? 1 : 0;
        statement.bindLong(9, _tmp_8);
        final int _tmp_9;
        _tmp_9 = entity.isErgebnisseVorbelegen() ? 1 : 0;
        statement.bindLong(10, _tmp_9);
      }
    };
    this.__deletionAdapterOfPrueferGruppeData = new EntityDeletionOrUpdateAdapter<PrueferGruppeData>(db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `PRUEFER_GRUPPE` WHERE `PRUEFUNGSGRUPPE_ID` = ? AND `PRUEFER_KAMMER_ID` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final PrueferGruppeData entity) {
        // Only the two key values are bound, in the order of the WHERE clause.
        final String _tmp;
        _tmp = IdValueRoomConverter.toValue(entity.getPruefungsGruppeID());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = IdValueRoomConverter.toValue(entity.getPrueferKammerID());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
      }
    };
    this.__updateAdapterOfPrueferGruppeData = new EntityDeletionOrUpdateAdapter<PrueferGruppeData>(db) {
      @Override
      protected String createQuery() {
        // The SET list rewrites all ten columns, including both key columns. The WHERE values come
        // from the same getters, so an entity with group G and chamber K runs SET
        // PRUEFUNGSGRUPPE_ID = G ... WHERE PRUEFUNGSGRUPPE_ID = G, and this statement cannot move
        // a row to a new key.
        return "UPDATE OR REPLACE `PRUEFER_GRUPPE` SET `PRUEFUNGSGRUPPE_ID` = ?,`PRUEFUNGSGRUPPE_PRUEFER_ID` = ?,`PRUEFER_KAMMER_ID` = ?,`VORSITZENDER` = ?,`GRUPPETYP` = ?,`BEWERTUNG_ABSCHLIESSBAR` = ?,`BEWERTUNGEN_ERLAUBT` = ?,`MAX_ABWEICHENDE_PUNKTZAHL_PRUEFEN` = ?,`ERGEBNISSE_ERLAUBT` = ?,`ERGEBNISSE_VORBELEGEN` = ? WHERE `PRUEFUNGSGRUPPE_ID` = ? AND `PRUEFER_KAMMER_ID` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final PrueferGruppeData entity) {
        final String _tmp;
        _tmp = IdValueRoomConverter.toValue(entity.getPruefungsGruppeID());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = IdValueRoomConverter.toValue(entity.getPruefungsGruppePrueferId());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = IdValueRoomConverter.toValue(entity.getPrueferKammerID());
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_2);
        }
        final int _tmp_3;
        _tmp_3 = entity.isVorsitzender() ? 1 : 0;
        statement.bindLong(4, _tmp_3);
        final String _tmp_4;
        _tmp_4 = GruppeTypRoomConverter.toValue(entity.getGruppetyp());
        if (_tmp_4 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_4);
        }
        final int _tmp_5;
        _tmp_5 = entity.isBewertungAbschliessbar() ? 1 : 0;
        statement.bindLong(6, _tmp_5);
        final int _tmp_6;
        _tmp_6 = entity.isBewertungenErlaubt() ? 1 : 0;
        statement.bindLong(7, _tmp_6);
        final int _tmp_7;
        _tmp_7 = entity.isMaxAbweichendePunktzahlPruefen() ? 1 : 0;
        statement.bindLong(8, _tmp_7);
        final int _tmp_8;
        _tmp_8 = entity.isErgebnisseErlaubt() ? 1 : 0;
        statement.bindLong(9, _tmp_8);
        final int _tmp_9;
        _tmp_9 = entity.isErgebnisseVorbelegen() ? 1 : 0;
        statement.bindLong(10, _tmp_9);
        // Placeholders 11 and 12 belong to the WHERE clause and repeat the values bound to 1 and
        // 3.
        final String _tmp_10;
        _tmp_10 = IdValueRoomConverter.toValue(entity.getPruefungsGruppeID());
        if (_tmp_10 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_10);
        }
        final String _tmp_11;
        _tmp_11 = IdValueRoomConverter.toValue(entity.getPrueferKammerID());
        if (_tmp_11 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_11);
        }
      }
    };
  }

  // All entities are written in one transaction, so either every row is stored or, if the adapter
  // throws, none is.
  @Override
  public void insert(final List<PrueferGruppeData> prueferGruppeDataList) {
    // Room check made before any blocking database work on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrueferGruppeData.insert(prueferGruppeDataList);
      // Marks the transaction as successful only after the adapter returns; an exception skips
      // this line, and the transaction is then rolled back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is always closed; it commits only if the success flag
      // was set.
      __db.endTransaction();
    }
  }

  // Removes each entity's row in one transaction; entities whose key matches no row change
  // nothing, and the affected-row count from handleMultiple is discarded.
  @Override
  public void delete(final List<PrueferGruppeData> prueferGruppeDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPrueferGruppeData.handleMultiple(prueferGruppeDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each entity's row in one transaction; entities whose key matches no row change
  // nothing.
  @Override
  public void update(final List<PrueferGruppeData> prueferGruppeDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPrueferGruppeData.handleMultiple(prueferGruppeDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row of the table; an empty table gives an empty list, not null.
  @Override
  public List<PrueferGruppeData> select() {
    final String _sql = "select * from PRUEFER_GRUPPE";
    // Acquires a pooled query with zero arguments; it goes back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The third argument false asks DBUtil not to copy the cursor into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up once by name before the loop; a missing column throws here,
      // so renaming a column breaks every read.
      final int _cursorIndexOfPRUEFUNGSGRUPPEID = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFUNGSGRUPPE_ID");
      final int _cursorIndexOfPRUEFUNGSGRUPPEPRUEFERID = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFUNGSGRUPPE_PRUEFER_ID");
      final int _cursorIndexOfPRUEFERKAMMERID = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFER_KAMMER_ID");
      final int _cursorIndexOfVORSITZENDER = CursorUtil.getColumnIndexOrThrow(_cursor, "VORSITZENDER");
      final int _cursorIndexOfGRUPPETYP = CursorUtil.getColumnIndexOrThrow(_cursor, "GRUPPETYP");
      final int _cursorIndexOfBEWERTUNGABSCHLIESSBAR = CursorUtil.getColumnIndexOrThrow(_cursor, "BEWERTUNG_ABSCHLIESSBAR");
      final int _cursorIndexOfBEWERTUNGENERLAUBT = CursorUtil.getColumnIndexOrThrow(_cursor, "BEWERTUNGEN_ERLAUBT");
      final int _cursorIndexOfMAXABWEICHENDEPUNKTZAHLPRUEFEN = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_ABWEICHENDE_PUNKTZAHL_PRUEFEN");
      final int _cursorIndexOfERGEBNISSEERLAUBT = CursorUtil.getColumnIndexOrThrow(_cursor, "ERGEBNISSE_ERLAUBT");
      final int _cursorIndexOfERGEBNISSEVORBELEGEN = CursorUtil.getColumnIndexOrThrow(_cursor, "ERGEBNISSE_VORBELEGEN");
      // The list capacity is preset from the row count, so adding rows does not grow the list.
      final List<PrueferGruppeData> _result = new ArrayList<PrueferGruppeData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PrueferGruppeData _item;
        _item = new PrueferGruppeData();
        final String _tmp;
        // NULL is checked before getString so that the converter receives a Java null for an empty
        // column.
        if (_cursor.isNull(_cursorIndexOfPRUEFUNGSGRUPPEID)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPRUEFUNGSGRUPPEID);
        }
        final IdValue _tmp_1;
        _tmp_1 = IdValueRoomConverter.fromValue(_tmp);
        _item.setPruefungsGruppeID(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPRUEFUNGSGRUPPEPRUEFERID)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPRUEFUNGSGRUPPEPRUEFERID);
        }
        final IdValue _tmp_3;
        _tmp_3 = IdValueRoomConverter.fromValue(_tmp_2);
        _item.setPruefungsGruppePrueferId(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPRUEFERKAMMERID)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPRUEFERKAMMERID);
        }
        final IdValue _tmp_5;
        _tmp_5 = IdValueRoomConverter.fromValue(_tmp_4);
        _item.setPrueferKammerID(_tmp_5);
        final boolean _tmp_6;
        // getInt returns 0 for a NULL column, so a NULL flag reads as false.
        _tmp_6 = _cursor.getInt(_cursorIndexOfVORSITZENDER) != 0;
        _item.setVorsitzender(_tmp_6);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfGRUPPETYP)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfGRUPPETYP);
        }
        _item.setGruppetyp(GruppeTypRoomConverter.toEnum(_tmp_8));
        final boolean _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfBEWERTUNGABSCHLIESSBAR) != 0;
        _item.setBewertungAbschliessbar(_tmp_9);
        final boolean _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfBEWERTUNGENERLAUBT) != 0;
        _item.setBewertungenErlaubt(_tmp_10);
        final boolean _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfMAXABWEICHENDEPUNKTZAHLPRUEFEN) != 0;
        _item.setMaxAbweichendePunktzahlPruefen(_tmp_11);
        final boolean _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfERGEBNISSEERLAUBT) != 0;
        _item.setErgebnisseErlaubt(_tmp_12);
        final boolean _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfERGEBNISSEVORBELEGEN) != 0;
        _item.setErgebnisseVorbelegen(_tmp_13);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when a converter or setter throws
      // mid-loop.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row with the given group ID, one per chamber. A null argument binds NULL, and
  // since "= NULL" is never true in SQL, the result is then an empty list.
  @Override
  public List<PrueferGruppeData> selectByPruefungsGruppeId(final String pruefungsGruppeID) {
    final String _sql = "select * from PRUEFER_GRUPPE where PRUEFUNGSGRUPPE_ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (pruefungsGruppeID == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, pruefungsGruppeID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPRUEFUNGSGRUPPEID = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFUNGSGRUPPE_ID");
      final int _cursorIndexOfPRUEFUNGSGRUPPEPRUEFERID = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFUNGSGRUPPE_PRUEFER_ID");
      final int _cursorIndexOfPRUEFERKAMMERID = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFER_KAMMER_ID");
      final int _cursorIndexOfVORSITZENDER = CursorUtil.getColumnIndexOrThrow(_cursor, "VORSITZENDER");
      final int _cursorIndexOfGRUPPETYP = CursorUtil.getColumnIndexOrThrow(_cursor, "GRUPPETYP");
      final int _cursorIndexOfBEWERTUNGABSCHLIESSBAR = CursorUtil.getColumnIndexOrThrow(_cursor, "BEWERTUNG_ABSCHLIESSBAR");
      final int _cursorIndexOfBEWERTUNGENERLAUBT = CursorUtil.getColumnIndexOrThrow(_cursor, "BEWERTUNGEN_ERLAUBT");
      final int _cursorIndexOfMAXABWEICHENDEPUNKTZAHLPRUEFEN = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_ABWEICHENDE_PUNKTZAHL_PRUEFEN");
      final int _cursorIndexOfERGEBNISSEERLAUBT = CursorUtil.getColumnIndexOrThrow(_cursor, "ERGEBNISSE_ERLAUBT");
      final int _cursorIndexOfERGEBNISSEVORBELEGEN = CursorUtil.getColumnIndexOrThrow(_cursor, "ERGEBNISSE_VORBELEGEN");
      final List<PrueferGruppeData> _result = new ArrayList<PrueferGruppeData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PrueferGruppeData _item;
        _item = new PrueferGruppeData();
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPRUEFUNGSGRUPPEID)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPRUEFUNGSGRUPPEID);
        }
        final IdValue _tmp_2;
        _tmp_2 = IdValueRoomConverter.fromValue(_tmp_1);
        _item.setPruefungsGruppeID(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPRUEFUNGSGRUPPEPRUEFERID)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPRUEFUNGSGRUPPEPRUEFERID);
        }
        final IdValue _tmp_4;
        _tmp_4 = IdValueRoomConverter.fromValue(_tmp_3);
        _item.setPruefungsGruppePrueferId(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPRUEFERKAMMERID)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPRUEFERKAMMERID);
        }
        final IdValue _tmp_6;
        _tmp_6 = IdValueRoomConverter.fromValue(_tmp_5);
        _item.setPrueferKammerID(_tmp_6);
        final boolean _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfVORSITZENDER) != 0;
        _item.setVorsitzender(_tmp_7);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfGRUPPETYP)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfGRUPPETYP);
        }
        _item.setGruppetyp(GruppeTypRoomConverter.toEnum(_tmp_9));
        final boolean _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfBEWERTUNGABSCHLIESSBAR) != 0;
        _item.setBewertungAbschliessbar(_tmp_10);
        final boolean _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfBEWERTUNGENERLAUBT) != 0;
        _item.setBewertungenErlaubt(_tmp_11);
        final boolean _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfMAXABWEICHENDEPUNKTZAHLPRUEFEN) != 0;
        _item.setMaxAbweichendePunktzahlPruefen(_tmp_12);
        final boolean _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfERGEBNISSEERLAUBT) != 0;
        _item.setErgebnisseErlaubt(_tmp_13);
        final boolean _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfERGEBNISSEVORBELEGEN) != 0;
        _item.setErgebnisseVorbelegen(_tmp_14);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one row with the given group ID, or null if there is none; the query has no ORDER BY,
  // so the chosen row is unspecified when several chambers share the group.
  @Override
  public PrueferGruppeData selectSingleByPruefungsGruppeId(final String pruefungsGruppeID) {
    final String _sql = "select * from PRUEFER_GRUPPE where PRUEFUNGSGRUPPE_ID = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (pruefungsGruppeID == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, pruefungsGruppeID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPRUEFUNGSGRUPPEID = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFUNGSGRUPPE_ID");
      final int _cursorIndexOfPRUEFUNGSGRUPPEPRUEFERID = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFUNGSGRUPPE_PRUEFER_ID");
      final int _cursorIndexOfPRUEFERKAMMERID = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFER_KAMMER_ID");
      final int _cursorIndexOfVORSITZENDER = CursorUtil.getColumnIndexOrThrow(_cursor, "VORSITZENDER");
      final int _cursorIndexOfGRUPPETYP = CursorUtil.getColumnIndexOrThrow(_cursor, "GRUPPETYP");
      final int _cursorIndexOfBEWERTUNGABSCHLIESSBAR = CursorUtil.getColumnIndexOrThrow(_cursor, "BEWERTUNG_ABSCHLIESSBAR");
      final int _cursorIndexOfBEWERTUNGENERLAUBT = CursorUtil.getColumnIndexOrThrow(_cursor, "BEWERTUNGEN_ERLAUBT");
      final int _cursorIndexOfMAXABWEICHENDEPUNKTZAHLPRUEFEN = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_ABWEICHENDE_PUNKTZAHL_PRUEFEN");
      final int _cursorIndexOfERGEBNISSEERLAUBT = CursorUtil.getColumnIndexOrThrow(_cursor, "ERGEBNISSE_ERLAUBT");
      final int _cursorIndexOfERGEBNISSEVORBELEGEN = CursorUtil.getColumnIndexOrThrow(_cursor, "ERGEBNISSE_VORBELEGEN");
      final PrueferGruppeData _result;
      // moveToFirst returns false on an empty result, which leads to the null result below.
      if (_cursor.moveToFirst()) {
        _result = new PrueferGruppeData();
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPRUEFUNGSGRUPPEID)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPRUEFUNGSGRUPPEID);
        }
        final IdValue _tmp_2;
        _tmp_2 = IdValueRoomConverter.fromValue(_tmp_1);
        _result.setPruefungsGruppeID(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPRUEFUNGSGRUPPEPRUEFERID)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPRUEFUNGSGRUPPEPRUEFERID);
        }
        final IdValue _tmp_4;
        _tmp_4 = IdValueRoomConverter.fromValue(_tmp_3);
        _result.setPruefungsGruppePrueferId(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPRUEFERKAMMERID)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPRUEFERKAMMERID);
        }
        final IdValue _tmp_6;
        _tmp_6 = IdValueRoomConverter.fromValue(_tmp_5);
        _result.setPrueferKammerID(_tmp_6);
        final boolean _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfVORSITZENDER) != 0;
        _result.setVorsitzender(_tmp_7);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfGRUPPETYP)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfGRUPPETYP);
        }
        _result.setGruppetyp(GruppeTypRoomConverter.toEnum(_tmp_9));
        final boolean _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfBEWERTUNGABSCHLIESSBAR) != 0;
        _result.setBewertungAbschliessbar(_tmp_10);
        final boolean _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfBEWERTUNGENERLAUBT) != 0;
        _result.setBewertungenErlaubt(_tmp_11);
        final boolean _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfMAXABWEICHENDEPUNKTZAHLPRUEFEN) != 0;
        _result.setMaxAbweichendePunktzahlPruefen(_tmp_12);
        final boolean _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfERGEBNISSEERLAUBT) != 0;
        _result.setErgebnisseErlaubt(_tmp_13);
        final boolean _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfERGEBNISSEVORBELEGEN) != 0;
        _result.setErgebnisseVorbelegen(_tmp_14);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every converter here is called statically, so no converter
  // instances have to be supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

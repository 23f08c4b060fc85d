/*
 * Stores FachAufgabenData in the FACH_AUFGABEN table through Room, where delete and update
 * identify a row by TERMIN_ID, BERUFS_NR and FACH_NR together. Three adapters built in the
 * constructor bind an object to insert-or-replace, delete and update statements. The insert,
 * delete and update methods run these adapters over a whole list inside one transaction. The two
 * select methods read rows back by column name, turning the stored TERMIN_ID string into terminId
 * with IdValueRoomConverter and the 0/1 integers into booleans. Every database method asserts that
 * it is not called inside a suspending transaction.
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

import de.jalbetro.gfi.prueferapplib.data.FachAufgabenData;
import de.jalbetro.gfi.prueferapplib.data.converter.IdValueRoomConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FachAufgabenDao_Impl implements FachAufgabenDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FachAufgabenData> __insertionAdapterOfFachAufgabenData;

  private final EntityDeletionOrUpdateAdapter<FachAufgabenData> __deletionAdapterOfFachAufgabenData;

  private final EntityDeletionOrUpdateAdapter<FachAufgabenData> __updateAdapterOfFachAufgabenData;

  public FachAufgabenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFachAufgabenData = new EntityInsertionAdapter<FachAufgabenData>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE replaces a row that conflicts with a uniqueness constraint, such as an
        // existing key, instead of failing. Inserting a record that collides this way leaves one
        // row holding the later values.
        return "INSERT OR REPLACE INTO `FACH_AUFGABEN` (`TERMIN_ID`,`BERUFS_NR`,`FACH_NR`,`ANZAHL_AUFGABEN`,`ABWAHL`,`UNBEANTWORTET`,`UNLESERLICH`,`ANZAHL_ABWAHL`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FachAufgabenData value) {
        final String _tmp;
        // terminId is stored as the string that IdValueRoomConverter.toValue produces; a null
        // result is stored as SQL NULL.
        _tmp = IdValueRoomConverter.toValue(value.getTerminId());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // Positions 2 to 8 follow the column list in createQuery, and the three flags are stored
        // as 1 or 0.
        stmt.bindLong(2, value.getBerufsNr());
        stmt.bindLong(3, value.getFachNr());
        stmt.bindLong(4, value.getAnzahlAufgaben());
        final int _tmp_1;
        _tmp_1 = value.isAbwahl() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isUnbeantwortet() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isUnleserlich() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        stmt.bindLong(8, value.getAnzahlAbwahlen());
      }
    };
    this.__deletionAdapterOfFachAufgabenData = new EntityDeletionOrUpdateAdapter<FachAufgabenData>(__db) {
      @Override
      protected String createQuery() {
        // A row is removed only when all three key columns match. If the object's terminId
        // converts to null, TERMIN_ID = NULL matches nothing in SQL and no row is deleted.
        return "DELETE FROM `FACH_AUFGABEN` WHERE `TERMIN_ID` = ? AND `BERUFS_NR` = ? AND `FACH_NR` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FachAufgabenData value) {
        final String _tmp;
        _tmp = IdValueRoomConverter.toValue(value.getTerminId());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getBerufsNr());
        stmt.bindLong(3, value.getFachNr());
      }
    };
    this.__updateAdapterOfFachAufgabenData = new EntityDeletionOrUpdateAdapter<FachAufgabenData>(__db) {
      @Override
      protected String createQuery() {
        // The key columns appear in the SET list and again in the WHERE clause.
        return "UPDATE OR REPLACE `FACH_AUFGABEN` SET `TERMIN_ID` = ?,`BERUFS_NR` = ?,`FACH_NR` = ?,`ANZAHL_AUFGABEN` = ?,`ABWAHL` = ?,`UNBEANTWORTET` = ?,`UNLESERLICH` = ?,`ANZAHL_ABWAHL` = ? WHERE `TERMIN_ID` = ? AND `BERUFS_NR` = ? AND `FACH_NR` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FachAufgabenData value) {
        final String _tmp;
        _tmp = IdValueRoomConverter.toValue(value.getTerminId());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getBerufsNr());
        stmt.bindLong(3, value.getFachNr());
        stmt.bindLong(4, value.getAnzahlAufgaben());
        final int _tmp_1;
        _tmp_1 = value.isAbwahl() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isUnbeantwortet() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isUnleserlich() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        stmt.bindLong(8, value.getAnzahlAbwahlen());
        // Positions 9 to 11 repeat the key from positions 1 to 3, so SET writes the key back
        // unchanged. This update can change every other column but never moves a row to a new key.
        final String _tmp_4;
        _tmp_4 = IdValueRoomConverter.toValue(value.getTerminId());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        stmt.bindLong(10, value.getBerufsNr());
        stmt.bindLong(11, value.getFachNr());
      }
    };
  }

  /**
   * Inserts all records in one transaction. If any statement throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back every record of the list.
   */
  @Override
  public void insert(final List<FachAufgabenData> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFachAufgabenData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each record by its three-part key in one transaction. A record with no matching row is
   * skipped without error, and a failure partway through rolls back the earlier deletions.
   */
  @Override
  public void delete(final List<FachAufgabenData> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFachAufgabenData.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each record by its key in one transaction, all or nothing. A record with no matching
   * row changes nothing, and the changed-row count from handleMultiple is discarded.
   */
  @Override
  public void update(final List<FachAufgabenData> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFachAufgabenData.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads the entire table into a new list in cursor order; an empty table gives an empty list.
   */
  @Override
  public List<FachAufgabenData> select() {
    final String _sql = "select * from FACH_AUFGABEN";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved by name because select * fixes no column order, and
      // getColumnIndexOrThrow throws if a column is missing.
      final int _cursorIndexOfTerminId = CursorUtil.getColumnIndexOrThrow(_cursor, "TERMIN_ID");
      final int _cursorIndexOfBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BERUFS_NR");
      final int _cursorIndexOfFachNr = CursorUtil.getColumnIndexOrThrow(_cursor, "FACH_NR");
      final int _cursorIndexOfAnzahlAufgaben = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_AUFGABEN");
      final int _cursorIndexOfAbwahl = CursorUtil.getColumnIndexOrThrow(_cursor, "ABWAHL");
      final int _cursorIndexOfUnbeantwortet = CursorUtil.getColumnIndexOrThrow(_cursor, "UNBEANTWORTET");
      final int _cursorIndexOfUnleserlich = CursorUtil.getColumnIndexOrThrow(_cursor, "UNLESERLICH");
      final int _cursorIndexOfAnzahlAbwahlen = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_ABWAHL");
      final List<FachAufgabenData> _result = new ArrayList<FachAufgabenData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FachAufgabenData _item;
        _item = new FachAufgabenData();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTerminId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTerminId);
        }
        // The TERMIN_ID string, or null for SQL NULL, is passed to IdValueRoomConverter.fromValue,
        // which pairs with the toValue call used when binding.
        _item.setTerminId(IdValueRoomConverter.fromValue(_tmp));
        final int _tmpBerufsNr;
        // The integer columns are read without NULL checks.
        _tmpBerufsNr = _cursor.getInt(_cursorIndexOfBerufsNr);
        _item.setBerufsNr(_tmpBerufsNr);
        final int _tmpFachNr;
        _tmpFachNr = _cursor.getInt(_cursorIndexOfFachNr);
        _item.setFachNr(_tmpFachNr);
        final int _tmpAnzahlAufgaben;
        _tmpAnzahlAufgaben = _cursor.getInt(_cursorIndexOfAnzahlAufgaben);
        _item.setAnzahlAufgaben(_tmpAnzahlAufgaben);
        final boolean _tmpAbwahl;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAbwahl);
        // Any nonzero stored value reads as true.
        _tmpAbwahl = _tmp_1 != 0;
        _item.setAbwahl(_tmpAbwahl);
        final boolean _tmpUnbeantwortet;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUnbeantwortet);
        _tmpUnbeantwortet = _tmp_2 != 0;
        _item.setUnbeantwortet(_tmpUnbeantwortet);
        final boolean _tmpUnleserlich;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfUnleserlich);
        _tmpUnleserlich = _tmp_3 != 0;
        _item.setUnleserlich(_tmpUnleserlich);
        final int _tmpAnzahlAbwahlen;
        _tmpAnzahlAbwahlen = _cursor.getInt(_cursorIndexOfAnzahlAbwahlen);
        _item.setAnzahlAbwahlen(_tmpAnzahlAbwahlen);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one record by its full key and returns null when no row matches. terminId is compared
   * directly with the stored string, so callers must pass the form that
   * IdValueRoomConverter.toValue stores. A null terminId binds NULL, and because TERMIN_ID = NULL
   * is never true, the result is then always null.
   */
  @Override
  public FachAufgabenData select(final String terminId, final int berufsNr, final int fachNr) {
    final String _sql = "select * from FACH_AUFGABEN where TERMIN_ID = ? and BERUFS_NR = ? and FACH_NR = ? limit 1";
    // Three placeholders are bound by position: 1 is terminId, 2 is berufsNr and 3 is fachNr.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (terminId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, terminId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, berufsNr);
    _argIndex = 3;
    _statement.bindLong(_argIndex, fachNr);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTerminId = CursorUtil.getColumnIndexOrThrow(_cursor, "TERMIN_ID");
      final int _cursorIndexOfBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BERUFS_NR");
      final int _cursorIndexOfFachNr = CursorUtil.getColumnIndexOrThrow(_cursor, "FACH_NR");
      final int _cursorIndexOfAnzahlAufgaben = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_AUFGABEN");
      final int _cursorIndexOfAbwahl = CursorUtil.getColumnIndexOrThrow(_cursor, "ABWAHL");
      final int _cursorIndexOfUnbeantwortet = CursorUtil.getColumnIndexOrThrow(_cursor, "UNBEANTWORTET");
      final int _cursorIndexOfUnleserlich = CursorUtil.getColumnIndexOrThrow(_cursor, "UNLESERLICH");
      final int _cursorIndexOfAnzahlAbwahlen = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_ABWAHL");
      final FachAufgabenData _result;
      // limit 1 in the SQL leaves at most one row. moveToFirst returns false for an empty cursor,
      // which leads to the null result.
      if(_cursor.moveToFirst()) {
        _result = new FachAufgabenData();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTerminId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTerminId);
        }
        _result.setTerminId(IdValueRoomConverter.fromValue(_tmp));
        final int _tmpBerufsNr;
        _tmpBerufsNr = _cursor.getInt(_cursorIndexOfBerufsNr);
        _result.setBerufsNr(_tmpBerufsNr);
        final int _tmpFachNr;
        _tmpFachNr = _cursor.getInt(_cursorIndexOfFachNr);
        _result.setFachNr(_tmpFachNr);
        final int _tmpAnzahlAufgaben;
        _tmpAnzahlAufgaben = _cursor.getInt(_cursorIndexOfAnzahlAufgaben);
        _result.setAnzahlAufgaben(_tmpAnzahlAufgaben);
        final boolean _tmpAbwahl;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAbwahl);
        _tmpAbwahl = _tmp_1 != 0;
        _result.setAbwahl(_tmpAbwahl);
        final boolean _tmpUnbeantwortet;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUnbeantwortet);
        _tmpUnbeantwortet = _tmp_2 != 0;
        _result.setUnbeantwortet(_tmpUnbeantwortet);
        final boolean _tmpUnleserlich;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfUnleserlich);
        _tmpUnleserlich = _tmp_3 != 0;
        _result.setUnleserlich(_tmpUnleserlich);
        final int _tmpAnzahlAbwahlen;
        _tmpAnzahlAbwahlen = _cursor.getInt(_cursorIndexOfAnzahlAbwahlen);
        _result.setAnzahlAbwahlen(_tmpAnzahlAbwahlen);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed even when the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * IdValueRoomConverter is called only through static methods here, so no converter instance has
   * to be supplied.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

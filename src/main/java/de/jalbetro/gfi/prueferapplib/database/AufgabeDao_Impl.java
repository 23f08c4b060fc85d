/*
 * Maps AufgabeData objects to and from the AUFGABE table through a RoomDatabase. The constructor
 * builds three statement adapters once, and they handle all writes; three query methods read rows
 * back. Each write method runs its whole list inside one transaction, so the list is stored or
 * rolled back as a unit. On read, every row becomes a new AufgabeData: ID and TERMIN_ID go through
 * IdValueRoomConverter, the three decimal fields go through DecimalValueRoomConverter as strings,
 * and the four flags are 0/1 integers. In each write adapter, the order of the bind calls must
 * match the column order in its SQL text.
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

import de.jalbetro.gfi.prueferapplib.data.AufgabeData;
import de.jalbetro.gfi.prueferapplib.data.converter.DecimalValueRoomConverter;
import de.jalbetro.gfi.prueferapplib.data.converter.IdValueRoomConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AufgabeDao_Impl extends AufgabeDao {
  // The shared database. Every transaction and query in this class goes through it.
  private final RoomDatabase __db;

  // Holds one prepared INSERT statement that is reused for each element of a list.
  private final EntityInsertionAdapter<AufgabeData> __insertionAdapterOfAufgabeData;

  // Delete statement that matches rows by ID only.
  private final EntityDeletionOrUpdateAdapter<AufgabeData> __deletionAdapterOfAufgabeData;

  // Update statement that rewrites every column of the row whose ID matches.
  private final EntityDeletionOrUpdateAdapter<AufgabeData> __updateAdapterOfAufgabeData;

  public AufgabeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAufgabeData = new EntityInsertionAdapter<AufgabeData>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE deletes a row that conflicts on a unique constraint and writes the new
        // one. Inserting an Aufgabe that already exists therefore overwrites it instead of
        // failing.
        return "INSERT OR REPLACE INTO `AUFGABE` (`ID`,`TERMIN_ID`,`BERUFS_NR`,`FACH_NR`,`AUFGABEN_NR`,`BEZEICHNUNG`,`DIVISOR`,`FAKTOR`,`ERFASSUNGS_STELLEN`,`KOMMA_STELLEN`,`MAXIMAL_PUNKTE`,`REIHENFOLGE`,`ABWAHL`,`UNBEANTWORTET`,`UNLESERLICH`,`IMMER_RICHTIG`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final AufgabeData value) {
        // Ids are stored as the string IdValueRoomConverter produces. A null result binds SQL NULL
        // instead of calling bindString, which rejects null.
        final String _tmp;
        _tmp = IdValueRoomConverter.toValue(value.getId());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = IdValueRoomConverter.toValue(value.getTerminId());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        // Primitive int fields cannot be null, so they are bound directly as longs with no null
        // check.
        stmt.bindLong(3, value.getBerufsNr());
        stmt.bindLong(4, value.getFachNr());
        if (value.getAufgabeNr() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAufgabeNr());
        }
        if (value.getBezeichnung() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBezeichnung());
        }
        final String _tmp_2;
        // Decimal values are stored as converter strings and turned back into objects with
        // fromValue in the select methods.
        _tmp_2 = DecimalValueRoomConverter.toValue(value.getDivisor());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = DecimalValueRoomConverter.toValue(value.getFaktor());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        stmt.bindLong(9, value.getErfassungsStellen());
        stmt.bindLong(10, value.getKommaStellen());
        final String _tmp_4;
        _tmp_4 = DecimalValueRoomConverter.toValue(value.getMaximalPunkte());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        stmt.bindLong(12, value.getReihenfolge());
        // SQLite has no boolean type, so each flag is stored as 1 or 0. On read, any nonzero value
        // counts as true.
        final int _tmp_5;
        _tmp_5 = value.isAbwahl() ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isUnbeantwortet() ? 1 : 0;
        stmt.bindLong(14, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isUnleserlich() ? 1 : 0;
        stmt.bindLong(15, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isImmerRichig() ? 1 : 0;
        stmt.bindLong(16, _tmp_8);
      }
    };
    this.__deletionAdapterOfAufgabeData = new EntityDeletionOrUpdateAdapter<AufgabeData>(__db) {
      @Override
      protected String createQuery() {
        // Only the ID is compared; the other fields of the passed object are ignored. If the ID
        // converts to null, the condition ID = NULL is never true in SQL, so nothing is deleted
        // for that element.
        return "DELETE FROM `AUFGABE` WHERE `ID` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final AufgabeData value) {
        final String _tmp;
        _tmp = IdValueRoomConverter.toValue(value.getId());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
      }
    };
    this.__updateAdapterOfAufgabeData = new EntityDeletionOrUpdateAdapter<AufgabeData>(__db) {
      @Override
      protected String createQuery() {
        // UPDATE OR REPLACE resolves a unique-constraint clash by deleting the other conflicting
        // row. The SET list also writes ID, with the same value as the WHERE key.
        return "UPDATE OR REPLACE `AUFGABE` SET `ID` = ?,`TERMIN_ID` = ?,`BERUFS_NR` = ?,`FACH_NR` = ?,`AUFGABEN_NR` = ?,`BEZEICHNUNG` = ?,`DIVISOR` = ?,`FAKTOR` = ?,`ERFASSUNGS_STELLEN` = ?,`KOMMA_STELLEN` = ?,`MAXIMAL_PUNKTE` = ?,`REIHENFOLGE` = ?,`ABWAHL` = ?,`UNBEANTWORTET` = ?,`UNLESERLICH` = ?,`IMMER_RICHTIG` = ? WHERE `ID` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final AufgabeData value) {
        final String _tmp;
        _tmp = IdValueRoomConverter.toValue(value.getId());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = IdValueRoomConverter.toValue(value.getTerminId());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        stmt.bindLong(3, value.getBerufsNr());
        stmt.bindLong(4, value.getFachNr());
        if (value.getAufgabeNr() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAufgabeNr());
        }
        if (value.getBezeichnung() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBezeichnung());
        }
        final String _tmp_2;
        _tmp_2 = DecimalValueRoomConverter.toValue(value.getDivisor());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = DecimalValueRoomConverter.toValue(value.getFaktor());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        stmt.bindLong(9, value.getErfassungsStellen());
        stmt.bindLong(10, value.getKommaStellen());
        final String _tmp_4;
        _tmp_4 = DecimalValueRoomConverter.toValue(value.getMaximalPunkte());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        stmt.bindLong(12, value.getReihenfolge());
        final int _tmp_5;
        _tmp_5 = value.isAbwahl() ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isUnbeantwortet() ? 1 : 0;
        stmt.bindLong(14, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isUnleserlich() ? 1 : 0;
        stmt.bindLong(15, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isImmerRichig() ? 1 : 0;
        stmt.bindLong(16, _tmp_8);
        // Placeholder 17 is the WHERE key and comes from the same getId call as placeholder 1. If
        // no row has that ID, nothing changes and nothing is inserted.
        final String _tmp_9;
        _tmp_9 = IdValueRoomConverter.toValue(value.getId());
        if (_tmp_9 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_9);
        }
      }
    };
  }

  @Override
  public void insert(final List<AufgabeData> data) {
    // Blocks this blocking call from running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If any element fails, setTransactionSuccessful is skipped and endTransaction rolls back the
    // whole list. For example, if the second of three inserts throws, the first is undone too.
    __db.beginTransaction();
    try {
      // Executes the shared statement once per element, in list order.
      __insertionAdapterOfAufgabeData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<AufgabeData> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per element. An empty list runs no statements and commits an empty
      // transaction. The affected-row count that handleMultiple returns is not passed on.
      __deletionAdapterOfAufgabeData.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<AufgabeData> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing pattern as delete: if one element fails, every earlier update in the
      // list is rolled back.
      __updateAdapterOfAufgabeData.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AufgabeData> select() {
    // There is no filter and no ORDER BY, so rows come back in whatever order SQLite returns them.
    final String _sql = "select * from AUFGABE";
    // Takes a pooled query object with zero arguments. The finally block releases it so it can be
    // reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Reads the live cursor without copying it first and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is missing, so a table without any of these sixteen columns fails here instead
      // of leaving fields unset.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfTerminId = CursorUtil.getColumnIndexOrThrow(_cursor, "TERMIN_ID");
      final int _cursorIndexOfBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BERUFS_NR");
      final int _cursorIndexOfFachNr = CursorUtil.getColumnIndexOrThrow(_cursor, "FACH_NR");
      final int _cursorIndexOfAufgabeNr = CursorUtil.getColumnIndexOrThrow(_cursor, "AUFGABEN_NR");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "BEZEICHNUNG");
      final int _cursorIndexOfDivisor = CursorUtil.getColumnIndexOrThrow(_cursor, "DIVISOR");
      final int _cursorIndexOfFaktor = CursorUtil.getColumnIndexOrThrow(_cursor, "FAKTOR");
      final int _cursorIndexOfErfassungsStellen = CursorUtil.getColumnIndexOrThrow(_cursor, "ERFASSUNGS_STELLEN");
      final int _cursorIndexOfKommaStellen = CursorUtil.getColumnIndexOrThrow(_cursor, "KOMMA_STELLEN");
      final int _cursorIndexOfMaximalPunkte = CursorUtil.getColumnIndexOrThrow(_cursor, "MAXIMAL_PUNKTE");
      final int _cursorIndexOfReihenfolge = CursorUtil.getColumnIndexOrThrow(_cursor, "REIHENFOLGE");
      final int _cursorIndexOfAbwahl = CursorUtil.getColumnIndexOrThrow(_cursor, "ABWAHL");
      final int _cursorIndexOfUnbeantwortet = CursorUtil.getColumnIndexOrThrow(_cursor, "UNBEANTWORTET");
      final int _cursorIndexOfUnleserlich = CursorUtil.getColumnIndexOrThrow(_cursor, "UNLESERLICH");
      final int _cursorIndexOfImmerRichig = CursorUtil.getColumnIndexOrThrow(_cursor, "IMMER_RICHTIG");
      // The list is presized to the cursor's row count so it does not need to grow while rows are
      // added.
      final List<AufgabeData> _result = new ArrayList<AufgabeData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AufgabeData _item;
        _item = new AufgabeData();
        final String _tmp;
        // Checks for NULL before calling getString so that a NULL cell reaches the converter as
        // Java null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(IdValueRoomConverter.fromValue(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTerminId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTerminId);
        }
        _item.setTerminId(IdValueRoomConverter.fromValue(_tmp_1));
        _item.setBerufsNr(_cursor.getInt(_cursorIndexOfBerufsNr));
        _item.setFachNr(_cursor.getInt(_cursorIndexOfFachNr));
        if (_cursor.isNull(_cursorIndexOfAufgabeNr)) {
          _item.setAufgabeNr(null);
        } else {
          _item.setAufgabeNr(_cursor.getString(_cursorIndexOfAufgabeNr));
        }
        if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
          _item.setBezeichnung(null);
        } else {
          _item.setBezeichnung(_cursor.getString(_cursorIndexOfBezeichnung));
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDivisor)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDivisor);
        }
        _item.setDivisor(DecimalValueRoomConverter.fromValue(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfFaktor)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfFaktor);
        }
        _item.setFaktor(DecimalValueRoomConverter.fromValue(_tmp_3));
        _item.setErfassungsStellen(_cursor.getInt(_cursorIndexOfErfassungsStellen));
        _item.setKommaStellen(_cursor.getInt(_cursorIndexOfKommaStellen));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfMaximalPunkte)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfMaximalPunkte);
        }
        _item.setMaximalPunkte(DecimalValueRoomConverter.fromValue(_tmp_4));
        _item.setReihenfolge(_cursor.getInt(_cursorIndexOfReihenfolge));
        final boolean _tmp_5;
        // Converts the stored integer back to a flag: 1 gives true and 0 gives false.
        _tmp_5 = _cursor.getInt(_cursorIndexOfAbwahl) != 0;
        _item.setAbwahl(_tmp_5);
        final boolean _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfUnbeantwortet) != 0;
        _item.setUnbeantwortet(_tmp_6);
        final boolean _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfUnleserlich) != 0;
        _item.setUnleserlich(_tmp_7);
        final boolean _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfImmerRichig) != 0;
        _item.setImmerRichig(_tmp_8);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally happens even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AufgabeData> select(final int berufsNr, final int fachNr, final String termin) {
    // Same column mapping as select(), restricted by the three keys and sorted by REIHENFOLGE
    // ascending, so tasks come back in their display order.
    final String _sql = "select * from AUFGABE where BERUFS_NR = ? and FACH_NR = ? and TERMIN_ID = ? order by REIHENFOLGE asc";
    // Three placeholders, bound 1 to 3 in the order they appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, berufsNr);
    _argIndex = 2;
    _statement.bindLong(_argIndex, fachNr);
    _argIndex = 3;
    // A null termin binds NULL, and TERMIN_ID = NULL is never true in SQL. A null termin therefore
    // always gives an empty list, even for rows whose TERMIN_ID is NULL.
    if (termin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, termin);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfTerminId = CursorUtil.getColumnIndexOrThrow(_cursor, "TERMIN_ID");
      final int _cursorIndexOfBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BERUFS_NR");
      final int _cursorIndexOfFachNr = CursorUtil.getColumnIndexOrThrow(_cursor, "FACH_NR");
      final int _cursorIndexOfAufgabeNr = CursorUtil.getColumnIndexOrThrow(_cursor, "AUFGABEN_NR");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "BEZEICHNUNG");
      final int _cursorIndexOfDivisor = CursorUtil.getColumnIndexOrThrow(_cursor, "DIVISOR");
      final int _cursorIndexOfFaktor = CursorUtil.getColumnIndexOrThrow(_cursor, "FAKTOR");
      final int _cursorIndexOfErfassungsStellen = CursorUtil.getColumnIndexOrThrow(_cursor, "ERFASSUNGS_STELLEN");
      final int _cursorIndexOfKommaStellen = CursorUtil.getColumnIndexOrThrow(_cursor, "KOMMA_STELLEN");
      final int _cursorIndexOfMaximalPunkte = CursorUtil.getColumnIndexOrThrow(_cursor, "MAXIMAL_PUNKTE");
      final int _cursorIndexOfReihenfolge = CursorUtil.getColumnIndexOrThrow(_cursor, "REIHENFOLGE");
      final int _cursorIndexOfAbwahl = CursorUtil.getColumnIndexOrThrow(_cursor, "ABWAHL");
      final int _cursorIndexOfUnbeantwortet = CursorUtil.getColumnIndexOrThrow(_cursor, "UNBEANTWORTET");
      final int _cursorIndexOfUnleserlich = CursorUtil.getColumnIndexOrThrow(_cursor, "UNLESERLICH");
      final int _cursorIndexOfImmerRichig = CursorUtil.getColumnIndexOrThrow(_cursor, "IMMER_RICHTIG");
      final List<AufgabeData> _result = new ArrayList<AufgabeData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AufgabeData _item;
        _item = new AufgabeData();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(IdValueRoomConverter.fromValue(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTerminId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTerminId);
        }
        _item.setTerminId(IdValueRoomConverter.fromValue(_tmp_1));
        _item.setBerufsNr(_cursor.getInt(_cursorIndexOfBerufsNr));
        _item.setFachNr(_cursor.getInt(_cursorIndexOfFachNr));
        if (_cursor.isNull(_cursorIndexOfAufgabeNr)) {
          _item.setAufgabeNr(null);
        } else {
          _item.setAufgabeNr(_cursor.getString(_cursorIndexOfAufgabeNr));
        }
        if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
          _item.setBezeichnung(null);
        } else {
          _item.setBezeichnung(_cursor.getString(_cursorIndexOfBezeichnung));
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDivisor)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDivisor);
        }
        _item.setDivisor(DecimalValueRoomConverter.fromValue(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfFaktor)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfFaktor);
        }
        _item.setFaktor(DecimalValueRoomConverter.fromValue(_tmp_3));
        _item.setErfassungsStellen(_cursor.getInt(_cursorIndexOfErfassungsStellen));
        _item.setKommaStellen(_cursor.getInt(_cursorIndexOfKommaStellen));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfMaximalPunkte)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfMaximalPunkte);
        }
        _item.setMaximalPunkte(DecimalValueRoomConverter.fromValue(_tmp_4));
        _item.setReihenfolge(_cursor.getInt(_cursorIndexOfReihenfolge));
        final boolean _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfAbwahl) != 0;
        _item.setAbwahl(_tmp_5);
        final boolean _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfUnbeantwortet) != 0;
        _item.setUnbeantwortet(_tmp_6);
        final boolean _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfUnleserlich) != 0;
        _item.setUnleserlich(_tmp_7);
        final boolean _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfImmerRichig) != 0;
        _item.setImmerRichig(_tmp_8);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count(final int berufsNr, final int fachNr, final String termin) {
    // count(ID) counts only matching rows whose ID is not NULL. The aggregate returns a single row
    // whatever the sort clause says.
    final String _sql = "select count(ID) from AUFGABE where BERUFS_NR = ? and FACH_NR = ? and TERMIN_ID = ? order by REIHENFOLGE asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, berufsNr);
    _argIndex = 2;
    _statement.bindLong(_argIndex, fachNr);
    _argIndex = 3;
    // As in select, a null termin matches no row, so the count is 0.
    if (termin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, termin);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The aggregate yields one row, holding 0 when nothing matches. The else branch only covers
      // a cursor that comes back empty.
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

  // Returns an empty list: this DAO calls its converters statically and needs no converter
  // instances supplied to the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

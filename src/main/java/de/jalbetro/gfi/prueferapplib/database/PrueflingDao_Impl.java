/*
 * Stores and loads PrueflingData records in the PRUEFLING table of a Room database, implementing
 * the abstract PrueflingDao. Writes use three statement adapters built once in the constructor,
 * each binding an object's fields to positional parameters, and insert, delete and update run a
 * whole list in one transaction. Reads bind their arguments into a pooled RoomSQLiteQuery, run it
 * on the shared database, resolve column indexes by name and copy each row into a new
 * PrueflingData. Id fields cross as strings through IdValueRoomConverter: toValue on write,
 * fromValue on read. Each query closes its cursor and releases its statement in a finally block.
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

import de.jalbetro.gfi.prueferapplib.data.PrueflingData;
import de.jalbetro.gfi.prueferapplib.data.converter.IdValueRoomConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PrueflingDao_Impl extends PrueflingDao {
  /**
   * Shared by every method. The three adapters below are bound to it at construction, so all
   * writes and reads go to the same database.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every insert call; it binds each list element into its INSERT statement in turn.
   */
  private final EntityInsertionAdapter<PrueflingData> __insertionAdapterOfPrueflingData;

  /**
   * Matches rows by the ID column only; no other field of the passed object affects which row is
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter<PrueflingData> __deletionAdapterOfPrueflingData;

  /**
   * Rewrites every column of the row whose ID matches the passed object's id.
   */
  private final EntityDeletionOrUpdateAdapter<PrueflingData> __updateAdapterOfPrueflingData;

  /**
   * Builds the three write adapters up front. Queries create and release their own statements per
   * call, so only the writes keep state beyond __db.
   */
  public PrueflingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, a new row that breaks a uniqueness constraint makes SQLite delete
    // the conflicting row and insert this one, so such a conflict overwrites instead of failing.
    this.__insertionAdapterOfPrueflingData = new EntityInsertionAdapter<PrueflingData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PRUEFLING` (`ID`,`KNR`,`BERUFS_NR`,`FACH_NR`,`BASIS_BERUFS_NR`,`BASIS_FACH_NR`,`TERMIN_ID`,`PRUEFUNGSGRUPPE_ID`,`PRUEFLINGS_NR`,`ANZAHL_AUFGABEN`,`VORNAME`,`NACHNAME`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter positions 1 to 12 follow the column list in createQuery; reordering either side
      // without the other stores values in the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, PrueflingData value) {
        final String _tmp;
        // The id object is turned into its stored string. A null result is written as SQL NULL,
        // because the Android bindString rejects null.
        _tmp = IdValueRoomConverter.toValue(value.getId());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // KNR, BERUFS_NR and FACH_NR are bound directly with no null branch, unlike the basis
        // numbers and names that follow.
        stmt.bindLong(2, value.getKnr());
        stmt.bindLong(3, value.getBerufsNr());
        stmt.bindLong(4, value.getFachNr());
        // The basis numbers are nullable. A missing one is stored as NULL, not 0, so selectBasis
        // and existsBasis cannot match it by number.
        if (value.getBasisBerufsNr() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getBasisBerufsNr());
        }
        if (value.getBasisFachNr() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getBasisFachNr());
        }
        final String _tmp_1;
        // TERMIN_ID and PRUEFUNGSGRUPPE_ID go through the same converter as ID, so the reads can
        // rebuild them with fromValue.
        _tmp_1 = IdValueRoomConverter.toValue(value.getTerminId());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = IdValueRoomConverter.toValue(value.getPruefungsGruppeID());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        stmt.bindLong(9, value.getPrueflingsNr());
        stmt.bindLong(10, value.getAnzahlAufgaben());
        // Names may be absent. Null is stored as NULL rather than as some placeholder text.
        if (value.getVorname() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVorname());
        }
        if (value.getNachname() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNachname());
        }
      }
    };
    // Only position 1 is bound. If the id converts to null, the clause becomes ID = NULL, which
    // SQL never treats as true, so nothing is deleted.
    this.__deletionAdapterOfPrueflingData = new EntityDeletionOrUpdateAdapter<PrueflingData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PRUEFLING` WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrueflingData value) {
        final String _tmp;
        _tmp = IdValueRoomConverter.toValue(value.getId());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
      }
    };
    // With UPDATE OR REPLACE, if the new values collide with another row's unique key, SQLite
    // removes that other row instead of failing the update.
    this.__updateAdapterOfPrueflingData = new EntityDeletionOrUpdateAdapter<PrueflingData>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `PRUEFLING` SET `ID` = ?,`KNR` = ?,`BERUFS_NR` = ?,`FACH_NR` = ?,`BASIS_BERUFS_NR` = ?,`BASIS_FACH_NR` = ?,`TERMIN_ID` = ?,`PRUEFUNGSGRUPPE_ID` = ?,`PRUEFLINGS_NR` = ?,`ANZAHL_AUFGABEN` = ?,`VORNAME` = ?,`NACHNAME` = ? WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrueflingData value) {
        // Positions 1 to 12 are bound exactly as in the insert adapter; position 13 supplies the
        // WHERE value.
        final String _tmp;
        _tmp = IdValueRoomConverter.toValue(value.getId());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getKnr());
        stmt.bindLong(3, value.getBerufsNr());
        stmt.bindLong(4, value.getFachNr());
        if (value.getBasisBerufsNr() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getBasisBerufsNr());
        }
        if (value.getBasisFachNr() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getBasisFachNr());
        }
        final String _tmp_1;
        _tmp_1 = IdValueRoomConverter.toValue(value.getTerminId());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = IdValueRoomConverter.toValue(value.getPruefungsGruppeID());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        stmt.bindLong(9, value.getPrueflingsNr());
        stmt.bindLong(10, value.getAnzahlAufgaben());
        if (value.getVorname() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVorname());
        }
        if (value.getNachname() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNachname());
        }
        // The id is converted a second time for the WHERE clause. SET ID = ? therefore writes back
        // the same value and the row keeps its id, and an object whose id matches no row changes
        // nothing.
        final String _tmp_3;
        _tmp_3 = IdValueRoomConverter.toValue(value.getId());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
      }
    };
  }

  /**
   * The whole list is written in one transaction. If any element's insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls every row back. An empty list
   * writes nothing.
   */
  @Override
  public void insert(final List<PrueflingData> prueflingDataList) {
    // Room checks that no suspending transaction is active on this thread before a blocking
    // database call; every method here that touches the database makes this check first.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrueflingData.insert(prueflingDataList);
      // Must stay the last step in the try block, because anything that threw after it would still
      // be committed by endTransaction.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<PrueflingData> prueflingDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element. Elements whose ID matches no row are
      // passed over without error, and the affected-row total it returns is discarded.
      __deletionAdapterOfPrueflingData.handleMultiple(prueflingDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<PrueflingData> prueflingDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as insert. Elements are applied in list order, so two objects
      // with the same id leave the later one's values in the row.
      __updateAdapterOfPrueflingData.handleMultiple(prueflingDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every row. There is no ORDER BY, so the order is whatever SQLite yields and must not
   * be relied on.
   */
  @Override
  public List<PrueflingData> select() {
    final String _sql = "select * from PRUEFLING";
    // acquire takes the number of bind arguments, here 0, and hands back a pooled statement that
    // must be released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, with no copy requested, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by column name once, before the loop. If the result lacks any of
      // these columns, getColumnIndexOrThrow throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfKnr = CursorUtil.getColumnIndexOrThrow(_cursor, "KNR");
      final int _cursorIndexOfBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BERUFS_NR");
      final int _cursorIndexOfFachNr = CursorUtil.getColumnIndexOrThrow(_cursor, "FACH_NR");
      final int _cursorIndexOfBasisBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_BERUFS_NR");
      final int _cursorIndexOfBasisFachNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_FACH_NR");
      final int _cursorIndexOfTerminId = CursorUtil.getColumnIndexOrThrow(_cursor, "TERMIN_ID");
      final int _cursorIndexOfPruefungsGruppeID = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFUNGSGRUPPE_ID");
      final int _cursorIndexOfPrueflingsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFLINGS_NR");
      final int _cursorIndexOfAnzahlAufgaben = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_AUFGABEN");
      final int _cursorIndexOfVorname = CursorUtil.getColumnIndexOrThrow(_cursor, "VORNAME");
      final int _cursorIndexOfNachname = CursorUtil.getColumnIndexOrThrow(_cursor, "NACHNAME");
      // Sized with the row count so the list does not grow while filling; an empty table yields an
      // empty list, never null.
      final List<PrueflingData> _result = new ArrayList<PrueflingData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PrueflingData _item;
        _item = new PrueflingData();
        final String _tmp;
        // For each nullable column, isNull is tested first so that a stored NULL turns back into
        // null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfId);
        }
        // fromValue rebuilds the id object from the stored string, the reverse of toValue in the
        // write adapters.
        _item.setId(IdValueRoomConverter.fromValue(_tmp));
        // These three numbers are read with getInt and no null test, mirroring the direct binds on
        // write.
        _item.setKnr(_cursor.getInt(_cursorIndexOfKnr));
        _item.setBerufsNr(_cursor.getInt(_cursorIndexOfBerufsNr));
        _item.setFachNr(_cursor.getInt(_cursorIndexOfFachNr));
        final Integer _tmp_1;
        // getInt returns a primitive and cannot express NULL. The isNull test is what lets a row
        // stored with BASIS_BERUFS_NR NULL come back as null instead of a number.
        if (_cursor.isNull(_cursorIndexOfBasisBerufsNr)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfBasisBerufsNr);
        }
        _item.setBasisBerufsNr(_tmp_1);
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfBasisFachNr)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfBasisFachNr);
        }
        _item.setBasisFachNr(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTerminId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTerminId);
        }
        _item.setTerminId(IdValueRoomConverter.fromValue(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPruefungsGruppeID)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPruefungsGruppeID);
        }
        _item.setPruefungsGruppeID(IdValueRoomConverter.fromValue(_tmp_4));
        _item.setPrueflingsNr(_cursor.getInt(_cursorIndexOfPrueflingsNr));
        _item.setAnzahlAufgaben(_cursor.getInt(_cursorIndexOfAnzahlAufgaben));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfVorname)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfVorname);
        }
        _item.setVorname(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfNachname)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfNachname);
        }
        _item.setNachname(_tmp_6);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs before the statement is released. Both steps run even when a column lookup or a
      // converter call throws.
      _cursor.close();
      // Returns the statement to the RoomSQLiteQuery pool; the object must not be used after this.
      _statement.release();
    }
  }

  /**
   * Returns the rows for one KNR, BERUFS_NR, FACH_NR and terminId, sorted by PRUEFLINGS_NR
   * ascending. For example, stored numbers 3, 1, 2 come back as 1, 2, 3.
   */
  @Override
  protected List<PrueflingData> select(final int knr, final int berufsNr, final int fachNr,
      final String terminId) {
    final String _sql = "select * from PRUEFLING where KNR = ? and BERUFS_NR = ? and FACH_NR = ? and TERMIN_ID = ? order by PRUEFLINGS_NR asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Parameter indexes start at 1 and match the four placeholders in _sql from left to right.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, knr);
    _argIndex = 2;
    _statement.bindLong(_argIndex, berufsNr);
    _argIndex = 3;
    _statement.bindLong(_argIndex, fachNr);
    _argIndex = 4;
    // A null terminId is bound as NULL, and TERMIN_ID = NULL is never true in SQL, so the result
    // is empty even for rows whose TERMIN_ID is NULL.
    if (terminId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, terminId);
    }
    __db.assertNotSuspendingTransaction();
    // Same cursor handling and row mapping as select(); only the filter and the order differ.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfKnr = CursorUtil.getColumnIndexOrThrow(_cursor, "KNR");
      final int _cursorIndexOfBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BERUFS_NR");
      final int _cursorIndexOfFachNr = CursorUtil.getColumnIndexOrThrow(_cursor, "FACH_NR");
      final int _cursorIndexOfBasisBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_BERUFS_NR");
      final int _cursorIndexOfBasisFachNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_FACH_NR");
      final int _cursorIndexOfTerminId = CursorUtil.getColumnIndexOrThrow(_cursor, "TERMIN_ID");
      final int _cursorIndexOfPruefungsGruppeID = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFUNGSGRUPPE_ID");
      final int _cursorIndexOfPrueflingsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFLINGS_NR");
      final int _cursorIndexOfAnzahlAufgaben = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_AUFGABEN");
      final int _cursorIndexOfVorname = CursorUtil.getColumnIndexOrThrow(_cursor, "VORNAME");
      final int _cursorIndexOfNachname = CursorUtil.getColumnIndexOrThrow(_cursor, "NACHNAME");
      final List<PrueflingData> _result = new ArrayList<PrueflingData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PrueflingData _item;
        _item = new PrueflingData();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(IdValueRoomConverter.fromValue(_tmp));
        _item.setKnr(_cursor.getInt(_cursorIndexOfKnr));
        _item.setBerufsNr(_cursor.getInt(_cursorIndexOfBerufsNr));
        _item.setFachNr(_cursor.getInt(_cursorIndexOfFachNr));
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBasisBerufsNr)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfBasisBerufsNr);
        }
        _item.setBasisBerufsNr(_tmp_1);
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfBasisFachNr)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfBasisFachNr);
        }
        _item.setBasisFachNr(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTerminId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTerminId);
        }
        _item.setTerminId(IdValueRoomConverter.fromValue(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPruefungsGruppeID)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPruefungsGruppeID);
        }
        _item.setPruefungsGruppeID(IdValueRoomConverter.fromValue(_tmp_4));
        _item.setPrueflingsNr(_cursor.getInt(_cursorIndexOfPrueflingsNr));
        _item.setAnzahlAufgaben(_cursor.getInt(_cursorIndexOfAnzahlAufgaben));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfVorname)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfVorname);
        }
        _item.setVorname(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfNachname)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfNachname);
        }
        _item.setNachname(_tmp_6);
        _result.add(_item);
      }
      // When nothing matches, the list is empty rather than null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like select with four arguments, but the filter is on BASIS_BERUFS_NR and BASIS_FACH_NR. Rows
   * whose basis columns are NULL never match, whatever numbers are passed.
   */
  @Override
  protected List<PrueflingData> selectBasis(final int knr, final int basisBerufsNr,
      final int basisFachNr, final String terminId) {
    final String _sql = "select * from PRUEFLING where KNR = ? and BASIS_BERUFS_NR = ? and BASIS_FACH_NR = ? and TERMIN_ID = ? order by PRUEFLINGS_NR asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, knr);
    _argIndex = 2;
    _statement.bindLong(_argIndex, basisBerufsNr);
    _argIndex = 3;
    _statement.bindLong(_argIndex, basisFachNr);
    _argIndex = 4;
    // Same null rule as in select: a null terminId matches no row.
    if (terminId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, terminId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfKnr = CursorUtil.getColumnIndexOrThrow(_cursor, "KNR");
      final int _cursorIndexOfBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BERUFS_NR");
      final int _cursorIndexOfFachNr = CursorUtil.getColumnIndexOrThrow(_cursor, "FACH_NR");
      final int _cursorIndexOfBasisBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_BERUFS_NR");
      final int _cursorIndexOfBasisFachNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_FACH_NR");
      final int _cursorIndexOfTerminId = CursorUtil.getColumnIndexOrThrow(_cursor, "TERMIN_ID");
      final int _cursorIndexOfPruefungsGruppeID = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFUNGSGRUPPE_ID");
      final int _cursorIndexOfPrueflingsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFLINGS_NR");
      final int _cursorIndexOfAnzahlAufgaben = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_AUFGABEN");
      final int _cursorIndexOfVorname = CursorUtil.getColumnIndexOrThrow(_cursor, "VORNAME");
      final int _cursorIndexOfNachname = CursorUtil.getColumnIndexOrThrow(_cursor, "NACHNAME");
      final List<PrueflingData> _result = new ArrayList<PrueflingData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PrueflingData _item;
        _item = new PrueflingData();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(IdValueRoomConverter.fromValue(_tmp));
        _item.setKnr(_cursor.getInt(_cursorIndexOfKnr));
        _item.setBerufsNr(_cursor.getInt(_cursorIndexOfBerufsNr));
        _item.setFachNr(_cursor.getInt(_cursorIndexOfFachNr));
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBasisBerufsNr)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfBasisBerufsNr);
        }
        _item.setBasisBerufsNr(_tmp_1);
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfBasisFachNr)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfBasisFachNr);
        }
        _item.setBasisFachNr(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTerminId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTerminId);
        }
        _item.setTerminId(IdValueRoomConverter.fromValue(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPruefungsGruppeID)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPruefungsGruppeID);
        }
        _item.setPruefungsGruppeID(IdValueRoomConverter.fromValue(_tmp_4));
        _item.setPrueflingsNr(_cursor.getInt(_cursorIndexOfPrueflingsNr));
        _item.setAnzahlAufgaben(_cursor.getInt(_cursorIndexOfAnzahlAufgaben));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfVorname)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfVorname);
        }
        _item.setVorname(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfNachname)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfNachname);
        }
        _item.setNachname(_tmp_6);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads one row by its stored id string; LIMIT 1 stops at the first match.
   */
  @Override
  public PrueflingData selectPruefling(final String prueflingId) {
    final String _sql = "select * from PRUEFLING where ID = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the method returns null.
    if (prueflingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prueflingId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfKnr = CursorUtil.getColumnIndexOrThrow(_cursor, "KNR");
      final int _cursorIndexOfBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BERUFS_NR");
      final int _cursorIndexOfFachNr = CursorUtil.getColumnIndexOrThrow(_cursor, "FACH_NR");
      final int _cursorIndexOfBasisBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_BERUFS_NR");
      final int _cursorIndexOfBasisFachNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_FACH_NR");
      final int _cursorIndexOfTerminId = CursorUtil.getColumnIndexOrThrow(_cursor, "TERMIN_ID");
      final int _cursorIndexOfPruefungsGruppeID = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFUNGSGRUPPE_ID");
      final int _cursorIndexOfPrueflingsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFLINGS_NR");
      final int _cursorIndexOfAnzahlAufgaben = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_AUFGABEN");
      final int _cursorIndexOfVorname = CursorUtil.getColumnIndexOrThrow(_cursor, "VORNAME");
      final int _cursorIndexOfNachname = CursorUtil.getColumnIndexOrThrow(_cursor, "NACHNAME");
      final PrueflingData _result;
      // moveToFirst is false on an empty result, which leads to the else branch.
      if(_cursor.moveToFirst()) {
        _result = new PrueflingData();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(IdValueRoomConverter.fromValue(_tmp));
        _result.setKnr(_cursor.getInt(_cursorIndexOfKnr));
        _result.setBerufsNr(_cursor.getInt(_cursorIndexOfBerufsNr));
        _result.setFachNr(_cursor.getInt(_cursorIndexOfFachNr));
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBasisBerufsNr)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfBasisBerufsNr);
        }
        _result.setBasisBerufsNr(_tmp_1);
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfBasisFachNr)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfBasisFachNr);
        }
        _result.setBasisFachNr(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTerminId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTerminId);
        }
        _result.setTerminId(IdValueRoomConverter.fromValue(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPruefungsGruppeID)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPruefungsGruppeID);
        }
        _result.setPruefungsGruppeID(IdValueRoomConverter.fromValue(_tmp_4));
        _result.setPrueflingsNr(_cursor.getInt(_cursorIndexOfPrueflingsNr));
        _result.setAnzahlAufgaben(_cursor.getInt(_cursorIndexOfAnzahlAufgaben));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfVorname)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfVorname);
        }
        _result.setVorname(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfNachname)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfNachname);
        }
        _result.setNachname(_tmp_6);
      } else {
        // A missing row yields null rather than an empty object, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Checks whether a row with these five values exists. EXISTS yields a single row holding 1 or 0,
   * and getInt(0) != 0 turns it into the boolean. A null terminId gives false by the same NULL
   * rule as select.
   */
  @Override
  protected boolean exists(final int knr, final int berufsNr, final int fachNr,
      final String terminId, final int prueflingsNr) {
    final String _sql = "select exists(select 1 from PRUEFLING where KNR = ? and BERUFS_NR = ? and FACH_NR = ? and TERMIN_ID = ? and PRUEFLINGS_NR = ? limit 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, knr);
    _argIndex = 2;
    _statement.bindLong(_argIndex, berufsNr);
    _argIndex = 3;
    _statement.bindLong(_argIndex, fachNr);
    _argIndex = 4;
    if (terminId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, terminId);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, prueflingsNr);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // The else branch returns false if the cursor comes back with no row.
      if(_cursor.moveToFirst()) {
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
   * Same as exists but on the basis columns; a row with NULL BASIS_BERUFS_NR or BASIS_FACH_NR is
   * never found.
   */
  @Override
  protected boolean existsBasis(final int knr, final int basisBerufsNr, final int basisFachNr,
      final String terminId, final int prueflingsNr) {
    final String _sql = "select exists(select 1 from PRUEFLING where KNR = ? and BASIS_BERUFS_NR = ? and BASIS_FACH_NR = ? and TERMIN_ID = ? and PRUEFLINGS_NR = ? limit 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, knr);
    _argIndex = 2;
    _statement.bindLong(_argIndex, basisBerufsNr);
    _argIndex = 3;
    _statement.bindLong(_argIndex, basisFachNr);
    _argIndex = 4;
    if (terminId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, terminId);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, prueflingsNr);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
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
   * COUNT(ID) skips rows whose ID is NULL, so it can be lower than the number of rows select()
   * returns. An empty table gives 0.
   */
  @Override
  public int count() {
    final String _sql = "SELECT COUNT(ID) FROM PRUEFLING";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY returns one row, so the else value of 0 is only a fallback.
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

  /**
   * Returns each Pruefling that has at least one PRUEFLING_FELD row with GEAENDERT = 1. IN tests
   * membership, so a Pruefling with three changed fields appears once, not three times. There is
   * no ORDER BY.
   */
  @Override
  public List<PrueflingData> selectChangedData() {
    // The link holds only where PRUEFLING_FELD.PRUEFLING_ID stores the same string that toValue
    // wrote into PRUEFLING.ID.
    final String _sql = "select * from PRUEFLING where ID in (select PRUEFLING_ID from PRUEFLING_FELD where GEAENDERT=1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfKnr = CursorUtil.getColumnIndexOrThrow(_cursor, "KNR");
      final int _cursorIndexOfBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BERUFS_NR");
      final int _cursorIndexOfFachNr = CursorUtil.getColumnIndexOrThrow(_cursor, "FACH_NR");
      final int _cursorIndexOfBasisBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_BERUFS_NR");
      final int _cursorIndexOfBasisFachNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_FACH_NR");
      final int _cursorIndexOfTerminId = CursorUtil.getColumnIndexOrThrow(_cursor, "TERMIN_ID");
      final int _cursorIndexOfPruefungsGruppeID = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFUNGSGRUPPE_ID");
      final int _cursorIndexOfPrueflingsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFLINGS_NR");
      final int _cursorIndexOfAnzahlAufgaben = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_AUFGABEN");
      final int _cursorIndexOfVorname = CursorUtil.getColumnIndexOrThrow(_cursor, "VORNAME");
      final int _cursorIndexOfNachname = CursorUtil.getColumnIndexOrThrow(_cursor, "NACHNAME");
      final List<PrueflingData> _result = new ArrayList<PrueflingData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PrueflingData _item;
        _item = new PrueflingData();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(IdValueRoomConverter.fromValue(_tmp));
        _item.setKnr(_cursor.getInt(_cursorIndexOfKnr));
        _item.setBerufsNr(_cursor.getInt(_cursorIndexOfBerufsNr));
        _item.setFachNr(_cursor.getInt(_cursorIndexOfFachNr));
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBasisBerufsNr)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfBasisBerufsNr);
        }
        _item.setBasisBerufsNr(_tmp_1);
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfBasisFachNr)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfBasisFachNr);
        }
        _item.setBasisFachNr(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTerminId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTerminId);
        }
        _item.setTerminId(IdValueRoomConverter.fromValue(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPruefungsGruppeID)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPruefungsGruppeID);
        }
        _item.setPruefungsGruppeID(IdValueRoomConverter.fromValue(_tmp_4));
        _item.setPrueflingsNr(_cursor.getInt(_cursorIndexOfPrueflingsNr));
        _item.setAnzahlAufgaben(_cursor.getInt(_cursorIndexOfAnzahlAufgaben));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfVorname)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfVorname);
        }
        _item.setVorname(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfNachname)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfNachname);
        }
        _item.setNachname(_tmp_6);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports no required converter classes. Every conversion in this class is a direct static call
   * to IdValueRoomConverter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores TerminData objects in the TERMIN table of a Room database and reads them back. The
 * constructor builds three statement adapters (insert-or-replace, delete and update-or-replace),
 * each binding a TerminData's fields to numbered SQL parameters. Each list-based write method runs
 * its adapter inside one transaction, so a list is written completely or rolled back. The four
 * read methods run fixed SELECT queries, look up column indexes by name once, and map each cursor
 * row to a new TerminData; ID and BILDUNG pass through converter classes, and SQL NULL stays null
 * for the optional columns. Every read closes its cursor and releases its pooled query in a
 * finally block, even when mapping throws.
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

import de.jalbetro.gfi.prueferapplib.data.TerminData;
import de.jalbetro.gfi.prueferapplib.data.converter.BildungTypRoomConverter;
import de.jalbetro.gfi.prueferapplib.data.converter.IdValueRoomConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TerminDao_Impl implements TerminDao {
  // The database that all adapters and queries below run against; the three write methods begin
  // and end their transactions on it.
  private final RoomDatabase __db;

  // Writes rows with INSERT OR REPLACE: when a new row conflicts with an existing one on a unique
  // or primary key constraint, SQLite deletes the old row and inserts the new one instead of
  // failing.
  private final EntityInsertionAdapter<TerminData> __insertionAdapterOfTerminData;

  // Deletes rows identified by the three values ID, BERUFS_NR and FACH_NR together; a row that
  // differs in any one of them is left untouched.
  private final EntityDeletionOrUpdateAdapter<TerminData> __deletionAdapterOfTerminData;

  // Updates the row matched by the same three key values. The SET list writes those key columns
  // back with the same values used in WHERE, so an update never moves a row to another key and
  // only changes the other eight columns.
  private final EntityDeletionOrUpdateAdapter<TerminData> __updateAdapterOfTerminData;

  // Only stores the database and builds the three adapters; no statement is executed here.
  public TerminDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTerminData = new EntityInsertionAdapter<TerminData>(__db) {
      @Override
      protected String createQuery() {
        // This column list fixes the parameter numbering: 1 is ID and 11 is BEZEICHNUNG. bind
        // below must use the same positions, so adding or reordering a column means changing both
        // places.
        return "INSERT OR REPLACE INTO `TERMIN` (`ID`,`BILDUNG`,`AUSW_GES`,`BERUFS_NR`,`FACH_NR`,`JAHR`,`QUARTAL`,`MONAT`,`WOCHE`,`TAG`,`BEZEICHNUNG`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TerminData value) {
        final String _tmp;
        // ID is stored as the String returned by IdValueRoomConverter. A null result is bound as
        // SQL NULL because bindString does not accept null.
        _tmp = IdValueRoomConverter.toValue(value.getId());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        // BILDUNG holds the converter's text form. The literals 'weiter' and 'beruf' in the
        // queries further down only match rows whose stored text equals them exactly, so changing
        // the converter's output changes what those queries find.
        _tmp_1 = BildungTypRoomConverter.toValue(value.getBildung());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        if (value.getAuswGes() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAuswGes());
        }
        // BerufsNr, FachNr and Jahr are bound directly with no null branch, unlike the optional
        // columns that follow.
        stmt.bindLong(4, value.getBerufsNr());
        stmt.bindLong(5, value.getFachNr());
        stmt.bindLong(6, value.getJahr());
        // Quartal, Monat, Woche and Tag are optional: null becomes SQL NULL, and the read methods
        // turn NULL back into null. For example, an object with Quartal 2 and Monat, Woche and Tag
        // all null stores 2 in parameter 7 and NULL in parameters 8 to 10.
        if (value.getQuartal() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getQuartal());
        }
        if (value.getMonat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getMonat());
        }
        if (value.getWoche() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getWoche());
        }
        if (value.getTag() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getTag());
        }
        if (value.getBezeichnung() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBezeichnung());
        }
      }
    };
    this.__deletionAdapterOfTerminData = new EntityDeletionOrUpdateAdapter<TerminData>(__db) {
      @Override
      protected String createQuery() {
        // Only the three key columns take part; bind fills just these three parameters, so all
        // other fields of the passed TerminData are ignored when deleting.
        return "DELETE FROM `TERMIN` WHERE `ID` = ? AND `BERUFS_NR` = ? AND `FACH_NR` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TerminData value) {
        final String _tmp;
        // A null ID binds NULL, and since `ID = NULL` is never true in SQL, such an object deletes
        // nothing.
        _tmp = IdValueRoomConverter.toValue(value.getId());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getBerufsNr());
        stmt.bindLong(3, value.getFachNr());
      }
    };
    this.__updateAdapterOfTerminData = new EntityDeletionOrUpdateAdapter<TerminData>(__db) {
      @Override
      protected String createQuery() {
        // Fourteen parameters: 1 to 11 are the new column values in the same order as the insert,
        // and 12 to 14 are the key of the row to change. OR REPLACE means that if the new values
        // collide with another row on a unique constraint, that other row is removed.
        return "UPDATE OR REPLACE `TERMIN` SET `ID` = ?,`BILDUNG` = ?,`AUSW_GES` = ?,`BERUFS_NR` = ?,`FACH_NR` = ?,`JAHR` = ?,`QUARTAL` = ?,`MONAT` = ?,`WOCHE` = ?,`TAG` = ?,`BEZEICHNUNG` = ? WHERE `ID` = ? AND `BERUFS_NR` = ? AND `FACH_NR` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TerminData value) {
        final String _tmp;
        // Positions 1 to 11 repeat the insert binding exactly, including the converter calls and
        // null handling, so both statements store the same text for an object.
        _tmp = IdValueRoomConverter.toValue(value.getId());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = BildungTypRoomConverter.toValue(value.getBildung());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        if (value.getAuswGes() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAuswGes());
        }
        stmt.bindLong(4, value.getBerufsNr());
        stmt.bindLong(5, value.getFachNr());
        stmt.bindLong(6, value.getJahr());
        if (value.getQuartal() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getQuartal());
        }
        if (value.getMonat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getMonat());
        }
        if (value.getWoche() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getWoche());
        }
        if (value.getTag() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getTag());
        }
        if (value.getBezeichnung() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBezeichnung());
        }
        final String _tmp_2;
        // The key is bound a second time for the WHERE clause, from the same object. The row
        // changed is therefore the stored row with this object's key, and an object whose key
        // matches no row changes nothing.
        _tmp_2 = IdValueRoomConverter.toValue(value.getId());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        stmt.bindLong(13, value.getBerufsNr());
        stmt.bindLong(14, value.getFachNr());
      }
    };
  }

  // Runs the whole list in one transaction: if any element throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back the rows already written from this list.
  @Override
  public void insert(final List<TerminData> terminDataList) {
    // Throws when called inside a suspending transaction, as Room requires for blocking methods
    // like this one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Executes the insert statement once for each element; an empty list just commits an empty
      // transaction.
      __insertionAdapterOfTerminData.insert(terminDataList);
      __db.setTransactionSuccessful();
    } finally {
      // Always reached, so the transaction is closed whether the inserts succeeded or threw.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<TerminData> terminDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the number of affected rows. That count is discarded here, so a
      // caller cannot tell whether any row matched.
      __deletionAdapterOfTerminData.handleMultiple(terminDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<TerminData> terminDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Elements with no stored row under their key are passed over without error; the transaction
      // still commits the rest.
      __updateAdapterOfTerminData.handleMultiple(terminDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row of TERMIN in whatever order SQLite yields them, since the query has no ORDER
  // BY. An empty table gives an empty list, never null.
  @Override
  public List<TerminData> select() {
    final String _sql = "select * from TERMIN";
    // Takes a query object from Room's shared pool sized for zero arguments. It must be released
    // so it goes back to the pool, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null passes no cancellation
    // signal. The cursor therefore stays open until it is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Because the query selects *, columns are found by name once before the loop. A missing
      // column throws here instead of failing row by row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfBildung = CursorUtil.getColumnIndexOrThrow(_cursor, "BILDUNG");
      final int _cursorIndexOfAuswGes = CursorUtil.getColumnIndexOrThrow(_cursor, "AUSW_GES");
      final int _cursorIndexOfBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BERUFS_NR");
      final int _cursorIndexOfFachNr = CursorUtil.getColumnIndexOrThrow(_cursor, "FACH_NR");
      final int _cursorIndexOfJahr = CursorUtil.getColumnIndexOrThrow(_cursor, "JAHR");
      final int _cursorIndexOfQuartal = CursorUtil.getColumnIndexOrThrow(_cursor, "QUARTAL");
      final int _cursorIndexOfMonat = CursorUtil.getColumnIndexOrThrow(_cursor, "MONAT");
      final int _cursorIndexOfWoche = CursorUtil.getColumnIndexOrThrow(_cursor, "WOCHE");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "TAG");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "BEZEICHNUNG");
      // getCount presizes the list to the exact number of rows the cursor holds.
      final List<TerminData> _result = new ArrayList<TerminData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TerminData _item;
        _item = new TerminData();
        final String _tmp;
        // A NULL cell is passed to the converter as null. Any other value is read as text and
        // turned back into the object's type by IdValueRoomConverter.fromValue.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(IdValueRoomConverter.fromValue(_tmp));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfBildung)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfBildung);
        }
        // BILDUNG text goes through BildungTypRoomConverter.toEnum, the inverse direction of the
        // toValue call used when writing.
        _item.setBildung(BildungTypRoomConverter.toEnum(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAuswGes)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAuswGes);
        }
        _item.setAuswGes(_tmp_3);
        // BerufsNr, FachNr and Jahr have no null check, and Cursor.getInt returns 0 for a NULL
        // cell, so a missing number reads back as 0.
        _item.setBerufsNr(_cursor.getInt(_cursorIndexOfBerufsNr));
        _item.setFachNr(_cursor.getInt(_cursorIndexOfFachNr));
        _item.setJahr(_cursor.getInt(_cursorIndexOfJahr));
        // The optional columns are kept as Integer so that NULL stays null instead of becoming 0.
        // For example, MONAT NULL gives setMonat(null), while MONAT 7 gives setMonat(7).
        final Integer _tmpQuartal;
        if (_cursor.isNull(_cursorIndexOfQuartal)) {
          _tmpQuartal = null;
        } else {
          _tmpQuartal = _cursor.getInt(_cursorIndexOfQuartal);
        }
        _item.setQuartal(_tmpQuartal);
        final Integer _tmpMonat;
        if (_cursor.isNull(_cursorIndexOfMonat)) {
          _tmpMonat = null;
        } else {
          _tmpMonat = _cursor.getInt(_cursorIndexOfMonat);
        }
        _item.setMonat(_tmpMonat);
        final Integer _tmpWoche;
        if (_cursor.isNull(_cursorIndexOfWoche)) {
          _tmpWoche = null;
        } else {
          _tmpWoche = _cursor.getInt(_cursorIndexOfWoche);
        }
        _item.setWoche(_tmpWoche);
        final Integer _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        }
        _item.setTag(_tmpTag);
        final String _tmpBezeichnung;
        if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
          _tmpBezeichnung = null;
        } else {
          _tmpBezeichnung = _cursor.getString(_cursorIndexOfBezeichnung);
        }
        _item.setBezeichnung(_tmpBezeichnung);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even if mapping a row throws, so
      // neither is left open.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up by ID alone, not by the three-column key that delete and update use. If several rows
  // share an ID with different BERUFS_NR or FACH_NR, limit 1 returns just one of them, in no
  // defined order. Returns null when no row matches.
  @Override
  public TerminData select(final String terminId) {
    final String _sql = "select * from TERMIN where ID = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null terminId binds NULL, and `ID = NULL` matches no row, so the method then returns null.
    if (terminId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, terminId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfBildung = CursorUtil.getColumnIndexOrThrow(_cursor, "BILDUNG");
      final int _cursorIndexOfAuswGes = CursorUtil.getColumnIndexOrThrow(_cursor, "AUSW_GES");
      final int _cursorIndexOfBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BERUFS_NR");
      final int _cursorIndexOfFachNr = CursorUtil.getColumnIndexOrThrow(_cursor, "FACH_NR");
      final int _cursorIndexOfJahr = CursorUtil.getColumnIndexOrThrow(_cursor, "JAHR");
      final int _cursorIndexOfQuartal = CursorUtil.getColumnIndexOrThrow(_cursor, "QUARTAL");
      final int _cursorIndexOfMonat = CursorUtil.getColumnIndexOrThrow(_cursor, "MONAT");
      final int _cursorIndexOfWoche = CursorUtil.getColumnIndexOrThrow(_cursor, "WOCHE");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "TAG");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "BEZEICHNUNG");
      final TerminData _result;
      // moveToFirst returns false on an empty result. In that case the method skips mapping and
      // returns null instead of an object with default fields.
      if(_cursor.moveToFirst()) {
        _result = new TerminData();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(IdValueRoomConverter.fromValue(_tmp));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfBildung)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfBildung);
        }
        _result.setBildung(BildungTypRoomConverter.toEnum(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAuswGes)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAuswGes);
        }
        _result.setAuswGes(_tmp_3);
        _result.setBerufsNr(_cursor.getInt(_cursorIndexOfBerufsNr));
        _result.setFachNr(_cursor.getInt(_cursorIndexOfFachNr));
        _result.setJahr(_cursor.getInt(_cursorIndexOfJahr));
        final Integer _tmpQuartal;
        if (_cursor.isNull(_cursorIndexOfQuartal)) {
          _tmpQuartal = null;
        } else {
          _tmpQuartal = _cursor.getInt(_cursorIndexOfQuartal);
        }
        _result.setQuartal(_tmpQuartal);
        final Integer _tmpMonat;
        if (_cursor.isNull(_cursorIndexOfMonat)) {
          _tmpMonat = null;
        } else {
          _tmpMonat = _cursor.getInt(_cursorIndexOfMonat);
        }
        _result.setMonat(_tmpMonat);
        final Integer _tmpWoche;
        if (_cursor.isNull(_cursorIndexOfWoche)) {
          _tmpWoche = null;
        } else {
          _tmpWoche = _cursor.getInt(_cursorIndexOfWoche);
        }
        _result.setWoche(_tmpWoche);
        final Integer _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        }
        _result.setTag(_tmpTag);
        final String _tmpBezeichnung;
        if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
          _tmpBezeichnung = null;
        } else {
          _tmpBezeichnung = _cursor.getString(_cursorIndexOfBezeichnung);
        }
        _result.setBezeichnung(_tmpBezeichnung);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Combines the fixed BILDUNG text 'weiter' with the two numbers. For example, berufsNr 3 and
  // fachNr 12 are bound as parameters 1 and 2, and only rows with exactly those values and that
  // text come back. The result is an empty list when nothing matches.
  @Override
  public List<TerminData> selectWeiterbildung(final int berufsNr, final int fachNr) {
    final String _sql = "select * from TERMIN where BILDUNG = 'weiter' and BERUFS_NR = ? and FACH_NR = ?";
    // Two slots match the two ? placeholders; the literal 'weiter' is part of the SQL text, not a
    // parameter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, berufsNr);
    _argIndex = 2;
    _statement.bindLong(_argIndex, fachNr);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfBildung = CursorUtil.getColumnIndexOrThrow(_cursor, "BILDUNG");
      final int _cursorIndexOfAuswGes = CursorUtil.getColumnIndexOrThrow(_cursor, "AUSW_GES");
      final int _cursorIndexOfBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BERUFS_NR");
      final int _cursorIndexOfFachNr = CursorUtil.getColumnIndexOrThrow(_cursor, "FACH_NR");
      final int _cursorIndexOfJahr = CursorUtil.getColumnIndexOrThrow(_cursor, "JAHR");
      final int _cursorIndexOfQuartal = CursorUtil.getColumnIndexOrThrow(_cursor, "QUARTAL");
      final int _cursorIndexOfMonat = CursorUtil.getColumnIndexOrThrow(_cursor, "MONAT");
      final int _cursorIndexOfWoche = CursorUtil.getColumnIndexOrThrow(_cursor, "WOCHE");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "TAG");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "BEZEICHNUNG");
      final List<TerminData> _result = new ArrayList<TerminData>(_cursor.getCount());
      // Each row is mapped exactly as in select(): converters for ID and BILDUNG, 0 for a NULL in
      // the three number columns, and null for NULL in the optional ones.
      while(_cursor.moveToNext()) {
        final TerminData _item;
        _item = new TerminData();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(IdValueRoomConverter.fromValue(_tmp));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfBildung)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfBildung);
        }
        _item.setBildung(BildungTypRoomConverter.toEnum(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAuswGes)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAuswGes);
        }
        _item.setAuswGes(_tmp_3);
        _item.setBerufsNr(_cursor.getInt(_cursorIndexOfBerufsNr));
        _item.setFachNr(_cursor.getInt(_cursorIndexOfFachNr));
        _item.setJahr(_cursor.getInt(_cursorIndexOfJahr));
        final Integer _tmpQuartal;
        if (_cursor.isNull(_cursorIndexOfQuartal)) {
          _tmpQuartal = null;
        } else {
          _tmpQuartal = _cursor.getInt(_cursorIndexOfQuartal);
        }
        _item.setQuartal(_tmpQuartal);
        final Integer _tmpMonat;
        if (_cursor.isNull(_cursorIndexOfMonat)) {
          _tmpMonat = null;
        } else {
          _tmpMonat = _cursor.getInt(_cursorIndexOfMonat);
        }
        _item.setMonat(_tmpMonat);
        final Integer _tmpWoche;
        if (_cursor.isNull(_cursorIndexOfWoche)) {
          _tmpWoche = null;
        } else {
          _tmpWoche = _cursor.getInt(_cursorIndexOfWoche);
        }
        _item.setWoche(_tmpWoche);
        final Integer _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        }
        _item.setTag(_tmpTag);
        final String _tmpBezeichnung;
        if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
          _tmpBezeichnung = null;
        } else {
          _tmpBezeichnung = _cursor.getString(_cursorIndexOfBezeichnung);
        }
        _item.setBezeichnung(_tmpBezeichnung);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all rows whose BILDUNG text is 'beruf', across every BERUFS_NR and FACH_NR, in no
  // defined order; an empty list when there are none.
  @Override
  public List<TerminData> selectBerufsbildung() {
    final String _sql = "select * from TERMIN where BILDUNG = 'beruf'";
    // No arguments are needed because the BILDUNG filter is written into the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfBildung = CursorUtil.getColumnIndexOrThrow(_cursor, "BILDUNG");
      final int _cursorIndexOfAuswGes = CursorUtil.getColumnIndexOrThrow(_cursor, "AUSW_GES");
      final int _cursorIndexOfBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BERUFS_NR");
      final int _cursorIndexOfFachNr = CursorUtil.getColumnIndexOrThrow(_cursor, "FACH_NR");
      final int _cursorIndexOfJahr = CursorUtil.getColumnIndexOrThrow(_cursor, "JAHR");
      final int _cursorIndexOfQuartal = CursorUtil.getColumnIndexOrThrow(_cursor, "QUARTAL");
      final int _cursorIndexOfMonat = CursorUtil.getColumnIndexOrThrow(_cursor, "MONAT");
      final int _cursorIndexOfWoche = CursorUtil.getColumnIndexOrThrow(_cursor, "WOCHE");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "TAG");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "BEZEICHNUNG");
      final List<TerminData> _result = new ArrayList<TerminData>(_cursor.getCount());
      // The row mapping is identical to the other list queries, so a column change must be
      // repeated in all four read methods.
      while(_cursor.moveToNext()) {
        final TerminData _item;
        _item = new TerminData();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(IdValueRoomConverter.fromValue(_tmp));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfBildung)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfBildung);
        }
        _item.setBildung(BildungTypRoomConverter.toEnum(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAuswGes)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAuswGes);
        }
        _item.setAuswGes(_tmp_3);
        _item.setBerufsNr(_cursor.getInt(_cursorIndexOfBerufsNr));
        _item.setFachNr(_cursor.getInt(_cursorIndexOfFachNr));
        _item.setJahr(_cursor.getInt(_cursorIndexOfJahr));
        final Integer _tmpQuartal;
        if (_cursor.isNull(_cursorIndexOfQuartal)) {
          _tmpQuartal = null;
        } else {
          _tmpQuartal = _cursor.getInt(_cursorIndexOfQuartal);
        }
        _item.setQuartal(_tmpQuartal);
        final Integer _tmpMonat;
        if (_cursor.isNull(_cursorIndexOfMonat)) {
          _tmpMonat = null;
        } else {
          _tmpMonat = _cursor.getInt(_cursorIndexOfMonat);
        }
        _item.setMonat(_tmpMonat);
        final Integer _tmpWoche;
        if (_cursor.isNull(_cursorIndexOfWoche)) {
          _tmpWoche = null;
        } else {
          _tmpWoche = _cursor.getInt(_cursorIndexOfWoche);
        }
        _item.setWoche(_tmpWoche);
        final Integer _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        }
        _item.setTag(_tmpTag);
        final String _tmpBezeichnung;
        if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
          _tmpBezeichnung = null;
        } else {
          _tmpBezeichnung = _cursor.getString(_cursorIndexOfBezeichnung);
        }
        _item.setBezeichnung(_tmpBezeichnung);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both the normal and the exception path, returning the query to the pool after the
      // cursor is closed.
      _cursor.close();
      _statement.release();
    }
  }

  // The converters in this class are called as static methods, so no converter instances need to
  // be supplied and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores and reads PrueferKammerData rows of the PRUEFER table through Room by implementing
 * PrueferKammerDao. The constructor builds three statement adapters once: insert-or-replace,
 * delete by ID, and update-or-replace by ID. They all share the one RoomDatabase, and each
 * list-based write method runs one adapter over the whole list inside a single transaction. The
 * five query methods each bind their arguments into a pooled RoomSQLiteQuery, map every cursor row
 * column by column into a new PrueferKammerData, and release the cursor and query in a finally
 * block.
 */
package de.jalbetro.gfi.prueferapplib.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.jalbetro.gfi.prueferapplib.data.PrueferKammerData;
import de.jalbetro.gfi.prueferapplib.data.converter.IdValueRoomConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PrueferKammerDao_Impl implements PrueferKammerDao {
  // The database every adapter and query in this class runs against; the write methods also use it
  // to open and close their transactions.
  private final RoomDatabase __db;

  // Reused for every insert call; its bind step fills eleven parameters in the same column order
  // as its INSERT statement, so a column added to one must be added to the other at the same
  // position.
  private final EntityInsertionAdapter<PrueferKammerData> __insertionAdapterOfPrueferKammerData;

  // Binds only the converted ID, so a delete matches rows by that column alone and ignores every
  // other field of the passed object.
  private final EntityDeletionOrUpdateAdapter<PrueferKammerData> __deletionAdapterOfPrueferKammerData;

  // Binds twelve parameters: eleven for the SET list and a twelfth, again the ID, for the WHERE
  // clause that picks the row to change.
  private final EntityDeletionOrUpdateAdapter<PrueferKammerData> __updateAdapterOfPrueferKammerData;

  // Only creates the adapters; no SQL runs here, so building the object does not touch the
  // database.
  public PrueferKammerDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrueferKammerData = new EntityInsertionAdapter<PrueferKammerData>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final PrueferKammerData value) {
        // The ID goes through IdValueRoomConverter first; when the converter yields null, the
        // parameter is bound as SQL NULL rather than passed to bindString.
        final String _tmp;
        _tmp = IdValueRoomConverter.toValue(value.getId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        if (value.getEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getEmail());
        }
        if (value.getMobil() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getMobil());
        }
        if (value.getFestnetz() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFestnetz());
        }
        if (value.getVorname() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getVorname());
        }
        if (value.getNachname() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getNachname());
        }
        if (value.getKuerzel() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getKuerzel());
        }
        // KNR and IDENT are bound with bindLong directly, without the null check the text columns
        // get.
        statement.bindLong(8, value.getKnr());
        statement.bindLong(9, value.getIdent());
        final int _tmp_1;
        // isSelbst maps to the integer column: true to 1, false to 0, so no other value is written
        // by this adapter.
        _tmp_1 = value.isSelbst() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        final String _tmp_2;
        // TERMIN_ID uses the same converter as ID, with the same null handling.
        _tmp_2 = IdValueRoomConverter.toValue(value.getTerminId());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
      }

      @Override
      protected String createQuery() {
        // INSERT OR REPLACE means a row whose key or unique column clashes with the new row is
        // removed and the new row written instead, so inserting an object whose ID already exists
        // overwrites that row rather than failing.
        return "INSERT OR REPLACE INTO `PRUEFER` (`ID`,`EMAIL`,`MOBIL`,`FESTNETZ`,`VORNAME`,`NACHNAME`,`KUERZEL`,`KNR`,`IDENT`,`SELBST`,`TERMIN_ID`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfPrueferKammerData = new EntityDeletionOrUpdateAdapter<PrueferKammerData>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final PrueferKammerData value) {
        // The delete must produce the same stored text for the ID as the insert did, since it goes
        // through the same converter; otherwise the WHERE clause finds no row.
        final String _tmp;
        _tmp = IdValueRoomConverter.toValue(value.getId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
      }

      @Override
      protected String createQuery() {
        // Parameter 1 is the ID bound above; a null ID gives WHERE ID = NULL, which SQL never
        // treats as true, so nothing is deleted.
        return "DELETE FROM `PRUEFER` WHERE `ID` = ?";
      }
    };
    this.__updateAdapterOfPrueferKammerData = new EntityDeletionOrUpdateAdapter<PrueferKammerData>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final PrueferKammerData value) {
        // Parameters 1 to 11 mirror the insert binding for the SET list; parameter 12 further down
        // repeats the ID for the WHERE clause.
        final String _tmp;
        _tmp = IdValueRoomConverter.toValue(value.getId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        if (value.getEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getEmail());
        }
        if (value.getMobil() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getMobil());
        }
        if (value.getFestnetz() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFestnetz());
        }
        if (value.getVorname() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getVorname());
        }
        if (value.getNachname() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getNachname());
        }
        if (value.getKuerzel() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getKuerzel());
        }
        statement.bindLong(8, value.getKnr());
        statement.bindLong(9, value.getIdent());
        final int _tmp_1;
        _tmp_1 = value.isSelbst() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        final String _tmp_2;
        _tmp_2 = IdValueRoomConverter.toValue(value.getTerminId());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        // The twelfth parameter comes from the same getter as the first, so the row is matched by
        // the ID the object holds now; a row stored under a different ID is not touched.
        final String _tmp_3;
        _tmp_3 = IdValueRoomConverter.toValue(value.getId());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_3);
        }
      }

      @Override
      protected String createQuery() {
        // Example: an object whose ID converts to "x" updates the row where ID = "x", setting all
        // eleven columns including ID itself. OR REPLACE means a clash on a unique column removes
        // the other row instead of aborting the statement.
        return "UPDATE OR REPLACE `PRUEFER` SET `ID` = ?,`EMAIL` = ?,`MOBIL` = ?,`FESTNETZ` = ?,`VORNAME` = ?,`NACHNAME` = ?,`KUERZEL` = ?,`KNR` = ?,`IDENT` = ?,`SELBST` = ?,`TERMIN_ID` = ? WHERE `ID` = ?";
      }
    };
  }

  @Override
  public void insert(final List<PrueferKammerData> values) {
    // Room's guard against running this blocking write inside one of its suspending transactions;
    // it throws before the transaction below is opened.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction. If any row fails, the exception skips
    // setTransactionSuccessful and the finally block ends the transaction without it, so none of
    // the rows are kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrueferKammerData.insert(values);
      // Marking success only after the last row is what lets endTransaction commit; without it
      // every write above is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even on failure, so the transaction opened above is always closed: it commits or
      // rolls back depending on whether success was marked.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<PrueferKammerData> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per list element. IDs that match no row change nothing
      // and raise no error, and an empty list only opens and commits an empty transaction.
      __deletionAdapterOfPrueferKammerData.handleMultiple(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<PrueferKammerData> prueferKammerDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing transaction as insert and delete; each element runs the UPDATE once,
      // and an element whose ID matches no row changes nothing.
      __updateAdapterOfPrueferKammerData.handleMultiple(prueferKammerDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PrueferKammerData> select() {
    // No parameters, so the query is acquired with zero bind slots and returns every row of the
    // table in whatever order SQLite yields.
    final String _sql = "select * from PRUEFER";
    // RoomSQLiteQuery.acquire takes an object from Room's shared pool; the release call in the
    // finally block must follow every acquire so the pooled object is handed back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, so it stays tied to the database
    // until closed; null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop. getColumnIndexOrThrow throws
      // if the result has no column of that name, instead of reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL");
      final int _cursorIndexOfMobil = CursorUtil.getColumnIndexOrThrow(_cursor, "MOBIL");
      final int _cursorIndexOfFestnetz = CursorUtil.getColumnIndexOrThrow(_cursor, "FESTNETZ");
      final int _cursorIndexOfVorname = CursorUtil.getColumnIndexOrThrow(_cursor, "VORNAME");
      final int _cursorIndexOfNachname = CursorUtil.getColumnIndexOrThrow(_cursor, "NACHNAME");
      final int _cursorIndexOfKuerzel = CursorUtil.getColumnIndexOrThrow(_cursor, "KUERZEL");
      final int _cursorIndexOfKnr = CursorUtil.getColumnIndexOrThrow(_cursor, "KNR");
      final int _cursorIndexOfIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "IDENT");
      final int _cursorIndexOfSelbst = CursorUtil.getColumnIndexOrThrow(_cursor, "SELBST");
      final int _cursorIndexOfTerminId = CursorUtil.getColumnIndexOrThrow(_cursor, "TERMIN_ID");
      // The list is sized from the cursor's row count so it does not have to grow while rows are
      // added.
      final List<PrueferKammerData> _result = new ArrayList<PrueferKammerData>(_cursor.getCount());
      // moveToNext starts before the first row, so an empty table skips the loop and yields an
      // empty list, never null.
      while (_cursor.moveToNext()) {
        final PrueferKammerData _item;
        _item = new PrueferKammerData();
        final String _tmp;
        // The null check comes first so that a NULL ID column reaches the converter as null rather
        // than through getString.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(IdValueRoomConverter.fromValue(_tmp));
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _item.setEmail(null);
        } else {
          _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
        }
        if (_cursor.isNull(_cursorIndexOfMobil)) {
          _item.setMobil(null);
        } else {
          _item.setMobil(_cursor.getString(_cursorIndexOfMobil));
        }
        if (_cursor.isNull(_cursorIndexOfFestnetz)) {
          _item.setFestnetz(null);
        } else {
          _item.setFestnetz(_cursor.getString(_cursorIndexOfFestnetz));
        }
        if (_cursor.isNull(_cursorIndexOfVorname)) {
          _item.setVorname(null);
        } else {
          _item.setVorname(_cursor.getString(_cursorIndexOfVorname));
        }
        if (_cursor.isNull(_cursorIndexOfNachname)) {
          _item.setNachname(null);
        } else {
          _item.setNachname(_cursor.getString(_cursorIndexOfNachname));
        }
        if (_cursor.isNull(_cursorIndexOfKuerzel)) {
          _item.setKuerzel(null);
        } else {
          _item.setKuerzel(_cursor.getString(_cursorIndexOfKuerzel));
        }
        // KNR is read as an int and IDENT as a long, matching the bind step; neither has a null
        // branch, unlike the text columns.
        _item.setKnr(_cursor.getInt(_cursorIndexOfKnr));
        _item.setIdent(_cursor.getLong(_cursorIndexOfIdent));
        final int _tmp_1;
        // Reverses the 1/0 encoding: any nonzero stored value becomes true, 0 becomes false.
        _tmp_1 = _cursor.getInt(_cursorIndexOfSelbst);
        _item.setSelbst(_tmp_1 != 0);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTerminId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTerminId);
        }
        // TERMIN_ID is converted back the same way as ID, so this mapping and the bind code in the
        // adapters must change together.
        _item.setTerminId(IdValueRoomConverter.fromValue(_tmp_2));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. Both run even when mapping a row
      // throws, so no cursor or pooled query is left open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PrueferKammerData> select(final List<String> pruefer_ids) {
    // The IN list is built at run time with one placeholder per requested ID, because the number
    // of IDs is only known from the argument.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from PRUEFER where ID in (");
    // A null list still gets one placeholder and, below, one NULL binding; ID IN (NULL) is never
    // true, so the result is empty. An empty list gets zero placeholders.
    final int _inputSize = pruefer_ids == null ? 1 : pruefer_ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Example: IDs ["a","b","c"] give "select * from PRUEFER where ID in (?,?,?)" with three bind
    // slots, filled as 1="a", 2="b", 3="c".
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind indices start at 1 and advance once per list element, so the number of bindings equals
    // the slot count computed above.
    int _argIndex = 1;
    if (pruefer_ids == null) {
      _statement.bindNull(_argIndex);
    } else {
      // A null element is bound as NULL and matches no row. Duplicate IDs each get their own slot,
      // but a row is still returned only once, since IN only tests membership.
      for (String _item : pruefer_ids) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL");
      final int _cursorIndexOfMobil = CursorUtil.getColumnIndexOrThrow(_cursor, "MOBIL");
      final int _cursorIndexOfFestnetz = CursorUtil.getColumnIndexOrThrow(_cursor, "FESTNETZ");
      final int _cursorIndexOfVorname = CursorUtil.getColumnIndexOrThrow(_cursor, "VORNAME");
      final int _cursorIndexOfNachname = CursorUtil.getColumnIndexOrThrow(_cursor, "NACHNAME");
      final int _cursorIndexOfKuerzel = CursorUtil.getColumnIndexOrThrow(_cursor, "KUERZEL");
      final int _cursorIndexOfKnr = CursorUtil.getColumnIndexOrThrow(_cursor, "KNR");
      final int _cursorIndexOfIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "IDENT");
      final int _cursorIndexOfSelbst = CursorUtil.getColumnIndexOrThrow(_cursor, "SELBST");
      final int _cursorIndexOfTerminId = CursorUtil.getColumnIndexOrThrow(_cursor, "TERMIN_ID");
      // Row mapping from here on is the same as in the parameterless select; the variable is named
      // _item_1 because _item is taken by the loop over the IDs.
      final List<PrueferKammerData> _result = new ArrayList<PrueferKammerData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PrueferKammerData _item_1;
        _item_1 = new PrueferKammerData();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfId);
        }
        _item_1.setId(IdValueRoomConverter.fromValue(_tmp));
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _item_1.setEmail(null);
        } else {
          _item_1.setEmail(_cursor.getString(_cursorIndexOfEmail));
        }
        if (_cursor.isNull(_cursorIndexOfMobil)) {
          _item_1.setMobil(null);
        } else {
          _item_1.setMobil(_cursor.getString(_cursorIndexOfMobil));
        }
        if (_cursor.isNull(_cursorIndexOfFestnetz)) {
          _item_1.setFestnetz(null);
        } else {
          _item_1.setFestnetz(_cursor.getString(_cursorIndexOfFestnetz));
        }
        if (_cursor.isNull(_cursorIndexOfVorname)) {
          _item_1.setVorname(null);
        } else {
          _item_1.setVorname(_cursor.getString(_cursorIndexOfVorname));
        }
        if (_cursor.isNull(_cursorIndexOfNachname)) {
          _item_1.setNachname(null);
        } else {
          _item_1.setNachname(_cursor.getString(_cursorIndexOfNachname));
        }
        if (_cursor.isNull(_cursorIndexOfKuerzel)) {
          _item_1.setKuerzel(null);
        } else {
          _item_1.setKuerzel(_cursor.getString(_cursorIndexOfKuerzel));
        }
        _item_1.setKnr(_cursor.getInt(_cursorIndexOfKnr));
        _item_1.setIdent(_cursor.getLong(_cursorIndexOfIdent));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSelbst);
        _item_1.setSelbst(_tmp_1 != 0);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTerminId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTerminId);
        }
        _item_1.setTerminId(IdValueRoomConverter.fromValue(_tmp_2));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PrueferKammerData> selectByPruefungsGruppeId(final String pruefungsgruppeId) {
    // The subquery collects the PRUEFER_KAMMER_ID values linked to the group in PRUEFER_GRUPPE,
    // and the outer query loads those rows. SELBST=1 rows come first, then the rest are ordered by
    // NACHNAME and VORNAME ascending.
    final String _sql = "select * from PRUEFER where ID in (select PRUEFER_KAMMER_ID from PRUEFER_GRUPPE where PRUEFUNGSGRUPPE_ID = ?) order by SELBST desc, NACHNAME asc, VORNAME asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null group ID binds NULL, and PRUEFUNGSGRUPPE_ID = NULL is never true, so the result is
    // then empty.
    if (pruefungsgruppeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pruefungsgruppeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The ORDER BY of the query survives into the returned list because rows are appended in
      // cursor order.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL");
      final int _cursorIndexOfMobil = CursorUtil.getColumnIndexOrThrow(_cursor, "MOBIL");
      final int _cursorIndexOfFestnetz = CursorUtil.getColumnIndexOrThrow(_cursor, "FESTNETZ");
      final int _cursorIndexOfVorname = CursorUtil.getColumnIndexOrThrow(_cursor, "VORNAME");
      final int _cursorIndexOfNachname = CursorUtil.getColumnIndexOrThrow(_cursor, "NACHNAME");
      final int _cursorIndexOfKuerzel = CursorUtil.getColumnIndexOrThrow(_cursor, "KUERZEL");
      final int _cursorIndexOfKnr = CursorUtil.getColumnIndexOrThrow(_cursor, "KNR");
      final int _cursorIndexOfIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "IDENT");
      final int _cursorIndexOfSelbst = CursorUtil.getColumnIndexOrThrow(_cursor, "SELBST");
      final int _cursorIndexOfTerminId = CursorUtil.getColumnIndexOrThrow(_cursor, "TERMIN_ID");
      final List<PrueferKammerData> _result = new ArrayList<PrueferKammerData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PrueferKammerData _item;
        _item = new PrueferKammerData();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(IdValueRoomConverter.fromValue(_tmp));
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _item.setEmail(null);
        } else {
          _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
        }
        if (_cursor.isNull(_cursorIndexOfMobil)) {
          _item.setMobil(null);
        } else {
          _item.setMobil(_cursor.getString(_cursorIndexOfMobil));
        }
        if (_cursor.isNull(_cursorIndexOfFestnetz)) {
          _item.setFestnetz(null);
        } else {
          _item.setFestnetz(_cursor.getString(_cursorIndexOfFestnetz));
        }
        if (_cursor.isNull(_cursorIndexOfVorname)) {
          _item.setVorname(null);
        } else {
          _item.setVorname(_cursor.getString(_cursorIndexOfVorname));
        }
        if (_cursor.isNull(_cursorIndexOfNachname)) {
          _item.setNachname(null);
        } else {
          _item.setNachname(_cursor.getString(_cursorIndexOfNachname));
        }
        if (_cursor.isNull(_cursorIndexOfKuerzel)) {
          _item.setKuerzel(null);
        } else {
          _item.setKuerzel(_cursor.getString(_cursorIndexOfKuerzel));
        }
        _item.setKnr(_cursor.getInt(_cursorIndexOfKnr));
        _item.setIdent(_cursor.getLong(_cursorIndexOfIdent));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSelbst);
        _item.setSelbst(_tmp_1 != 0);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTerminId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTerminId);
        }
        _item.setTerminId(IdValueRoomConverter.fromValue(_tmp_2));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PrueferKammerData> selectByKnrTermin(final int knr, final String terminId) {
    // limit 1 caps the result, so the list is empty or holds one element. With several matching
    // rows, which one comes back is not fixed, as the query has no ORDER BY.
    final String _sql = "select * from PRUEFER where KNR = ? and TERMIN_ID = ? and SELBST=1 limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // knr is a primitive int and needs no null branch; only terminId can be null.
    _statement.bindLong(_argIndex, knr);
    _argIndex = 2;
    // A null terminId binds NULL, and TERMIN_ID = NULL is never true, so the method then returns
    // an empty list.
    if (terminId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, terminId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL");
      final int _cursorIndexOfMobil = CursorUtil.getColumnIndexOrThrow(_cursor, "MOBIL");
      final int _cursorIndexOfFestnetz = CursorUtil.getColumnIndexOrThrow(_cursor, "FESTNETZ");
      final int _cursorIndexOfVorname = CursorUtil.getColumnIndexOrThrow(_cursor, "VORNAME");
      final int _cursorIndexOfNachname = CursorUtil.getColumnIndexOrThrow(_cursor, "NACHNAME");
      final int _cursorIndexOfKuerzel = CursorUtil.getColumnIndexOrThrow(_cursor, "KUERZEL");
      final int _cursorIndexOfKnr = CursorUtil.getColumnIndexOrThrow(_cursor, "KNR");
      final int _cursorIndexOfIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "IDENT");
      final int _cursorIndexOfSelbst = CursorUtil.getColumnIndexOrThrow(_cursor, "SELBST");
      final int _cursorIndexOfTerminId = CursorUtil.getColumnIndexOrThrow(_cursor, "TERMIN_ID");
      final List<PrueferKammerData> _result = new ArrayList<PrueferKammerData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PrueferKammerData _item;
        _item = new PrueferKammerData();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(IdValueRoomConverter.fromValue(_tmp));
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _item.setEmail(null);
        } else {
          _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
        }
        if (_cursor.isNull(_cursorIndexOfMobil)) {
          _item.setMobil(null);
        } else {
          _item.setMobil(_cursor.getString(_cursorIndexOfMobil));
        }
        if (_cursor.isNull(_cursorIndexOfFestnetz)) {
          _item.setFestnetz(null);
        } else {
          _item.setFestnetz(_cursor.getString(_cursorIndexOfFestnetz));
        }
        if (_cursor.isNull(_cursorIndexOfVorname)) {
          _item.setVorname(null);
        } else {
          _item.setVorname(_cursor.getString(_cursorIndexOfVorname));
        }
        if (_cursor.isNull(_cursorIndexOfNachname)) {
          _item.setNachname(null);
        } else {
          _item.setNachname(_cursor.getString(_cursorIndexOfNachname));
        }
        if (_cursor.isNull(_cursorIndexOfKuerzel)) {
          _item.setKuerzel(null);
        } else {
          _item.setKuerzel(_cursor.getString(_cursorIndexOfKuerzel));
        }
        _item.setKnr(_cursor.getInt(_cursorIndexOfKnr));
        _item.setIdent(_cursor.getLong(_cursorIndexOfIdent));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSelbst);
        _item.setSelbst(_tmp_1 != 0);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTerminId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTerminId);
        }
        _item.setTerminId(IdValueRoomConverter.fromValue(_tmp_2));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PrueferKammerData> selectByScanId(final String pruefingId, final String scanId) {
    // A row is returned if either branch holds. Either it has SELBST=1 and belongs to a group the
    // given PRUEFLING row is in, or it is named in a SCAN_COMMENT for the scan, whatever its
    // SELBST value. Each row appears at most once because both branches filter the same table.
    final String _sql = "select * from PRUEFER where (SELBST=1 and ID in (select PRUEFER_KAMMER_ID from PRUEFER_GRUPPE where PRUEFUNGSGRUPPE_ID in (select PRUEFUNGSGRUPPE_ID from PRUEFLING where ID=?))) or ID in (select PRUEFER_KAMMER_ID from SCAN_COMMENT where SCAN_ID=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null pruefingId only disables the first branch, since ID=NULL never matches; rows linked
    // through SCAN_COMMENT are still found.
    if (pruefingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pruefingId);
    }
    _argIndex = 2;
    // Likewise a null scanId only disables the second branch, leaving the SELBST rows of the
    // PRUEFLING's groups.
    if (scanId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, scanId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL");
      final int _cursorIndexOfMobil = CursorUtil.getColumnIndexOrThrow(_cursor, "MOBIL");
      final int _cursorIndexOfFestnetz = CursorUtil.getColumnIndexOrThrow(_cursor, "FESTNETZ");
      final int _cursorIndexOfVorname = CursorUtil.getColumnIndexOrThrow(_cursor, "VORNAME");
      final int _cursorIndexOfNachname = CursorUtil.getColumnIndexOrThrow(_cursor, "NACHNAME");
      final int _cursorIndexOfKuerzel = CursorUtil.getColumnIndexOrThrow(_cursor, "KUERZEL");
      final int _cursorIndexOfKnr = CursorUtil.getColumnIndexOrThrow(_cursor, "KNR");
      final int _cursorIndexOfIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "IDENT");
      final int _cursorIndexOfSelbst = CursorUtil.getColumnIndexOrThrow(_cursor, "SELBST");
      final int _cursorIndexOfTerminId = CursorUtil.getColumnIndexOrThrow(_cursor, "TERMIN_ID");
      final List<PrueferKammerData> _result = new ArrayList<PrueferKammerData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PrueferKammerData _item;
        _item = new PrueferKammerData();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(IdValueRoomConverter.fromValue(_tmp));
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _item.setEmail(null);
        } else {
          _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
        }
        if (_cursor.isNull(_cursorIndexOfMobil)) {
          _item.setMobil(null);
        } else {
          _item.setMobil(_cursor.getString(_cursorIndexOfMobil));
        }
        if (_cursor.isNull(_cursorIndexOfFestnetz)) {
          _item.setFestnetz(null);
        } else {
          _item.setFestnetz(_cursor.getString(_cursorIndexOfFestnetz));
        }
        if (_cursor.isNull(_cursorIndexOfVorname)) {
          _item.setVorname(null);
        } else {
          _item.setVorname(_cursor.getString(_cursorIndexOfVorname));
        }
        if (_cursor.isNull(_cursorIndexOfNachname)) {
          _item.setNachname(null);
        } else {
          _item.setNachname(_cursor.getString(_cursorIndexOfNachname));
        }
        if (_cursor.isNull(_cursorIndexOfKuerzel)) {
          _item.setKuerzel(null);
        } else {
          _item.setKuerzel(_cursor.getString(_cursorIndexOfKuerzel));
        }
        _item.setKnr(_cursor.getInt(_cursorIndexOfKnr));
        _item.setIdent(_cursor.getLong(_cursorIndexOfIdent));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSelbst);
        _item.setSelbst(_tmp_1 != 0);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTerminId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTerminId);
        }
        _item.setTerminId(IdValueRoomConverter.fromValue(_tmp_2));
        _result.add(_item);
      }
      // The list holds rows in cursor order; this query has no ORDER BY, so callers get no
      // guaranteed sorting.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: IdValueRoomConverter is used only through static calls in this class,
  // so no converter instance has to be handed to the database for it.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

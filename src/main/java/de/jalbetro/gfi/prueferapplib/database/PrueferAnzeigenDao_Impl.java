/*
 * Implements the PrueferAnzeigenDao contract on a Room database by mapping PrueferAnzeigenData
 * objects to rows of the PRUEFER_ANZEIGEN table and back. The constructor builds three statement
 * adapters: insert-or-replace, delete by id, and update-or-replace. The insert and update adapters
 * bind entity fields in the same column order. Each list-based write method runs its adapter
 * inside a single transaction. The three read methods run a select, resolve column indexes by name
 * once, and build a new entity from each cursor row. Id columns pass through IdValueRoomConverter
 * in both directions, SELBST is stored as 0 or 1, and REIHENFOLGE is read back as a short.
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

import de.jalbetro.gfi.prueferapplib.data.PrueferAnzeigenData;
import de.jalbetro.gfi.prueferapplib.data.converter.IdValueRoomConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PrueferAnzeigenDao_Impl extends PrueferAnzeigenDao {
  /**
   * Every adapter and query in this class runs on this database, so all reads and writes share its
   * transactions and statement pool.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities, and the REPLACE conflict strategy overwrites any existing row instead
   * of failing.
   */
  private final EntityInsertionAdapter<PrueferAnzeigenData> __insertionAdapterOfPrueferAnzeigenData;

  private final EntityDeletionOrUpdateAdapter<PrueferAnzeigenData> __deletionAdapterOfPrueferAnzeigenData;

  private final EntityDeletionOrUpdateAdapter<PrueferAnzeigenData> __updateAdapterOfPrueferAnzeigenData;

  public PrueferAnzeigenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrueferAnzeigenData = new EntityInsertionAdapter<PrueferAnzeigenData>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the database assigns a new key for an entity
        // that was never saved. Any other id is written as given, and with OR REPLACE it
        // overwrites the existing row. For example, id 0 inserts a new row, while id 7 replaces
        // row 7.
        return "INSERT OR REPLACE INTO `PRUEFER_ANZEIGEN` (`id`,`PRUEFUNGSGRUPPE_ID`,`PRUEFLING_ID`,`PRUEFER_KAMMER_ID`,`SELBST`,`REIHENFOLGE`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PrueferAnzeigenData value) {
        // Parameter positions 1 to 6 must follow the column order in createQuery, otherwise values
        // land in the wrong columns.
        stmt.bindLong(1, value.getId());
        final String _tmp;
        // A converted id that comes back null is bound as SQL NULL, because bindString cannot take
        // null.
        _tmp = IdValueRoomConverter.toValue(value.getPruefungsGruppeID());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = IdValueRoomConverter.toValue(value.getPrueflingID());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = IdValueRoomConverter.toValue(value.getPrueferKammerID());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final int _tmp_3;
        // The boolean is stored as 1 or 0, and the read methods turn any non-zero value back into
        // true.
        _tmp_3 = value.isSelbst() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        stmt.bindLong(6, value.getReihenfolge());
      }
    };
    this.__deletionAdapterOfPrueferAnzeigenData = new EntityDeletionOrUpdateAdapter<PrueferAnzeigenData>(__db) {
      @Override
      protected String createQuery() {
        // Only the id is bound, so the other fields of the passed entity play no part in choosing
        // the row to delete.
        return "DELETE FROM `PRUEFER_ANZEIGEN` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PrueferAnzeigenData value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPrueferAnzeigenData = new EntityDeletionOrUpdateAdapter<PrueferAnzeigenData>(__db) {
      @Override
      protected String createQuery() {
        // The id fills both the SET list and the WHERE clause, so a row keeps its key. OR REPLACE
        // makes a constraint conflict remove the clashing row instead of aborting the update.
        return "UPDATE OR REPLACE `PRUEFER_ANZEIGEN` SET `id` = ?,`PRUEFUNGSGRUPPE_ID` = ?,`PRUEFLING_ID` = ?,`PRUEFER_KAMMER_ID` = ?,`SELBST` = ?,`REIHENFOLGE` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PrueferAnzeigenData value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        _tmp = IdValueRoomConverter.toValue(value.getPruefungsGruppeID());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = IdValueRoomConverter.toValue(value.getPrueflingID());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = IdValueRoomConverter.toValue(value.getPrueferKammerID());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final int _tmp_3;
        _tmp_3 = value.isSelbst() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        stmt.bindLong(6, value.getReihenfolge());
        // Parameter 7 fills the WHERE clause, so an entity whose id has no row updates nothing.
        stmt.bindLong(7, value.getId());
      }
    };
  }

  @Override
  public void insert(List<PrueferAnzeigenData> prueferAnzeigenDataList) {
    // Room checks that this blocking call is not made while a suspending transaction is active,
    // before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every list element is written inside the transaction. If any element throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch.
      __insertionAdapterOfPrueferAnzeigenData.insert(prueferAnzeigenDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<PrueferAnzeigenData> prueferAnzeigenDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element. Elements whose id matches no row change
      // nothing and cause no error.
      __deletionAdapterOfPrueferAnzeigenData.handleMultiple(prueferAnzeigenDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<PrueferAnzeigenData> prueferAnzeigenDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same all-or-nothing transaction pattern as insert and delete.
      __updateAdapterOfPrueferAnzeigenData.handleMultiple(prueferAnzeigenDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PrueferAnzeigenData> select() {
    final String _sql = "select * from PRUEFER_ANZEIGEN";
    // The pooled statement is acquired with zero arguments because the query has no placeholders.
    // It must be released in the finally block so it goes back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied first, so it stays open while rows are read and has to be closed
    // afterwards.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once per query. getColumnIndexOrThrow throws if the table
      // lacks a column the mapping expects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPruefungsGruppeID = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFUNGSGRUPPE_ID");
      final int _cursorIndexOfPrueflingID = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFLING_ID");
      final int _cursorIndexOfPrueferKammerID = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFER_KAMMER_ID");
      final int _cursorIndexOfSelbst = CursorUtil.getColumnIndexOrThrow(_cursor, "SELBST");
      final int _cursorIndexOfReihenfolge = CursorUtil.getColumnIndexOrThrow(_cursor, "REIHENFOLGE");
      // Capacity is preset to the row count. An empty table gives an empty list, never null.
      final List<PrueferAnzeigenData> _result = new ArrayList<PrueferAnzeigenData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PrueferAnzeigenData _item;
        _item = new PrueferAnzeigenData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmp;
        // A NULL column goes to the converter as null instead of being read with getString.
        _tmp = _cursor.isNull(_cursorIndexOfPruefungsGruppeID) ? null : _cursor.getString(_cursorIndexOfPruefungsGruppeID);
        _item.setPruefungsGruppeID(IdValueRoomConverter.fromValue(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.isNull(_cursorIndexOfPrueflingID) ? null : _cursor.getString(_cursorIndexOfPrueflingID);
        _item.setPrueflingID(IdValueRoomConverter.fromValue(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.isNull(_cursorIndexOfPrueferKammerID) ? null : _cursor.getString(_cursorIndexOfPrueferKammerID);
        _item.setPrueferKammerID(IdValueRoomConverter.fromValue(_tmp_2));
        final boolean _tmpSelbst;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSelbst);
        _tmpSelbst = _tmp_3 != 0;
        _item.setSelbst(_tmpSelbst);
        final short _tmpReihenfolge;
        // REIHENFOLGE is narrowed to a short on read, although the write adapters bind it with
        // bindLong.
        _tmpReihenfolge = _cursor.getShort(_cursorIndexOfReihenfolge);
        _item.setReihenfolge(_tmpReihenfolge);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally also happens if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PrueferAnzeigenData> selectPruefling(final String prueflingID) {
    // In SQL, = ? never matches NULL, so a null prueflingID returns an empty list even though it
    // is bound.
    final String _sql = "select * from PRUEFER_ANZEIGEN where PRUEFLING_ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL instead of being passed to bindString.
    if (prueflingID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prueflingID);
    }
    __db.assertNotSuspendingTransaction();
    // Rows are mapped exactly as in select. A change to the column mapping has to be made in all
    // three read methods.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPruefungsGruppeID = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFUNGSGRUPPE_ID");
      final int _cursorIndexOfPrueflingID = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFLING_ID");
      final int _cursorIndexOfPrueferKammerID = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFER_KAMMER_ID");
      final int _cursorIndexOfSelbst = CursorUtil.getColumnIndexOrThrow(_cursor, "SELBST");
      final int _cursorIndexOfReihenfolge = CursorUtil.getColumnIndexOrThrow(_cursor, "REIHENFOLGE");
      final List<PrueferAnzeigenData> _result = new ArrayList<PrueferAnzeigenData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PrueferAnzeigenData _item;
        _item = new PrueferAnzeigenData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmp;
        _tmp = _cursor.isNull(_cursorIndexOfPruefungsGruppeID) ? null : _cursor.getString(_cursorIndexOfPruefungsGruppeID);
        _item.setPruefungsGruppeID(IdValueRoomConverter.fromValue(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.isNull(_cursorIndexOfPrueflingID) ? null : _cursor.getString(_cursorIndexOfPrueflingID);
        _item.setPrueflingID(IdValueRoomConverter.fromValue(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.isNull(_cursorIndexOfPrueferKammerID) ? null : _cursor.getString(_cursorIndexOfPrueferKammerID);
        _item.setPrueferKammerID(IdValueRoomConverter.fromValue(_tmp_2));
        final boolean _tmpSelbst;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSelbst);
        _tmpSelbst = _tmp_3 != 0;
        _item.setSelbst(_tmpSelbst);
        final short _tmpReihenfolge;
        _tmpReihenfolge = _cursor.getShort(_cursorIndexOfReihenfolge);
        _item.setReihenfolge(_tmpReihenfolge);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PrueferAnzeigenData> selectAufgabe(final String pruefungsGruppeID) {
    // The raw argument is compared with the stored text that IdValueRoomConverter.toValue wrote,
    // so it must be given in that same string form to match.
    final String _sql = "select * from PRUEFER_ANZEIGEN where PRUEFUNGSGRUPPE_ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL, which matches no row, so the result is an empty list.
    if (pruefungsGruppeID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pruefungsGruppeID);
    }
    __db.assertNotSuspendingTransaction();
    // Column lookup, row mapping and cleanup below are the same as in select and selectPruefling.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPruefungsGruppeID = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFUNGSGRUPPE_ID");
      final int _cursorIndexOfPrueflingID = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFLING_ID");
      final int _cursorIndexOfPrueferKammerID = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFER_KAMMER_ID");
      final int _cursorIndexOfSelbst = CursorUtil.getColumnIndexOrThrow(_cursor, "SELBST");
      final int _cursorIndexOfReihenfolge = CursorUtil.getColumnIndexOrThrow(_cursor, "REIHENFOLGE");
      final List<PrueferAnzeigenData> _result = new ArrayList<PrueferAnzeigenData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PrueferAnzeigenData _item;
        _item = new PrueferAnzeigenData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmp;
        _tmp = _cursor.isNull(_cursorIndexOfPruefungsGruppeID) ? null : _cursor.getString(_cursorIndexOfPruefungsGruppeID);
        _item.setPruefungsGruppeID(IdValueRoomConverter.fromValue(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.isNull(_cursorIndexOfPrueflingID) ? null : _cursor.getString(_cursorIndexOfPrueflingID);
        _item.setPrueflingID(IdValueRoomConverter.fromValue(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.isNull(_cursorIndexOfPrueferKammerID) ? null : _cursor.getString(_cursorIndexOfPrueferKammerID);
        _item.setPrueferKammerID(IdValueRoomConverter.fromValue(_tmp_2));
        final boolean _tmpSelbst;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSelbst);
        _tmpSelbst = _tmp_3 != 0;
        _item.setSelbst(_tmpSelbst);
        final short _tmpReihenfolge;
        _tmpReihenfolge = _cursor.getShort(_cursorIndexOfReihenfolge);
        _item.setReihenfolge(_tmpReihenfolge);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, so no converter instances are needed, because IdValueRoomConverter is
   * called through static methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

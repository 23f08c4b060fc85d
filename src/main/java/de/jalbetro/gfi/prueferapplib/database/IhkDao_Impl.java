/*
 * Reads and writes IHK rows through Room. The constructor builds three statement adapters, and the
 * list-based insert, delete and update methods each run one of them inside a single transaction.
 * The select methods run fixed SQL, map each cursor row into a new IhkData through the KNR and
 * BEZEICHNUNG columns, and release the cursor and pooled statement in finally blocks. The only
 * state is the shared RoomDatabase and these adapters, all set once in the constructor. The two
 * filtered lists pick IHK rows by following PRUEFLING to TERMIN and its BILDUNG value.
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

import de.jalbetro.gfi.prueferapplib.data.IhkData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class IhkDao_Impl implements IhkDao {
  /**
   * Database that every adapter and query runs against; each write method wraps its adapter call
   * in a transaction on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IhkData> __insertionAdapterOfIhkData;

  private final EntityDeletionOrUpdateAdapter<IhkData> __deletionAdapterOfIhkData;

  private final EntityDeletionOrUpdateAdapter<IhkData> __updateAdapterOfIhkData;

  public IhkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE means a row that collides on a uniqueness constraint is deleted and the new one
    // written, so inserting an existing entity overwrites it instead of failing the batch.
    this.__insertionAdapterOfIhkData = new EntityInsertionAdapter<IhkData>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `IHK` (`KNR`,`BEZEICHNUNG`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, IhkData value) {
        stmt.bindLong(1, value.getKnr());
        // A null BEZEICHNUNG is bound as SQL NULL explicitly instead of going through bindString.
        if (value.getBezeichnung() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBezeichnung());
        }
      }
    };
    // Deletes match on KNR alone, so only the key of each passed IhkData matters and its
    // BEZEICHNUNG is ignored.
    this.__deletionAdapterOfIhkData = new EntityDeletionOrUpdateAdapter<IhkData>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `IHK` WHERE `KNR` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, IhkData value) {
        stmt.bindLong(1, value.getKnr());
      }
    };
    this.__updateAdapterOfIhkData = new EntityDeletionOrUpdateAdapter<IhkData>(__db) {
      @Override
      protected String createQuery() {
        // KNR is bound twice, as the new value (1) and as the WHERE key (3), both from getKnr, so
        // an update never changes a row's KNR: an item with KNR 7 runs SET KNR = 7 ... WHERE KNR =
        // 7. An item with no matching row changes nothing.
        return "UPDATE OR REPLACE `IHK` SET `KNR` = ?,`BEZEICHNUNG` = ? WHERE `KNR` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, IhkData value) {
        stmt.bindLong(1, value.getKnr());
        if (value.getBezeichnung() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBezeichnung());
        }
        stmt.bindLong(3, value.getKnr());
      }
    };
  }

  @Override
  public void insert(final List<IhkData> aIhkData) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // runs before the transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIhkData.insert(aIhkData);
      // All rows of the list are written in one transaction; if any insert throws, this line is
      // skipped and endTransaction rolls the whole batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<IhkData> aIhkData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element and returns the affected-row count, which
      // is discarded here.
      __deletionAdapterOfIhkData.handleMultiple(aIhkData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<IhkData> aIhkData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfIhkData.handleMultiple(aIhkData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<IhkData> select() {
    final String _sql = "select * from IHK";
    // Takes a pooled query with zero arguments; it has to be released after use, which the finally
    // block does after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of yielding misread data.
      final int _cursorIndexOfKnr = CursorUtil.getColumnIndexOrThrow(_cursor, "KNR");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "BEZEICHNUNG");
      // The list is presized to the row count; an empty table gives an empty list, never null.
      final List<IhkData> _result = new ArrayList<IhkData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IhkData _item;
        _item = new IhkData();
        final int _tmpKnr;
        _tmpKnr = _cursor.getInt(_cursorIndexOfKnr);
        _item.setKnr(_tmpKnr);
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

  @Override
  public IhkData select(final int aKnr) {
    // LIMIT 1 caps the result at one row; when no row has this KNR, moveToFirst fails and null is
    // returned.
    final String _sql = "select * from IHK where KNR = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, aKnr);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKnr = CursorUtil.getColumnIndexOrThrow(_cursor, "KNR");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "BEZEICHNUNG");
      final IhkData _result;
      if (_cursor.moveToFirst()) {
        _result = new IhkData();
        final int _tmpKnr;
        _tmpKnr = _cursor.getInt(_cursorIndexOfKnr);
        _result.setKnr(_tmpKnr);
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

  @Override
  public boolean exists() {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM IHK LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // EXISTS yields a single row holding 1 or 0, so an empty IHK table returns false; the else
      // branch also gives false if no row comes back.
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

  @Override
  public List<IhkData> selectWeiterbildung() {
    // Nested IN subqueries: TERMIN rows with BILDUNG 'weiter' give IDs, PRUEFLING rows with those
    // TERMIN_IDs give KNRs, and IHK rows with those KNRs are returned. Each IHK row appears at
    // most once, so three matching PRUEFLING rows with KNR 5 still give one row for KNR 5.
    final String _sql = "select * from IHK where KNR in (select KNR from PRUEFLING where TERMIN_ID in (select ID from TERMIN where BILDUNG='weiter'))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKnr = CursorUtil.getColumnIndexOrThrow(_cursor, "KNR");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "BEZEICHNUNG");
      final List<IhkData> _result = new ArrayList<IhkData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IhkData _item;
        _item = new IhkData();
        final int _tmpKnr;
        _tmpKnr = _cursor.getInt(_cursorIndexOfKnr);
        _item.setKnr(_tmpKnr);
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

  @Override
  public List<IhkData> selectBerufsbildung() {
    // Same chain as selectWeiterbildung but for TERMIN rows with BILDUNG 'beruf'; a KNR linked to
    // both kinds of TERMIN appears in both lists.
    final String _sql = "select * from IHK where KNR in (select KNR from PRUEFLING where TERMIN_ID in (select ID from TERMIN where BILDUNG='beruf'))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKnr = CursorUtil.getColumnIndexOrThrow(_cursor, "KNR");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "BEZEICHNUNG");
      final List<IhkData> _result = new ArrayList<IhkData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IhkData _item;
        _item = new IhkData();
        final int _tmpKnr;
        _tmpKnr = _cursor.getInt(_cursorIndexOfKnr);
        _item.setKnr(_tmpKnr);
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

  /**
   * Tells Room that this DAO needs no type converter classes.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

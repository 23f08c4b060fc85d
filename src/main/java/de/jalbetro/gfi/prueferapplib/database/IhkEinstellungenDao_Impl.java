/*
 * Persists IhkEinstellungenData rows in table IHK_EINSTELLUNGEN2 through Room. On write, the two
 * id fields become text through IdValueRoomConverter, the decimal becomes text through
 * DecimalValueRoomConverter, and the two flags become 1 or 0; each step is reversed when rows are
 * read back. Insert, delete and update each run their adapter over the whole list inside one
 * transaction, and delete and update find rows by the pair KNR and TERMIN_ID, not by ID. The two
 * selects close their cursor and release the pooled query in finally blocks, and the keyed select
 * returns null when nothing matches.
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

import de.jalbetro.gfi.prueferapplib.data.IhkEinstellungenData;
import de.jalbetro.gfi.prueferapplib.data.converter.DecimalValueRoomConverter;
import de.jalbetro.gfi.prueferapplib.data.converter.IdValueRoomConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class IhkEinstellungenDao_Impl implements IhkEinstellungenDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IhkEinstellungenData> __insertionAdapterOfIhkEinstellungenData;

  private final EntityDeletionOrUpdateAdapter<IhkEinstellungenData> __deletionAdapterOfIhkEinstellungenData;

  private final EntityDeletionOrUpdateAdapter<IhkEinstellungenData> __updateAdapterOfIhkEinstellungenData;

  public IhkEinstellungenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE overwrites any row that collides on a uniqueness constraint rather than
    // failing the batch.
    this.__insertionAdapterOfIhkEinstellungenData = new EntityInsertionAdapter<IhkEinstellungenData>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `IHK_EINSTELLUNGEN2` (`ID`,`TERMIN_ID`,`KNR`,`AUTO_MITTELWERT`,`PRUEFUNG_PROZ_DIFFERENZ`,`PRUEFUNG_PROZ_DIFFERENZ_WERT`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, IhkEinstellungenData value) {
        final String _tmp;
        // Each id goes through the converter first, and a null result is bound as SQL NULL.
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
        stmt.bindLong(3, value.getKnr());
        final int _tmp_2;
        // Booleans are stored as integers: true becomes 1, false becomes 0.
        _tmp_2 = value.isAutoMittelwert() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isPruefungProzDifferenz() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final String _tmp_4;
        // The decimal is stored as the converter's text form, or as NULL when the converter
        // returns null.
        _tmp_4 = DecimalValueRoomConverter.toValue(value.getPruefungProzDifferenzWert());
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_4);
        }
      }
    };
    this.__deletionAdapterOfIhkEinstellungenData = new EntityDeletionOrUpdateAdapter<IhkEinstellungenData>(__db) {
      @Override
      protected String createQuery() {
        // Rows are matched by KNR and TERMIN_ID together, not by ID. When the converted TERMIN_ID
        // is null, the bound NULL makes TERMIN_ID = ? never true in SQL, so nothing is deleted for
        // that item.
        return "DELETE FROM `IHK_EINSTELLUNGEN2` WHERE `KNR` = ? AND `TERMIN_ID` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, IhkEinstellungenData value) {
        stmt.bindLong(1, value.getKnr());
        final String _tmp;
        _tmp = IdValueRoomConverter.toValue(value.getTerminId());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__updateAdapterOfIhkEinstellungenData = new EntityDeletionOrUpdateAdapter<IhkEinstellungenData>(__db) {
      @Override
      protected String createQuery() {
        // Parameters 1 to 6 are the new values and 7 and 8 are the WHERE key, all read from the
        // same object, so an update never changes the key pair. An item with KNR 3 and termin T
        // updates only the row with KNR 3 and TERMIN_ID T and rewrites its ID with the item's. OR
        // REPLACE removes any other row the new values would collide with on a uniqueness
        // constraint.
        return "UPDATE OR REPLACE `IHK_EINSTELLUNGEN2` SET `ID` = ?,`TERMIN_ID` = ?,`KNR` = ?,`AUTO_MITTELWERT` = ?,`PRUEFUNG_PROZ_DIFFERENZ` = ?,`PRUEFUNG_PROZ_DIFFERENZ_WERT` = ? WHERE `KNR` = ? AND `TERMIN_ID` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, IhkEinstellungenData value) {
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
        stmt.bindLong(3, value.getKnr());
        final int _tmp_2;
        _tmp_2 = value.isAutoMittelwert() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isPruefungProzDifferenz() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final String _tmp_4;
        _tmp_4 = DecimalValueRoomConverter.toValue(value.getPruefungProzDifferenzWert());
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_4);
        }
        // The key is converted again with the same getters used for parameters 3 and 2, so the SET
        // and WHERE values agree.
        stmt.bindLong(7, value.getKnr());
        final String _tmp_5;
        _tmp_5 = IdValueRoomConverter.toValue(value.getTerminId());
        if (_tmp_5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_5);
        }
      }
    };
  }

  @Override
  public void insert(final List<IhkEinstellungenData> aIhkData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIhkEinstellungenData.insert(aIhkData);
      // A failure on any item skips this call, and endTransaction then rolls back the whole list.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<IhkEinstellungenData> aIhkData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Items whose key pair has no row are skipped without error, and the affected-row count is
      // discarded.
      __deletionAdapterOfIhkEinstellungenData.handleMultiple(aIhkData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<IhkEinstellungenData> aIhkData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfIhkEinstellungenData.handleMultiple(aIhkData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<IhkEinstellungenData> select() {
    final String _sql = "select * from IHK_EINSTELLUNGEN2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All six column positions are resolved by name before the loop, so a missing column throws
      // rather than being misread.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfTerminId = CursorUtil.getColumnIndexOrThrow(_cursor, "TERMIN_ID");
      final int _cursorIndexOfKnr = CursorUtil.getColumnIndexOrThrow(_cursor, "KNR");
      final int _cursorIndexOfAutoMittelwert = CursorUtil.getColumnIndexOrThrow(_cursor, "AUTO_MITTELWERT");
      final int _cursorIndexOfPruefungProzDifferenz = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFUNG_PROZ_DIFFERENZ");
      final int _cursorIndexOfPruefungProzDifferenzWert = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFUNG_PROZ_DIFFERENZ_WERT");
      final List<IhkEinstellungenData> _result = new ArrayList<IhkEinstellungenData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IhkEinstellungenData _item;
        _item = new IhkEinstellungenData();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfId);
        }
        // A NULL column is passed to the converter as null rather than skipped, so the converter
        // decides the field's value.
        _item.setId(IdValueRoomConverter.fromValue(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTerminId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTerminId);
        }
        _item.setTerminId(IdValueRoomConverter.fromValue(_tmp_1));
        final int _tmpKnr;
        _tmpKnr = _cursor.getInt(_cursorIndexOfKnr);
        _item.setKnr(_tmpKnr);
        final boolean _tmpAutoMittelwert;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAutoMittelwert);
        // Any nonzero integer reads back as true, matching the 1 and 0 written by the adapters.
        _tmpAutoMittelwert = _tmp_2 != 0;
        _item.setAutoMittelwert(_tmpAutoMittelwert);
        final boolean _tmpPruefungProzDifferenz;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPruefungProzDifferenz);
        _tmpPruefungProzDifferenz = _tmp_3 != 0;
        _item.setPruefungProzDifferenz(_tmpPruefungProzDifferenz);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPruefungProzDifferenzWert)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPruefungProzDifferenzWert);
        }
        // The decimal column is read as text and parsed back by the converter, mirroring the write
        // side.
        _item.setPruefungProzDifferenzWert(DecimalValueRoomConverter.fromValue(_tmp_4));
        _result.add(_item);
      }
      // An empty table yields an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public IhkEinstellungenData select(final int aKnr, final String terminID) {
    // terminID is bound as given, with no converter call, so it has to be in the text form
    // IdValueRoomConverter.toValue stores. A null terminID binds NULL, which matches no row, so
    // the method returns null.
    final String _sql = "select * from IHK_EINSTELLUNGEN2 where KNR = ? and TERMIN_ID = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, aKnr);
    _argIndex = 2;
    if (terminID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, terminID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfTerminId = CursorUtil.getColumnIndexOrThrow(_cursor, "TERMIN_ID");
      final int _cursorIndexOfKnr = CursorUtil.getColumnIndexOrThrow(_cursor, "KNR");
      final int _cursorIndexOfAutoMittelwert = CursorUtil.getColumnIndexOrThrow(_cursor, "AUTO_MITTELWERT");
      final int _cursorIndexOfPruefungProzDifferenz = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFUNG_PROZ_DIFFERENZ");
      final int _cursorIndexOfPruefungProzDifferenzWert = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFUNG_PROZ_DIFFERENZ_WERT");
      final IhkEinstellungenData _result;
      // Only the first row is mapped; LIMIT 1 allows at most one, and an empty result gives null.
      if (_cursor.moveToFirst()) {
        _result = new IhkEinstellungenData();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(IdValueRoomConverter.fromValue(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTerminId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTerminId);
        }
        _result.setTerminId(IdValueRoomConverter.fromValue(_tmp_1));
        final int _tmpKnr;
        _tmpKnr = _cursor.getInt(_cursorIndexOfKnr);
        _result.setKnr(_tmpKnr);
        final boolean _tmpAutoMittelwert;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAutoMittelwert);
        _tmpAutoMittelwert = _tmp_2 != 0;
        _result.setAutoMittelwert(_tmpAutoMittelwert);
        final boolean _tmpPruefungProzDifferenz;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPruefungProzDifferenz);
        _tmpPruefungProzDifferenz = _tmp_3 != 0;
        _result.setPruefungProzDifferenz(_tmpPruefungProzDifferenz);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPruefungProzDifferenzWert)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPruefungProzDifferenzWert);
        }
        _result.setPruefungProzDifferenzWert(DecimalValueRoomConverter.fromValue(_tmp_4));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports no converter classes to Room; both converters above are used only through static
   * calls.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

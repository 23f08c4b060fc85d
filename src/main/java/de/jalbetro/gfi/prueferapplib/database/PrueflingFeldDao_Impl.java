/*
 * Stores and loads PrueflingFeldData entities in the PRUEFLING_FELD table of a Room database. Each
 * entity becomes thirteen bound statement parameters, and each cursor row becomes a new entity
 * again. The insert, delete and update methods each run one of three statement adapters inside a
 * database transaction, so a batch either commits fully or rolls back. The read methods acquire a
 * pooled RoomSQLiteQuery, run it through DBUtil, map every row with the same column-by-column
 * conversion, and release the cursor and query in a finally block. Ids, points and field type pass
 * through static string converters, booleans are stored as 0 or 1, and the GEAENDERT flag drives
 * the change queries.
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

import de.jalbetro.gfi.prueferapplib.data.PrueflingFeldData;
import de.jalbetro.gfi.prueferapplib.data.converter.DecimalValueRoomConverter;
import de.jalbetro.gfi.prueferapplib.data.converter.IdValueRoomConverter;
import de.jalbetro.gfi.prueferapplib.data.converter.PrueflingFeldTypRoomConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements PrueflingFeldDao against one RoomDatabase. All methods share __db and the three
 * adapters built once in the constructor; any other state lives only inside a single call and is
 * released before it returns.
 */
@SuppressWarnings("unchecked")
public final class PrueflingFeldDao_Impl implements PrueflingFeldDao {
  /**
   * Database that every adapter and query runs against; transactions begun on it enclose the
   * adapter statements.
   */
  private final RoomDatabase __db;

  /**
   * Used by all three insert overloads to write whole entities with INSERT OR REPLACE.
   */
  private final EntityInsertionAdapter<PrueflingFeldData> __insertionAdapterOfPrueflingFeldData;

  /**
   * Matches rows on the four columns AUFGABE_ID, PRUEFER_KAMMER_ID, PRUEFLING_ID and FELDTYP, and
   * binds no other field.
   */
  private final EntityDeletionOrUpdateAdapter<PrueflingFeldData> __deletionAdapterOfPrueflingFeldData;

  /**
   * Rewrites all thirteen columns of the row found by the same four columns the deletion adapter
   * uses.
   */
  private final EntityDeletionOrUpdateAdapter<PrueflingFeldData> __updateAdapterOfPrueflingFeldData;

  /**
   * Builds each adapter once. Each one overrides createQuery for its SQL and bind for its
   * placeholders, so its bind indices must follow the placeholder order of its own SQL.
   */
  public PrueflingFeldDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrueflingFeldData = new EntityInsertionAdapter<PrueflingFeldData>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing row on a unique constraint
        // replaces that row instead of failing. Inserting the same entity twice therefore leaves
        // one row that holds the later values.
        return "INSERT OR REPLACE INTO `PRUEFLING_FELD` (`AUFGABE_ID`,`PRUEFER_KAMMER_ID`,`PRUEFLING_ID`,`PUNKTE`,`FELDTYP`,`HAENDISCH_BEWERTET`,`ABGESCHLOSSEN`,`GEAENDERT`,`VERSION`,`ABWAHL`,`UNBEANTWORTET`,`UNLESERLICH`,`IMMER_RICHIG`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PrueflingFeldData entity) {
        // Parameter indices start at 1 and follow the column list above: 1 to 3 are ids, 4 is
        // points, 5 is field type, and 6 to 13 are the flags with the version at 9.
        final String _tmp;
        _tmp = IdValueRoomConverter.toValue(entity.getAufgabeId());
        // A null converter result is bound as SQL NULL rather than passed to bindString.
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = IdValueRoomConverter.toValue(entity.getPrueferKammerId());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = IdValueRoomConverter.toValue(entity.getPrueflingId());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_2);
        }
        final String _tmp_3;
        // Points are stored as the string DecimalValueRoomConverter produces, so the column holds
        // text, not a numeric value.
        _tmp_3 = DecimalValueRoomConverter.toValue(entity.getPunkte());
        if (_tmp_3 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_3);
        }
        final String _tmp_4;
        // The field type string is also one of the four key values that delete and update match
        // on.
        _tmp_4 = PrueflingFeldTypRoomConverter.toValue(entity.getFeldtyp());
        if (_tmp_4 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_4);
        }
        final int _tmp_5;
        // True is stored as 1 and false as 0. The read methods turn any nonzero value back into
        // true.
        _tmp_5 = entity.isHaendischBewertet() ? 1 : 0;
        stmt.bindLong(6, _tmp_5);
        final int _tmp_6;
        _tmp_6 = entity.isAbgeschlossen() ? 1 : 0;
        stmt.bindLong(7, _tmp_6);
        final int _tmp_7;
        _tmp_7 = entity.isGeaendert() ? 1 : 0;
        stmt.bindLong(8, _tmp_7);
        // Version is bound as a long; the read methods take it back with getShort.
        stmt.bindLong(9, entity.getVersion());
        final int _tmp_8;
        _tmp_8 = entity.isAbwahl() ? 1 : 0;
        stmt.bindLong(10, _tmp_8);
        final int _tmp_9;
        _tmp_9 = entity.isUnbeantwortet() ? 1 : 0;
        stmt.bindLong(11, _tmp_9);
        final int _tmp_10;
        _tmp_10 = entity.isUnleserlich() ? 1 : 0;
        stmt.bindLong(12, _tmp_10);
        final int _tmp_11;
        _tmp_11 = entity.isImmerRichig() ? 1 : 0;
        stmt.bindLong(13, _tmp_11);
      }
    };
    // Removes rows by key only; points, flags and version of the passed entity play no part in
    // which row goes.
    this.__deletionAdapterOfPrueflingFeldData = new EntityDeletionOrUpdateAdapter<PrueflingFeldData>(__db) {
      @Override
      protected String createQuery() {
        // An entity with a null key value binds NULL, and in SQL `= NULL` is never true, so such
        // an entity deletes nothing.
        return "DELETE FROM `PRUEFLING_FELD` WHERE `AUFGABE_ID` = ? AND `PRUEFER_KAMMER_ID` = ? AND `PRUEFLING_ID` = ? AND `FELDTYP` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PrueflingFeldData entity) {
        final String _tmp;
        // The conversions are the same as in the insert bind, so the bound strings compare equal
        // to what was stored.
        _tmp = IdValueRoomConverter.toValue(entity.getAufgabeId());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = IdValueRoomConverter.toValue(entity.getPrueferKammerId());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = IdValueRoomConverter.toValue(entity.getPrueflingId());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = PrueflingFeldTypRoomConverter.toValue(entity.getFeldtyp());
        if (_tmp_3 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_3);
        }
      }
    };
    // Finds the row by the entity's current key and overwrites every column with the entity's
    // values.
    this.__updateAdapterOfPrueflingFeldData = new EntityDeletionOrUpdateAdapter<PrueflingFeldData>(__db) {
      @Override
      protected String createQuery() {
        // SET includes the key columns, and WHERE uses the same entity's key, so those columns get
        // the values they already hold. If the entity's AUFGABE_ID is changed from a1 to a2 before
        // updating, the statement targets the a2 row, or none, rather than moving the a1 row. OR
        // REPLACE handles a constraint clash by removing the conflicting row.
        return "UPDATE OR REPLACE `PRUEFLING_FELD` SET `AUFGABE_ID` = ?,`PRUEFER_KAMMER_ID` = ?,`PRUEFLING_ID` = ?,`PUNKTE` = ?,`FELDTYP` = ?,`HAENDISCH_BEWERTET` = ?,`ABGESCHLOSSEN` = ?,`GEAENDERT` = ?,`VERSION` = ?,`ABWAHL` = ?,`UNBEANTWORTET` = ?,`UNLESERLICH` = ?,`IMMER_RICHIG` = ? WHERE `AUFGABE_ID` = ? AND `PRUEFER_KAMMER_ID` = ? AND `PRUEFLING_ID` = ? AND `FELDTYP` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PrueflingFeldData entity) {
        // Parameters 1 to 13 fill SET in the same order and with the same conversions as the
        // insert bind.
        final String _tmp;
        _tmp = IdValueRoomConverter.toValue(entity.getAufgabeId());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = IdValueRoomConverter.toValue(entity.getPrueferKammerId());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = IdValueRoomConverter.toValue(entity.getPrueflingId());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = DecimalValueRoomConverter.toValue(entity.getPunkte());
        if (_tmp_3 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = PrueflingFeldTypRoomConverter.toValue(entity.getFeldtyp());
        if (_tmp_4 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_4);
        }
        final int _tmp_5;
        _tmp_5 = entity.isHaendischBewertet() ? 1 : 0;
        stmt.bindLong(6, _tmp_5);
        final int _tmp_6;
        _tmp_6 = entity.isAbgeschlossen() ? 1 : 0;
        stmt.bindLong(7, _tmp_6);
        final int _tmp_7;
        _tmp_7 = entity.isGeaendert() ? 1 : 0;
        stmt.bindLong(8, _tmp_7);
        stmt.bindLong(9, entity.getVersion());
        final int _tmp_8;
        _tmp_8 = entity.isAbwahl() ? 1 : 0;
        stmt.bindLong(10, _tmp_8);
        final int _tmp_9;
        _tmp_9 = entity.isUnbeantwortet() ? 1 : 0;
        stmt.bindLong(11, _tmp_9);
        final int _tmp_10;
        _tmp_10 = entity.isUnleserlich() ? 1 : 0;
        stmt.bindLong(12, _tmp_10);
        final int _tmp_11;
        _tmp_11 = entity.isImmerRichig() ? 1 : 0;
        stmt.bindLong(13, _tmp_11);
        final String _tmp_12;
        // Parameters 14 to 17 repeat the key conversions for WHERE, in the order AUFGABE_ID,
        // PRUEFER_KAMMER_ID, PRUEFLING_ID, FELDTYP.
        _tmp_12 = IdValueRoomConverter.toValue(entity.getAufgabeId());
        if (_tmp_12 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_12);
        }
        final String _tmp_13;
        _tmp_13 = IdValueRoomConverter.toValue(entity.getPrueferKammerId());
        if (_tmp_13 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_13);
        }
        final String _tmp_14;
        _tmp_14 = IdValueRoomConverter.toValue(entity.getPrueflingId());
        if (_tmp_14 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_14);
        }
        final String _tmp_15;
        _tmp_15 = PrueflingFeldTypRoomConverter.toValue(entity.getFeldtyp());
        if (_tmp_15 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_15);
        }
      }
    };
  }

  @Override
  public void insert(PrueflingFeldData pf) {
    // Room's check that this blocking call is not made inside a suspending transaction; it runs
    // before any database work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrueflingFeldData.insert(pf);
      // Reached only if the insert did not throw. endTransaction in the finally block then
      // commits, or rolls back when this flag was not set.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(PrueflingFeldData... pfs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrueflingFeldData.insert(pfs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<PrueflingFeldData> pfs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrueflingFeldData.insert(pfs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<PrueflingFeldData> pfs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A throw for any entity skips setTransactionSuccessful, so earlier deletes in the same call
      // are rolled back as well.
      __deletionAdapterOfPrueflingFeldData.handleMultiple(pfs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(PrueflingFeldData pf) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPrueflingFeldData.handle(pf);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<PrueflingFeldData> pfs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPrueflingFeldData.handleMultiple(pfs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PrueflingFeldData> select() {
    final String _sql = "select * from PRUEFLING_FELD";
    // The second argument is the placeholder count, 0 here. The statement comes from a shared pool
    // and must be released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The null argument means no cancellation signal is passed to the query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if any of the thirteen columns is missing, so a mismatched schema fails here and not
      // partway through the rows.
      final int _cursorIndexOfAufgabeId = CursorUtil.getColumnIndexOrThrow(_cursor, "AUFGABE_ID");
      final int _cursorIndexOfPrueferKammerId = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFER_KAMMER_ID");
      final int _cursorIndexOfPrueflingId = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFLING_ID");
      final int _cursorIndexOfPunkte = CursorUtil.getColumnIndexOrThrow(_cursor, "PUNKTE");
      final int _cursorIndexOfFeldtyp = CursorUtil.getColumnIndexOrThrow(_cursor, "FELDTYP");
      final int _cursorIndexOfHaendischBewertet = CursorUtil.getColumnIndexOrThrow(_cursor, "HAENDISCH_BEWERTET");
      final int _cursorIndexOfAbgeschlossen = CursorUtil.getColumnIndexOrThrow(_cursor, "ABGESCHLOSSEN");
      final int _cursorIndexOfGeaendert = CursorUtil.getColumnIndexOrThrow(_cursor, "GEAENDERT");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSION");
      final int _cursorIndexOfAbwahl = CursorUtil.getColumnIndexOrThrow(_cursor, "ABWAHL");
      final int _cursorIndexOfUnbeantwortet = CursorUtil.getColumnIndexOrThrow(_cursor, "UNBEANTWORTET");
      final int _cursorIndexOfUnleserlich = CursorUtil.getColumnIndexOrThrow(_cursor, "UNLESERLICH");
      final int _cursorIndexOfImmerRichig = CursorUtil.getColumnIndexOrThrow(_cursor, "IMMER_RICHIG");
      // Sized to the row count so that adding the items never grows the list. An empty table
      // yields an empty list, not null.
      final List<PrueflingFeldData> _result = new ArrayList<PrueflingFeldData>(_cursor.getCount());
      // Each row yields a fresh entity filled through its setters, in the same column order the
      // binds use.
      while(_cursor.moveToNext()) {
        final PrueflingFeldData _item;
        _item = new PrueflingFeldData();
        final String _tmp;
        // A NULL column is passed on as null, so IdValueRoomConverter.fromValue decides what a
        // missing id becomes.
        if (_cursor.isNull(_cursorIndexOfAufgabeId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAufgabeId);
        }
        _item.setAufgabeId(IdValueRoomConverter.fromValue(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPrueferKammerId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPrueferKammerId);
        }
        _item.setPrueferKammerId(IdValueRoomConverter.fromValue(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPrueflingId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPrueflingId);
        }
        _item.setPrueflingId(IdValueRoomConverter.fromValue(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPunkte)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPunkte);
        }
        // Points go back through DecimalValueRoomConverter, the reverse of the string written by
        // the binds.
        _item.setPunkte(DecimalValueRoomConverter.fromValue(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfFeldtyp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfFeldtyp);
        }
        // Reading uses toEnum, the counterpart of the toValue call used when binding.
        _item.setFeldtyp(PrueflingFeldTypRoomConverter.toEnum(_tmp_4));
        final boolean _tmp_5;
        // Any nonzero integer reads as true, which matches the 1 or 0 the binds write.
        _tmp_5 = _cursor.getInt(_cursorIndexOfHaendischBewertet) != 0;
        _item.setHaendischBewertet(_tmp_5);
        final boolean _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAbgeschlossen) != 0;
        _item.setAbgeschlossen(_tmp_6);
        final boolean _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfGeaendert) != 0;
        _item.setGeaendert(_tmp_7);
        final short _tmp_8;
        // Read as a short to fit setVersion, although the column was written with bindLong.
        _tmp_8 = _cursor.getShort(_cursorIndexOfVersion);
        _item.setVersion(_tmp_8);
        final boolean _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfAbwahl) != 0;
        _item.setAbwahl(_tmp_9);
        final boolean _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfUnbeantwortet) != 0;
        _item.setUnbeantwortet(_tmp_10);
        final boolean _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfUnleserlich) != 0;
        _item.setUnleserlich(_tmp_11);
        final boolean _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfImmerRichig) != 0;
        _item.setImmerRichig(_tmp_12);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing also happen when the mapping throws, so a failing converter does not
      // keep the pooled query held.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PrueflingFeldData> selectByPruefling(String prueflingId) {
    final String _sql = "select * from PRUEFLING_FELD where PRUEFLING_ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Position of the single placeholder in the query.
    int _argIndex = 1;

    // A null id binds NULL. Since PRUEFLING_ID = NULL is never true in SQL, the result is then an
    // empty list.
    if (prueflingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prueflingId);
    }

    __db.assertNotSuspendingTransaction();
    // From here on, cursor handling matches select: the same index lookup, mapping and release in
    // finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAufgabeId = CursorUtil.getColumnIndexOrThrow(_cursor, "AUFGABE_ID");
      final int _cursorIndexOfPrueferKammerId = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFER_KAMMER_ID");
      final int _cursorIndexOfPrueflingId = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFLING_ID");
      final int _cursorIndexOfPunkte = CursorUtil.getColumnIndexOrThrow(_cursor, "PUNKTE");
      final int _cursorIndexOfFeldtyp = CursorUtil.getColumnIndexOrThrow(_cursor, "FELDTYP");
      final int _cursorIndexOfHaendischBewertet = CursorUtil.getColumnIndexOrThrow(_cursor, "HAENDISCH_BEWERTET");
      final int _cursorIndexOfAbgeschlossen = CursorUtil.getColumnIndexOrThrow(_cursor, "ABGESCHLOSSEN");
      final int _cursorIndexOfGeaendert = CursorUtil.getColumnIndexOrThrow(_cursor, "GEAENDERT");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSION");
      final int _cursorIndexOfAbwahl = CursorUtil.getColumnIndexOrThrow(_cursor, "ABWAHL");
      final int _cursorIndexOfUnbeantwortet = CursorUtil.getColumnIndexOrThrow(_cursor, "UNBEANTWORTET");
      final int _cursorIndexOfUnleserlich = CursorUtil.getColumnIndexOrThrow(_cursor, "UNLESERLICH");
      final int _cursorIndexOfImmerRichig = CursorUtil.getColumnIndexOrThrow(_cursor, "IMMER_RICHIG");
      final List<PrueflingFeldData> _result = new ArrayList<PrueflingFeldData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PrueflingFeldData _item;
        _item = new PrueflingFeldData();
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAufgabeId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAufgabeId);
        }
        _item.setAufgabeId(IdValueRoomConverter.fromValue(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPrueferKammerId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPrueferKammerId);
        }
        _item.setPrueferKammerId(IdValueRoomConverter.fromValue(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPrueflingId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPrueflingId);
        }
        _item.setPrueflingId(IdValueRoomConverter.fromValue(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPunkte)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPunkte);
        }
        _item.setPunkte(DecimalValueRoomConverter.fromValue(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfFeldtyp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfFeldtyp);
        }
        _item.setFeldtyp(PrueflingFeldTypRoomConverter.toEnum(_tmp_5));
        final boolean _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHaendischBewertet) != 0;
        _item.setHaendischBewertet(_tmp_6);
        final boolean _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfAbgeschlossen) != 0;
        _item.setAbgeschlossen(_tmp_7);
        final boolean _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfGeaendert) != 0;
        _item.setGeaendert(_tmp_8);
        final short _tmp_9;
        _tmp_9 = _cursor.getShort(_cursorIndexOfVersion);
        _item.setVersion(_tmp_9);
        final boolean _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfAbwahl) != 0;
        _item.setAbwahl(_tmp_10);
        final boolean _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfUnbeantwortet) != 0;
        _item.setUnbeantwortet(_tmp_11);
        final boolean _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfUnleserlich) != 0;
        _item.setUnleserlich(_tmp_12);
        final boolean _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfImmerRichig) != 0;
        _item.setImmerRichig(_tmp_13);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PrueflingFeldData> selectByAufgabe(String aufgabeId) {
    final String _sql = "select * from PRUEFLING_FELD where AUFGABE_ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;

    // A null id binds NULL, which matches no row, so the list comes back empty.
    if (aufgabeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, aufgabeId);
    }

    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAufgabeId = CursorUtil.getColumnIndexOrThrow(_cursor, "AUFGABE_ID");
      final int _cursorIndexOfPrueferKammerId = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFER_KAMMER_ID");
      final int _cursorIndexOfPrueflingId = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFLING_ID");
      final int _cursorIndexOfPunkte = CursorUtil.getColumnIndexOrThrow(_cursor, "PUNKTE");
      final int _cursorIndexOfFeldtyp = CursorUtil.getColumnIndexOrThrow(_cursor, "FELDTYP");
      final int _cursorIndexOfHaendischBewertet = CursorUtil.getColumnIndexOrThrow(_cursor, "HAENDISCH_BEWERTET");
      final int _cursorIndexOfAbgeschlossen = CursorUtil.getColumnIndexOrThrow(_cursor, "ABGESCHLOSSEN");
      final int _cursorIndexOfGeaendert = CursorUtil.getColumnIndexOrThrow(_cursor, "GEAENDERT");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSION");
      final int _cursorIndexOfAbwahl = CursorUtil.getColumnIndexOrThrow(_cursor, "ABWAHL");
      final int _cursorIndexOfUnbeantwortet = CursorUtil.getColumnIndexOrThrow(_cursor, "UNBEANTWORTET");
      final int _cursorIndexOfUnleserlich = CursorUtil.getColumnIndexOrThrow(_cursor, "UNLESERLICH");
      final int _cursorIndexOfImmerRichig = CursorUtil.getColumnIndexOrThrow(_cursor, "IMMER_RICHIG");
      final List<PrueflingFeldData> _result = new ArrayList<PrueflingFeldData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PrueflingFeldData _item;
        _item = new PrueflingFeldData();
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAufgabeId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAufgabeId);
        }
        _item.setAufgabeId(IdValueRoomConverter.fromValue(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPrueferKammerId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPrueferKammerId);
        }
        _item.setPrueferKammerId(IdValueRoomConverter.fromValue(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPrueflingId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPrueflingId);
        }
        _item.setPrueflingId(IdValueRoomConverter.fromValue(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPunkte)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPunkte);
        }
        // The same per-column conversions as in select, so the entities from both methods are
        // built identically.
        _item.setPunkte(DecimalValueRoomConverter.fromValue(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfFeldtyp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfFeldtyp);
        }
        _item.setFeldtyp(PrueflingFeldTypRoomConverter.toEnum(_tmp_5));
        final boolean _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHaendischBewertet) != 0;
        _item.setHaendischBewertet(_tmp_6);
        final boolean _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfAbgeschlossen) != 0;
        _item.setAbgeschlossen(_tmp_7);
        final boolean _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfGeaendert) != 0;
        _item.setGeaendert(_tmp_8);
        final short _tmp_9;
        _tmp_9 = _cursor.getShort(_cursorIndexOfVersion);
        _item.setVersion(_tmp_9);
        final boolean _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfAbwahl) != 0;
        _item.setAbwahl(_tmp_10);
        final boolean _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfUnbeantwortet) != 0;
        _item.setUnbeantwortet(_tmp_11);
        final boolean _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfUnleserlich) != 0;
        _item.setUnleserlich(_tmp_12);
        final boolean _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfImmerRichig) != 0;
        _item.setImmerRichig(_tmp_13);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and pooled statement are released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean existsChanges() {
    // EXISTS yields a single row holding 1 if at least one row has GEAENDERT = 1, and 0 otherwise.
    // LIMIT 1 stops the inner scan at the first match.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM PRUEFLING_FELD where GEAENDERT = 1 LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // If the cursor has no row, the result falls back to false.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // The single column of the EXISTS row: a nonzero value means changes exist.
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
  public int countChanges() {
    // COUNT(AUFGABE_ID) skips rows whose AUFGABE_ID is NULL. With three changed rows, one of them
    // lacking AUFGABE_ID, the result is 2.
    final String _sql = "SELECT COUNT(AUFGABE_ID) FROM PRUEFLING_FELD where GEAENDERT = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // If the cursor has no row, the result falls back to 0.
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

  @Override
  public List<PrueflingFeldData> selectChangedData() {
    // Only rows with GEAENDERT exactly 1 match. The binds here write only 0 or 1, so every row
    // written through this class with isGeaendert true is included.
    final String _sql = "select * from PRUEFLING_FELD where GEAENDERT=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAufgabeId = CursorUtil.getColumnIndexOrThrow(_cursor, "AUFGABE_ID");
      final int _cursorIndexOfPrueferKammerId = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFER_KAMMER_ID");
      final int _cursorIndexOfPrueflingId = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFLING_ID");
      final int _cursorIndexOfPunkte = CursorUtil.getColumnIndexOrThrow(_cursor, "PUNKTE");
      final int _cursorIndexOfFeldtyp = CursorUtil.getColumnIndexOrThrow(_cursor, "FELDTYP");
      final int _cursorIndexOfHaendischBewertet = CursorUtil.getColumnIndexOrThrow(_cursor, "HAENDISCH_BEWERTET");
      final int _cursorIndexOfAbgeschlossen = CursorUtil.getColumnIndexOrThrow(_cursor, "ABGESCHLOSSEN");
      final int _cursorIndexOfGeaendert = CursorUtil.getColumnIndexOrThrow(_cursor, "GEAENDERT");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSION");
      final int _cursorIndexOfAbwahl = CursorUtil.getColumnIndexOrThrow(_cursor, "ABWAHL");
      final int _cursorIndexOfUnbeantwortet = CursorUtil.getColumnIndexOrThrow(_cursor, "UNBEANTWORTET");
      final int _cursorIndexOfUnleserlich = CursorUtil.getColumnIndexOrThrow(_cursor, "UNLESERLICH");
      final int _cursorIndexOfImmerRichig = CursorUtil.getColumnIndexOrThrow(_cursor, "IMMER_RICHIG");
      // The list holds exactly the rows counted by countChanges, except rows whose AUFGABE_ID is
      // NULL, which are not counted there but are returned here.
      final List<PrueflingFeldData> _result = new ArrayList<PrueflingFeldData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PrueflingFeldData _item;
        _item = new PrueflingFeldData();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAufgabeId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAufgabeId);
        }
        _item.setAufgabeId(IdValueRoomConverter.fromValue(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPrueferKammerId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPrueferKammerId);
        }
        _item.setPrueferKammerId(IdValueRoomConverter.fromValue(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPrueflingId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPrueflingId);
        }
        _item.setPrueflingId(IdValueRoomConverter.fromValue(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPunkte)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPunkte);
        }
        _item.setPunkte(DecimalValueRoomConverter.fromValue(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfFeldtyp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfFeldtyp);
        }
        _item.setFeldtyp(PrueflingFeldTypRoomConverter.toEnum(_tmp_4));
        final boolean _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHaendischBewertet) != 0;
        _item.setHaendischBewertet(_tmp_5);
        final boolean _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAbgeschlossen) != 0;
        _item.setAbgeschlossen(_tmp_6);
        final boolean _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfGeaendert) != 0;
        _item.setGeaendert(_tmp_7);
        final short _tmp_8;
        _tmp_8 = _cursor.getShort(_cursorIndexOfVersion);
        _item.setVersion(_tmp_8);
        final boolean _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfAbwahl) != 0;
        _item.setAbwahl(_tmp_9);
        final boolean _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfUnbeantwortet) != 0;
        _item.setUnbeantwortet(_tmp_10);
        final boolean _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfUnleserlich) != 0;
        _item.setUnleserlich(_tmp_11);
        final boolean _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfImmerRichig) != 0;
        _item.setImmerRichig(_tmp_12);
        _result.add(_item);
      }
      // Returns an empty list when no row is marked changed; existsChanges reports false in the
      // same state.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: the converters above are called as static methods, so this reports no
   * converter classes.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

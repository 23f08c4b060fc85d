/*
 * Maps StatistikData objects to and from the STATISTIK table through Room, and turns caller-built
 * queries into the StatistikAufgaben result types. The constructor builds three statement
 * adapters: insert-or-replace, delete by key, and update-or-replace. Each binds entity fields to
 * numbered placeholders and is shared by the write methods, which run every call inside one
 * transaction. The fixed selects read every column by name, convert ID text and the Bildung value
 * through the two converter classes, and copy each cursor row into a new object. The six
 * selectStatistikAufgaben methods run a query passed in by the caller and fill only the fields
 * whose columns that query returns; every read closes its cursor in a finally block.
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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.jalbetro.gfi.prueferapplib.data.StatistikData;
import de.jalbetro.gfi.prueferapplib.data.converter.BildungTypRoomConverter;
import de.jalbetro.gfi.prueferapplib.data.converter.IdValueRoomConverter;
import de.jalbetro.gfi.prueferapplib.data.statistic.StatistikAufgabenAufgabe;
import de.jalbetro.gfi.prueferapplib.data.statistic.StatistikAufgabenBeruf;
import de.jalbetro.gfi.prueferapplib.data.statistic.StatistikAufgabenFach;
import de.jalbetro.gfi.prueferapplib.data.statistic.StatistikAufgabenIhk;
import de.jalbetro.gfi.prueferapplib.data.statistic.StatistikAufgabenPruefling;
import de.jalbetro.gfi.prueferapplib.data.statistic.StatistikAufgabenTermin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the abstract StatistikDao; apart from the constructor, every method is an override
 * except the static getRequiredConverters at the end.
 */
public final class StatistikDao_Impl extends StatistikDao {
  /**
   * The database every statement here runs on. The three adapters are bound to it, and each method
   * checks and drives its transaction state through it.
   */
  private final RoomDatabase __db;

  /**
   * Writes one row per entity with INSERT OR REPLACE. Both insert overloads share it, so the 15
   * bind positions in its bind method must stay in the same order as the column list in its query
   * text.
   */
  private final EntityInsertionAdapter<StatistikData> __insertionAdapterOfStatistikData;

  /**
   * Deletes by the PRUEFLING_ID and AUFGABE_ID pair. Only those two fields of an entity are read,
   * so the other fields have no effect on which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<StatistikData> __deletionAdapterOfStatistikData;

  /**
   * Rewrites every column of the row matched by the PRUEFLING_ID and AUFGABE_ID pair. It binds 17
   * values: the 15 column values, then the key pair again for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<StatistikData> __updateAdapterOfStatistikData;

  /**
   * Only stores the database and builds the adapters; no SQL runs here. Each adapter prepares its
   * statement from createQuery when a write method first uses it.
   */
  public StatistikDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStatistikData = new EntityInsertionAdapter<StatistikData>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final StatistikData entity) {
        // The ID object is turned into its stored text by IdValueRoomConverter. Whenever the
        // converter returns null, placeholder 1 is bound as SQL NULL rather than passing null to
        // bindString.
        final String _tmp = IdValueRoomConverter.toValue(entity.getPrueflingID());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        // Same conversion for the task ID into placeholder 2; together with placeholder 1 this is
        // the pair that the delete and update adapters use as the row key.
        final String _tmp_1 = IdValueRoomConverter.toValue(entity.getAufgabeID());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        // KNR, BERUFS_NR and FACH_NR are bound with no null branch. The readers below likewise
        // read these three with getInt and no NULL check.
        statement.bindLong(3, entity.getKnr());
        statement.bindLong(4, entity.getBerufsNr());
        statement.bindLong(5, entity.getFachNr());
        // The Basis numbers are nullable Integers. Testing for null first stores SQL NULL; passing
        // a null straight to bindLong would unbox it and throw a NullPointerException.
        if (entity.getBasisBerufsNr() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getBasisBerufsNr());
        }
        if (entity.getBasisFachNr() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getBasisFachNr());
        }
        // The Termin ID uses the same text conversion and NULL handling as the two key IDs above.
        final String _tmp_2 = IdValueRoomConverter.toValue(entity.getTerminId());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        // The Bildung value is stored as the text BildungTypRoomConverter.toValue returns; the
        // readers turn it back with BildungTypRoomConverter.toEnum, so both directions must agree
        // on the text form.
        final String _tmp_3 = BildungTypRoomConverter.toValue(entity.getBildung());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        // The flag is stored as the integer 1 or 0, because SQLite has no boolean type; readers
        // below treat any non-zero value as true.
        final int _tmp_4 = entity.isVorsitzender() ? 1 : 0;
        statement.bindLong(10, _tmp_4);
        // The three plain counts are bound as they come, with no null branch.
        statement.bindLong(11, entity.getAnzahlAufgaben());
        statement.bindLong(12, entity.getAnzahlBewertungen());
        statement.bindLong(13, entity.getAnzahlErgebnisse());
        // These two counts are nullable like the Basis numbers, so they get the same null-to-NULL
        // branch to avoid unboxing a null.
        if (entity.getAnzahlAufgabenBewertungen() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getAnzahlAufgabenBewertungen());
        }
        if (entity.getAnzahlAufgabenErgebnisse() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getAnzahlAufgabenErgebnisse());
        }
      }

      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that clashes with a uniqueness constraint is deleted before the
        // new one goes in. Inserting an entity whose key already exists therefore overwrites all
        // 15 columns of the stored row instead of failing. The 15 question marks match the 15 bind
        // positions above.
        return "INSERT OR REPLACE INTO `STATISTIK` (`PRUEFLING_ID`,`AUFGABE_ID`,`KNR`,`BERUFS_NR`,`FACH_NR`,`BASIS_BERUFS_NR`,`BASIS_FACH_NR`,`TERMIN_ID`,`BILDUNG`,`VORSITZENDER`,`ANZAHL_AUFGABEN`,`ANZAHL_BEWERTUNGEN`,`ANZAHL_ERGEBNISSE`,`ANZAHL_AUFGABEN_BEWERTUNGEN`,`ANZAHL_AUFGABEN_ERGEBNISSE`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Shares the entity-to-text conversion of the insert adapter but binds only the key pair.
    this.__deletionAdapterOfStatistikData = new EntityDeletionOrUpdateAdapter<StatistikData>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final StatistikData entity) {
        // Placeholders 1 and 2 line up with the two conditions of the WHERE clause in createQuery
        // below.
        final String _tmp = IdValueRoomConverter.toValue(entity.getPrueflingID());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        final String _tmp_1 = IdValueRoomConverter.toValue(entity.getAufgabeID());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
      }

      @Override
      protected String createQuery() {
        // A null key value is bound as NULL, and the test "= NULL" is never true in SQL. An entity
        // whose converted key is null therefore deletes nothing.
        return "DELETE FROM `STATISTIK` WHERE `PRUEFLING_ID` = ? AND `AUFGABE_ID` = ?";
      }
    };
    // Binds all column values like the insert adapter, then appends the key again so the same
    // statement can both set and find the row.
    this.__updateAdapterOfStatistikData = new EntityDeletionOrUpdateAdapter<StatistikData>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final StatistikData entity) {
        // Placeholders 1 to 15 follow the order of the SET list in createQuery; moving a column in
        // either place without the other would write values into the wrong columns.
        final String _tmp = IdValueRoomConverter.toValue(entity.getPrueflingID());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        final String _tmp_1 = IdValueRoomConverter.toValue(entity.getAufgabeID());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        statement.bindLong(3, entity.getKnr());
        statement.bindLong(4, entity.getBerufsNr());
        statement.bindLong(5, entity.getFachNr());
        if (entity.getBasisBerufsNr() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getBasisBerufsNr());
        }
        if (entity.getBasisFachNr() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getBasisFachNr());
        }
        final String _tmp_2 = IdValueRoomConverter.toValue(entity.getTerminId());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        final String _tmp_3 = BildungTypRoomConverter.toValue(entity.getBildung());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        final int _tmp_4 = entity.isVorsitzender() ? 1 : 0;
        statement.bindLong(10, _tmp_4);
        statement.bindLong(11, entity.getAnzahlAufgaben());
        statement.bindLong(12, entity.getAnzahlBewertungen());
        statement.bindLong(13, entity.getAnzahlErgebnisse());
        if (entity.getAnzahlAufgabenBewertungen() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getAnzahlAufgabenBewertungen());
        }
        if (entity.getAnzahlAufgabenErgebnisse() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getAnzahlAufgabenErgebnisse());
        }
        // Placeholders 16 and 17 repeat the key for the WHERE clause. Both come from the same
        // getters as placeholders 1 and 2, so an update never moves a row to a new key. An entity
        // with no matching stored row changes nothing and adds nothing.
        final String _tmp_5 = IdValueRoomConverter.toValue(entity.getPrueflingID());
        if (_tmp_5 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_5);
        }
        final String _tmp_6 = IdValueRoomConverter.toValue(entity.getAufgabeID());
        if (_tmp_6 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_6);
        }
      }

      @Override
      protected String createQuery() {
        // OR REPLACE means that if the new values clash with another row on a uniqueness
        // constraint, that other row is removed instead of the update being aborted.
        return "UPDATE OR REPLACE `STATISTIK` SET `PRUEFLING_ID` = ?,`AUFGABE_ID` = ?,`KNR` = ?,`BERUFS_NR` = ?,`FACH_NR` = ?,`BASIS_BERUFS_NR` = ?,`BASIS_FACH_NR` = ?,`TERMIN_ID` = ?,`BILDUNG` = ?,`VORSITZENDER` = ?,`ANZAHL_AUFGABEN` = ?,`ANZAHL_BEWERTUNGEN` = ?,`ANZAHL_ERGEBNISSE` = ?,`ANZAHL_AUFGABEN_BEWERTUNGEN` = ?,`ANZAHL_AUFGABEN_ERGEBNISSE` = ? WHERE `PRUEFLING_ID` = ? AND `AUFGABE_ID` = ?";
      }
    };
  }

  /**
   * Writes one entity, replacing any stored row with the same key, inside its own transaction.
   */
  @Override
  public void insert(final StatistikData statistikData) {
    // Throws if called from within a suspending Room transaction, because this blocking call could
    // not take part in it.
    __db.assertNotSuspendingTransaction();
    // The begin/try/setTransactionSuccessful/finally/endTransaction sequence commits only when the
    // adapter returns normally. If it throws, endTransaction rolls back and the exception still
    // reaches the caller.
    __db.beginTransaction();
    try {
      // The row ID the adapter's insert returns is discarded, so callers get no signal whether a
      // row was new or replaced.
      __insertionAdapterOfStatistikData.insert(statistikData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list inside one transaction, so either every entity is stored or, if any
   * insert throws, none is. An empty list just opens and commits an empty transaction.
   */
  @Override
  public void insert(final List<StatistikData> statistikDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter reuses one prepared statement for all items and rebinds it per entity. For
      // duplicate keys in the list, the later item replaces the earlier one.
      __insertionAdapterOfStatistikData.insert(statistikDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes each entity's row by its PRUEFLING_ID and AUFGABE_ID inside one transaction. The count
   * of removed rows from handleMultiple is discarded, so entities with no stored row are skipped
   * without notice.
   */
  @Override
  public void delete(final List<StatistikData> statistikDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete statement once per list item in list order; an exception part way through
      // rolls back the deletions already made.
      __deletionAdapterOfStatistikData.handleMultiple(statistikDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the stored row of each entity, matched by its key pair, inside one transaction. Items
   * with no stored row change nothing, and the affected-row count is discarded.
   */
  @Override
  public void update(final List<StatistikData> statistikDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same per-item loop as delete; a uniqueness clash resolved by OR REPLACE can remove other
      // rows during this call.
      __updateAdapterOfStatistikData.handleMultiple(statistikDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads the whole table into memory with no ORDER BY, so the list order is whatever SQLite
   * returns. An empty table gives an empty list, never null.
   */
  @Override
  public List<StatistikData> select() {
    final String _sql = "select * from STATISTIK";
    // Takes a query object with zero argument slots from Room's shared pool. It must be handed
    // back with release exactly once and not used afterwards; that happens in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not first copied into memory, and null means no cancellation
    // signal. The cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, not per row. A missing column
      // throws IllegalArgumentException instead of reading the wrong cell.
      final int _cursorIndexOfPrueflingID = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFLING_ID");
      final int _cursorIndexOfAufgabeID = CursorUtil.getColumnIndexOrThrow(_cursor, "AUFGABE_ID");
      final int _cursorIndexOfKnr = CursorUtil.getColumnIndexOrThrow(_cursor, "KNR");
      final int _cursorIndexOfBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BERUFS_NR");
      final int _cursorIndexOfFachNr = CursorUtil.getColumnIndexOrThrow(_cursor, "FACH_NR");
      final int _cursorIndexOfBasisBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_BERUFS_NR");
      final int _cursorIndexOfBasisFachNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_FACH_NR");
      final int _cursorIndexOfTerminId = CursorUtil.getColumnIndexOrThrow(_cursor, "TERMIN_ID");
      final int _cursorIndexOfBildung = CursorUtil.getColumnIndexOrThrow(_cursor, "BILDUNG");
      final int _cursorIndexOfVorsitzender = CursorUtil.getColumnIndexOrThrow(_cursor, "VORSITZENDER");
      final int _cursorIndexOfAnzahlAufgaben = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_AUFGABEN");
      final int _cursorIndexOfAnzahlBewertungen = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_BEWERTUNGEN");
      final int _cursorIndexOfAnzahlErgebnisse = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_ERGEBNISSE");
      final int _cursorIndexOfAnzahlAufgabenBewertungen = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_AUFGABEN_BEWERTUNGEN");
      final int _cursorIndexOfAnzahlAufgabenErgebnisse = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_AUFGABEN_ERGEBNISSE");
      // Presized to the cursor's row count so the list does not have to grow while it fills.
      final List<StatistikData> _result = new ArrayList<StatistikData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // A new object per row, filled only through setters, so the returned items share no state.
        final StatistikData _item = new StatistikData();
        final String _tmp;
        // Text columns are checked for NULL first, so the converter receives null instead of a
        // string.
        if (_cursor.isNull(_cursorIndexOfPrueflingID)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPrueflingID);
        }
        // Turns the stored text back into the ID type, the reverse of IdValueRoomConverter.toValue
        // in the write adapters.
        _item.setPrueflingID(IdValueRoomConverter.fromValue(_tmp));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAufgabeID)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAufgabeID);
        }
        _item.setAufgabeID(IdValueRoomConverter.fromValue(_tmp_2));
        final int _tmpKnr;
        // KNR, BERUFS_NR and FACH_NR are read as int with no NULL check, matching how the adapters
        // bind them without a null branch.
        _tmpKnr = _cursor.getInt(_cursorIndexOfKnr);
        _item.setKnr(_tmpKnr);
        final int _tmpBerufsNr;
        _tmpBerufsNr = _cursor.getInt(_cursorIndexOfBerufsNr);
        _item.setBerufsNr(_tmpBerufsNr);
        final int _tmpFachNr;
        _tmpFachNr = _cursor.getInt(_cursorIndexOfFachNr);
        _item.setFachNr(_tmpFachNr);
        final Integer _tmpBasisBerufsNr;
        // Nullable Integer columns keep a NULL cell as null instead of a number, so a missing
        // Basis number reads back as absent.
        if (_cursor.isNull(_cursorIndexOfBasisBerufsNr)) {
          _tmpBasisBerufsNr = null;
        } else {
          _tmpBasisBerufsNr = _cursor.getInt(_cursorIndexOfBasisBerufsNr);
        }
        _item.setBasisBerufsNr(_tmpBasisBerufsNr);
        final Integer _tmpBasisFachNr;
        if (_cursor.isNull(_cursorIndexOfBasisFachNr)) {
          _tmpBasisFachNr = null;
        } else {
          _tmpBasisFachNr = _cursor.getInt(_cursorIndexOfBasisFachNr);
        }
        _item.setBasisFachNr(_tmpBasisFachNr);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTerminId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTerminId);
        }
        _item.setTerminId(IdValueRoomConverter.fromValue(_tmp_4));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfBildung)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfBildung);
        }
        // Text to enum is done by BildungTypRoomConverter.toEnum; a NULL cell reaches it as null.
        _item.setBildung(BildungTypRoomConverter.toEnum(_tmp_6));
        final boolean _tmpVorsitzender;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfVorsitzender);
        // Example: a stored 1 gives true, 0 gives false, and any other value such as 2 also gives
        // true.
        _tmpVorsitzender = _tmp_8 != 0;
        _item.setVorsitzender(_tmpVorsitzender);
        final int _tmpAnzahlAufgaben;
        _tmpAnzahlAufgaben = _cursor.getInt(_cursorIndexOfAnzahlAufgaben);
        _item.setAnzahlAufgaben(_tmpAnzahlAufgaben);
        final int _tmpAnzahlBewertungen;
        _tmpAnzahlBewertungen = _cursor.getInt(_cursorIndexOfAnzahlBewertungen);
        _item.setAnzahlBewertungen(_tmpAnzahlBewertungen);
        final int _tmpAnzahlErgebnisse;
        _tmpAnzahlErgebnisse = _cursor.getInt(_cursorIndexOfAnzahlErgebnisse);
        _item.setAnzahlErgebnisse(_tmpAnzahlErgebnisse);
        final Integer _tmpAnzahlAufgabenBewertungen;
        if (_cursor.isNull(_cursorIndexOfAnzahlAufgabenBewertungen)) {
          _tmpAnzahlAufgabenBewertungen = null;
        } else {
          _tmpAnzahlAufgabenBewertungen = _cursor.getInt(_cursorIndexOfAnzahlAufgabenBewertungen);
        }
        _item.setAnzahlAufgabenBewertungen(_tmpAnzahlAufgabenBewertungen);
        final Integer _tmpAnzahlAufgabenErgebnisse;
        if (_cursor.isNull(_cursorIndexOfAnzahlAufgabenErgebnisse)) {
          _tmpAnzahlAufgabenErgebnisse = null;
        } else {
          _tmpAnzahlAufgabenErgebnisse = _cursor.getInt(_cursorIndexOfAnzahlAufgabenErgebnisse);
        }
        _item.setAnzahlAufgabenErgebnisse(_tmpAnzahlAufgabenErgebnisse);
        // Rows are added in cursor order, so the list keeps the order SQLite returned.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor comes before the pooled query is released. Both run even when a
      // conversion above throws, so neither the cursor nor the pool slot is held after an error.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose PRUEFLING_ID equals the argument, or null when there is none. With
   * several rows for the same ID, limit 1 without ORDER BY leaves it to SQLite which one comes
   * back.
   */
  @Override
  public StatistikData selectByPrueflingId(final String prueflingId) {
    final String _sql = "select * from STATISTIK where PRUEFLING_ID = ? limit 1";
    // One argument slot for the single placeholder; the slot count must match the question marks
    // in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null ID is bound as NULL. Since "= NULL" is never true, a null argument always leads to a
    // null result.
    if (prueflingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prueflingId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPrueflingID = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFLING_ID");
      final int _cursorIndexOfAufgabeID = CursorUtil.getColumnIndexOrThrow(_cursor, "AUFGABE_ID");
      final int _cursorIndexOfKnr = CursorUtil.getColumnIndexOrThrow(_cursor, "KNR");
      final int _cursorIndexOfBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BERUFS_NR");
      final int _cursorIndexOfFachNr = CursorUtil.getColumnIndexOrThrow(_cursor, "FACH_NR");
      final int _cursorIndexOfBasisBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_BERUFS_NR");
      final int _cursorIndexOfBasisFachNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_FACH_NR");
      final int _cursorIndexOfTerminId = CursorUtil.getColumnIndexOrThrow(_cursor, "TERMIN_ID");
      final int _cursorIndexOfBildung = CursorUtil.getColumnIndexOrThrow(_cursor, "BILDUNG");
      final int _cursorIndexOfVorsitzender = CursorUtil.getColumnIndexOrThrow(_cursor, "VORSITZENDER");
      final int _cursorIndexOfAnzahlAufgaben = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_AUFGABEN");
      final int _cursorIndexOfAnzahlBewertungen = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_BEWERTUNGEN");
      final int _cursorIndexOfAnzahlErgebnisse = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_ERGEBNISSE");
      final int _cursorIndexOfAnzahlAufgabenBewertungen = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_AUFGABEN_BEWERTUNGEN");
      final int _cursorIndexOfAnzahlAufgabenErgebnisse = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_AUFGABEN_ERGEBNISSE");
      final StatistikData _result;
      // moveToFirst is false for an empty result, which leads to the null return in the else
      // branch; the column lookups above still run and still throw on a missing column.
      if(_cursor.moveToFirst()) {
        _result = new StatistikData();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPrueflingID)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPrueflingID);
        }
        _result.setPrueflingID(IdValueRoomConverter.fromValue(_tmp));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAufgabeID)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAufgabeID);
        }
        _result.setAufgabeID(IdValueRoomConverter.fromValue(_tmp_2));
        final int _tmpKnr;
        _tmpKnr = _cursor.getInt(_cursorIndexOfKnr);
        _result.setKnr(_tmpKnr);
        final int _tmpBerufsNr;
        _tmpBerufsNr = _cursor.getInt(_cursorIndexOfBerufsNr);
        _result.setBerufsNr(_tmpBerufsNr);
        final int _tmpFachNr;
        _tmpFachNr = _cursor.getInt(_cursorIndexOfFachNr);
        _result.setFachNr(_tmpFachNr);
        final Integer _tmpBasisBerufsNr;
        if (_cursor.isNull(_cursorIndexOfBasisBerufsNr)) {
          _tmpBasisBerufsNr = null;
        } else {
          _tmpBasisBerufsNr = _cursor.getInt(_cursorIndexOfBasisBerufsNr);
        }
        _result.setBasisBerufsNr(_tmpBasisBerufsNr);
        final Integer _tmpBasisFachNr;
        if (_cursor.isNull(_cursorIndexOfBasisFachNr)) {
          _tmpBasisFachNr = null;
        } else {
          _tmpBasisFachNr = _cursor.getInt(_cursorIndexOfBasisFachNr);
        }
        _result.setBasisFachNr(_tmpBasisFachNr);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTerminId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTerminId);
        }
        _result.setTerminId(IdValueRoomConverter.fromValue(_tmp_4));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfBildung)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfBildung);
        }
        _result.setBildung(BildungTypRoomConverter.toEnum(_tmp_6));
        final boolean _tmpVorsitzender;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfVorsitzender);
        _tmpVorsitzender = _tmp_8 != 0;
        _result.setVorsitzender(_tmpVorsitzender);
        final int _tmpAnzahlAufgaben;
        _tmpAnzahlAufgaben = _cursor.getInt(_cursorIndexOfAnzahlAufgaben);
        _result.setAnzahlAufgaben(_tmpAnzahlAufgaben);
        final int _tmpAnzahlBewertungen;
        _tmpAnzahlBewertungen = _cursor.getInt(_cursorIndexOfAnzahlBewertungen);
        _result.setAnzahlBewertungen(_tmpAnzahlBewertungen);
        final int _tmpAnzahlErgebnisse;
        _tmpAnzahlErgebnisse = _cursor.getInt(_cursorIndexOfAnzahlErgebnisse);
        _result.setAnzahlErgebnisse(_tmpAnzahlErgebnisse);
        final Integer _tmpAnzahlAufgabenBewertungen;
        if (_cursor.isNull(_cursorIndexOfAnzahlAufgabenBewertungen)) {
          _tmpAnzahlAufgabenBewertungen = null;
        } else {
          _tmpAnzahlAufgabenBewertungen = _cursor.getInt(_cursorIndexOfAnzahlAufgabenBewertungen);
        }
        _result.setAnzahlAufgabenBewertungen(_tmpAnzahlAufgabenBewertungen);
        final Integer _tmpAnzahlAufgabenErgebnisse;
        if (_cursor.isNull(_cursorIndexOfAnzahlAufgabenErgebnisse)) {
          _tmpAnzahlAufgabenErgebnisse = null;
        } else {
          _tmpAnzahlAufgabenErgebnisse = _cursor.getInt(_cursorIndexOfAnzahlAufgabenErgebnisse);
        }
        _result.setAnzahlAufgabenErgebnisse(_tmpAnzahlAufgabenErgebnisse);
      } else {
        // Callers must handle null here, because no row was found.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose PRUEFLING_ID is in the given list, in SQLite's order. A stored row is
   * returned once even if its ID appears several times in the list, because IN only tests
   * membership.
   */
  @Override
  public List<StatistikData> selectByPrueflingIds(final List<String> prueflingIdList) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from STATISTIK where PRUEFLING_ID in (");
    // A null list still gets one placeholder, bound to NULL below, so the query runs but matches
    // nothing. Example: for three IDs this builds "select * from STATISTIK where PRUEFLING_ID in
    // (?,?,?)" with an input size of 3; an empty list gives "in ()" with no placeholders.
    final int _inputSize = prueflingIdList == null ? 1 : prueflingIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders, because it sizes the pooled
    // query's binding slots; the zero term means no fixed arguments come before the list.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (prueflingIdList == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Items bind to slots 1, 2, 3 and so on in list order. A null item becomes NULL, which
      // matches no row.
      for (String _item : prueflingIdList) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        // Advances the slot after every item, including null ones, so each item keeps the position
        // of its own placeholder.
        _argIndex++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPrueflingID = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFLING_ID");
      final int _cursorIndexOfAufgabeID = CursorUtil.getColumnIndexOrThrow(_cursor, "AUFGABE_ID");
      final int _cursorIndexOfKnr = CursorUtil.getColumnIndexOrThrow(_cursor, "KNR");
      final int _cursorIndexOfBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BERUFS_NR");
      final int _cursorIndexOfFachNr = CursorUtil.getColumnIndexOrThrow(_cursor, "FACH_NR");
      final int _cursorIndexOfBasisBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_BERUFS_NR");
      final int _cursorIndexOfBasisFachNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_FACH_NR");
      final int _cursorIndexOfTerminId = CursorUtil.getColumnIndexOrThrow(_cursor, "TERMIN_ID");
      final int _cursorIndexOfBildung = CursorUtil.getColumnIndexOrThrow(_cursor, "BILDUNG");
      final int _cursorIndexOfVorsitzender = CursorUtil.getColumnIndexOrThrow(_cursor, "VORSITZENDER");
      final int _cursorIndexOfAnzahlAufgaben = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_AUFGABEN");
      final int _cursorIndexOfAnzahlBewertungen = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_BEWERTUNGEN");
      final int _cursorIndexOfAnzahlErgebnisse = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_ERGEBNISSE");
      final int _cursorIndexOfAnzahlAufgabenBewertungen = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_AUFGABEN_BEWERTUNGEN");
      final int _cursorIndexOfAnzahlAufgabenErgebnisse = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_AUFGABEN_ERGEBNISSE");
      // Same row-to-object mapping as select; only the WHERE clause differs.
      final List<StatistikData> _result = new ArrayList<StatistikData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StatistikData _item_1 = new StatistikData();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPrueflingID)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPrueflingID);
        }
        _item_1.setPrueflingID(IdValueRoomConverter.fromValue(_tmp));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAufgabeID)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAufgabeID);
        }
        _item_1.setAufgabeID(IdValueRoomConverter.fromValue(_tmp_2));
        final int _tmpKnr;
        _tmpKnr = _cursor.getInt(_cursorIndexOfKnr);
        _item_1.setKnr(_tmpKnr);
        final int _tmpBerufsNr;
        _tmpBerufsNr = _cursor.getInt(_cursorIndexOfBerufsNr);
        _item_1.setBerufsNr(_tmpBerufsNr);
        final int _tmpFachNr;
        _tmpFachNr = _cursor.getInt(_cursorIndexOfFachNr);
        _item_1.setFachNr(_tmpFachNr);
        final Integer _tmpBasisBerufsNr;
        if (_cursor.isNull(_cursorIndexOfBasisBerufsNr)) {
          _tmpBasisBerufsNr = null;
        } else {
          _tmpBasisBerufsNr = _cursor.getInt(_cursorIndexOfBasisBerufsNr);
        }
        _item_1.setBasisBerufsNr(_tmpBasisBerufsNr);
        final Integer _tmpBasisFachNr;
        if (_cursor.isNull(_cursorIndexOfBasisFachNr)) {
          _tmpBasisFachNr = null;
        } else {
          _tmpBasisFachNr = _cursor.getInt(_cursorIndexOfBasisFachNr);
        }
        _item_1.setBasisFachNr(_tmpBasisFachNr);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTerminId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTerminId);
        }
        _item_1.setTerminId(IdValueRoomConverter.fromValue(_tmp_4));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfBildung)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfBildung);
        }
        _item_1.setBildung(BildungTypRoomConverter.toEnum(_tmp_6));
        final boolean _tmpVorsitzender;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfVorsitzender);
        _tmpVorsitzender = _tmp_8 != 0;
        _item_1.setVorsitzender(_tmpVorsitzender);
        final int _tmpAnzahlAufgaben;
        _tmpAnzahlAufgaben = _cursor.getInt(_cursorIndexOfAnzahlAufgaben);
        _item_1.setAnzahlAufgaben(_tmpAnzahlAufgaben);
        final int _tmpAnzahlBewertungen;
        _tmpAnzahlBewertungen = _cursor.getInt(_cursorIndexOfAnzahlBewertungen);
        _item_1.setAnzahlBewertungen(_tmpAnzahlBewertungen);
        final int _tmpAnzahlErgebnisse;
        _tmpAnzahlErgebnisse = _cursor.getInt(_cursorIndexOfAnzahlErgebnisse);
        _item_1.setAnzahlErgebnisse(_tmpAnzahlErgebnisse);
        final Integer _tmpAnzahlAufgabenBewertungen;
        if (_cursor.isNull(_cursorIndexOfAnzahlAufgabenBewertungen)) {
          _tmpAnzahlAufgabenBewertungen = null;
        } else {
          _tmpAnzahlAufgabenBewertungen = _cursor.getInt(_cursorIndexOfAnzahlAufgabenBewertungen);
        }
        _item_1.setAnzahlAufgabenBewertungen(_tmpAnzahlAufgabenBewertungen);
        final Integer _tmpAnzahlAufgabenErgebnisse;
        if (_cursor.isNull(_cursorIndexOfAnzahlAufgabenErgebnisse)) {
          _tmpAnzahlAufgabenErgebnisse = null;
        } else {
          _tmpAnzahlAufgabenErgebnisse = _cursor.getInt(_cursorIndexOfAnzahlAufgabenErgebnisse);
        }
        _item_1.setAnzahlAufgabenErgebnisse(_tmpAnzahlAufgabenErgebnisse);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose AUFGABE_ID equals the argument, or null when there is none. A null
   * argument never matches, and with several matches limit 1 without ORDER BY leaves the choice to
   * SQLite.
   */
  @Override
  public StatistikData selectByAufgabeId(final String aufgabeId) {
    final String _sql = "select * from STATISTIK where AUFGABE_ID = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (aufgabeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, aufgabeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPrueflingID = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFLING_ID");
      final int _cursorIndexOfAufgabeID = CursorUtil.getColumnIndexOrThrow(_cursor, "AUFGABE_ID");
      final int _cursorIndexOfKnr = CursorUtil.getColumnIndexOrThrow(_cursor, "KNR");
      final int _cursorIndexOfBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BERUFS_NR");
      final int _cursorIndexOfFachNr = CursorUtil.getColumnIndexOrThrow(_cursor, "FACH_NR");
      final int _cursorIndexOfBasisBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_BERUFS_NR");
      final int _cursorIndexOfBasisFachNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_FACH_NR");
      final int _cursorIndexOfTerminId = CursorUtil.getColumnIndexOrThrow(_cursor, "TERMIN_ID");
      final int _cursorIndexOfBildung = CursorUtil.getColumnIndexOrThrow(_cursor, "BILDUNG");
      final int _cursorIndexOfVorsitzender = CursorUtil.getColumnIndexOrThrow(_cursor, "VORSITZENDER");
      final int _cursorIndexOfAnzahlAufgaben = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_AUFGABEN");
      final int _cursorIndexOfAnzahlBewertungen = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_BEWERTUNGEN");
      final int _cursorIndexOfAnzahlErgebnisse = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_ERGEBNISSE");
      final int _cursorIndexOfAnzahlAufgabenBewertungen = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_AUFGABEN_BEWERTUNGEN");
      final int _cursorIndexOfAnzahlAufgabenErgebnisse = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_AUFGABEN_ERGEBNISSE");
      final StatistikData _result;
      // An empty result leaves moveToFirst false and yields the null return; otherwise only the
      // first row is read.
      if(_cursor.moveToFirst()) {
        _result = new StatistikData();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPrueflingID)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPrueflingID);
        }
        _result.setPrueflingID(IdValueRoomConverter.fromValue(_tmp));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAufgabeID)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAufgabeID);
        }
        _result.setAufgabeID(IdValueRoomConverter.fromValue(_tmp_2));
        final int _tmpKnr;
        _tmpKnr = _cursor.getInt(_cursorIndexOfKnr);
        _result.setKnr(_tmpKnr);
        final int _tmpBerufsNr;
        _tmpBerufsNr = _cursor.getInt(_cursorIndexOfBerufsNr);
        _result.setBerufsNr(_tmpBerufsNr);
        final int _tmpFachNr;
        _tmpFachNr = _cursor.getInt(_cursorIndexOfFachNr);
        _result.setFachNr(_tmpFachNr);
        final Integer _tmpBasisBerufsNr;
        if (_cursor.isNull(_cursorIndexOfBasisBerufsNr)) {
          _tmpBasisBerufsNr = null;
        } else {
          _tmpBasisBerufsNr = _cursor.getInt(_cursorIndexOfBasisBerufsNr);
        }
        _result.setBasisBerufsNr(_tmpBasisBerufsNr);
        final Integer _tmpBasisFachNr;
        if (_cursor.isNull(_cursorIndexOfBasisFachNr)) {
          _tmpBasisFachNr = null;
        } else {
          _tmpBasisFachNr = _cursor.getInt(_cursorIndexOfBasisFachNr);
        }
        _result.setBasisFachNr(_tmpBasisFachNr);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTerminId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTerminId);
        }
        _result.setTerminId(IdValueRoomConverter.fromValue(_tmp_4));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfBildung)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfBildung);
        }
        _result.setBildung(BildungTypRoomConverter.toEnum(_tmp_6));
        final boolean _tmpVorsitzender;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfVorsitzender);
        _tmpVorsitzender = _tmp_8 != 0;
        _result.setVorsitzender(_tmpVorsitzender);
        final int _tmpAnzahlAufgaben;
        _tmpAnzahlAufgaben = _cursor.getInt(_cursorIndexOfAnzahlAufgaben);
        _result.setAnzahlAufgaben(_tmpAnzahlAufgaben);
        final int _tmpAnzahlBewertungen;
        _tmpAnzahlBewertungen = _cursor.getInt(_cursorIndexOfAnzahlBewertungen);
        _result.setAnzahlBewertungen(_tmpAnzahlBewertungen);
        final int _tmpAnzahlErgebnisse;
        _tmpAnzahlErgebnisse = _cursor.getInt(_cursorIndexOfAnzahlErgebnisse);
        _result.setAnzahlErgebnisse(_tmpAnzahlErgebnisse);
        final Integer _tmpAnzahlAufgabenBewertungen;
        if (_cursor.isNull(_cursorIndexOfAnzahlAufgabenBewertungen)) {
          _tmpAnzahlAufgabenBewertungen = null;
        } else {
          _tmpAnzahlAufgabenBewertungen = _cursor.getInt(_cursorIndexOfAnzahlAufgabenBewertungen);
        }
        _result.setAnzahlAufgabenBewertungen(_tmpAnzahlAufgabenBewertungen);
        final Integer _tmpAnzahlAufgabenErgebnisse;
        if (_cursor.isNull(_cursorIndexOfAnzahlAufgabenErgebnisse)) {
          _tmpAnzahlAufgabenErgebnisse = null;
        } else {
          _tmpAnzahlAufgabenErgebnisse = _cursor.getInt(_cursorIndexOfAnzahlAufgabenErgebnisse);
        }
        _result.setAnzahlAufgabenErgebnisse(_tmpAnzahlAufgabenErgebnisse);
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
   * Returns every row whose AUFGABE_ID is in the list, built the same way as selectByPrueflingIds.
   * Example: two IDs give "in (?,?)" with two slots, and a null list gives one NULL slot that
   * matches nothing.
   */
  @Override
  public List<StatistikData> selectByAufgabeIds(final List<String> aufgabeIdList) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from STATISTIK where AUFGABE_ID in (");
    final int _inputSize = aufgabeIdList == null ? 1 : aufgabeIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (aufgabeIdList == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Binds list items to slots 1 upward in order, using NULL for null items, which match no
      // row.
      for (String _item : aufgabeIdList) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPrueflingID = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFLING_ID");
      final int _cursorIndexOfAufgabeID = CursorUtil.getColumnIndexOrThrow(_cursor, "AUFGABE_ID");
      final int _cursorIndexOfKnr = CursorUtil.getColumnIndexOrThrow(_cursor, "KNR");
      final int _cursorIndexOfBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BERUFS_NR");
      final int _cursorIndexOfFachNr = CursorUtil.getColumnIndexOrThrow(_cursor, "FACH_NR");
      final int _cursorIndexOfBasisBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_BERUFS_NR");
      final int _cursorIndexOfBasisFachNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_FACH_NR");
      final int _cursorIndexOfTerminId = CursorUtil.getColumnIndexOrThrow(_cursor, "TERMIN_ID");
      final int _cursorIndexOfBildung = CursorUtil.getColumnIndexOrThrow(_cursor, "BILDUNG");
      final int _cursorIndexOfVorsitzender = CursorUtil.getColumnIndexOrThrow(_cursor, "VORSITZENDER");
      final int _cursorIndexOfAnzahlAufgaben = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_AUFGABEN");
      final int _cursorIndexOfAnzahlBewertungen = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_BEWERTUNGEN");
      final int _cursorIndexOfAnzahlErgebnisse = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_ERGEBNISSE");
      final int _cursorIndexOfAnzahlAufgabenBewertungen = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_AUFGABEN_BEWERTUNGEN");
      final int _cursorIndexOfAnzahlAufgabenErgebnisse = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_AUFGABEN_ERGEBNISSE");
      // Maps each row exactly as select does, one new StatistikData per row.
      final List<StatistikData> _result = new ArrayList<StatistikData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StatistikData _item_1 = new StatistikData();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPrueflingID)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPrueflingID);
        }
        _item_1.setPrueflingID(IdValueRoomConverter.fromValue(_tmp));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAufgabeID)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAufgabeID);
        }
        _item_1.setAufgabeID(IdValueRoomConverter.fromValue(_tmp_2));
        final int _tmpKnr;
        _tmpKnr = _cursor.getInt(_cursorIndexOfKnr);
        _item_1.setKnr(_tmpKnr);
        final int _tmpBerufsNr;
        _tmpBerufsNr = _cursor.getInt(_cursorIndexOfBerufsNr);
        _item_1.setBerufsNr(_tmpBerufsNr);
        final int _tmpFachNr;
        _tmpFachNr = _cursor.getInt(_cursorIndexOfFachNr);
        _item_1.setFachNr(_tmpFachNr);
        final Integer _tmpBasisBerufsNr;
        if (_cursor.isNull(_cursorIndexOfBasisBerufsNr)) {
          _tmpBasisBerufsNr = null;
        } else {
          _tmpBasisBerufsNr = _cursor.getInt(_cursorIndexOfBasisBerufsNr);
        }
        _item_1.setBasisBerufsNr(_tmpBasisBerufsNr);
        final Integer _tmpBasisFachNr;
        if (_cursor.isNull(_cursorIndexOfBasisFachNr)) {
          _tmpBasisFachNr = null;
        } else {
          _tmpBasisFachNr = _cursor.getInt(_cursorIndexOfBasisFachNr);
        }
        _item_1.setBasisFachNr(_tmpBasisFachNr);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTerminId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTerminId);
        }
        _item_1.setTerminId(IdValueRoomConverter.fromValue(_tmp_4));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfBildung)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfBildung);
        }
        _item_1.setBildung(BildungTypRoomConverter.toEnum(_tmp_6));
        final boolean _tmpVorsitzender;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfVorsitzender);
        _tmpVorsitzender = _tmp_8 != 0;
        _item_1.setVorsitzender(_tmpVorsitzender);
        final int _tmpAnzahlAufgaben;
        _tmpAnzahlAufgaben = _cursor.getInt(_cursorIndexOfAnzahlAufgaben);
        _item_1.setAnzahlAufgaben(_tmpAnzahlAufgaben);
        final int _tmpAnzahlBewertungen;
        _tmpAnzahlBewertungen = _cursor.getInt(_cursorIndexOfAnzahlBewertungen);
        _item_1.setAnzahlBewertungen(_tmpAnzahlBewertungen);
        final int _tmpAnzahlErgebnisse;
        _tmpAnzahlErgebnisse = _cursor.getInt(_cursorIndexOfAnzahlErgebnisse);
        _item_1.setAnzahlErgebnisse(_tmpAnzahlErgebnisse);
        final Integer _tmpAnzahlAufgabenBewertungen;
        if (_cursor.isNull(_cursorIndexOfAnzahlAufgabenBewertungen)) {
          _tmpAnzahlAufgabenBewertungen = null;
        } else {
          _tmpAnzahlAufgabenBewertungen = _cursor.getInt(_cursorIndexOfAnzahlAufgabenBewertungen);
        }
        _item_1.setAnzahlAufgabenBewertungen(_tmpAnzahlAufgabenBewertungen);
        final Integer _tmpAnzahlAufgabenErgebnisse;
        if (_cursor.isNull(_cursorIndexOfAnzahlAufgabenErgebnisse)) {
          _tmpAnzahlAufgabenErgebnisse = null;
        } else {
          _tmpAnzahlAufgabenErgebnisse = _cursor.getInt(_cursorIndexOfAnzahlAufgabenErgebnisse);
        }
        _item_1.setAnzahlAufgabenErgebnisse(_tmpAnzahlAufgabenErgebnisse);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a query built by the caller and maps each row into a StatistikAufgabenIhk. Only the seven
   * listed columns are looked at, and a field is set only when the query returns its column, so a
   * query may select just a subset such as KNR and one count.
   */
  @Override
  public List<StatistikAufgabenIhk> selectStatistikAufgabenIhk(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The query object belongs to the caller, so unlike the fixed selects this method releases
    // nothing but the cursor.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getColumnIndex returns -1 for a missing column instead of throwing, and every field below
      // is guarded by that value.
      final int _cursorIndexOfKnr = CursorUtil.getColumnIndex(_cursor, "KNR");
      // Columns are matched by exact name, so a SUM or COUNT in the caller's query must be aliased
      // to a name such as ANZAHL_AUFGABEN to be picked up at all.
      final int _cursorIndexOfAnzahlAufgaben = CursorUtil.getColumnIndex(_cursor, "ANZAHL_AUFGABEN");
      final int _cursorIndexOfAnzahlAufgabenBewertungen = CursorUtil.getColumnIndex(_cursor, "ANZAHL_AUFGABEN_BEWERTUNGEN");
      final int _cursorIndexOfAnzahlAufgabenErgebnisse = CursorUtil.getColumnIndex(_cursor, "ANZAHL_AUFGABEN_ERGEBNISSE");
      final int _cursorIndexOfAnzahlBewertungen = CursorUtil.getColumnIndex(_cursor, "ANZAHL_BEWERTUNGEN");
      final int _cursorIndexOfAnzahlErgebnisse = CursorUtil.getColumnIndex(_cursor, "ANZAHL_ERGEBNISSE");
      final int _cursorIndexOfVorsitzender = CursorUtil.getColumnIndex(_cursor, "VORSITZENDER");
      final List<StatistikAufgabenIhk> _result = new ArrayList<StatistikAufgabenIhk>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StatistikAufgabenIhk _item = new StatistikAufgabenIhk();
        // Example: for a query returning only KNR and ANZAHL_AUFGABEN, the other five indexes are
        // -1, and those fields keep whatever StatistikAufgabenIhk holds after its constructor.
        if (_cursorIndexOfKnr != -1) {
          final int _tmpKnr;
          _tmpKnr = _cursor.getInt(_cursorIndexOfKnr);
          _item.setKnr(_tmpKnr);
        }
        if (_cursorIndexOfAnzahlAufgaben != -1) {
          final int _tmpAnzahlAufgaben;
          _tmpAnzahlAufgaben = _cursor.getInt(_cursorIndexOfAnzahlAufgaben);
          _item.setAnzahlAufgaben(_tmpAnzahlAufgaben);
        }
        // The nullable counts are read here with getInt and no NULL check, unlike in the full-row
        // readers above.
        if (_cursorIndexOfAnzahlAufgabenBewertungen != -1) {
          final int _tmpAnzahlAufgabenBewertungen;
          _tmpAnzahlAufgabenBewertungen = _cursor.getInt(_cursorIndexOfAnzahlAufgabenBewertungen);
          _item.setAnzahlAufgabenBewertungen(_tmpAnzahlAufgabenBewertungen);
        }
        if (_cursorIndexOfAnzahlAufgabenErgebnisse != -1) {
          final int _tmpAnzahlAufgabenErgebnisse;
          _tmpAnzahlAufgabenErgebnisse = _cursor.getInt(_cursorIndexOfAnzahlAufgabenErgebnisse);
          _item.setAnzahlAufgabenErgebnisse(_tmpAnzahlAufgabenErgebnisse);
        }
        if (_cursorIndexOfAnzahlBewertungen != -1) {
          final int _tmpAnzahlBewertungen;
          _tmpAnzahlBewertungen = _cursor.getInt(_cursorIndexOfAnzahlBewertungen);
          _item.setAnzahlBewertungen(_tmpAnzahlBewertungen);
        }
        if (_cursorIndexOfAnzahlErgebnisse != -1) {
          final int _tmpAnzahlErgebnisse;
          _tmpAnzahlErgebnisse = _cursor.getInt(_cursorIndexOfAnzahlErgebnisse);
          _item.setAnzahlErgebnisse(_tmpAnzahlErgebnisse);
        }
        // Same rule as for the table rows: any non-zero VORSITZENDER value becomes true. The
        // column is skipped when the query does not return it.
        if (_cursorIndexOfVorsitzender != -1) {
          final boolean _tmpVorsitzender;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfVorsitzender);
          _tmpVorsitzender = _tmp != 0;
          _item.setVorsitzender(_tmpVorsitzender);
        }
        // One item per result row, so a query that groups by KNR yields one item per KNR value.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Only the cursor is closed; the caller's query object is left to the caller.
      _cursor.close();
    }
  }

  /**
   * Same column-guarded mapping as selectStatistikAufgabenIhk, with BERUFS_NR in place of KNR and
   * StatistikAufgabenBeruf as the result type. Missing columns leave fields at their defaults.
   */
  @Override
  public List<StatistikAufgabenBeruf> selectStatistikAufgabenBeruf(
      final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // BERUFS_NR is looked up like every other column and may be absent; an item then carries the
      // count columns only.
      final int _cursorIndexOfBerufsNr = CursorUtil.getColumnIndex(_cursor, "BERUFS_NR");
      final int _cursorIndexOfAnzahlAufgaben = CursorUtil.getColumnIndex(_cursor, "ANZAHL_AUFGABEN");
      final int _cursorIndexOfAnzahlAufgabenBewertungen = CursorUtil.getColumnIndex(_cursor, "ANZAHL_AUFGABEN_BEWERTUNGEN");
      final int _cursorIndexOfAnzahlAufgabenErgebnisse = CursorUtil.getColumnIndex(_cursor, "ANZAHL_AUFGABEN_ERGEBNISSE");
      final int _cursorIndexOfAnzahlBewertungen = CursorUtil.getColumnIndex(_cursor, "ANZAHL_BEWERTUNGEN");
      final int _cursorIndexOfAnzahlErgebnisse = CursorUtil.getColumnIndex(_cursor, "ANZAHL_ERGEBNISSE");
      final int _cursorIndexOfVorsitzender = CursorUtil.getColumnIndex(_cursor, "VORSITZENDER");
      final List<StatistikAufgabenBeruf> _result = new ArrayList<StatistikAufgabenBeruf>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StatistikAufgabenBeruf _item = new StatistikAufgabenBeruf();
        if (_cursorIndexOfBerufsNr != -1) {
          final int _tmpBerufsNr;
          _tmpBerufsNr = _cursor.getInt(_cursorIndexOfBerufsNr);
          _item.setBerufsNr(_tmpBerufsNr);
        }
        if (_cursorIndexOfAnzahlAufgaben != -1) {
          final int _tmpAnzahlAufgaben;
          _tmpAnzahlAufgaben = _cursor.getInt(_cursorIndexOfAnzahlAufgaben);
          _item.setAnzahlAufgaben(_tmpAnzahlAufgaben);
        }
        if (_cursorIndexOfAnzahlAufgabenBewertungen != -1) {
          final int _tmpAnzahlAufgabenBewertungen;
          _tmpAnzahlAufgabenBewertungen = _cursor.getInt(_cursorIndexOfAnzahlAufgabenBewertungen);
          _item.setAnzahlAufgabenBewertungen(_tmpAnzahlAufgabenBewertungen);
        }
        if (_cursorIndexOfAnzahlAufgabenErgebnisse != -1) {
          final int _tmpAnzahlAufgabenErgebnisse;
          _tmpAnzahlAufgabenErgebnisse = _cursor.getInt(_cursorIndexOfAnzahlAufgabenErgebnisse);
          _item.setAnzahlAufgabenErgebnisse(_tmpAnzahlAufgabenErgebnisse);
        }
        if (_cursorIndexOfAnzahlBewertungen != -1) {
          final int _tmpAnzahlBewertungen;
          _tmpAnzahlBewertungen = _cursor.getInt(_cursorIndexOfAnzahlBewertungen);
          _item.setAnzahlBewertungen(_tmpAnzahlBewertungen);
        }
        if (_cursorIndexOfAnzahlErgebnisse != -1) {
          final int _tmpAnzahlErgebnisse;
          _tmpAnzahlErgebnisse = _cursor.getInt(_cursorIndexOfAnzahlErgebnisse);
          _item.setAnzahlErgebnisse(_tmpAnzahlErgebnisse);
        }
        if (_cursorIndexOfVorsitzender != -1) {
          final boolean _tmpVorsitzender;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfVorsitzender);
          _tmpVorsitzender = _tmp != 0;
          _item.setVorsitzender(_tmpVorsitzender);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same column-guarded mapping as selectStatistikAufgabenIhk, with FACH_NR in place of KNR and
   * StatistikAufgabenFach as the result type.
   */
  @Override
  public List<StatistikAufgabenFach> selectStatistikAufgabenFach(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // A -1 index here means the query did not return FACH_NR, and that field is left unset for
      // every item.
      final int _cursorIndexOfFachNr = CursorUtil.getColumnIndex(_cursor, "FACH_NR");
      final int _cursorIndexOfAnzahlAufgaben = CursorUtil.getColumnIndex(_cursor, "ANZAHL_AUFGABEN");
      final int _cursorIndexOfAnzahlAufgabenBewertungen = CursorUtil.getColumnIndex(_cursor, "ANZAHL_AUFGABEN_BEWERTUNGEN");
      final int _cursorIndexOfAnzahlAufgabenErgebnisse = CursorUtil.getColumnIndex(_cursor, "ANZAHL_AUFGABEN_ERGEBNISSE");
      final int _cursorIndexOfAnzahlBewertungen = CursorUtil.getColumnIndex(_cursor, "ANZAHL_BEWERTUNGEN");
      final int _cursorIndexOfAnzahlErgebnisse = CursorUtil.getColumnIndex(_cursor, "ANZAHL_ERGEBNISSE");
      final int _cursorIndexOfVorsitzender = CursorUtil.getColumnIndex(_cursor, "VORSITZENDER");
      final List<StatistikAufgabenFach> _result = new ArrayList<StatistikAufgabenFach>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StatistikAufgabenFach _item = new StatistikAufgabenFach();
        if (_cursorIndexOfFachNr != -1) {
          final int _tmpFachNr;
          _tmpFachNr = _cursor.getInt(_cursorIndexOfFachNr);
          _item.setFachNr(_tmpFachNr);
        }
        if (_cursorIndexOfAnzahlAufgaben != -1) {
          final int _tmpAnzahlAufgaben;
          _tmpAnzahlAufgaben = _cursor.getInt(_cursorIndexOfAnzahlAufgaben);
          _item.setAnzahlAufgaben(_tmpAnzahlAufgaben);
        }
        if (_cursorIndexOfAnzahlAufgabenBewertungen != -1) {
          final int _tmpAnzahlAufgabenBewertungen;
          _tmpAnzahlAufgabenBewertungen = _cursor.getInt(_cursorIndexOfAnzahlAufgabenBewertungen);
          _item.setAnzahlAufgabenBewertungen(_tmpAnzahlAufgabenBewertungen);
        }
        if (_cursorIndexOfAnzahlAufgabenErgebnisse != -1) {
          final int _tmpAnzahlAufgabenErgebnisse;
          _tmpAnzahlAufgabenErgebnisse = _cursor.getInt(_cursorIndexOfAnzahlAufgabenErgebnisse);
          _item.setAnzahlAufgabenErgebnisse(_tmpAnzahlAufgabenErgebnisse);
        }
        if (_cursorIndexOfAnzahlBewertungen != -1) {
          final int _tmpAnzahlBewertungen;
          _tmpAnzahlBewertungen = _cursor.getInt(_cursorIndexOfAnzahlBewertungen);
          _item.setAnzahlBewertungen(_tmpAnzahlBewertungen);
        }
        if (_cursorIndexOfAnzahlErgebnisse != -1) {
          final int _tmpAnzahlErgebnisse;
          _tmpAnzahlErgebnisse = _cursor.getInt(_cursorIndexOfAnzahlErgebnisse);
          _item.setAnzahlErgebnisse(_tmpAnzahlErgebnisse);
        }
        if (_cursorIndexOfVorsitzender != -1) {
          final boolean _tmpVorsitzender;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfVorsitzender);
          _tmpVorsitzender = _tmp != 0;
          _item.setVorsitzender(_tmpVorsitzender);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Column-guarded mapping into StatistikAufgabenTermin. Unlike the integer key columns of the
   * Ihk, Beruf and Fach variants, TERMIN_ID is text and goes through the converter.
   */
  @Override
  public List<StatistikAufgabenTermin> selectStatistikAufgabenTermin(
      final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfTerminId = CursorUtil.getColumnIndex(_cursor, "TERMIN_ID");
      final int _cursorIndexOfAnzahlAufgaben = CursorUtil.getColumnIndex(_cursor, "ANZAHL_AUFGABEN");
      final int _cursorIndexOfAnzahlAufgabenBewertungen = CursorUtil.getColumnIndex(_cursor, "ANZAHL_AUFGABEN_BEWERTUNGEN");
      final int _cursorIndexOfAnzahlAufgabenErgebnisse = CursorUtil.getColumnIndex(_cursor, "ANZAHL_AUFGABEN_ERGEBNISSE");
      final int _cursorIndexOfAnzahlBewertungen = CursorUtil.getColumnIndex(_cursor, "ANZAHL_BEWERTUNGEN");
      final int _cursorIndexOfAnzahlErgebnisse = CursorUtil.getColumnIndex(_cursor, "ANZAHL_ERGEBNISSE");
      final int _cursorIndexOfVorsitzender = CursorUtil.getColumnIndex(_cursor, "VORSITZENDER");
      final List<StatistikAufgabenTermin> _result = new ArrayList<StatistikAufgabenTermin>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StatistikAufgabenTermin _item = new StatistikAufgabenTermin();
        // TERMIN_ID gets the same NULL check and IdValueRoomConverter.fromValue step as in the
        // full-row readers, so a NULL cell reaches the converter as null.
        if (_cursorIndexOfTerminId != -1) {
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfTerminId)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfTerminId);
          }
          _item.setTerminId(IdValueRoomConverter.fromValue(_tmp));
        }
        if (_cursorIndexOfAnzahlAufgaben != -1) {
          final int _tmpAnzahlAufgaben;
          _tmpAnzahlAufgaben = _cursor.getInt(_cursorIndexOfAnzahlAufgaben);
          _item.setAnzahlAufgaben(_tmpAnzahlAufgaben);
        }
        if (_cursorIndexOfAnzahlAufgabenBewertungen != -1) {
          final int _tmpAnzahlAufgabenBewertungen;
          _tmpAnzahlAufgabenBewertungen = _cursor.getInt(_cursorIndexOfAnzahlAufgabenBewertungen);
          _item.setAnzahlAufgabenBewertungen(_tmpAnzahlAufgabenBewertungen);
        }
        if (_cursorIndexOfAnzahlAufgabenErgebnisse != -1) {
          final int _tmpAnzahlAufgabenErgebnisse;
          _tmpAnzahlAufgabenErgebnisse = _cursor.getInt(_cursorIndexOfAnzahlAufgabenErgebnisse);
          _item.setAnzahlAufgabenErgebnisse(_tmpAnzahlAufgabenErgebnisse);
        }
        if (_cursorIndexOfAnzahlBewertungen != -1) {
          final int _tmpAnzahlBewertungen;
          _tmpAnzahlBewertungen = _cursor.getInt(_cursorIndexOfAnzahlBewertungen);
          _item.setAnzahlBewertungen(_tmpAnzahlBewertungen);
        }
        if (_cursorIndexOfAnzahlErgebnisse != -1) {
          final int _tmpAnzahlErgebnisse;
          _tmpAnzahlErgebnisse = _cursor.getInt(_cursorIndexOfAnzahlErgebnisse);
          _item.setAnzahlErgebnisse(_tmpAnzahlErgebnisse);
        }
        if (_cursorIndexOfVorsitzender != -1) {
          final boolean _tmpVorsitzender;
          // A separate temporary is used for the flag because the name _tmp is already taken
          // inside the TERMIN_ID block.
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfVorsitzender);
          _tmpVorsitzender = _tmp_2 != 0;
          _item.setVorsitzender(_tmpVorsitzender);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Column-guarded mapping into StatistikAufgabenPruefling, with PRUEFLING_ID converted from text
   * like TERMIN_ID in the Termin variant.
   */
  @Override
  public List<StatistikAufgabenPruefling> selectStatistikAufgabenPruefling(
      final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfPrueflingId = CursorUtil.getColumnIndex(_cursor, "PRUEFLING_ID");
      final int _cursorIndexOfAnzahlAufgaben = CursorUtil.getColumnIndex(_cursor, "ANZAHL_AUFGABEN");
      final int _cursorIndexOfAnzahlAufgabenBewertungen = CursorUtil.getColumnIndex(_cursor, "ANZAHL_AUFGABEN_BEWERTUNGEN");
      final int _cursorIndexOfAnzahlAufgabenErgebnisse = CursorUtil.getColumnIndex(_cursor, "ANZAHL_AUFGABEN_ERGEBNISSE");
      final int _cursorIndexOfAnzahlBewertungen = CursorUtil.getColumnIndex(_cursor, "ANZAHL_BEWERTUNGEN");
      final int _cursorIndexOfAnzahlErgebnisse = CursorUtil.getColumnIndex(_cursor, "ANZAHL_ERGEBNISSE");
      final int _cursorIndexOfVorsitzender = CursorUtil.getColumnIndex(_cursor, "VORSITZENDER");
      final List<StatistikAufgabenPruefling> _result = new ArrayList<StatistikAufgabenPruefling>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StatistikAufgabenPruefling _item = new StatistikAufgabenPruefling();
        // When the query returns PRUEFLING_ID, its text goes through
        // IdValueRoomConverter.fromValue; a NULL cell is passed as null.
        if (_cursorIndexOfPrueflingId != -1) {
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfPrueflingId)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfPrueflingId);
          }
          _item.setPrueflingId(IdValueRoomConverter.fromValue(_tmp));
        }
        if (_cursorIndexOfAnzahlAufgaben != -1) {
          final int _tmpAnzahlAufgaben;
          _tmpAnzahlAufgaben = _cursor.getInt(_cursorIndexOfAnzahlAufgaben);
          _item.setAnzahlAufgaben(_tmpAnzahlAufgaben);
        }
        if (_cursorIndexOfAnzahlAufgabenBewertungen != -1) {
          final int _tmpAnzahlAufgabenBewertungen;
          _tmpAnzahlAufgabenBewertungen = _cursor.getInt(_cursorIndexOfAnzahlAufgabenBewertungen);
          _item.setAnzahlAufgabenBewertungen(_tmpAnzahlAufgabenBewertungen);
        }
        if (_cursorIndexOfAnzahlAufgabenErgebnisse != -1) {
          final int _tmpAnzahlAufgabenErgebnisse;
          _tmpAnzahlAufgabenErgebnisse = _cursor.getInt(_cursorIndexOfAnzahlAufgabenErgebnisse);
          _item.setAnzahlAufgabenErgebnisse(_tmpAnzahlAufgabenErgebnisse);
        }
        if (_cursorIndexOfAnzahlBewertungen != -1) {
          final int _tmpAnzahlBewertungen;
          _tmpAnzahlBewertungen = _cursor.getInt(_cursorIndexOfAnzahlBewertungen);
          _item.setAnzahlBewertungen(_tmpAnzahlBewertungen);
        }
        if (_cursorIndexOfAnzahlErgebnisse != -1) {
          final int _tmpAnzahlErgebnisse;
          _tmpAnzahlErgebnisse = _cursor.getInt(_cursorIndexOfAnzahlErgebnisse);
          _item.setAnzahlErgebnisse(_tmpAnzahlErgebnisse);
        }
        if (_cursorIndexOfVorsitzender != -1) {
          final boolean _tmpVorsitzender;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfVorsitzender);
          _tmpVorsitzender = _tmp_2 != 0;
          _item.setVorsitzender(_tmpVorsitzender);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Column-guarded mapping into StatistikAufgabenAufgabe, with AUFGABE_ID converted from text
   * through IdValueRoomConverter.
   */
  @Override
  public List<StatistikAufgabenAufgabe> selectStatistikAufgabenAufgabe(
      final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfAufgabeId = CursorUtil.getColumnIndex(_cursor, "AUFGABE_ID");
      final int _cursorIndexOfAnzahlAufgaben = CursorUtil.getColumnIndex(_cursor, "ANZAHL_AUFGABEN");
      final int _cursorIndexOfAnzahlAufgabenBewertungen = CursorUtil.getColumnIndex(_cursor, "ANZAHL_AUFGABEN_BEWERTUNGEN");
      final int _cursorIndexOfAnzahlAufgabenErgebnisse = CursorUtil.getColumnIndex(_cursor, "ANZAHL_AUFGABEN_ERGEBNISSE");
      final int _cursorIndexOfAnzahlBewertungen = CursorUtil.getColumnIndex(_cursor, "ANZAHL_BEWERTUNGEN");
      final int _cursorIndexOfAnzahlErgebnisse = CursorUtil.getColumnIndex(_cursor, "ANZAHL_ERGEBNISSE");
      final int _cursorIndexOfVorsitzender = CursorUtil.getColumnIndex(_cursor, "VORSITZENDER");
      final List<StatistikAufgabenAufgabe> _result = new ArrayList<StatistikAufgabenAufgabe>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StatistikAufgabenAufgabe _item = new StatistikAufgabenAufgabe();
        // The converter runs only when the query returns AUFGABE_ID; a NULL cell is handed to
        // fromValue as null.
        if (_cursorIndexOfAufgabeId != -1) {
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAufgabeId)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAufgabeId);
          }
          _item.setAufgabeId(IdValueRoomConverter.fromValue(_tmp));
        }
        if (_cursorIndexOfAnzahlAufgaben != -1) {
          final int _tmpAnzahlAufgaben;
          _tmpAnzahlAufgaben = _cursor.getInt(_cursorIndexOfAnzahlAufgaben);
          _item.setAnzahlAufgaben(_tmpAnzahlAufgaben);
        }
        if (_cursorIndexOfAnzahlAufgabenBewertungen != -1) {
          final int _tmpAnzahlAufgabenBewertungen;
          _tmpAnzahlAufgabenBewertungen = _cursor.getInt(_cursorIndexOfAnzahlAufgabenBewertungen);
          _item.setAnzahlAufgabenBewertungen(_tmpAnzahlAufgabenBewertungen);
        }
        if (_cursorIndexOfAnzahlAufgabenErgebnisse != -1) {
          final int _tmpAnzahlAufgabenErgebnisse;
          _tmpAnzahlAufgabenErgebnisse = _cursor.getInt(_cursorIndexOfAnzahlAufgabenErgebnisse);
          _item.setAnzahlAufgabenErgebnisse(_tmpAnzahlAufgabenErgebnisse);
        }
        if (_cursorIndexOfAnzahlBewertungen != -1) {
          final int _tmpAnzahlBewertungen;
          _tmpAnzahlBewertungen = _cursor.getInt(_cursorIndexOfAnzahlBewertungen);
          _item.setAnzahlBewertungen(_tmpAnzahlBewertungen);
        }
        if (_cursorIndexOfAnzahlErgebnisse != -1) {
          final int _tmpAnzahlErgebnisse;
          _tmpAnzahlErgebnisse = _cursor.getInt(_cursorIndexOfAnzahlErgebnisse);
          _item.setAnzahlErgebnisse(_tmpAnzahlErgebnisse);
        }
        if (_cursorIndexOfVorsitzender != -1) {
          final boolean _tmpVorsitzender;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfVorsitzender);
          _tmpVorsitzender = _tmp_2 != 0;
          _item.setVorsitzender(_tmpVorsitzender);
        }
        // Rows are added in cursor order, so any ORDER BY in the caller's query carries through to
        // the list.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns an empty list, meaning this DAO needs no converter instances supplied to the database;
   * the two converters are used only through static calls.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

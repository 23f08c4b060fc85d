/*
 * Stores and loads FachData records in the SQLite table FACH through Room. Writes go through three
 * adapters built in the constructor. Each adapter binds one FachData object's fields to the
 * numbered placeholders of a fixed INSERT, DELETE or UPDATE statement. The public insert, delete
 * and update methods run an adapter over a whole list inside a single transaction. Reads bind
 * their arguments into a pooled RoomSQLiteQuery, open a cursor, look up column positions by name
 * and copy each row into a new FachData, converting stored text back into id, enum and decimal
 * values with the same converters the writers use. All methods share the one RoomDatabase given to
 * the constructor and run synchronously on the calling thread.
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

import de.jalbetro.gfi.prueferapplib.data.FachData;
import de.jalbetro.gfi.prueferapplib.data.converter.BildungTypRoomConverter;
import de.jalbetro.gfi.prueferapplib.data.converter.DecimalValueRoomConverter;
import de.jalbetro.gfi.prueferapplib.data.converter.IdValueRoomConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every method works on the RoomDatabase passed to the constructor, and the converters are reached
 * only through static calls, so the class holds no converter instances. The insert and update
 * bindings use the same column order, 1 to 19, and that order must stay in step with the column
 * lists written in their SQL.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FachDao_Impl implements FachDao {
  // Database that every statement and query runs against; it also owns the transactions that
  // insert, delete and update begin and end.
  private final RoomDatabase __db;

  // Binds all 19 columns of one FachData for the INSERT OR REPLACE statement; insert() runs it
  // once for each element of its list.
  private final EntityInsertionAdapter<FachData> __insertionAdapterOfFachData;

  // Binds only TERMIN_ID, BERUFS_NR and FACH_NR, the three columns the DELETE statement matches
  // on; all other fields of the object play no part in a delete.
  private final EntityDeletionOrUpdateAdapter<FachData> __deletionAdapterOfFachData;

  // Binds 22 values per object: the 19 new column values for the SET list, followed by the three
  // match values for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<FachData> __updateAdapterOfFachData;

  // Only builds the three adapters; no SQL runs here. Each adapter is tied to __db and keeps its
  // compiled statement for reuse across calls, which is why the adapters live in final fields and
  // are not rebuilt for each call.
  public FachDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFachData = new EntityInsertionAdapter<FachData>(__db) {
      // Fills placeholders 1 to 19 in the same order as the column list in createQuery(). A value
      // bound at the wrong index does not fail, it lands in a neighbouring column, so any column
      // added or moved must change here and in the SQL together.
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final FachData value) {
        // TERMIN_ID is stored as the text that IdValueRoomConverter produces. Whenever the
        // converter yields null, the column gets SQL NULL instead of a string.
        final String _tmp = IdValueRoomConverter.toValue(value.getTerminId());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // BILDUNG holds the text form of the enum. The read queries filter on fixed text in this
        // column, so the strings this converter writes decide which rows selectWeiterbildung and
        // selectBerufsbildung can find.
        final String _tmp_1 = BildungTypRoomConverter.toValue(value.getBildung());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        // Android's statement binding rejects a null string in bindString, so every nullable text
        // value is checked and routed to bindNull.
        if (value.getAuswGes() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAuswGes());
        }
        // BERUFS_NR and FACH_NR are bound with no null check. Together with TERMIN_ID, they are
        // the values the delete and update statements match rows on.
        stmt.bindLong(4, value.getBerufsNr());
        stmt.bindLong(5, value.getFachNr());
        // Booleans are stored as integers, true as 1 and false as 0. The readers turn any non-zero
        // value back into true.
        final int _tmp_2 = value.isBasisFach() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        // Nullable whole number: the getter is checked for null first, and only a non-null value
        // is unboxed into bindLong, which would otherwise throw a NullPointerException during
        // unboxing.
        if (value.getBasisBerufsNr() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getBasisBerufsNr());
        }
        if (value.getBasisFachNr() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getBasisFachNr());
        }
        if (value.getBezeichnung() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBezeichnung());
        }
        // Decimal values are written as text from DecimalValueRoomConverter.toValue and read back
        // through its fromValue. The two directions must agree on one text format for a value to
        // survive a round trip.
        final String _tmp_3 = DecimalValueRoomConverter.toValue(value.getFachGesamtpunktzahl());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        final String _tmp_4 = DecimalValueRoomConverter.toValue(value.getFachFaktor());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        final String _tmp_5 = DecimalValueRoomConverter.toValue(value.getFachDivisor());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        // ANZAHL_AUFGABEN is bound directly as a number; unlike KOMMASTELLEN it has no NULL
        // branch.
        stmt.bindLong(13, value.getAnzahlAufgaben());
        // ABWAHL, UNBEANTWORTET and UNLESERLICH follow the same 1 or 0 encoding, at positions 14,
        // 15 and 16.
        final int _tmp_6 = value.isAbwahl() ? 1 : 0;
        stmt.bindLong(14, _tmp_6);
        final int _tmp_7 = value.isUnbeantwortet() ? 1 : 0;
        stmt.bindLong(15, _tmp_7);
        final int _tmp_8 = value.isUnleserlich() ? 1 : 0;
        stmt.bindLong(16, _tmp_8);
        // ANZAHL_ABWAHL is a plain count at position 17 and is bound without a null check.
        stmt.bindLong(17, value.getAnzahlAbwahl());
        // MAX_ABWEICHENDE_PUNKTZAHL uses the same decimal-to-text conversion as the three decimal
        // columns before it.
        final String _tmp_9 = DecimalValueRoomConverter.toValue(value.getMaxAbweichendePunktzahl());
        if (_tmp_9 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_9);
        }
        // KOMMASTELLEN is the only nullable integer after position 8. A null getter value stores
        // SQL NULL, and the readers return it as a null Integer.
        if (value.getKommaStellen() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getKommaStellen());
        }
      }

      // With OR REPLACE, a new row that clashes with an existing row on a unique or primary-key
      // constraint makes SQLite delete the old row first and then insert the new one. So insert()
      // also overwrites stored records. The 19 question marks map in order to bind indices 1 to
      // 19.
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `FACH` (`TERMIN_ID`,`BILDUNG`,`AUSW_GES`,`BERUFS_NR`,`FACH_NR`,`BASIS_FACH`,`BASIS_BERUFS_NR`,`BASIS_FACH_NR`,`BEZEICHNUNG`,`FACH_GESAMTPUNKTZAHL`,`FACH_FAKTOR`,`FACH_DIVISOR`,`ANZAHL_AUFGABEN`,`ABWAHL`,`UNBEANTWORTET`,`UNLESERLICH`,`ANZAHL_ABWAHL`,`MAX_ABWEICHENDE_PUNKTZAHL`,`KOMMASTELLEN`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Adapter for deletes. It shares the EntityDeletionOrUpdateAdapter type with the update
    // adapter, but its statement and bindings differ.
    this.__deletionAdapterOfFachData = new EntityDeletionOrUpdateAdapter<FachData>(__db) {
      // Binds the three match values in the order of the WHERE clause: 1 is TERMIN_ID, 2 is
      // BERUFS_NR and 3 is FACH_NR. An object with only these three fields set deletes the same
      // row as a fully loaded one.
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final FachData value) {
        // Uses the same IdValueRoomConverter as the insert, so the text compared in the WHERE
        // clause matches what was stored. If the converter yields null, NULL is bound. Because
        // TERMIN_ID = NULL is never true in SQL, such an object deletes nothing.
        final String _tmp = IdValueRoomConverter.toValue(value.getTerminId());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getBerufsNr());
        stmt.bindLong(3, value.getFachNr());
      }

      // Equality on all three columns means each object removes only the rows that share that
      // exact combination. An object with no matching row is passed over without an error.
      @Override
      protected String createQuery() {
        return "DELETE FROM `FACH` WHERE `TERMIN_ID` = ? AND `BERUFS_NR` = ? AND `FACH_NR` = ?";
      }
    };
    // Adapter for updates. It reuses the insert's binding layout for the first 19 placeholders and
    // adds three more for the row match.
    this.__updateAdapterOfFachData = new EntityDeletionOrUpdateAdapter<FachData>(__db) {
      // Indices 1 to 19 repeat the insert layout for the SET list. Indices 20 to 22 carry the
      // match values for the WHERE clause.
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final FachData value) {
        final String _tmp = IdValueRoomConverter.toValue(value.getTerminId());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1 = BildungTypRoomConverter.toValue(value.getBildung());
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
        final int _tmp_2 = value.isBasisFach() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        if (value.getBasisBerufsNr() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getBasisBerufsNr());
        }
        if (value.getBasisFachNr() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getBasisFachNr());
        }
        if (value.getBezeichnung() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBezeichnung());
        }
        final String _tmp_3 = DecimalValueRoomConverter.toValue(value.getFachGesamtpunktzahl());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        final String _tmp_4 = DecimalValueRoomConverter.toValue(value.getFachFaktor());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        final String _tmp_5 = DecimalValueRoomConverter.toValue(value.getFachDivisor());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        stmt.bindLong(13, value.getAnzahlAufgaben());
        final int _tmp_6 = value.isAbwahl() ? 1 : 0;
        stmt.bindLong(14, _tmp_6);
        final int _tmp_7 = value.isUnbeantwortet() ? 1 : 0;
        stmt.bindLong(15, _tmp_7);
        final int _tmp_8 = value.isUnleserlich() ? 1 : 0;
        stmt.bindLong(16, _tmp_8);
        stmt.bindLong(17, value.getAnzahlAbwahl());
        final String _tmp_9 = DecimalValueRoomConverter.toValue(value.getMaxAbweichendePunktzahl());
        if (_tmp_9 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_9);
        }
        if (value.getKommaStellen() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getKommaStellen());
        }
        // The WHERE values come from the same object as the SET values, so TERMIN_ID, BERUFS_NR
        // and FACH_NR are written back with the values they are matched on. Example: an object
        // with BERUFS_NR 5 and FACH_NR 2 sets BERUFS_NR = 5 where BERUFS_NR = 5. This statement
        // can change every other column but never moves a row to another combination of these
        // three.
        final String _tmp_10 = IdValueRoomConverter.toValue(value.getTerminId());
        if (_tmp_10 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_10);
        }
        stmt.bindLong(21, value.getBerufsNr());
        stmt.bindLong(22, value.getFachNr());
      }

      // OR REPLACE applies when the new values clash with a unique constraint held by some other
      // row: SQLite deletes that row so the update can go through. If no row matches the WHERE
      // clause, nothing is written, because an update never inserts.
      @Override
      protected String createQuery() {
        return "UPDATE OR REPLACE `FACH` SET `TERMIN_ID` = ?,`BILDUNG` = ?,`AUSW_GES` = ?,`BERUFS_NR` = ?,`FACH_NR` = ?,`BASIS_FACH` = ?,`BASIS_BERUFS_NR` = ?,`BASIS_FACH_NR` = ?,`BEZEICHNUNG` = ?,`FACH_GESAMTPUNKTZAHL` = ?,`FACH_FAKTOR` = ?,`FACH_DIVISOR` = ?,`ANZAHL_AUFGABEN` = ?,`ABWAHL` = ?,`UNBEANTWORTET` = ?,`UNLESERLICH` = ?,`ANZAHL_ABWAHL` = ?,`MAX_ABWEICHENDE_PUNKTZAHL` = ?,`KOMMASTELLEN` = ? WHERE `TERMIN_ID` = ? AND `BERUFS_NR` = ? AND `FACH_NR` = ?";
      }
    };
  }

  // Writes all objects in one transaction: either every row is stored or, if any statement throws,
  // none from this call is kept. An empty list still opens and commits a transaction, but writes
  // nothing.
  @Override
  public void insert(final List<FachData> fachDataList) {
    // Room's check that this blocking call is not made from a coroutine context inherited from a
    // suspending transaction; it throws in that case.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds each object in turn and runs its INSERT once per element, reusing one
      // compiled statement for the whole list.
      __insertionAdapterOfFachData.insert(fachDataList);
      // Reached only when every insert succeeded. Without this mark, endTransaction would roll the
      // inserts back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike: it commits if the transaction was marked successful
      // and rolls back otherwise. If insert() is called inside an outer transaction, this ends
      // only the nested level, and the outer transaction decides the final outcome.
      __db.endTransaction();
    }
  }

  // Deletes the row of every object in one transaction, matching on TERMIN_ID, BERUFS_NR and
  // FACH_NR. If any element fails, the deletions this call already made are rolled back.
  @Override
  public void delete(final List<FachData> fachDataList) {
    // Same check as in insert(): this blocking method must not run inside a suspending
    // transaction's context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element and returns the number of rows affected,
      // which this void method does not pass on.
      __deletionAdapterOfFachData.handleMultiple(fachDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates every object's row in one transaction, with the same all-or-nothing rule as insert()
  // and delete().
  @Override
  public void update(final List<FachData> fachDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An object without a matching row adds nothing to the affected count and raises no error,
      // so it leaves the table unchanged.
      __updateAdapterOfFachData.handleMultiple(fachDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Loads every row of FACH. The query has no ORDER BY, so the list comes back in whatever order
  // SQLite returns. An empty table gives an empty list, never null.
  @Override
  public List<FachData> select() {
    final String _sql = "select * from FACH";
    // Takes a query object from Room's shared pool, sized for zero arguments. It must be released
    // in the finally block so the pool can hand it out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query at once. The false argument tells Room not to copy the cursor into memory
    // first, and null means no cancellation signal. The cursor therefore stays live until closed
    // below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, by name, before the loop. The mapping therefore does
      // not depend on the column order of select *, and a missing column throws
      // IllegalArgumentException here instead of producing wrong data.
      final int _cursorIndexOfTerminId = CursorUtil.getColumnIndexOrThrow(_cursor, "TERMIN_ID");
      final int _cursorIndexOfBildung = CursorUtil.getColumnIndexOrThrow(_cursor, "BILDUNG");
      final int _cursorIndexOfAuswGes = CursorUtil.getColumnIndexOrThrow(_cursor, "AUSW_GES");
      final int _cursorIndexOfBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BERUFS_NR");
      final int _cursorIndexOfFachNr = CursorUtil.getColumnIndexOrThrow(_cursor, "FACH_NR");
      final int _cursorIndexOfBasisFach = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_FACH");
      final int _cursorIndexOfBasisBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_BERUFS_NR");
      final int _cursorIndexOfBasisFachNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_FACH_NR");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "BEZEICHNUNG");
      final int _cursorIndexOfFachGesamtpunktzahl = CursorUtil.getColumnIndexOrThrow(_cursor, "FACH_GESAMTPUNKTZAHL");
      final int _cursorIndexOfFachFaktor = CursorUtil.getColumnIndexOrThrow(_cursor, "FACH_FAKTOR");
      final int _cursorIndexOfFachDivisor = CursorUtil.getColumnIndexOrThrow(_cursor, "FACH_DIVISOR");
      final int _cursorIndexOfAnzahlAufgaben = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_AUFGABEN");
      final int _cursorIndexOfAbwahl = CursorUtil.getColumnIndexOrThrow(_cursor, "ABWAHL");
      final int _cursorIndexOfUnbeantwortet = CursorUtil.getColumnIndexOrThrow(_cursor, "UNBEANTWORTET");
      final int _cursorIndexOfUnleserlich = CursorUtil.getColumnIndexOrThrow(_cursor, "UNLESERLICH");
      final int _cursorIndexOfAnzahlAbwahl = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_ABWAHL");
      final int _cursorIndexOfMaxAbweichendePunktzahl = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_ABWEICHENDE_PUNKTZAHL");
      final int _cursorIndexOfKommaStellen = CursorUtil.getColumnIndexOrThrow(_cursor, "KOMMASTELLEN");
      // The list is created with the cursor's row count as its capacity, so adding the rows never
      // has to grow it.
      final List<FachData> _result = new ArrayList<FachData>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0 and the
      // loop stops after the last row. A result with no rows skips the loop entirely.
      while(_cursor.moveToNext()) {
        final FachData _item;
        // A new object is built for every row, and all 19 columns are copied into it through its
        // setters.
        _item = new FachData();
        final String _tmp;
        // Text columns are null-checked before getString, so a SQL NULL in TERMIN_ID reaches
        // IdValueRoomConverter.fromValue as Java null.
        if (_cursor.isNull(_cursorIndexOfTerminId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTerminId);
        }
        _item.setTerminId(IdValueRoomConverter.fromValue(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBildung)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfBildung);
        }
        // BILDUNG text goes back through BildungTypRoomConverter.toEnum, the reverse of the
        // toValue call the adapters use when writing.
        _item.setBildung(BildungTypRoomConverter.toEnum(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAuswGes)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAuswGes);
        }
        _item.setAuswGes(_tmp_2);
        final int _tmp_3;
        // BERUFS_NR is read with getInt and no NULL check, so a NULL stored there would come back
        // as 0, not as null.
        _tmp_3 = _cursor.getInt(_cursorIndexOfBerufsNr);
        _item.setBerufsNr(_tmp_3);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFachNr);
        _item.setFachNr(_tmp_4);
        final boolean _tmp_5;
        final int _tmp_6;
        // Any non-zero stored value counts as true. So the 1 written by the adapters reads back as
        // true and 0 as false.
        _tmp_6 = _cursor.getInt(_cursorIndexOfBasisFach);
        _tmp_5 = _tmp_6 != 0;
        _item.setBasisFach(_tmp_5);
        final Integer _tmp_7;
        // Nullable integer columns keep NULL as a Java null instead of 0, which keeps an absent
        // BASIS_BERUFS_NR distinct from a stored 0.
        if (_cursor.isNull(_cursorIndexOfBasisBerufsNr)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfBasisBerufsNr);
        }
        _item.setBasisBerufsNr(_tmp_7);
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfBasisFachNr)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfBasisFachNr);
        }
        _item.setBasisFachNr(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfBezeichnung);
        }
        _item.setBezeichnung(_tmp_9);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfFachGesamtpunktzahl)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfFachGesamtpunktzahl);
        }
        // The three decimal columns and MAX_ABWEICHENDE_PUNKTZAHL all follow the same pattern:
        // null-checked text in, DecimalValueRoomConverter.fromValue out.
        _item.setFachGesamtpunktzahl(DecimalValueRoomConverter.fromValue(_tmp_11));
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfFachFaktor)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfFachFaktor);
        }
        _item.setFachFaktor(DecimalValueRoomConverter.fromValue(_tmp_13));
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfFachDivisor)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfFachDivisor);
        }
        _item.setFachDivisor(DecimalValueRoomConverter.fromValue(_tmp_15));
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfAnzahlAufgaben);
        _item.setAnzahlAufgaben(_tmp_16);
        final boolean _tmp_17;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfAbwahl);
        _tmp_17 = _tmp_18 != 0;
        _item.setAbwahl(_tmp_17);
        final boolean _tmp_19;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfUnbeantwortet);
        _tmp_19 = _tmp_20 != 0;
        _item.setUnbeantwortet(_tmp_19);
        final boolean _tmp_21;
        final int _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfUnleserlich);
        _tmp_21 = _tmp_22 != 0;
        _item.setUnleserlich(_tmp_21);
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfAnzahlAbwahl);
        _item.setAnzahlAbwahl(_tmp_23);
        final String _tmp_25;
        if (_cursor.isNull(_cursorIndexOfMaxAbweichendePunktzahl)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getString(_cursorIndexOfMaxAbweichendePunktzahl);
        }
        _item.setMaxAbweichendePunktzahl(DecimalValueRoomConverter.fromValue(_tmp_25));
        final Integer _tmp_26;
        if (_cursor.isNull(_cursorIndexOfKommaStellen)) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _cursor.getInt(_cursorIndexOfKommaStellen);
        }
        _item.setKommaStellen(_tmp_26);
        // The row is added only after all 19 setters have run, so a conversion that throws midway
        // leaves no half-filled object in the list.
        _result.add(_item);
      }
      // Returning inside try still runs the finally block, so the cursor and statement are cleaned
      // up before the caller receives the list.
      return _result;
    } finally {
      // The cursor is closed first and the pooled query released after it. Both steps also run
      // when a column lookup or a converter above throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Finds one row with BILDUNG 'weiter' for the given BERUFS_NR and FACH_NR. Here the TERMIN_ID
  // condition is fixed text in the SQL rather than an argument. Returns null when no row matches.
  @Override
  public FachData selectWeiterbildung(final int berufsNr, final int fachNr) {
    // Only BERUFS_NR and FACH_NR are placeholders, hence acquire(_sql, 2). The BILDUNG comparison
    // uses fixed text, so it finds only rows whose BILDUNG was written as exactly that string.
    // With LIMIT 1 and no ORDER BY, SQLite chooses which row to return when several match.
    final String _sql = "select * from FACH where BILDUNG = 'weiter' and TERMIN_ID = '' and BERUFS_NR = ? and FACH_NR = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholders are numbered from 1 in the order they appear in the SQL: 1 is BERUFS_NR and 2
    // is FACH_NR. The int arguments widen to long without loss.
    _statement.bindLong(_argIndex, berufsNr);
    _argIndex = 2;
    _statement.bindLong(_argIndex, fachNr);
    // The check runs after binding but before the query, so a misuse throws before any cursor is
    // opened, while the pooled statement is already taken.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same name-based column lookup as in select(). It runs even when the result turns out to be
      // empty, so a schema mismatch is reported either way.
      final int _cursorIndexOfTerminId = CursorUtil.getColumnIndexOrThrow(_cursor, "TERMIN_ID");
      final int _cursorIndexOfBildung = CursorUtil.getColumnIndexOrThrow(_cursor, "BILDUNG");
      final int _cursorIndexOfAuswGes = CursorUtil.getColumnIndexOrThrow(_cursor, "AUSW_GES");
      final int _cursorIndexOfBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BERUFS_NR");
      final int _cursorIndexOfFachNr = CursorUtil.getColumnIndexOrThrow(_cursor, "FACH_NR");
      final int _cursorIndexOfBasisFach = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_FACH");
      final int _cursorIndexOfBasisBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_BERUFS_NR");
      final int _cursorIndexOfBasisFachNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_FACH_NR");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "BEZEICHNUNG");
      final int _cursorIndexOfFachGesamtpunktzahl = CursorUtil.getColumnIndexOrThrow(_cursor, "FACH_GESAMTPUNKTZAHL");
      final int _cursorIndexOfFachFaktor = CursorUtil.getColumnIndexOrThrow(_cursor, "FACH_FAKTOR");
      final int _cursorIndexOfFachDivisor = CursorUtil.getColumnIndexOrThrow(_cursor, "FACH_DIVISOR");
      final int _cursorIndexOfAnzahlAufgaben = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_AUFGABEN");
      final int _cursorIndexOfAbwahl = CursorUtil.getColumnIndexOrThrow(_cursor, "ABWAHL");
      final int _cursorIndexOfUnbeantwortet = CursorUtil.getColumnIndexOrThrow(_cursor, "UNBEANTWORTET");
      final int _cursorIndexOfUnleserlich = CursorUtil.getColumnIndexOrThrow(_cursor, "UNLESERLICH");
      final int _cursorIndexOfAnzahlAbwahl = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_ABWAHL");
      final int _cursorIndexOfMaxAbweichendePunktzahl = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_ABWEICHENDE_PUNKTZAHL");
      final int _cursorIndexOfKommaStellen = CursorUtil.getColumnIndexOrThrow(_cursor, "KOMMASTELLEN");
      final FachData _result;
      // moveToFirst returns false for an empty result. In that case no FachData is built and the
      // method returns null.
      if(_cursor.moveToFirst()) {
        _result = new FachData();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTerminId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTerminId);
        }
        _result.setTerminId(IdValueRoomConverter.fromValue(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBildung)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfBildung);
        }
        // The enum is rebuilt from the stored text even though the query already fixed BILDUNG, so
        // the returned object carries whatever toEnum gives for that text.
        _result.setBildung(BildungTypRoomConverter.toEnum(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAuswGes)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAuswGes);
        }
        _result.setAuswGes(_tmp_2);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfBerufsNr);
        _result.setBerufsNr(_tmp_3);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFachNr);
        _result.setFachNr(_tmp_4);
        final boolean _tmp_5;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfBasisFach);
        _tmp_5 = _tmp_6 != 0;
        _result.setBasisFach(_tmp_5);
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfBasisBerufsNr)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfBasisBerufsNr);
        }
        _result.setBasisBerufsNr(_tmp_7);
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfBasisFachNr)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfBasisFachNr);
        }
        _result.setBasisFachNr(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfBezeichnung);
        }
        _result.setBezeichnung(_tmp_9);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfFachGesamtpunktzahl)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfFachGesamtpunktzahl);
        }
        _result.setFachGesamtpunktzahl(DecimalValueRoomConverter.fromValue(_tmp_11));
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfFachFaktor)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfFachFaktor);
        }
        _result.setFachFaktor(DecimalValueRoomConverter.fromValue(_tmp_13));
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfFachDivisor)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfFachDivisor);
        }
        _result.setFachDivisor(DecimalValueRoomConverter.fromValue(_tmp_15));
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfAnzahlAufgaben);
        _result.setAnzahlAufgaben(_tmp_16);
        final boolean _tmp_17;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfAbwahl);
        _tmp_17 = _tmp_18 != 0;
        _result.setAbwahl(_tmp_17);
        final boolean _tmp_19;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfUnbeantwortet);
        _tmp_19 = _tmp_20 != 0;
        _result.setUnbeantwortet(_tmp_19);
        final boolean _tmp_21;
        final int _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfUnleserlich);
        _tmp_21 = _tmp_22 != 0;
        _result.setUnleserlich(_tmp_21);
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfAnzahlAbwahl);
        _result.setAnzahlAbwahl(_tmp_23);
        final String _tmp_25;
        if (_cursor.isNull(_cursorIndexOfMaxAbweichendePunktzahl)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getString(_cursorIndexOfMaxAbweichendePunktzahl);
        }
        _result.setMaxAbweichendePunktzahl(DecimalValueRoomConverter.fromValue(_tmp_25));
        final Integer _tmp_26;
        if (_cursor.isNull(_cursorIndexOfKommaStellen)) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _cursor.getInt(_cursorIndexOfKommaStellen);
        }
        _result.setKommaStellen(_tmp_26);
      } else {
        // null, not an empty object, signals that nothing was found, so callers must check the
        // result before use.
        _result = null;
      }
      return _result;
    } finally {
      // Both cleanup steps run whether a row was found, none was, or mapping threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Same lookup as the two-argument overload, but the caller supplies TERMIN_ID, so the SQL has
  // three placeholders and acquire reserves three.
  @Override
  public FachData selectWeiterbildung(final String terminId, final int berufsNr, final int fachNr) {
    final String _sql = "select * from FACH where BILDUNG = 'weiter' and TERMIN_ID = ? and BERUFS_NR = ? and FACH_NR = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null terminId is bound as SQL NULL. Because TERMIN_ID = NULL is never true, such a call
    // finds no row and returns null instead of matching rows whose TERMIN_ID is NULL.
    if (terminId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, terminId);
    }
    _argIndex = 2;
    // Index 2 is BERUFS_NR and index 3 is FACH_NR, following their order in the WHERE clause after
    // TERMIN_ID.
    _statement.bindLong(_argIndex, berufsNr);
    _argIndex = 3;
    _statement.bindLong(_argIndex, fachNr);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTerminId = CursorUtil.getColumnIndexOrThrow(_cursor, "TERMIN_ID");
      final int _cursorIndexOfBildung = CursorUtil.getColumnIndexOrThrow(_cursor, "BILDUNG");
      final int _cursorIndexOfAuswGes = CursorUtil.getColumnIndexOrThrow(_cursor, "AUSW_GES");
      final int _cursorIndexOfBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BERUFS_NR");
      final int _cursorIndexOfFachNr = CursorUtil.getColumnIndexOrThrow(_cursor, "FACH_NR");
      final int _cursorIndexOfBasisFach = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_FACH");
      final int _cursorIndexOfBasisBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_BERUFS_NR");
      final int _cursorIndexOfBasisFachNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_FACH_NR");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "BEZEICHNUNG");
      final int _cursorIndexOfFachGesamtpunktzahl = CursorUtil.getColumnIndexOrThrow(_cursor, "FACH_GESAMTPUNKTZAHL");
      final int _cursorIndexOfFachFaktor = CursorUtil.getColumnIndexOrThrow(_cursor, "FACH_FAKTOR");
      final int _cursorIndexOfFachDivisor = CursorUtil.getColumnIndexOrThrow(_cursor, "FACH_DIVISOR");
      final int _cursorIndexOfAnzahlAufgaben = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_AUFGABEN");
      final int _cursorIndexOfAbwahl = CursorUtil.getColumnIndexOrThrow(_cursor, "ABWAHL");
      final int _cursorIndexOfUnbeantwortet = CursorUtil.getColumnIndexOrThrow(_cursor, "UNBEANTWORTET");
      final int _cursorIndexOfUnleserlich = CursorUtil.getColumnIndexOrThrow(_cursor, "UNLESERLICH");
      final int _cursorIndexOfAnzahlAbwahl = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_ABWAHL");
      final int _cursorIndexOfMaxAbweichendePunktzahl = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_ABWEICHENDE_PUNKTZAHL");
      final int _cursorIndexOfKommaStellen = CursorUtil.getColumnIndexOrThrow(_cursor, "KOMMASTELLEN");
      final FachData _result;
      // As in the other single-row lookups, only the first cursor row is read, and LIMIT 1 means
      // there is at most one.
      if(_cursor.moveToFirst()) {
        _result = new FachData();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTerminId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTerminId);
        }
        // The returned TERMIN_ID is converted from the stored text, not copied from the terminId
        // argument, so it reflects the row as stored.
        _result.setTerminId(IdValueRoomConverter.fromValue(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBildung)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfBildung);
        }
        _result.setBildung(BildungTypRoomConverter.toEnum(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAuswGes)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAuswGes);
        }
        _result.setAuswGes(_tmp_2);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfBerufsNr);
        _result.setBerufsNr(_tmp_3);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFachNr);
        _result.setFachNr(_tmp_4);
        final boolean _tmp_5;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfBasisFach);
        _tmp_5 = _tmp_6 != 0;
        _result.setBasisFach(_tmp_5);
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfBasisBerufsNr)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfBasisBerufsNr);
        }
        _result.setBasisBerufsNr(_tmp_7);
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfBasisFachNr)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfBasisFachNr);
        }
        _result.setBasisFachNr(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfBezeichnung);
        }
        _result.setBezeichnung(_tmp_9);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfFachGesamtpunktzahl)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfFachGesamtpunktzahl);
        }
        _result.setFachGesamtpunktzahl(DecimalValueRoomConverter.fromValue(_tmp_11));
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfFachFaktor)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfFachFaktor);
        }
        _result.setFachFaktor(DecimalValueRoomConverter.fromValue(_tmp_13));
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfFachDivisor)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfFachDivisor);
        }
        _result.setFachDivisor(DecimalValueRoomConverter.fromValue(_tmp_15));
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfAnzahlAufgaben);
        _result.setAnzahlAufgaben(_tmp_16);
        final boolean _tmp_17;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfAbwahl);
        _tmp_17 = _tmp_18 != 0;
        _result.setAbwahl(_tmp_17);
        final boolean _tmp_19;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfUnbeantwortet);
        _tmp_19 = _tmp_20 != 0;
        _result.setUnbeantwortet(_tmp_19);
        final boolean _tmp_21;
        final int _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfUnleserlich);
        _tmp_21 = _tmp_22 != 0;
        _result.setUnleserlich(_tmp_21);
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfAnzahlAbwahl);
        _result.setAnzahlAbwahl(_tmp_23);
        final String _tmp_25;
        if (_cursor.isNull(_cursorIndexOfMaxAbweichendePunktzahl)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getString(_cursorIndexOfMaxAbweichendePunktzahl);
        }
        _result.setMaxAbweichendePunktzahl(DecimalValueRoomConverter.fromValue(_tmp_25));
        final Integer _tmp_26;
        if (_cursor.isNull(_cursorIndexOfKommaStellen)) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _cursor.getInt(_cursorIndexOfKommaStellen);
        }
        _result.setKommaStellen(_tmp_26);
      } else {
        // No matching row yields null, as in the two-argument overload.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, matching the other read methods.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every 'weiter' row for one BERUFS_NR, with the TERMIN_ID condition fixed in the SQL
  // text. Each row becomes one FachData, and an empty list, never null, comes back when none
  // match.
  @Override
  public List<FachData> selectWeiterbildung(final int berufsNr) {
    // One placeholder, so acquire(_sql, 1). The query has no ORDER BY, so the list order is
    // whatever SQLite produces.
    final String _sql = "select * from FACH where BILDUNG = 'weiter' and TERMIN_ID = '' and BERUFS_NR = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // berufsNr is the only bound value and fills placeholder 1.
    _statement.bindLong(_argIndex, berufsNr);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTerminId = CursorUtil.getColumnIndexOrThrow(_cursor, "TERMIN_ID");
      final int _cursorIndexOfBildung = CursorUtil.getColumnIndexOrThrow(_cursor, "BILDUNG");
      final int _cursorIndexOfAuswGes = CursorUtil.getColumnIndexOrThrow(_cursor, "AUSW_GES");
      final int _cursorIndexOfBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BERUFS_NR");
      final int _cursorIndexOfFachNr = CursorUtil.getColumnIndexOrThrow(_cursor, "FACH_NR");
      final int _cursorIndexOfBasisFach = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_FACH");
      final int _cursorIndexOfBasisBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_BERUFS_NR");
      final int _cursorIndexOfBasisFachNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_FACH_NR");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "BEZEICHNUNG");
      final int _cursorIndexOfFachGesamtpunktzahl = CursorUtil.getColumnIndexOrThrow(_cursor, "FACH_GESAMTPUNKTZAHL");
      final int _cursorIndexOfFachFaktor = CursorUtil.getColumnIndexOrThrow(_cursor, "FACH_FAKTOR");
      final int _cursorIndexOfFachDivisor = CursorUtil.getColumnIndexOrThrow(_cursor, "FACH_DIVISOR");
      final int _cursorIndexOfAnzahlAufgaben = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_AUFGABEN");
      final int _cursorIndexOfAbwahl = CursorUtil.getColumnIndexOrThrow(_cursor, "ABWAHL");
      final int _cursorIndexOfUnbeantwortet = CursorUtil.getColumnIndexOrThrow(_cursor, "UNBEANTWORTET");
      final int _cursorIndexOfUnleserlich = CursorUtil.getColumnIndexOrThrow(_cursor, "UNLESERLICH");
      final int _cursorIndexOfAnzahlAbwahl = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_ABWAHL");
      final int _cursorIndexOfMaxAbweichendePunktzahl = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_ABWEICHENDE_PUNKTZAHL");
      final int _cursorIndexOfKommaStellen = CursorUtil.getColumnIndexOrThrow(_cursor, "KOMMASTELLEN");
      // The list is sized to the cursor's row count before the rows are copied.
      final List<FachData> _result = new ArrayList<FachData>(_cursor.getCount());
      // Each pass maps the current row exactly as select() does. Only the rows the WHERE clause
      // lets through reach this loop.
      while(_cursor.moveToNext()) {
        final FachData _item;
        _item = new FachData();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTerminId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTerminId);
        }
        _item.setTerminId(IdValueRoomConverter.fromValue(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBildung)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfBildung);
        }
        _item.setBildung(BildungTypRoomConverter.toEnum(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAuswGes)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAuswGes);
        }
        _item.setAuswGes(_tmp_2);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfBerufsNr);
        _item.setBerufsNr(_tmp_3);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFachNr);
        _item.setFachNr(_tmp_4);
        final boolean _tmp_5;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfBasisFach);
        _tmp_5 = _tmp_6 != 0;
        _item.setBasisFach(_tmp_5);
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfBasisBerufsNr)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfBasisBerufsNr);
        }
        _item.setBasisBerufsNr(_tmp_7);
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfBasisFachNr)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfBasisFachNr);
        }
        _item.setBasisFachNr(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfBezeichnung);
        }
        _item.setBezeichnung(_tmp_9);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfFachGesamtpunktzahl)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfFachGesamtpunktzahl);
        }
        _item.setFachGesamtpunktzahl(DecimalValueRoomConverter.fromValue(_tmp_11));
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfFachFaktor)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfFachFaktor);
        }
        _item.setFachFaktor(DecimalValueRoomConverter.fromValue(_tmp_13));
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfFachDivisor)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfFachDivisor);
        }
        _item.setFachDivisor(DecimalValueRoomConverter.fromValue(_tmp_15));
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfAnzahlAufgaben);
        _item.setAnzahlAufgaben(_tmp_16);
        final boolean _tmp_17;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfAbwahl);
        _tmp_17 = _tmp_18 != 0;
        _item.setAbwahl(_tmp_17);
        final boolean _tmp_19;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfUnbeantwortet);
        _tmp_19 = _tmp_20 != 0;
        _item.setUnbeantwortet(_tmp_19);
        final boolean _tmp_21;
        final int _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfUnleserlich);
        _tmp_21 = _tmp_22 != 0;
        _item.setUnleserlich(_tmp_21);
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfAnzahlAbwahl);
        _item.setAnzahlAbwahl(_tmp_23);
        final String _tmp_25;
        if (_cursor.isNull(_cursorIndexOfMaxAbweichendePunktzahl)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getString(_cursorIndexOfMaxAbweichendePunktzahl);
        }
        _item.setMaxAbweichendePunktzahl(DecimalValueRoomConverter.fromValue(_tmp_25));
        final Integer _tmp_26;
        if (_cursor.isNull(_cursorIndexOfKommaStellen)) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _cursor.getInt(_cursorIndexOfKommaStellen);
        }
        _item.setKommaStellen(_tmp_26);
        // Items are appended in cursor order.
        _result.add(_item);
      }
      // The result may hold several FachData with the same BERUFS_NR and different FACH_NR values.
      return _result;
    } finally {
      // Cleanup follows the same order as in every other reader.
      _cursor.close();
      _statement.release();
    }
  }

  // Same shape as the three-argument selectWeiterbildung but filtered on BILDUNG 'beruf'. Returns
  // the first matching row, or null when there is none.
  @Override
  public FachData selectBerufsbildung(final String terminId, final int berufsNr, final int fachNr) {
    // The fixed 'beruf' text must equal what BildungTypRoomConverter.toValue stores for the
    // matching enum value, or this query finds nothing.
    final String _sql = "select * from FACH where BILDUNG = 'beruf' and TERMIN_ID = ? and BERUFS_NR = ? and FACH_NR = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // As in the other lookups, a null terminId binds NULL and can never match, so the method then
    // returns null.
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
      final int _cursorIndexOfBildung = CursorUtil.getColumnIndexOrThrow(_cursor, "BILDUNG");
      final int _cursorIndexOfAuswGes = CursorUtil.getColumnIndexOrThrow(_cursor, "AUSW_GES");
      final int _cursorIndexOfBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BERUFS_NR");
      final int _cursorIndexOfFachNr = CursorUtil.getColumnIndexOrThrow(_cursor, "FACH_NR");
      final int _cursorIndexOfBasisFach = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_FACH");
      final int _cursorIndexOfBasisBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_BERUFS_NR");
      final int _cursorIndexOfBasisFachNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_FACH_NR");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "BEZEICHNUNG");
      final int _cursorIndexOfFachGesamtpunktzahl = CursorUtil.getColumnIndexOrThrow(_cursor, "FACH_GESAMTPUNKTZAHL");
      final int _cursorIndexOfFachFaktor = CursorUtil.getColumnIndexOrThrow(_cursor, "FACH_FAKTOR");
      final int _cursorIndexOfFachDivisor = CursorUtil.getColumnIndexOrThrow(_cursor, "FACH_DIVISOR");
      final int _cursorIndexOfAnzahlAufgaben = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_AUFGABEN");
      final int _cursorIndexOfAbwahl = CursorUtil.getColumnIndexOrThrow(_cursor, "ABWAHL");
      final int _cursorIndexOfUnbeantwortet = CursorUtil.getColumnIndexOrThrow(_cursor, "UNBEANTWORTET");
      final int _cursorIndexOfUnleserlich = CursorUtil.getColumnIndexOrThrow(_cursor, "UNLESERLICH");
      final int _cursorIndexOfAnzahlAbwahl = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_ABWAHL");
      final int _cursorIndexOfMaxAbweichendePunktzahl = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_ABWEICHENDE_PUNKTZAHL");
      final int _cursorIndexOfKommaStellen = CursorUtil.getColumnIndexOrThrow(_cursor, "KOMMASTELLEN");
      final FachData _result;
      // A row is mapped only when the cursor has at least one row; otherwise the result stays
      // null.
      if(_cursor.moveToFirst()) {
        _result = new FachData();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTerminId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTerminId);
        }
        _result.setTerminId(IdValueRoomConverter.fromValue(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBildung)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfBildung);
        }
        _result.setBildung(BildungTypRoomConverter.toEnum(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAuswGes)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAuswGes);
        }
        _result.setAuswGes(_tmp_2);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfBerufsNr);
        _result.setBerufsNr(_tmp_3);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFachNr);
        _result.setFachNr(_tmp_4);
        final boolean _tmp_5;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfBasisFach);
        _tmp_5 = _tmp_6 != 0;
        _result.setBasisFach(_tmp_5);
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfBasisBerufsNr)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfBasisBerufsNr);
        }
        _result.setBasisBerufsNr(_tmp_7);
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfBasisFachNr)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfBasisFachNr);
        }
        _result.setBasisFachNr(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfBezeichnung);
        }
        _result.setBezeichnung(_tmp_9);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfFachGesamtpunktzahl)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfFachGesamtpunktzahl);
        }
        _result.setFachGesamtpunktzahl(DecimalValueRoomConverter.fromValue(_tmp_11));
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfFachFaktor)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfFachFaktor);
        }
        _result.setFachFaktor(DecimalValueRoomConverter.fromValue(_tmp_13));
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfFachDivisor)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfFachDivisor);
        }
        _result.setFachDivisor(DecimalValueRoomConverter.fromValue(_tmp_15));
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfAnzahlAufgaben);
        _result.setAnzahlAufgaben(_tmp_16);
        final boolean _tmp_17;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfAbwahl);
        _tmp_17 = _tmp_18 != 0;
        _result.setAbwahl(_tmp_17);
        final boolean _tmp_19;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfUnbeantwortet);
        _tmp_19 = _tmp_20 != 0;
        _result.setUnbeantwortet(_tmp_19);
        final boolean _tmp_21;
        final int _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfUnleserlich);
        _tmp_21 = _tmp_22 != 0;
        _result.setUnleserlich(_tmp_21);
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfAnzahlAbwahl);
        _result.setAnzahlAbwahl(_tmp_23);
        final String _tmp_25;
        if (_cursor.isNull(_cursorIndexOfMaxAbweichendePunktzahl)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getString(_cursorIndexOfMaxAbweichendePunktzahl);
        }
        _result.setMaxAbweichendePunktzahl(DecimalValueRoomConverter.fromValue(_tmp_25));
        final Integer _tmp_26;
        if (_cursor.isNull(_cursorIndexOfKommaStellen)) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _cursor.getInt(_cursorIndexOfKommaStellen);
        }
        _result.setKommaStellen(_tmp_26);
      } else {
        // The caller receives null for a missing row, not an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all 'beruf' rows for one TERMIN_ID and BERUFS_NR, across every FACH_NR. An empty list,
  // never null, comes back when none match, including when terminId is null.
  @Override
  public List<FachData> selectBerufsbildung(final String terminId, final int berufsNr) {
    // Two placeholders, TERMIN_ID and BERUFS_NR in that order. The query has no LIMIT, so every
    // matching row is read.
    final String _sql = "select * from FACH where BILDUNG = 'beruf' and TERMIN_ID = ? and BERUFS_NR = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null terminId binds NULL, which no row can equal, so the loop below then runs zero times.
    if (terminId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, terminId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, berufsNr);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTerminId = CursorUtil.getColumnIndexOrThrow(_cursor, "TERMIN_ID");
      final int _cursorIndexOfBildung = CursorUtil.getColumnIndexOrThrow(_cursor, "BILDUNG");
      final int _cursorIndexOfAuswGes = CursorUtil.getColumnIndexOrThrow(_cursor, "AUSW_GES");
      final int _cursorIndexOfBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BERUFS_NR");
      final int _cursorIndexOfFachNr = CursorUtil.getColumnIndexOrThrow(_cursor, "FACH_NR");
      final int _cursorIndexOfBasisFach = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_FACH");
      final int _cursorIndexOfBasisBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_BERUFS_NR");
      final int _cursorIndexOfBasisFachNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_FACH_NR");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "BEZEICHNUNG");
      final int _cursorIndexOfFachGesamtpunktzahl = CursorUtil.getColumnIndexOrThrow(_cursor, "FACH_GESAMTPUNKTZAHL");
      final int _cursorIndexOfFachFaktor = CursorUtil.getColumnIndexOrThrow(_cursor, "FACH_FAKTOR");
      final int _cursorIndexOfFachDivisor = CursorUtil.getColumnIndexOrThrow(_cursor, "FACH_DIVISOR");
      final int _cursorIndexOfAnzahlAufgaben = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_AUFGABEN");
      final int _cursorIndexOfAbwahl = CursorUtil.getColumnIndexOrThrow(_cursor, "ABWAHL");
      final int _cursorIndexOfUnbeantwortet = CursorUtil.getColumnIndexOrThrow(_cursor, "UNBEANTWORTET");
      final int _cursorIndexOfUnleserlich = CursorUtil.getColumnIndexOrThrow(_cursor, "UNLESERLICH");
      final int _cursorIndexOfAnzahlAbwahl = CursorUtil.getColumnIndexOrThrow(_cursor, "ANZAHL_ABWAHL");
      final int _cursorIndexOfMaxAbweichendePunktzahl = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_ABWEICHENDE_PUNKTZAHL");
      final int _cursorIndexOfKommaStellen = CursorUtil.getColumnIndexOrThrow(_cursor, "KOMMASTELLEN");
      // Capacity comes from the row count, so the list holds exactly the matched rows without
      // regrowing.
      final List<FachData> _result = new ArrayList<FachData>(_cursor.getCount());
      // Rows are mapped one by one with the same column positions resolved above, so lookup cost
      // is paid once per query, not once per row.
      while(_cursor.moveToNext()) {
        final FachData _item;
        _item = new FachData();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTerminId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTerminId);
        }
        _item.setTerminId(IdValueRoomConverter.fromValue(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBildung)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfBildung);
        }
        _item.setBildung(BildungTypRoomConverter.toEnum(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAuswGes)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAuswGes);
        }
        _item.setAuswGes(_tmp_2);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfBerufsNr);
        _item.setBerufsNr(_tmp_3);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFachNr);
        _item.setFachNr(_tmp_4);
        final boolean _tmp_5;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfBasisFach);
        _tmp_5 = _tmp_6 != 0;
        _item.setBasisFach(_tmp_5);
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfBasisBerufsNr)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfBasisBerufsNr);
        }
        _item.setBasisBerufsNr(_tmp_7);
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfBasisFachNr)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfBasisFachNr);
        }
        _item.setBasisFachNr(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfBezeichnung)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfBezeichnung);
        }
        _item.setBezeichnung(_tmp_9);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfFachGesamtpunktzahl)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfFachGesamtpunktzahl);
        }
        _item.setFachGesamtpunktzahl(DecimalValueRoomConverter.fromValue(_tmp_11));
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfFachFaktor)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfFachFaktor);
        }
        _item.setFachFaktor(DecimalValueRoomConverter.fromValue(_tmp_13));
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfFachDivisor)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfFachDivisor);
        }
        _item.setFachDivisor(DecimalValueRoomConverter.fromValue(_tmp_15));
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfAnzahlAufgaben);
        _item.setAnzahlAufgaben(_tmp_16);
        final boolean _tmp_17;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfAbwahl);
        _tmp_17 = _tmp_18 != 0;
        _item.setAbwahl(_tmp_17);
        final boolean _tmp_19;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfUnbeantwortet);
        _tmp_19 = _tmp_20 != 0;
        _item.setUnbeantwortet(_tmp_19);
        final boolean _tmp_21;
        final int _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfUnleserlich);
        _tmp_21 = _tmp_22 != 0;
        _item.setUnleserlich(_tmp_21);
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfAnzahlAbwahl);
        _item.setAnzahlAbwahl(_tmp_23);
        final String _tmp_25;
        if (_cursor.isNull(_cursorIndexOfMaxAbweichendePunktzahl)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getString(_cursorIndexOfMaxAbweichendePunktzahl);
        }
        _item.setMaxAbweichendePunktzahl(DecimalValueRoomConverter.fromValue(_tmp_25));
        final Integer _tmp_26;
        if (_cursor.isNull(_cursorIndexOfKommaStellen)) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _cursor.getInt(_cursorIndexOfKommaStellen);
        }
        _item.setKommaStellen(_tmp_26);
        // Only fully mapped items are added, in cursor order.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every converter here is called through static methods, so no
  // converter instance has to be supplied to the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

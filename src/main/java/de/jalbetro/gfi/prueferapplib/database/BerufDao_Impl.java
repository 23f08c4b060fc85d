/*
 * Maps BerufData objects to rows of the BERUF table and back through a RoomDatabase. The
 * constructor builds three statement adapters: insert-or-replace, delete by key, and
 * update-or-replace by key. The list-based write methods each run one of these adapters inside
 * their own transaction. The read methods bind arguments to a pooled RoomSQLiteQuery, look up
 * column indexes by name, and copy each cursor row into a new BerufData. While copying, TERMIN_ID
 * and BILDUNG pass through the two converter classes and BASIS_BERUF turns from an integer into a
 * boolean. Each cursor is closed and each query released in a finally block, even when mapping
 * throws.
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

import de.jalbetro.gfi.prueferapplib.data.BerufData;
import de.jalbetro.gfi.prueferapplib.data.converter.BildungTypRoomConverter;
import de.jalbetro.gfi.prueferapplib.data.converter.IdValueRoomConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BerufDao_Impl implements BerufDao {
  /**
   * Every adapter and query runs against this database, and insert, delete and update begin and
   * end their transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes a full row per entity, binding all seven columns in the order listed in its INSERT
   * statement.
   */
  private final EntityInsertionAdapter<BerufData> __insertionAdapterOfBerufData;

  /**
   * Matches rows only on TERMIN_ID, AUSW_GES and BERUFS_NR, so the entity's other fields have no
   * effect on what is deleted.
   */
  private final EntityDeletionOrUpdateAdapter<BerufData> __deletionAdapterOfBerufData;

  /**
   * Rewrites all seven columns of the row matched by the same three key columns, so its statement
   * binds ten values.
   */
  private final EntityDeletionOrUpdateAdapter<BerufData> __updateAdapterOfBerufData;

  public BerufDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBerufData = new EntityInsertionAdapter<BerufData>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final BerufData value) {
        // TERMIN_ID is stored as whatever string the converter returns, and a null result is bound
        // as SQL NULL at placeholder 1.
        final String _tmp = IdValueRoomConverter.toValue(value.getTerminId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        final String _tmp_1 = BildungTypRoomConverter.toValue(value.getBildung());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        if (value.getAuswGes() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAuswGes());
        }
        // BERUFS_NR is a primitive int, so it is bound with no null branch and can never be stored
        // as NULL by this adapter.
        statement.bindLong(4, value.getBerufsNr());
        // SQLite has no boolean type, so BASIS_BERUF is stored as 1 or 0, and the read methods
        // turn any nonzero value back into true.
        final int _tmp_2 = value.isBasisBeruf() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        // BASIS_BERUFS_NR is a nullable Integer, and checking for null first keeps NULL in the
        // column instead of unboxing, which would throw.
        if (value.getBasisBerufsNr() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getBasisBerufsNr());
        }
        if (value.getBezeichnung() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getBezeichnung());
        }
      }

      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that breaks a uniqueness constraint of BERUF replaces the row it
        // conflicts with instead of making the insert fail.
        return "INSERT OR REPLACE INTO `BERUF` (`TERMIN_ID`,`BILDUNG`,`AUSW_GES`,`BERUFS_NR`,`BASIS_BERUF`,`BASIS_BERUFS_NR`,`BEZEICHNUNG`) VALUES (?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfBerufData = new EntityDeletionOrUpdateAdapter<BerufData>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final BerufData value) {
        // Placeholders follow the WHERE clause (1 TERMIN_ID, 2 AUSW_GES, 3 BERUFS_NR) and must
        // stay in step with createQuery below.
        final String _tmp = IdValueRoomConverter.toValue(value.getTerminId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        // A null AUSW_GES binds NULL, and in SQL `= NULL` is never true, so such an entity deletes
        // no row.
        if (value.getAuswGes() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getAuswGes());
        }
        statement.bindLong(3, value.getBerufsNr());
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `BERUF` WHERE `TERMIN_ID` = ? AND `AUSW_GES` = ? AND `BERUFS_NR` = ?";
      }
    };
    this.__updateAdapterOfBerufData = new EntityDeletionOrUpdateAdapter<BerufData>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final BerufData value) {
        // Placeholders 1 to 7 supply the new values for the SET list, in the same order and with
        // the same conversions as the insert adapter.
        final String _tmp = IdValueRoomConverter.toValue(value.getTerminId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        final String _tmp_1 = BildungTypRoomConverter.toValue(value.getBildung());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        if (value.getAuswGes() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAuswGes());
        }
        statement.bindLong(4, value.getBerufsNr());
        final int _tmp_2 = value.isBasisBeruf() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        if (value.getBasisBerufsNr() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getBasisBerufsNr());
        }
        if (value.getBezeichnung() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getBezeichnung());
        }
        // Placeholders 8 to 10 repeat the key fields for the WHERE clause from the same entity, so
        // the row found is the one holding the entity's current key values; for example, an entity
        // keyed (T, A, 5) rewrites the stored row keyed (T, A, 5).
        final String _tmp_3 = IdValueRoomConverter.toValue(value.getTerminId());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_3);
        }
        if (value.getAuswGes() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getAuswGes());
        }
        statement.bindLong(10, value.getBerufsNr());
      }

      @Override
      protected String createQuery() {
        // OR REPLACE means that if the new values collide with another row's uniqueness
        // constraint, that other row is removed rather than the update failing.
        return "UPDATE OR REPLACE `BERUF` SET `TERMIN_ID` = ?,`BILDUNG` = ?,`AUSW_GES` = ?,`BERUFS_NR` = ?,`BASIS_BERUF` = ?,`BASIS_BERUFS_NR` = ?,`BEZEICHNUNG` = ? WHERE `TERMIN_ID` = ? AND `AUSW_GES` = ? AND `BERUFS_NR` = ?";
      }
    };
  }

  @Override
  public void insert(final List<BerufData> list) {
    // Throws when a suspending Room transaction is open, because this blocking call cannot join
    // it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // All entities share one transaction, so if any insert throws, setTransactionSuccessful is
    // skipped and the whole list rolls back; an empty list runs no statement.
    try {
      __insertionAdapterOfBerufData.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      // In finally, endTransaction commits only if the transaction was marked successful, and
      // otherwise rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<BerufData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per entity, and an entity matching no row is passed
      // over without error.
      __deletionAdapterOfBerufData.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<BerufData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the ten-value UPDATE once per entity, and entities whose key matches no row change
      // nothing.
      __updateAdapterOfBerufData.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BerufData> select() {
    // With no WHERE clause every row is returned, and an empty table yields an empty list, never
    // null.
    final String _sql = "select * from BERUF";
    // Taken from Room's shared query pool with zero arguments, and the release in finally returns
    // it there.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the live cursor rather than an in-memory copy, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop, and a missing column throws
      // here instead of reading from the wrong position.
      final int _cursorIndexOfTerminId = CursorUtil.getColumnIndexOrThrow(_cursor, "TERMIN_ID");
      final int _cursorIndexOfBildung = CursorUtil.getColumnIndexOrThrow(_cursor, "BILDUNG");
      final int _cursorIndexOfAuswGes = CursorUtil.getColumnIndexOrThrow(_cursor, "AUSW_GES");
      final int _cursorIndexOfBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BERUFS_NR");
      final int _cursorIndexOfBasisBeruf = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_BERUF");
      final int _cursorIndexOfBasisBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_BERUFS_NR");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "BEZEICHNUNG");
      // Presized to the cursor's row count so the list does not regrow while rows are added.
      final List<BerufData> _result = new ArrayList<BerufData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BerufData _item;
        _item = new BerufData();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTerminId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTerminId);
        }
        // The raw string, which may be null, goes back through the converter, reversing what the
        // insert adapter did.
        _item.setTerminId(IdValueRoomConverter.fromValue(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBildung)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfBildung);
        }
        _item.setBildung(BildungTypRoomConverter.toEnum(_tmp_1));
        final String _tmpAuswGes;
        if (_cursor.isNull(_cursorIndexOfAuswGes)) {
          _tmpAuswGes = null;
        } else {
          _tmpAuswGes = _cursor.getString(_cursorIndexOfAuswGes);
        }
        _item.setAuswGes(_tmpAuswGes);
        final int _tmpBerufsNr;
        // Read without a null check, matching the primitive int field that insert always binds.
        _tmpBerufsNr = _cursor.getInt(_cursorIndexOfBerufsNr);
        _item.setBerufsNr(_tmpBerufsNr);
        final boolean _tmpBasisBeruf;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBasisBeruf);
        // Any nonzero stored value maps to true, not only 1.
        _tmpBasisBeruf = _tmp_2 != 0;
        _item.setBasisBeruf(_tmpBasisBeruf);
        final Integer _tmpBasisBerufsNr;
        // The NULL check comes before getInt so that an absent base number stays null instead of
        // becoming a number.
        if (_cursor.isNull(_cursorIndexOfBasisBerufsNr)) {
          _tmpBasisBerufsNr = null;
        } else {
          _tmpBasisBerufsNr = _cursor.getInt(_cursorIndexOfBasisBerufsNr);
        }
        _item.setBasisBerufsNr(_tmpBasisBerufsNr);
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
      // The cursor is closed before the query goes back to the pool, whether mapping succeeded or
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BerufData> selectByBildungKnrTermin(final String bildung, final int knr,
                                                  final String terminId) {
    // Keeps rows with the given BILDUNG and TERMIN_ID whose BERUFS_NR appears as either BERUFS_NR
    // or BASIS_BERUFS_NR on any PRUEFLING row with KNR = knr; for example, knr 7 with one
    // PRUEFLING row (BERUFS_NR 12, BASIS_BERUFS_NR 10) selects the BERUF rows numbered 12 and 10.
    final String _sql = "select * from BERUF where BILDUNG = ? and TERMIN_ID = ? and (BERUFS_NR in (select BERUFS_NR from PRUEFLING where KNR = ?) or BERUFS_NR in (select BASIS_BERUFS_NR from PRUEFLING where KNR = ?))";
    // Four placeholders for three parameters, because knr fills both subqueries.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null bildung or terminId binds NULL, and `= NULL` never matches, so the result is then an
    // empty list.
    if (bildung == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bildung);
    }
    // Argument indexes follow placeholder order in the SQL, not parameter order, so terminId is
    // bound second, ahead of knr.
    _argIndex = 2;
    if (terminId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, terminId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, knr);
    _argIndex = 4;
    // The same knr is bound again for the BASIS_BERUFS_NR subquery.
    _statement.bindLong(_argIndex, knr);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTerminId = CursorUtil.getColumnIndexOrThrow(_cursor, "TERMIN_ID");
      final int _cursorIndexOfBildung = CursorUtil.getColumnIndexOrThrow(_cursor, "BILDUNG");
      final int _cursorIndexOfAuswGes = CursorUtil.getColumnIndexOrThrow(_cursor, "AUSW_GES");
      final int _cursorIndexOfBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BERUFS_NR");
      final int _cursorIndexOfBasisBeruf = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_BERUF");
      final int _cursorIndexOfBasisBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_BERUFS_NR");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "BEZEICHNUNG");
      // Row mapping is the same as in select(), so a column change has to be made in every read
      // method.
      final List<BerufData> _result = new ArrayList<BerufData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BerufData _item;
        _item = new BerufData();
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
        final String _tmpAuswGes;
        if (_cursor.isNull(_cursorIndexOfAuswGes)) {
          _tmpAuswGes = null;
        } else {
          _tmpAuswGes = _cursor.getString(_cursorIndexOfAuswGes);
        }
        _item.setAuswGes(_tmpAuswGes);
        final int _tmpBerufsNr;
        _tmpBerufsNr = _cursor.getInt(_cursorIndexOfBerufsNr);
        _item.setBerufsNr(_tmpBerufsNr);
        final boolean _tmpBasisBeruf;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBasisBeruf);
        _tmpBasisBeruf = _tmp_2 != 0;
        _item.setBasisBeruf(_tmpBasisBeruf);
        final Integer _tmpBasisBerufsNr;
        if (_cursor.isNull(_cursorIndexOfBasisBerufsNr)) {
          _tmpBasisBerufsNr = null;
        } else {
          _tmpBasisBerufsNr = _cursor.getInt(_cursorIndexOfBasisBerufsNr);
        }
        _item.setBasisBerufsNr(_tmpBasisBerufsNr);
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
  public BerufData selectWeiterbildung(final int berufsNr) {
    // BILDUNG and TERMIN_ID are fixed literals here, so only berufsNr varies, and LIMIT 1 keeps
    // just the first match if several rows share that number.
    final String _sql = "select * from BERUF where BILDUNG = 'weiter' and TERMIN_ID = '' and BERUFS_NR = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, berufsNr);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTerminId = CursorUtil.getColumnIndexOrThrow(_cursor, "TERMIN_ID");
      final int _cursorIndexOfBildung = CursorUtil.getColumnIndexOrThrow(_cursor, "BILDUNG");
      final int _cursorIndexOfAuswGes = CursorUtil.getColumnIndexOrThrow(_cursor, "AUSW_GES");
      final int _cursorIndexOfBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BERUFS_NR");
      final int _cursorIndexOfBasisBeruf = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_BERUF");
      final int _cursorIndexOfBasisBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_BERUFS_NR");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "BEZEICHNUNG");
      final BerufData _result;
      // moveToFirst fails when no row matches, and the method then returns null, so callers have
      // to check for it.
      if(_cursor.moveToFirst()) {
        _result = new BerufData();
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
        final String _tmpAuswGes;
        if (_cursor.isNull(_cursorIndexOfAuswGes)) {
          _tmpAuswGes = null;
        } else {
          _tmpAuswGes = _cursor.getString(_cursorIndexOfAuswGes);
        }
        _result.setAuswGes(_tmpAuswGes);
        final int _tmpBerufsNr;
        _tmpBerufsNr = _cursor.getInt(_cursorIndexOfBerufsNr);
        _result.setBerufsNr(_tmpBerufsNr);
        final boolean _tmpBasisBeruf;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBasisBeruf);
        _tmpBasisBeruf = _tmp_2 != 0;
        _result.setBasisBeruf(_tmpBasisBeruf);
        final Integer _tmpBasisBerufsNr;
        if (_cursor.isNull(_cursorIndexOfBasisBerufsNr)) {
          _tmpBasisBerufsNr = null;
        } else {
          _tmpBasisBerufsNr = _cursor.getInt(_cursorIndexOfBasisBerufsNr);
        }
        _result.setBasisBerufsNr(_tmpBasisBerufsNr);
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
  public BerufData selectBerufsbildung(final String terminId, final int berufsNr) {
    // Works like selectWeiterbildung but with a different BILDUNG literal and a TERMIN_ID supplied
    // by the caller.
    final String _sql = "select * from BERUF where BILDUNG = 'beruf' and TERMIN_ID = ? and BERUFS_NR = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null terminId binds NULL, which matches no row, so the method returns null.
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
      final int _cursorIndexOfBasisBeruf = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_BERUF");
      final int _cursorIndexOfBasisBerufsNr = CursorUtil.getColumnIndexOrThrow(_cursor, "BASIS_BERUFS_NR");
      final int _cursorIndexOfBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "BEZEICHNUNG");
      final BerufData _result;
      // Only the first row is read; its mapping matches the list-returning queries.
      if(_cursor.moveToFirst()) {
        _result = new BerufData();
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
        final String _tmpAuswGes;
        if (_cursor.isNull(_cursorIndexOfAuswGes)) {
          _tmpAuswGes = null;
        } else {
          _tmpAuswGes = _cursor.getString(_cursorIndexOfAuswGes);
        }
        _result.setAuswGes(_tmpAuswGes);
        final int _tmpBerufsNr;
        _tmpBerufsNr = _cursor.getInt(_cursorIndexOfBerufsNr);
        _result.setBerufsNr(_tmpBerufsNr);
        final boolean _tmpBasisBeruf;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBasisBeruf);
        _tmpBasisBeruf = _tmp_2 != 0;
        _result.setBasisBeruf(_tmpBasisBeruf);
        final Integer _tmpBasisBerufsNr;
        if (_cursor.isNull(_cursorIndexOfBasisBerufsNr)) {
          _tmpBasisBerufsNr = null;
        } else {
          _tmpBasisBerufsNr = _cursor.getInt(_cursorIndexOfBasisBerufsNr);
        }
        _result.setBasisBerufsNr(_tmpBasisBerufsNr);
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

  /**
   * Returns an empty list because the converters here are called through static methods, so no
   * converter instances have to be supplied for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Maps ScanData objects to and from rows of the SCAN table through Room's SQLite support layer.
 * The constructor builds three reusable statement adapters (insert-or-replace, delete by key,
 * update-or-replace by key), and the insert and update adapters bind fields in the same column
 * order. The list-based insert, delete and update methods each run one adapter over the whole list
 * inside a single transaction. The select methods run a query, look up column positions by name
 * once, then walk the cursor and rebuild one ScanData per row, turning ID and timestamp columns
 * back into objects through the same converters used when writing. Every query closes its cursor
 * and releases its pooled statement in a finally block.
 */
package de.jalbetro.gfi.prueferapplib.database;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.jalbetro.gfi.prueferapplib.data.ScanData;
import de.jalbetro.gfi.prueferapplib.data.converter.DateRoomConverter;
import de.jalbetro.gfi.prueferapplib.data.converter.IdValueRoomConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
@SuppressLint("RestrictedApi")
public final class ScanDao_Impl extends ScanDao {
    /**
     * Database shared by all three adapters and all queries; every public method checks that it is
     * not inside a suspending transaction before touching it.
     */
    private final RoomDatabase __db;

    /**
     * Writes all eleven columns of a ScanData; because the SQL is INSERT OR REPLACE, a row that
     * collides with an existing unique key replaces it instead of failing the batch.
     */
    private final EntityInsertionAdapter<ScanData> __insertionAdapterOfScanData;

    /**
     * Deletes by the pair SCAN_ID and PRUEFLING_ID, the same two columns the update statement
     * matches on, so this pair acts as the row key for both.
     */
    private final EntityDeletionOrUpdateAdapter<ScanData> __deletionAdapterOfScanData;

    /**
     * Rewrites every column of the row found by the entity's own SCAN_ID and PRUEFLING_ID.
     */
    private final EntityDeletionOrUpdateAdapter<ScanData> __updateAdapterOfScanData;

    /**
     * Turns the download time into a Long for the DOWNLOADTIME column and back; unlike
     * IdValueRoomConverter, which is called statically, this converter is one instance kept for
     * the life of the DAO.
     */
    private final DateRoomConverter __dateRoomConverter = new DateRoomConverter();

    /**
     * Only prepares SQL text and binding logic; no statement runs until a list method hands
     * entities to one of the adapters.
     */
    public ScanDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfScanData = new EntityInsertionAdapter<ScanData>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // The eleven placeholders are filled by bind below in exactly this column order,
                // so adding or moving a column means changing both the SQL and every index passed
                // to a bind call.
                return "INSERT OR REPLACE INTO `SCAN` (`SCAN_ID`,`PRUEFLING_ID`,`KNR`,`NAME`,`LAENGE_SCAN`,`LAENGE_VORSCHAU`,`SEITE`,`SEITE_INFO`,`DOWNLOADTIME`,`AUFGABEN_NR`,`AUFGABE_ID`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Called once per entity; the adapter reuses the compiled statement and rebinds all
            // positions each time.
            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, final ScanData entity) {
                // ID wrappers are stored as their string value; when the converter yields null,
                // bindNull is used so that bindString is never handed null.
                final String _tmp = IdValueRoomConverter.toValue(entity.getScanId());
                if (_tmp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, _tmp);
                }
                final String _tmp_1 = IdValueRoomConverter.toValue(entity.getPrueflingId());
                if (_tmp_1 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp_1);
                }
                // KNR, LAENGE_SCAN, LAENGE_VORSCHAU and SEITE are bound without a null check and
                // widened to long, so this adapter never writes NULL into them.
                statement.bindLong(3, entity.getKnr());
                if (entity.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getName());
                }
                statement.bindLong(5, entity.getLaengeScan());
                statement.bindLong(6, entity.getLaengeVorschau());
                statement.bindLong(7, entity.getSeite());
                if (entity.getSeiteInfo() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getSeiteInfo());
                }
                // The Date becomes a Long timestamp first; if the converter returns null,
                // DOWNLOADTIME is stored as NULL.
                final Long _tmp_2 = __dateRoomConverter.dateToTimestamp(entity.getDownloadTime());
                if (_tmp_2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, _tmp_2);
                }
                if (entity.getAufgabenNr() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getAufgabenNr());
                }
                // AUFGABE_ID goes through the same string conversion as the two key columns, so
                // select must read it back with fromValue.
                final String _tmp_3 = IdValueRoomConverter.toValue(entity.getAufgabeId());
                if (_tmp_3 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, _tmp_3);
                }
            }
        };
        // Binds only the two key columns and ignores every other field, so an entity holding just
        // its IDs is enough to delete its row.
        this.__deletionAdapterOfScanData = new EntityDeletionOrUpdateAdapter<ScanData>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // If either key converts to null, the bound NULL never compares equal in SQL, so
                // that entity deletes nothing.
                return "DELETE FROM `SCAN` WHERE `SCAN_ID` = ? AND `PRUEFLING_ID` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, final ScanData entity) {
                final String _tmp = IdValueRoomConverter.toValue(entity.getScanId());
                if (_tmp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, _tmp);
                }
                final String _tmp_1 = IdValueRoomConverter.toValue(entity.getPrueflingId());
                if (_tmp_1 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp_1);
                }
            }
        };
        // Same binding as the insert adapter for positions 1 to 11, plus the key again for the
        // WHERE clause.
        this.__updateAdapterOfScanData = new EntityDeletionOrUpdateAdapter<ScanData>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // The first eleven placeholders set new values and the last two locate the row;
                // both key pairs come from the same entity, so SCAN_ID and PRUEFLING_ID are
                // rewritten with the values they were matched on. An entity whose key has no row
                // changes nothing and is not inserted, and OR REPLACE lets a unique conflict
                // remove the other row instead of aborting.
                return "UPDATE OR REPLACE `SCAN` SET `SCAN_ID` = ?,`PRUEFLING_ID` = ?,`KNR` = ?,`NAME` = ?,`LAENGE_SCAN` = ?,`LAENGE_VORSCHAU` = ?,`SEITE` = ?,`SEITE_INFO` = ?,`DOWNLOADTIME` = ?,`AUFGABEN_NR` = ?,`AUFGABE_ID` = ? WHERE `SCAN_ID` = ? AND `PRUEFLING_ID` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, final ScanData entity) {
                final String _tmp = IdValueRoomConverter.toValue(entity.getScanId());
                if (_tmp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, _tmp);
                }
                final String _tmp_1 = IdValueRoomConverter.toValue(entity.getPrueflingId());
                if (_tmp_1 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp_1);
                }
                statement.bindLong(3, entity.getKnr());
                if (entity.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getName());
                }
                statement.bindLong(5, entity.getLaengeScan());
                statement.bindLong(6, entity.getLaengeVorschau());
                statement.bindLong(7, entity.getSeite());
                if (entity.getSeiteInfo() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getSeiteInfo());
                }
                final Long _tmp_2 = __dateRoomConverter.dateToTimestamp(entity.getDownloadTime());
                if (_tmp_2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, _tmp_2);
                }
                if (entity.getAufgabenNr() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getAufgabenNr());
                }
                final String _tmp_3 = IdValueRoomConverter.toValue(entity.getAufgabeId());
                if (_tmp_3 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, _tmp_3);
                }
                // Positions 12 and 13 repeat the key for the WHERE clause and must stay in the
                // same order as SCAN_ID and PRUEFLING_ID in the SET part.
                final String _tmp_4 = IdValueRoomConverter.toValue(entity.getScanId());
                if (_tmp_4 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, _tmp_4);
                }
                final String _tmp_5 = IdValueRoomConverter.toValue(entity.getPrueflingId());
                if (_tmp_5 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, _tmp_5);
                }
            }
        };
    }

    /**
     * Inserts the whole list as one unit: setTransactionSuccessful is reached only after every row
     * is written, so an exception on any element lets endTransaction roll back the earlier rows of
     * the same call.
     */
    @Override
    public void insert(final List<ScanData> scanDataList) {
        // Blocking writes are refused when the caller is inside a suspending transaction, before a
        // new transaction is opened.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfScanData.insert(scanDataList);
            __db.setTransactionSuccessful();
        } finally {
            // Runs on both success and failure; without the success mark the transaction is rolled
            // back rather than committed.
            __db.endTransaction();
        }
    }

    /**
     * handleMultiple runs the delete once per entity; entities with no matching row are passed
     * over, and the affected-row count it returns is discarded.
     */
    @Override
    public void delete(final List<ScanData> scanDataList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfScanData.handleMultiple(scanDataList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Updates every entity in one transaction, so a failure on any element undoes the updates
     * already made in this call; the changed-row count is not returned.
     */
    @Override
    public void update(final List<ScanData> scanDataList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfScanData.handleMultiple(scanDataList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Reads every SCAN row with no filter and no ORDER BY, so the result order is whatever SQLite
     * returns; an empty table gives an empty list, not null.
     */
    @Override
    public List<ScanData> select() {
        final String _sql = "select * from SCAN";
        // The statement comes from Room's shared pool, sized here for zero arguments; release in
        // the finally block returns it, so it must not be kept past this method.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Positions are resolved by name once before the loop, so the column order of select *
            // does not matter; a missing column throws here, before any row is mapped.
            final int _cursorIndexOfScanId = CursorUtil.getColumnIndexOrThrow(_cursor, "SCAN_ID");
            final int _cursorIndexOfPrueflingId = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFLING_ID");
            final int _cursorIndexOfKnr = CursorUtil.getColumnIndexOrThrow(_cursor, "KNR");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
            final int _cursorIndexOfLaengeScan = CursorUtil.getColumnIndexOrThrow(_cursor, "LAENGE_SCAN");
            final int _cursorIndexOfLaengeVorschau = CursorUtil.getColumnIndexOrThrow(_cursor, "LAENGE_VORSCHAU");
            final int _cursorIndexOfSeite = CursorUtil.getColumnIndexOrThrow(_cursor, "SEITE");
            final int _cursorIndexOfSeiteInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "SEITE_INFO");
            final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOADTIME");
            final int _cursorIndexOfAufgabenNr = CursorUtil.getColumnIndexOrThrow(_cursor, "AUFGABEN_NR");
            final int _cursorIndexOfAufgabeId = CursorUtil.getColumnIndexOrThrow(_cursor, "AUFGABE_ID");
            // The cursor's row count is used only as the initial capacity of the result list.
            final List<ScanData> _result = new ArrayList<ScanData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ScanData _item;
                _item = new ScanData();
                final String _tmp;
                // Text columns are checked with isNull first so that a SQL NULL reaches the setter
                // as Java null instead of going through getString.
                if (_cursor.isNull(_cursorIndexOfScanId)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfScanId);
                }
                // fromValue rebuilds the ID wrapper from the stored string, reversing toValue in
                // the insert and update adapters.
                _item.setScanId(IdValueRoomConverter.fromValue(_tmp));
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfPrueflingId)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfPrueflingId);
                }
                _item.setPrueflingId(IdValueRoomConverter.fromValue(_tmp_1));
                // The integer columns are read with getInt without an isNull check, unlike the
                // text and timestamp columns.
                _item.setKnr(_cursor.getInt(_cursorIndexOfKnr));
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmp_2);
                _item.setLaengeScan(_cursor.getInt(_cursorIndexOfLaengeScan));
                _item.setLaengeVorschau(_cursor.getInt(_cursorIndexOfLaengeVorschau));
                _item.setSeite(_cursor.getInt(_cursorIndexOfSeite));
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSeiteInfo)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSeiteInfo);
                }
                _item.setSeiteInfo(_tmp_3);
                final Long _tmp_4;
                // The timestamp is read as Long only when present, so fromTimestamp receives null
                // for a row without a download time.
                if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfDownloadTime);
                }
                _item.setDownloadTime(__dateRoomConverter.fromTimestamp(_tmp_4));
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfAufgabenNr)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfAufgabenNr);
                }
                _item.setAufgabenNr(_tmp_5);
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfAufgabeId)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfAufgabeId);
                }
                _item.setAufgabeId(IdValueRoomConverter.fromValue(_tmp_6));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor close and statement release run even if mapping a row throws, so neither is
            // left open on failure.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Matches rows by the raw string form of the Pruefling ID, the same form toValue writes into
     * PRUEFLING_ID. A null argument is bound as NULL, and since PRUEFLING_ID = NULL is never true
     * in SQL, that call returns an empty list.
     */
    @Override
    public List<ScanData> select(final String prueflingId) {
        final String _sql = "select * from SCAN where PRUEFLING_ID = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (prueflingId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, prueflingId);
        }
        __db.assertNotSuspendingTransaction();
        // Mapping below is the same as in the unfiltered select; only the WHERE clause and its one
        // bound argument differ.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfScanId = CursorUtil.getColumnIndexOrThrow(_cursor, "SCAN_ID");
            final int _cursorIndexOfPrueflingId = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFLING_ID");
            final int _cursorIndexOfKnr = CursorUtil.getColumnIndexOrThrow(_cursor, "KNR");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
            final int _cursorIndexOfLaengeScan = CursorUtil.getColumnIndexOrThrow(_cursor, "LAENGE_SCAN");
            final int _cursorIndexOfLaengeVorschau = CursorUtil.getColumnIndexOrThrow(_cursor, "LAENGE_VORSCHAU");
            final int _cursorIndexOfSeite = CursorUtil.getColumnIndexOrThrow(_cursor, "SEITE");
            final int _cursorIndexOfSeiteInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "SEITE_INFO");
            final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOADTIME");
            final int _cursorIndexOfAufgabenNr = CursorUtil.getColumnIndexOrThrow(_cursor, "AUFGABEN_NR");
            final int _cursorIndexOfAufgabeId = CursorUtil.getColumnIndexOrThrow(_cursor, "AUFGABE_ID");
            final List<ScanData> _result = new ArrayList<ScanData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ScanData _item;
                _item = new ScanData();
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfScanId)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfScanId);
                }
                _item.setScanId(IdValueRoomConverter.fromValue(_tmp));
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfPrueflingId)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfPrueflingId);
                }
                _item.setPrueflingId(IdValueRoomConverter.fromValue(_tmp_1));
                _item.setKnr(_cursor.getInt(_cursorIndexOfKnr));
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmp_2);
                _item.setLaengeScan(_cursor.getInt(_cursorIndexOfLaengeScan));
                _item.setLaengeVorschau(_cursor.getInt(_cursorIndexOfLaengeVorschau));
                _item.setSeite(_cursor.getInt(_cursorIndexOfSeite));
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSeiteInfo)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSeiteInfo);
                }
                _item.setSeiteInfo(_tmp_3);
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfDownloadTime);
                }
                _item.setDownloadTime(__dateRoomConverter.fromTimestamp(_tmp_4));
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfAufgabenNr)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfAufgabenNr);
                }
                _item.setAufgabenNr(_tmp_5);
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfAufgabeId)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfAufgabeId);
                }
                _item.setAufgabeId(IdValueRoomConverter.fromValue(_tmp_6));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Builds the IN list at run time with one placeholder per list element; for example three IDs
     * give "in (?,?,?)" bound at positions 1 to 3.
     */
    @Override
    public List<ScanData> select(final List<String> prueflingIdList) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select * from SCAN where PRUEFLING_ID in (");
        // A null list counts as one argument: a single placeholder is written and bound to NULL,
        // which matches no row, so the result is empty.
        final int _inputSize = prueflingIdList == null ? 1 : prueflingIdList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count must equal the number of placeholders written above, because the
        // pooled statement is acquired with room for exactly that many bindings.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // Bind positions start at 1; the index advances for each element, including those bound as
        // NULL, so positions stay aligned with the placeholders.
        int _argIndex = 1;
        if (prueflingIdList == null) {
            _statement.bindNull(_argIndex);
        } else {
            for (String _item : prueflingIdList) {
                if (_item == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, _item);
                }
                _argIndex++;
            }
        }
        // From here on the method maps rows exactly as the other two select methods do.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfScanId = CursorUtil.getColumnIndexOrThrow(_cursor, "SCAN_ID");
            final int _cursorIndexOfPrueflingId = CursorUtil.getColumnIndexOrThrow(_cursor, "PRUEFLING_ID");
            final int _cursorIndexOfKnr = CursorUtil.getColumnIndexOrThrow(_cursor, "KNR");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
            final int _cursorIndexOfLaengeScan = CursorUtil.getColumnIndexOrThrow(_cursor, "LAENGE_SCAN");
            final int _cursorIndexOfLaengeVorschau = CursorUtil.getColumnIndexOrThrow(_cursor, "LAENGE_VORSCHAU");
            final int _cursorIndexOfSeite = CursorUtil.getColumnIndexOrThrow(_cursor, "SEITE");
            final int _cursorIndexOfSeiteInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "SEITE_INFO");
            final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOADTIME");
            final int _cursorIndexOfAufgabenNr = CursorUtil.getColumnIndexOrThrow(_cursor, "AUFGABEN_NR");
            final int _cursorIndexOfAufgabeId = CursorUtil.getColumnIndexOrThrow(_cursor, "AUFGABE_ID");
            final List<ScanData> _result = new ArrayList<ScanData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ScanData _item_1;
                _item_1 = new ScanData();
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfScanId)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfScanId);
                }
                _item_1.setScanId(IdValueRoomConverter.fromValue(_tmp));
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfPrueflingId)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfPrueflingId);
                }
                _item_1.setPrueflingId(IdValueRoomConverter.fromValue(_tmp_1));
                _item_1.setKnr(_cursor.getInt(_cursorIndexOfKnr));
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfName);
                }
                _item_1.setName(_tmp_2);
                _item_1.setLaengeScan(_cursor.getInt(_cursorIndexOfLaengeScan));
                _item_1.setLaengeVorschau(_cursor.getInt(_cursorIndexOfLaengeVorschau));
                _item_1.setSeite(_cursor.getInt(_cursorIndexOfSeite));
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSeiteInfo)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSeiteInfo);
                }
                _item_1.setSeiteInfo(_tmp_3);
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfDownloadTime);
                }
                _item_1.setDownloadTime(__dateRoomConverter.fromTimestamp(_tmp_4));
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfAufgabenNr)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfAufgabenNr);
                }
                _item_1.setAufgabenNr(_tmp_5);
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfAufgabeId)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfAufgabeId);
                }
                _item_1.setAufgabeId(IdValueRoomConverter.fromValue(_tmp_6));
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reports which of the given Pruefling IDs have at least one scan: distinct collapses several
     * scans of one ID into a single entry, IDs without scans are absent, and the result order is
     * not tied to the input order.
     */
    @Override
    public List<String> selectPrueflingIds(final List<String> prueflingIdList) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select distinct(PRUEFLING_ID) from SCAN where PRUEFLING_ID in (");
        // Same placeholder handling as the list select: a null list becomes one NULL argument that
        // matches nothing.
        final int _inputSize = prueflingIdList == null ? 1 : prueflingIdList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (prueflingIdList == null) {
            _statement.bindNull(_argIndex);
        } else {
            for (String _item : prueflingIdList) {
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
            // The query returns a single column, so it is read by position 0 rather than by name;
            // a NULL value would be added to the list as null.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _item_1;
                if (_cursor.isNull(0)) {
                    _item_1 = null;
                } else {
                    _item_1 = _cursor.getString(0);
                }
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists type converters that must be supplied from outside; it is empty because this class
     * calls IdValueRoomConverter statically and creates its own DateRoomConverter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

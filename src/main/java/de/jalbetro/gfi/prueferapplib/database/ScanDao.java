/*
 * Declares scan queries and writes on the SCAN table as abstract methods whose SQL and conflict
 * rules sit in the annotations, plus one concrete helper built on them.
 * selectPrueflingIdsWithScans turns a list of PrueflingData into string ids, asks
 * selectPrueflingIds which of those ids have scan rows, and wraps the answers back into IdValue
 * objects.
 */
package de.jalbetro.gfi.prueferapplib.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.TypeConverters;
import androidx.room.Update;

import de.jalbetro.gfi.prueferapplib.data.PrueflingData;
import de.jalbetro.gfi.prueferapplib.data.ScanData;
import de.jalbetro.gfi.prueferapplib.data.converter.IdValueRoomConverter;
import de.jalbetro.gfi.prueferapplib.data.values.IdValue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@Dao
public abstract class ScanDao implements IDao<ScanData> {
    @Override
    @Query("select * from SCAN")
    public abstract List<ScanData> select();

    /**
     * Rows for one pruefling come back sorted by KNR ascending.
     */
    @Transaction
    @Query("select * from SCAN where PRUEFLING_ID = :prueflingId order by KNR")
    public abstract List<ScanData> select(String prueflingId);

    @Transaction
    @Query("select * from SCAN where PRUEFLING_ID in (:prueflingIds) order by KNR")
    public abstract List<ScanData> select(List<String> prueflingIds);

    /**
     * Returns each listed pruefling id that has at least one scan row; distinct keeps an id with
     * several scans from appearing more than once.
     */
    @Query("select distinct(PRUEFLING_ID) from SCAN where PRUEFLING_ID in (:prueflingIds)")
    @TypeConverters({IdValueRoomConverter.class})
    public abstract List<String> selectPrueflingIds(List<String> prueflingIds);

    @Override
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<ScanData> data);

    @Override
    @Transaction
    @Delete
    public abstract void delete(List<ScanData> scanData);

    @Override
    @Transaction
    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void update(List<ScanData> scanData);

    /**
     * An empty or null list returns an empty set before any query runs. The HashSet gives callers
     * a quick membership test on IdValue.
     */
    public HashSet<IdValue> selectPrueflingIdsWithScans(List<PrueflingData> pruefling) {
        HashSet<IdValue> ids = new HashSet<>();
        if (pruefling == null || pruefling.size() == 0) {
            return ids;
        }

        List<String> prueflingIds = new ArrayList<String>();
        for(PrueflingData d : pruefling) {
            // Queries compare strings, so each IdValue is reduced to its string value before the
            // lookup.
            prueflingIds.add(d.getId().getValue());
        }

        List<String> connectedPruelfingIds = selectPrueflingIds(prueflingIds);
        for (String id : connectedPruelfingIds) {
            ids.add(new IdValue(id));
        }
        return ids;
    }
}

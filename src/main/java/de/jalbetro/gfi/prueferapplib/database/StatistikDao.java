/*
 * Declares Room access to the STATISTIK table: annotated abstract methods take their SQL from the
 * annotations, while the concrete helpers turn PrueflingData or AufgabeData objects into their
 * string ID values and call the matching query. Inserts and updates replace on conflict, so
 * writing a row whose key already exists overwrites it. The raw-query methods run SQL built
 * entirely by the caller and map its result columns by name onto one of the statistic result
 * types, so the query's column names must match those types' fields.
 */
package de.jalbetro.gfi.prueferapplib.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import de.jalbetro.gfi.prueferapplib.data.AufgabeData;
import de.jalbetro.gfi.prueferapplib.data.PrueflingData;
import de.jalbetro.gfi.prueferapplib.data.StatistikData;
import de.jalbetro.gfi.prueferapplib.data.statistic.StatistikAufgabenAufgabe;
import de.jalbetro.gfi.prueferapplib.data.statistic.StatistikAufgabenBeruf;
import de.jalbetro.gfi.prueferapplib.data.statistic.StatistikAufgabenFach;
import de.jalbetro.gfi.prueferapplib.data.statistic.StatistikAufgabenIhk;
import de.jalbetro.gfi.prueferapplib.data.statistic.StatistikAufgabenPruefling;
import de.jalbetro.gfi.prueferapplib.data.statistic.StatistikAufgabenTermin;

import java.util.ArrayList;
import java.util.List;

@Dao
public abstract class StatistikDao implements IDao<StatistikData> {

    /**
     * Single-row counterpart of the list insert, with the same replace-on-conflict rule.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(final StatistikData data);

    @Override
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(final List<StatistikData> dataList);

    @Override
    @Delete
    public abstract void delete(final List<StatistikData> dataList);

    @Override
    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void update(final List<StatistikData> dataList);

    @Override
    @Query("select * from STATISTIK")
    public abstract List<StatistikData> select();

    /**
     * Returns one StatistikData even if several rows share the Pruefling ID, and null when none
     * match.
     */
    @Query("select * from STATISTIK where PRUEFLING_ID = (:prueflingId)")
    public abstract StatistikData selectByPrueflingId(final String prueflingId);

    @Query("select * from STATISTIK where PRUEFLING_ID in (:prueflingIdList)")
    public abstract List<StatistikData> selectByPrueflingIds(final List<String> prueflingIdList);

    /**
     * Queries by the raw value of the ID; a null prueflingData or a null ID throws
     * NullPointerException before any query runs.
     */
    public StatistikData selectByPruefling(final PrueflingData prueflingData) {
        return selectByPrueflingId(prueflingData.getId().getValue());
    }

    public List<StatistikData> selectByPrueflinge(final List<PrueflingData> prueflingDataList) {
        // A null or empty list returns a new empty list without touching the database, so no query
        // with an empty IN list is run.
        if (prueflingDataList == null || prueflingDataList.size() == 0) {
            return new ArrayList<>();
        }

        // IDs are collected in input order; a duplicate ID is passed through, and the IN match
        // still returns its rows once.
        final List<String> idList = new ArrayList<>(prueflingDataList.size());
        for (PrueflingData prueflingData : prueflingDataList) {
            idList.add(prueflingData.getId().getValue());
        }

        return selectByPrueflingIds(idList);
    }

    @Query("select * from STATISTIK where AUFGABE_ID = (:aufgabeId)")
    public abstract StatistikData selectByAufgabeId(final String aufgabeId);

    @Query("select * from STATISTIK where AUFGABE_ID in (:aufgabeIdList)")
    public abstract List<StatistikData> selectByAufgabeIds(final List<String> aufgabeIdList);

    /**
     * Like selectByPruefling, but keyed by AUFGABE_ID; a null aufgabeData or ID throws before
     * querying.
     */
    public StatistikData selectByAufgabe(final AufgabeData aufgabeData) {
        return selectByAufgabeId(aufgabeData.getId().getValue());
    }

    /**
     * Same short-circuit and ID collection as selectByPrueflinge, applied to AUFGABE_ID.
     */
    public List<StatistikData> selectByAufgaben(final List<AufgabeData> aufgabeDataList) {
        if (aufgabeDataList == null || aufgabeDataList.size() == 0) {
            return new ArrayList<>();
        }

        final List<String> idList = new ArrayList<>(aufgabeDataList.size());
        for (AufgabeData aufgabeData : aufgabeDataList) {
            idList.add(aufgabeData.getId().getValue());
        }

        return selectByAufgabeIds(idList);
    }

    /**
     * The caller supplies both the SQL and its bound arguments; Room only maps each result row
     * onto a StatistikAufgabenAufgabe, as the five methods below do for their own types.
     */
    @RawQuery
    public abstract List<StatistikAufgabenAufgabe> selectStatistikAufgabenAufgabe(final SupportSQLiteQuery query);

    @RawQuery
    public abstract List<StatistikAufgabenBeruf> selectStatistikAufgabenBeruf(final SupportSQLiteQuery query);

    @RawQuery
    public abstract List<StatistikAufgabenFach> selectStatistikAufgabenFach(final SupportSQLiteQuery query);

    @RawQuery
    public abstract List<StatistikAufgabenIhk> selectStatistikAufgabenIhk(final SupportSQLiteQuery query);

    @RawQuery
    public abstract List<StatistikAufgabenPruefling> selectStatistikAufgabenPruefling(final SupportSQLiteQuery query);

    @RawQuery
    public abstract List<StatistikAufgabenTermin> selectStatistikAufgabenTermin(final SupportSQLiteQuery query);
}

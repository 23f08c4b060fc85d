/*
 * Declares the Room queries for the PRUEFER_KAMMER table through interface methods whose SQL comes
 * from the annotations. It offers list-based insert, delete and update, plus lookups by chamber
 * IDs, by scan ID and by knr/date pair.
 */
package de.jalbetro.gfi.prueferapplib.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import de.jalbetro.gfi.prueferapplib.data.PrueferKammerData;

import java.util.List;

@Dao
public interface PrueferKammerDao extends IDao<PrueferKammerData> {
    /**
     * REPLACE overwrites a stored row whose key matches, instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<PrueferKammerData> prueferKammerDataList);

    @Delete
    void delete(List<PrueferKammerData> prueferKammerDataList);

    @Update
    void update(List<PrueferKammerData> prueferKammerDataList);

    @Query("select * from PRUEFER_KAMMER")
    List<PrueferKammerData> select();

    /**
     * The list is expanded into one placeholder per element, so an empty list matches no row.
     */
    @Query("select * from PRUEFER_KAMMER where PRUEFER_KAMMER_ID in (:prueferKammerId)")
    List<PrueferKammerData> select(List<String> prueferKammerId);

    @Query("select distinct PRUEFER_KAMMER.* from PRUEFER_KAMMER where  PRUEFER_KAMMER_ID = :pruefungsGruppeId")
    List<PrueferKammerData> selectByPruefungsGruppeId(String pruefungsGruppeId);

    /**
     * The caller passes the Pruefling id and the scan id.
     */
    @Query("select distinct PRUEFER_KAMMER.* from PRUEFER_KAMMER " +
            "where PRUEFER_KAMMER_SCAN_ID = :prueflingId or PRUEFER_KAMMER_SCAN_ID = :scanId")
    List<PrueferKammerData> selectByScanId(String prueflingId, String scanId);

    /**
     * The join condition only compares PRUEFUNGSGRUPPE_ID with knr, a hyphen and the date string:
     * for knr 7 and date "T1" it looks for the group "7-T1". Every chamber is returned if such a
     * group exists and none if it does not, with distinct removing the repeats the join produces;
     * results are sorted by name, then by ID.
     */
    @Query("select distinct PRUEFER_KAMMER.PRUEFER_KAMMER_ID as Prueferkammer_id, PRUEFER_KAMMER.PRUEFER_KAMMER_BEZEICHNUNG as Prueferkammer_Bezeichnung, PRUEFER_KAMMER.PRUEFER_KAMMER_SCAN_MODE as Prueferkammer_scan_mode " +
            "from PRUEFER_KAMMER " +
            "inner join PRUEFUNGSGRUPPE on PRUEFUNGSGRUPPE_ID = :knr || '-' || :pruefungsTermin " +
            "order by Prueferkammer_Bezeichnung, Prueferkammer_id")
    List<PrueferKammerData> selectByKnrTermin(int knr, String pruefungsTermin);

}

/*
 * Declares Room access to the TERMIN table: list writes replace on conflict, and the selects
 * return all rows, one row by the PRUEFLING_ID column, or rows filtered by the PRUEFUNGSBEREICH
 * and PRUEFUNGSART columns.
 */
package de.jalbetro.gfi.prueferapplib.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import de.jalbetro.gfi.prueferapplib.data.TerminData;

import java.util.List;

@Dao
public interface TerminDao extends IDao<TerminData> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Override
    public void insert(List<TerminData> terminDataList);

    @Delete
    @Override
    public void delete(List<TerminData> terminDataList);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    @Override
    public void update(List<TerminData> terminDataList);

    @Query("select * from TERMIN")
    @Override
    List<TerminData> select();

    /**
     * The terminId argument is compared with PRUEFLING_ID and one row is returned, null if none
     * matches.
     */
    @Query("select * from TERMIN where PRUEFLING_ID = (:terminId)")
    public TerminData select(String terminId);

    /**
     * Selects only rows whose PRUEFUNGSBEREICH is 0; selectWeiterbildung instead matches a given
     * value there together with PRUEFUNGSART.
     */
    @Query("select * from TERMIN where PRUEFUNGSBEREICH = 0")
    public List<TerminData> selectBerufsbildung();

    /**
     * In SQLite "==" and "=" are the same comparison, so both conditions must hold.
     */
    @Query("select * from TERMIN where PRUEFUNGSBEREICH == (:berufsNr) and PRUEFUNGSART = (:fachNr)")
    public List<TerminData>selectWeiterbildung(int berufsNr, int fachNr);
}

/*
 * Room DAO for the PRUEFLINGFELD table, with insert, update and delete for single objects and
 * lists, plus queries by Pruefling, by Aufgabe and by change flags. All inserts use REPLACE, so
 * writing a field again overwrites the stored row.
 */
package de.jalbetro.gfi.prueferapplib.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import de.jalbetro.gfi.prueferapplib.data.PrueflingFeldData;

import java.util.List;

@Dao
public interface PrueflingFeldDao extends IDao<PrueflingFeldData> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<PrueflingFeldData> prueflingFeldDataList);

    /**
     * Array and single-object variants of the list insert, with the same REPLACE behaviour.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PrueflingFeldData[] prueflingFeldData);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PrueflingFeldData prueflingFeldData);

    @Delete
    void delete(List<PrueflingFeldData> prueflingfeldDataList);

    @Query("select * from PRUEFLINGFELD where NEU = 1 OR GEAENDERT = 1")
    List<PrueflingFeldData> selectChangedData();

    /**
     * Leaves out rows whose CheckNr is the string '0000'; rows with a NULL CheckNr are left out
     * too, because NULL != '0000' is not true in SQL.
     */
    @Query("select * from PRUEFLINGFELD where PruefLingID = :prueflingsId and CheckNr != '0000'")
    List<PrueflingFeldData> selectByPruefling(String prueflingsId);

    @Query("select * from PRUEFLINGFELD where Aufgabe_Id = :aufgabeId")
    List<PrueflingFeldData> selectByAufgabe(String aufgabeId);

    /**
     * Uses the same filter as selectChangedData but only reports whether any such row exists,
     * without loading the rows.
     */
    @Query("select exists(select * from PRUEFLINGFELD where NEU = 1 OR GEAENDERT = 1)")
    boolean existsChanges();

    /**
     * Counts the rows that selectChangedData would return.
     */
    @Query("select Count(*) from PRUEFLINGFELD where NEU = 1 OR GEAENDERT = 1")
    int countChanges();

    @Query("Select * from PRUEFLINGFELD")
    List<PrueflingFeldData> select();

    @Update
    void update(List<PrueflingFeldData> prueflingFeldData);

    @Update
    void update(PrueflingFeldData prueflingFeldData);

}

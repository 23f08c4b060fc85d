package de.jalbetro.gfi.prueferapplib.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import de.jalbetro.gfi.prueferapplib.data.PrueferGruppeData;

import java.util.List;

/**
 * DAO für PrueferGruppe
 */

@Dao
public interface PrueferGruppeDao extends IDao<PrueferGruppeData> {

    /**
     * Daten in Datenbank schreiben
     * @param prueferGruppeDataList Daten zum Schreiben
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Override
    void insert (List<PrueferGruppeData> prueferGruppeDataList);

    /**
     * Daten aus Datenbank löschen
     * @param prueferGruppeDataList Daten zum löschen
     */
    @Delete
    @Override
    void delete (List<PrueferGruppeData> prueferGruppeDataList);

    /**
     * Daten in Datenbank aktualisieren
     * @param prueferGruppeDataList Daten zum aktualisieren
     */
    @Update (onConflict = OnConflictStrategy.REPLACE)
    @Override
    void update (List<PrueferGruppeData> prueferGruppeDataList);

    /**
     * Auswahl aller Daten aus der Datenbank
     * @return Liste von PrueferGruppeData
     */
    @Query("select * from PRUEFER_GRUPPE")
    @Override
    List<PrueferGruppeData> select ();

    /**
     * Auswahl der Daten (Alle Prüfer-KammerID) aus der Datenbank, die zu einer Prüfungsgruppe
     * gehören
     * @param id PruefungsGruppeID
     * @return Liste von PrueferGruppeData, leer falls keine vorhanden
     */
    @Query("select * from PRUEFER_GRUPPE where PRUEFUNGSGRUPPE_ID = :id")
    List<PrueferGruppeData> selectByPruefungsGruppeId(String id);

    /**
     * Auswahl einer einzelnen PrueferGruppe aus der Datenbank ({@link PrueferGruppeData})
     * @param id Prüfungsgruppe auswahl ID
     * @return Eine PrueferGruppeData
     */
    @Query("select * from PRUEFER_GRUPPE where PRUEFUNGSGRUPPE_ID = :id")
    PrueferGruppeData selectSingleByPruefungsGruppeId(String id);
}

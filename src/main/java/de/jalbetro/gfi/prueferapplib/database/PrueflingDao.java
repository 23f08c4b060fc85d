/*
 * Room DAO for the PRUEFLING table, declared as an abstract class so that annotated queries can
 * sit beside concrete methods. The concrete select takes the IHK, Beruf, Fach and Termin objects,
 * extracts their numbers and the date ID string, and hands them to selectBasis or select depending
 * on the basis flags. The concrete selectPruefling unwraps an IdValue and calls the string
 * overload.
 */
package de.jalbetro.gfi.prueferapplib.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import de.jalbetro.gfi.prueferapplib.data.BerufData;
import de.jalbetro.gfi.prueferapplib.data.FachData;
import de.jalbetro.gfi.prueferapplib.data.IhkData;
import de.jalbetro.gfi.prueferapplib.data.PrueflingData;
import de.jalbetro.gfi.prueferapplib.data.TerminData;
import de.jalbetro.gfi.prueferapplib.data.values.IdValue;

import java.util.List;

@Dao
public abstract class PrueflingDao {
    @Query("select * from PRUEFLING")
    public abstract List<PrueflingData> select();

    @Query("SELECT count(*) FROM PRUEFLING")
    public abstract int count();

    /**
     * Uses Room's default conflict strategy, so a duplicate key makes the call fail instead of
     * overwriting, unlike the REPLACE inserts of the other DAOs.
     */
    @Insert
    public abstract void insert(List<PrueflingData> prueflingData);

    @Query("select * from PRUEFLING WHERE kaufm_KNR = :knr AND BERUFSNR = :berufsNr and FACHNR = :fachNr and PRUEFUNGSTERMIN = :pruefungsTermin")
    protected abstract List<PrueflingData> selectBasis(int knr, int berufsNr, int fachNr, String pruefungsTermin);

    @Query("select * from PRUEFLING WHERE kaufm_KNR = :knr AND BERUFSNR = :berufsNr and FACHNR = :fachNr and PRUEFUNGSTERMIN = :pruefungsTermin")
    protected abstract List<PrueflingData> select(int knr, int berufsNr, int fachNr, String pruefungsTermin);

    @Update
    public abstract void update(List<PrueflingData> prueflingData);

    @Delete
    public abstract void delete(List<PrueflingData> prueflingData);

    /**
     * selectBasis is used only when both the Beruf and the Fach are basis; any other combination
     * goes to select. The date is matched by the string value of its ID, and a null argument
     * throws a NullPointerException.
     */
    public List<PrueflingData> select(IhkData ihkData, BerufData berufData, FachData fachData, TerminData terminData) {
        if(berufData.isBasisBeruf() && fachData.isBasisFach()) {
            return selectBasis(ihkData.getKnr(), berufData.getBerufsNr(), fachData.getFachNr(), terminData.getId().getValue());
        }
        else {
            return select(ihkData.getKnr(), berufData.getBerufsNr(), fachData.getFachNr(), terminData.getId().getValue());
        }
    }

    /**
     * Returns true if at least one row matches all five values; the SQL exists result of 1 or 0
     * maps to the boolean.
     */
    @Query("select exists(select PruefungsNr from PRUEFLING WHERE kaufm_KNR = :knr AND BERUFSNR = :berufsNr and FACHNR = :fachNr and PRUEFUNGSTERMIN = :pruefungsTermin and PruefungsNr = :prueflingsNr)")
    protected abstract boolean exists(int knr, int berufsNr, int fachNr, String pruefungsTermin, int prueflingsNr);

    @Query("select exists(select PruefungsNr from PRUEFLING WHERE kaufm_KNR = :knr AND BERUFSNR = :berufsNr and FACHNR = :fachNr and PRUEFUNGSTERMIN = :pruefungsTermin and PruefungsNr = :prueflingsNr)")
    protected abstract boolean existsBasis(int knr, int berufsNr, int fachNr, String pruefungsTermin, int prueflingsNr);

    /**
     * Returns null when no row has the given ID.
     */
    @Query("select * from PRUEFLING where PruefungsID = :prueflingId limit 1")
    public abstract PrueflingData selectPruefling(String prueflingId);

    /**
     * A null prueflingId throws a NullPointerException before any query runs.
     */
    public PrueflingData selectPruefling(IdValue prueflingId) {
        return selectPruefling(prueflingId.getValue());
    }

    /**
     * Returns rows flagged as new or changed; a row with both flags appears only once.
     */
    @Query("select * from PRUEFLING where NEU = 1 OR GEAENDERT = 1")
    public abstract List<PrueflingData> selectChangedData();

}

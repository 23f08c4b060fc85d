/*
 * Declares data access for BerufData: the IDao list operations, plus a list lookup by bildung, knr
 * and Termin id, and two single-row lookups, one by Termin id and Beruf number for Berufsbildung,
 * and one by Beruf number alone for Weiterbildung.
 */
package de.jalbetro.gfi.prueferapplib.database;

import de.jalbetro.gfi.prueferapplib.data.BerufData;

import java.util.List;

public interface BerufDao extends IDao<BerufData> {
    @Override
    void insert(List<BerufData> data);
    @Override
    void delete(List<BerufData> data);
    @Override
    void update(List<BerufData> data);
    @Override
    List<BerufData> select();

    List<BerufData> selectByBildungKnrTermin(String bildung, int knr, String terminId);

    BerufData selectBerufsbildung(String terminId, int berufsNr);

    BerufData selectWeiterbildung(int berufsNr);
}

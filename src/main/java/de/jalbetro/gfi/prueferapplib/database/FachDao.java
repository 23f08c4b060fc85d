/*
 * Extends IDao with FachData lookups. selectBerufsbildung always takes a terminId,
 * selectWeiterbildung may omit it, and the forms without fachNr return lists.
 */
package de.jalbetro.gfi.prueferapplib.database;

import de.jalbetro.gfi.prueferapplib.data.FachData;

import java.util.List;

public interface FachDao extends IDao<FachData> {

  FachData selectBerufsbildung(String terminId, int berufsNr, int fachNr);

  FachData selectWeiterbildung(int berufsNr, int fachNr);

  FachData selectWeiterbildung(String terminId, int berufsNr, int fachNr);

  List<FachData> selectBerufsbildung(String terminId, int berufsNr);

  List<FachData> selectWeiterbildung(int berufsNr);
}

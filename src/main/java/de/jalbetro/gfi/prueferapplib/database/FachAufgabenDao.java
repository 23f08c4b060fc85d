/*
 * Adds a single-record lookup by terminId, berufsNr and fachNr to IDao's list operations.
 */
package de.jalbetro.gfi.prueferapplib.database;

import de.jalbetro.gfi.prueferapplib.data.FachAufgabenData;

public interface FachAufgabenDao extends IDao<FachAufgabenData> {

  FachAufgabenData select(String terminId, int berufsNr, int fachNr);
}

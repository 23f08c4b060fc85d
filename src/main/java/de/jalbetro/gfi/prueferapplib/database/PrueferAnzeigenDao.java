package de.jalbetro.gfi.prueferapplib.database;

import de.jalbetro.gfi.prueferapplib.data.PrueferAnzeigenData;
import de.jalbetro.gfi.prueferapplib.data.values.IdValue;

import java.util.List;

/**
 * Adds reads by Pruefling and by Pruefungsgruppe to IDao; the IdValue overloads match the string value.
 */
public abstract class PrueferAnzeigenDao implements IDao<PrueferAnzeigenData> {
    public abstract List<PrueferAnzeigenData> selectPruefling(String prueflingID);

    public abstract List<PrueferAnzeigenData> selectAufgabe(String pruefungsGruppeID);

    public List<PrueferAnzeigenData> selectPruefling(IdValue prueflingId) {
        return selectPruefling(prueflingId.getValue());
    }

    public List<PrueferAnzeigenData> selectAufgabe(IdValue pruefungsGruppeId) {
        return selectAufgabe(pruefungsGruppeId.getValue());
    }
}

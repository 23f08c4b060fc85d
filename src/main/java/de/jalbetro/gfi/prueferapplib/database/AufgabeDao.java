/*
 * Declares data access for AufgabeData rows. It inherits list-based insert, delete, update and
 * select-all from IDao, and adds select and count filtered by Beruf number, Fach number and Termin
 * id.
 */
package de.jalbetro.gfi.prueferapplib.database;

import de.jalbetro.gfi.prueferapplib.data.AufgabeData;
import de.jalbetro.gfi.prueferapplib.data.PrueflingData;

import java.util.List;

public abstract class AufgabeDao implements IDao<AufgabeData> {
    @Override
    public abstract void insert(List<AufgabeData> data);
    @Override
    public abstract void delete(List<AufgabeData> data);
    @Override
    public abstract void update(List<AufgabeData> data);
    @Override
    public abstract List<AufgabeData> select();

    /**
     * Pulls the three filter keys out of a PrueflingData and hands them to the three-argument
     * select. getTerminId() must not return null, or the getValue call throws a
     * NullPointerException.
     */
    public List<AufgabeData> select(PrueflingData prueflingData) {
        return select(prueflingData.getBerufsNr(), prueflingData.getFachNr(), prueflingData.getTerminId().getValue());
    }

    public abstract List<AufgabeData> select(int berufsNr, int fachNr, String termin);

    public abstract int count(int berufsNr, int fachNr, String termin);
}

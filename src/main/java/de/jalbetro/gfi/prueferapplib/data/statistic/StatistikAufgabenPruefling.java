/*
 * Statistics keyed by a Pruefling IdValue. Counts, the completion check and texts come unchanged
 * from StatistikAufgaben.
 */
package de.jalbetro.gfi.prueferapplib.data.statistic;

import de.jalbetro.gfi.prueferapplib.data.values.IdValue;

public class StatistikAufgabenPruefling extends StatistikAufgaben {
    private IdValue prueflingId;

    public IdValue getPrueflingId() {
        return prueflingId;
    }

    public void setPrueflingId(IdValue prueflingId) {
        this.prueflingId = prueflingId;
    }
}

/*
 * Statistics keyed by a Termin IdValue. Counts, the completion check and texts come unchanged from
 * StatistikAufgaben.
 */
package de.jalbetro.gfi.prueferapplib.data.statistic;

import de.jalbetro.gfi.prueferapplib.data.values.IdValue;

public class StatistikAufgabenTermin extends StatistikAufgaben {
    private IdValue terminId;

    public IdValue getTerminId() {
        return terminId;
    }

    public void setTerminId(IdValue terminId) {
        this.terminId = terminId;
    }
}

/*
 * Immutable holder of the IhkData, BerufData, FachData and TerminData chosen before an Aufgabe is
 * picked. ExerciseEditParams takes these four over unchanged when the AufgabeData is added. Fields
 * are set once in the constructor and only read afterwards.
 */
package de.jalbetro.gfi.prueferapplib.data.params;

import de.jalbetro.gfi.prueferapplib.data.BerufData;
import de.jalbetro.gfi.prueferapplib.data.FachData;
import de.jalbetro.gfi.prueferapplib.data.IhkData;
import de.jalbetro.gfi.prueferapplib.data.TerminData;

public final class ExerciseSelectParams {
    private final IhkData ihkData;
    private final BerufData berufData;
    private final FachData fachData;
    private final TerminData terminData;

    /**
     * Accepts any of the four as null without checks.
     */
    public ExerciseSelectParams(IhkData ihkData,
                                BerufData berufData,
                                FachData fachData,
                                TerminData terminData) {
        this.ihkData = ihkData;
        this.berufData = berufData;
        this.fachData = fachData;
        this.terminData = terminData;
    }

    public IhkData getIhkData() {
        return ihkData;
    }

    public BerufData getBerufData() {
        return berufData;
    }

    public FachData getFachData() {
        return fachData;
    }

    public TerminData getTerminData() {
        return terminData;
    }
}

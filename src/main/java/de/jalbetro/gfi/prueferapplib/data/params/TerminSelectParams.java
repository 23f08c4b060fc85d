/*
 * Immutable holder for the inputs of a Termin selection step: a BildungTyp and, on the
 * Weiterbildung path, the BerufData and FachData chosen earlier. The two factories set the type,
 * and the Berufsbildung factory takes no arguments and leaves both data fields null.
 */
package de.jalbetro.gfi.prueferapplib.data.params;

import de.jalbetro.gfi.prueferapplib.data.BerufData;
import de.jalbetro.gfi.prueferapplib.data.FachData;
import de.jalbetro.gfi.prueferapplib.data.consts.BildungTyp;

public final class TerminSelectParams {
    private final BildungTyp bildungTyp;
    private final BerufData berufData;
    private final FachData fachData;

    private TerminSelectParams(BildungTyp bildungTyp, BerufData berufData, FachData fachData) {
        this.bildungTyp = bildungTyp;
        this.berufData = berufData;
        this.fachData = fachData;
    }

    public static TerminSelectParams fromWeiterbildung(BerufData berufData,
                                                       FachData fachData) {
        return new TerminSelectParams(BildungTyp.WEITER, berufData, fachData);
    }

    /**
     * Berufsbildung starts here with nothing chosen yet, so getBerufData and getFachData return
     * null for these instances.
     */
    public static TerminSelectParams fromBerufsbildung() {
        return new TerminSelectParams(BildungTyp.BERUF, null, null);
    }

    public BildungTyp getBildungTyp() {
        return bildungTyp;
    }

    public BerufData getBerufData() {
        return berufData;
    }

    public FachData getFachData() {
        return fachData;
    }
}

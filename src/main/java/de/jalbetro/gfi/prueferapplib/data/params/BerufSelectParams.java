/*
 * Immutable holder for the inputs of a Beruf selection step: a BildungTyp, an IhkData and an
 * optional TerminData. Instances come only from the two static factories. fromWeiterbildung leaves
 * the TerminData null, and fromBerufsbildung stores whatever TerminData it is given.
 */
package de.jalbetro.gfi.prueferapplib.data.params;

import de.jalbetro.gfi.prueferapplib.data.IhkData;
import de.jalbetro.gfi.prueferapplib.data.TerminData;
import de.jalbetro.gfi.prueferapplib.data.consts.BildungTyp;

public final class BerufSelectParams {
    private final BildungTyp bildungTyp;
    private final IhkData ihkData;
    private final TerminData terminData;

    /**
     * Private, so callers must go through a factory, which sets the BildungTyp for them.
     */
    private BerufSelectParams(BildungTyp bildungTyp, IhkData ihkData, TerminData terminData) {
        this.bildungTyp = bildungTyp;
        this.ihkData = ihkData;
        this.terminData = terminData;
    }

    public static BerufSelectParams fromWeiterbildung(IhkData ihkData) {
        return new BerufSelectParams(BildungTyp.WEITER, ihkData, null);
    }

    public static BerufSelectParams fromBerufsbildung(IhkData ihkData,
                                                      TerminData terminData) {
        return new BerufSelectParams(BildungTyp.BERUF, ihkData, terminData);
    }

    public BildungTyp getBildungTyp() {
        return bildungTyp;
    }

    public IhkData getIhkData() {
        return ihkData;
    }

    public TerminData getTerminData() {
        return terminData;
    }

    /**
     * Always false for Weiterbildung params; for Berufsbildung params, true only if a non-null
     * TerminData was passed in.
     */
    public boolean hasTermin() {
        return terminData != null;
    }
}

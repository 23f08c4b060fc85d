/*
 * Immutable holder for the inputs of a Fach selection step: a BildungTyp, an IhkData, an optional
 * TerminData and the chosen BerufData. The two static factories are the only way to build it, and
 * each fixes the BildungTyp. The Weiterbildung path never carries a TerminData, while the
 * Berufsbildung path stores the one it is given. hasTermin lets callers branch on this without
 * inspecting the type.
 */
package de.jalbetro.gfi.prueferapplib.data.params;

import de.jalbetro.gfi.prueferapplib.data.BerufData;
import de.jalbetro.gfi.prueferapplib.data.IhkData;
import de.jalbetro.gfi.prueferapplib.data.TerminData;
import de.jalbetro.gfi.prueferapplib.data.consts.BildungTyp;

public final class FachSelectParams {
    private final BildungTyp bildungTyp;
    private final IhkData ihkData;
    private final TerminData terminData;
    private final BerufData berufData;

    /**
     * Private, so the BildungTyp is always chosen by a factory and never by the caller.
     */
    private FachSelectParams(BildungTyp bildungTyp, IhkData ihkData, TerminData terminData, BerufData berufData) {
        this.bildungTyp = bildungTyp;
        this.ihkData = ihkData;
        this.terminData = terminData;
        this.berufData = berufData;
    }

    public static FachSelectParams fromWeiterbildung(IhkData ihkData, BerufData berufData) {
        return new FachSelectParams(BildungTyp.WEITER, ihkData, null, berufData);
    }

    public static FachSelectParams fromBerufsbildung(IhkData ihkData,
                                                     TerminData terminData,
                                                     BerufData berufData) {
        return new FachSelectParams(BildungTyp.BERUF, ihkData, terminData, berufData);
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

    public BerufData getBerufData() {
        return berufData;
    }

    /**
     * False for every Weiterbildung instance, and also for a Berufsbildung instance built with a
     * null TerminData.
     */
    public boolean hasTermin() {
        return terminData != null;
    }
}

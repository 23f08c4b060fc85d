/*
 * Serializable bundle of the context for editing one Aufgabe: IhkData, BerufData, FachData,
 * TerminData and the AufgabeData. It is built either from the five parts or from an
 * ExerciseSelectParams plus the chosen AufgabeData, which copies the four context references.
 * BUNDLE_KEY is the key it is stored under, and EMPTY stands for the case where nothing is chosen.
 */
package de.jalbetro.gfi.prueferapplib.data.params;

import de.jalbetro.gfi.prueferapplib.data.AufgabeData;
import de.jalbetro.gfi.prueferapplib.data.BerufData;
import de.jalbetro.gfi.prueferapplib.data.FachData;
import de.jalbetro.gfi.prueferapplib.data.IhkData;
import de.jalbetro.gfi.prueferapplib.data.TerminData;

import java.io.Serializable;

public final class ExerciseEditParams implements Serializable {
    public static final String BUNDLE_KEY = "exerciseEditParams";
    /**
     * Every field of this shared instance is null, so callers must check the getters' results
     * before using them.
     */
    public static final ExerciseEditParams EMPTY = new ExerciseEditParams();

    private final IhkData ihkData;
    private final BerufData berufData;
    private final FachData fachData;
    private final TerminData terminData;
    private final AufgabeData aufgabeData;

    private ExerciseEditParams() {
        this.ihkData = null;
        this.berufData = null;
        this.fachData = null;
        this.terminData = null;
        this.aufgabeData = null;
    }

    public ExerciseEditParams(IhkData ihkData,
                              BerufData berufData,
                              FachData fachData,
                              TerminData terminData,
                              AufgabeData aufgabeData) {
        this.ihkData = ihkData;
        this.berufData = berufData;
        this.fachData = fachData;
        this.terminData = terminData;
        this.aufgabeData = aufgabeData;
    }

    /**
     * Copies references rather than objects, so both params point at the same data instances. A
     * null exerciseSelectParams throws NullPointerException.
     */
    public ExerciseEditParams(ExerciseSelectParams exerciseSelectParams, AufgabeData aufgabeData) {
        this.ihkData = exerciseSelectParams.getIhkData();
        this.berufData = exerciseSelectParams.getBerufData();
        this.fachData = exerciseSelectParams.getFachData();
        this.terminData = exerciseSelectParams.getTerminData();
        this.aufgabeData = aufgabeData;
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

    public AufgabeData getAufgabeData() {
        return aufgabeData;
    }
}

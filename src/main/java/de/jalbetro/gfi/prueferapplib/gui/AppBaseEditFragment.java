package de.jalbetro.gfi.prueferapplib.gui;

import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.data.AufgabeData;
import de.jalbetro.gfi.prueferapplib.data.BerufData;
import de.jalbetro.gfi.prueferapplib.data.FachData;
import de.jalbetro.gfi.prueferapplib.data.IhkData;
import de.jalbetro.gfi.prueferapplib.data.PrueflingData;
import de.jalbetro.gfi.prueferapplib.data.TerminData;
import de.jalbetro.gfi.prueferapplib.data.params.ExamineeSelectParams;

/**
 * Ausgangsbasis für die Klassen welche ein Edit-Fragment darstellen.
 */
public class AppBaseEditFragment extends AppBaseFragment {

    /**
     * Liefert die aktuelle IHK.
     */
    static protected IhkData getStateIhkData() {
        // Each getter casts the shared state value stored under its key. A value of another type
        // under that key fails here with a ClassCastException.
        return (IhkData) IhkPrueferApp.getApp().getStateValues().getStateValue("ihkdata");
    }

    /**
     * Liefert den aktuellen Beruf.
     */
    static protected BerufData getStateBerufData() {
        return (BerufData) IhkPrueferApp.getApp().getStateValues().getStateValue("berufdata");
    }

    /**
     * Liefert das aktuelle Fach.
     */
    static protected FachData getStateFachData() {
        return (FachData) IhkPrueferApp.getApp().getStateValues().getStateValue("fachdata");
    }

    /**
     * Liefert den aktuellen Termin.
     */
    static protected TerminData getStateTerminData() {
        return (TerminData) IhkPrueferApp.getApp().getStateValues().getStateValue("termindata");
    }

    /**
     * Liefert den aktuellen Prüfling.
     */
    static protected PrueflingData getStatePrueflingData() {
        return (PrueflingData) IhkPrueferApp.getApp().getStateValues().getStateValue("prueflingdata");
    }

    /**
     * Liefert die aktuelle Prüfungsaufgabe.
     */
    protected static AufgabeData getStateAufgabeData() {
        return (AufgabeData) IhkPrueferApp.getApp().getStateValues().getStateValue("aufgabedata");
    }

    /**
     * Liefert die Auswahlparameter für {@link PrueflingData} basierend auf den aktuell ausgewählten Aufgabenkomponenten.
     */
    protected static ExamineeSelectParams getPrueflingSelectParams() {
        // Only IHK, Beruf, Fach and Termin take part, in this constructor order. The current
        // Prüfling and Aufgabe do not.
        return new ExamineeSelectParams(getStateIhkData(), getStateBerufData(), getStateFachData(), getStateTerminData());
    }

}

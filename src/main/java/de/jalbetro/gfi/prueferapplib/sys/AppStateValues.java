/*
 * Holds the selection state of the app's navigation flow. The IHK, Termin, Beruf, Fach, Prüfling
 * and Aufgabe objects are kept under fixed string keys in a concurrent map, together with the
 * education type and a scan-download id. The clearValues*Select methods drop the entries that
 * depend on a choice just made. The order of those choices follows bildungTyp: in WEITER mode
 * Beruf and Fach come before Termin, otherwise Termin comes first. The canNavigate* methods check
 * that the keys a screen needs are present. loadPruefling and setExamineeEditParams fill five
 * entries at once, and putExtra copies the map into an Intent.
 */
package de.jalbetro.gfi.prueferapplib.sys;

import android.content.Intent;

import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.data.AufgabeData;
import de.jalbetro.gfi.prueferapplib.data.BerufData;
import de.jalbetro.gfi.prueferapplib.data.FachData;
import de.jalbetro.gfi.prueferapplib.data.IhkData;
import de.jalbetro.gfi.prueferapplib.data.PrueflingData;
import de.jalbetro.gfi.prueferapplib.data.TerminData;
import de.jalbetro.gfi.prueferapplib.data.consts.BildungTyp;
import de.jalbetro.gfi.prueferapplib.data.params.ExamineeEditParams;
import de.jalbetro.gfi.prueferapplib.data.params.ExamineeSelectParams;
import de.jalbetro.gfi.prueferapplib.data.params.ExerciseSelectParams;
import de.jalbetro.gfi.prueferapplib.data.values.IdValue;
import de.jalbetro.gfi.prueferapplib.task.AppAsyncTask;

import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;

public final class AppStateValues {
    /**
     * ConcurrentHashMap does not accept null values, which is why setStateValue skips null.
     */
    private final ConcurrentHashMap<String, Serializable> stateValues = new ConcurrentHashMap<>();
    private IdValue idValuePrueflingScanDownload = null;
    /**
     * WEITER is both the starting value and the value clearAllValues goes back to.
     */
    private BildungTyp bildungTyp = BildungTyp.WEITER;

    /**
     * The cast is unchecked: a missing key gives null, and a wrong T shows up as a
     * ClassCastException where the caller assigns the result.
     */
    @SuppressWarnings("unchecked")
    public<T> T getStateValue(String name) {
        return (T)stateValues.get(name);
    }

    /**
     * A null value leaves any previous entry in place; clearValue is the way to remove one.
     */
    public void setStateValue(String name, Serializable value) {
        if (value != null)
            stateValues.put(name, value);
    }

    /**
     * Leaves idValuePrueflingScanDownload unchanged.
     */
    public void clearAllValues() {
        bildungTyp = BildungTyp.WEITER;
        stateValues.clear();
    }

    public void clearValue(String intentName) {
        stateValues.remove(intentName);
    }

    public void clearValues(String... intentNames) {
        for (String intentName : intentNames) {
            this.clearValue(intentName);
        }
    }

    /**
     * Keeps ihkdata and drops every selection that depends on it.
     */
    public void clearValuesIhkSelect() {
        clearValues("berufdata", "fachdata", "termindata", "prueflingdata", "aufgabedata");
    }

    /**
     * In WEITER mode the Termin is chosen after Beruf and Fach, so only Prüfling and Aufgabe go;
     * in BERUF mode Termin comes first, so Beruf and Fach go as well.
     */
    public void clearValuesTerminSelect() {
        if (this.isStateWeiterBildung()) {
            clearValues("prueflingdata", "aufgabedata");
        }
        else {
            clearValues("berufdata", "fachdata", "prueflingdata", "aufgabedata");
        }
    }

    public void clearValuesBerufSelect() {
        if (this.isStateWeiterBildung()) {
            clearValues("fachdata", "termindata", "prueflingdata", "aufgabedata");
        }
        else {
            clearValues("fachdata", "prueflingdata", "aufgabedata");
        }
    }

    public void clearValuesFachSelect() {
        if (this.isStateWeiterBildung()) {
            clearValues("termindata" , "prueflingdata", "aufgabedata");
        }
        else {
            clearValues("prueflingdata", "aufgabedata");
        }
    }

    /**
     * Prüfling and Aufgabe exclude each other: choosing one clears the other.
     */
    public void clearValuesPrueflingSelect() {
        clearValue("aufgabedata");
    }

    public void clearValuesAufgabeSelect() {
        clearValue("prueflingdata");
    }

    /**
     * Calling this with no names returns true.
     */
    public boolean hasValues(String... intentNames) {
        for (String intentName : intentNames) {
            if (this.getStateValue(intentName) == null) return false;
        }
        return true;
    }

    public boolean isStateWeiterBildung() {
        return bildungTyp == BildungTyp.WEITER;
    }

    public boolean isStateBerufBildung() {
        return bildungTyp == BildungTyp.BERUF;
    }

    public BildungTyp getBildungTyp() { return bildungTyp; }

    public void setBildung(BildungTyp value) { bildungTyp = value; }

    public IhkData getStateIhkData() {
        return getStateValue("ihkdata");
    }
    public BerufData getStateBerufData() {
        return getStateValue("berufdata");
    }
    public FachData getStateFachData() {
        return getStateValue("fachdata");
    }
    public TerminData getStateTerminData() {
        return getStateValue("termindata");
    }
    public PrueflingData getStatePrueflingData() { return getStateValue("prueflingdata"); }
    public AufgabeData getStateAufgabeData() {
        return getStateValue("aufgabedata");
    }

    /**
     * The params are built from the current state and can hold nulls for selections not made yet.
     */
    public ExamineeSelectParams getPrueflingSelectParams() {
        return new ExamineeSelectParams(getStateIhkData(), getStateBerufData(), getStateFachData(), getStateTerminData());
    }
    public ExerciseSelectParams getAufgabeSelectParams() {
        return new ExerciseSelectParams(getStateIhkData(), getStateBerufData(), getStateFachData(), getStateTerminData());
    }

    /**
     * Iteration over the key set is weakly consistent; a key removed at the same time yields null
     * here, which the check skips.
     */
    public void putExtra(Intent intent) {
        for (String key : stateValues.keySet()) {
            Serializable value = stateValues.get(key);
            if (value != null)
                intent.putExtra(key, value);
        }
    }

    public boolean canNavigateTermin() {
        if (this.isStateWeiterBildung()){
            return this.hasValues("ihkdata","berufdata","fachdata","termindata");
        }
        return this.hasValues("ihkdata","termindata");
    }

    public boolean canNavigateBeruf() {
        if (this.isStateWeiterBildung()){
            return this.hasValues("ihkdata","berufdata");
        }
        return this.hasValues("ihkdata","termindata","berufdata");
    }

    public boolean canNavigateFach() {
        if (this.isStateWeiterBildung()){
            return this.hasValues("ihkdata","berufdata","fachdata");
        }
        return this.hasValues("ihkdata","termindata","berufdata","fachdata");
    }

    /**
     * Needs all four selections whatever the mode.
     */
    public boolean canNavigatePrueflingSelect() {
        return this.hasValues("ihkdata","termindata","berufdata","fachdata");
    }

    public boolean canNavigatePrueflingEdit() { return this.hasValues("ihkdata","termindata","berufdata","fachdata","prueflingdata"); }

    public boolean canNavigatePrueflingAssign() {
        return this.hasValues("ihkdata","termindata","berufdata","fachdata");
    }

    public boolean isBasisQualifikation() {
        BerufData berufData = getStateBerufData();
        FachData fachData = getStateFachData();
        return berufData != null && fachData != null && berufData.isBasisBeruf() && fachData.isBasisFach();
    }

    /**
     * An empty id does nothing and calls neither callback. Otherwise all state is cleared first,
     * so after a failure the state stays empty in WEITER mode; onDone then reports the result to
     * prueflingLoaded.
     */
    public void loadPruefling(IdValue prueflingId, final IStateValuePrueflingLoaded prueflingLoaded) {
        if (!prueflingId.isEmpty()){
            clearAllValues();
            new AppAsyncTask<IdValue,Boolean>() {
                @Override
                protected Boolean onRun(IdValue prueflingId) {
                    PrueflingData prueflingData = IhkPrueferApp.getApp().getDatabase().prueflingDao().selectPruefling(prueflingId);
                    if (prueflingData != null){
                        IhkData ihkData = IhkPrueferApp.getApp().getDatabase().ihkDao().select(prueflingData.getKnr());
                        TerminData terminData = IhkPrueferApp.getApp().getDatabase().terminDao().select(prueflingData.getTerminId().getValue());
                        BerufData berufData = null;
                        FachData fachData = null;
                        if (ihkData != null && terminData != null) {
                            // For Weiterbildung, Beruf and Fach are looked up by their numbers
                            // alone; for Berufsbildung the Termin id is part of the key.
                            if (terminData.getBildung() == BildungTyp.WEITER){
                                berufData = IhkPrueferApp.getApp().getDatabase().berufDao().selectWeiterbildung(prueflingData.getBerufsNr());
                            }
                            else{
                                berufData = IhkPrueferApp.getApp().getDatabase().berufDao().selectBerufsbildung(terminData.getId().getValue(), prueflingData.getBerufsNr());
                            }

                            if (terminData.getBildung() == BildungTyp.WEITER){
                                fachData = IhkPrueferApp.getApp().getDatabase().fachDao().selectWeiterbildung(prueflingData.getBerufsNr(), prueflingData.getFachNr());
                            }
                            else{
                                fachData = IhkPrueferApp.getApp().getDatabase().fachDao().selectBerufsbildung(terminData.getId().getValue(), prueflingData.getBerufsNr(), prueflingData.getFachNr());
                            }
                        }
                        // State is written only when all four related records are found, so the
                        // five entries are never filled in part by a load.
                        if (ihkData != null && terminData != null && berufData != null && fachData != null) {
                            // Setting the education type from the Termin makes the mode checks
                            // match the loaded data.
                            setBildung(terminData.getBildung());
                            setStateValue("ihkdata", ihkData);
                            setStateValue("termindata", terminData);
                            setStateValue("berufdata", berufData);
                            setStateValue("fachdata", fachData);
                            setStateValue("prueflingdata", prueflingData);
                            return true;
                        }
                    }
                    return false;
                }

                @Override
                protected void onDone(Boolean result) {
                    if (result) {
                        prueflingLoaded.onSuccess();
                    }
                    else {
                        prueflingLoaded.onFailed();
                    }
                }
            }.execute(prueflingId);
        }
    }

    public IdValue getIdValuePrueflingScanDownload() {
        return idValuePrueflingScanDownload;
    }

    public void setIdValuePrueflingScanDownload(IdValue value) {
        idValuePrueflingScanDownload = value;
    }

    public void clearIdValuePrueflingScanDownload() {
        idValuePrueflingScanDownload = null;
    }

    /**
     * Null or invalid params leave the state unchanged. Other keys such as aufgabedata are not
     * cleared here.
     */
    public void setExamineeEditParams(ExamineeEditParams value) {
        if ( value != null && value.isValid() ) {
            setBildung(value.getTerminData().getBildung());
            setStateValue("ihkdata", value.getIhkData());
            setStateValue("termindata", value.getTerminData());
            setStateValue("berufdata", value.getBerufData());
            setStateValue("fachdata", value.getFachData());
            setStateValue("prueflingdata", value.getPrueflingData());
        }
    }

    /**
     * Callback for loadPruefling; only one of the two methods is called per load.
     */
    public interface IStateValuePrueflingLoaded {
        void onSuccess();
        void onFailed();
    }
}

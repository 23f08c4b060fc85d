/*
 * Request body written via Gson. It holds exceptions, field reports and scan comments as lists,
 * plus single PreferencesData and AbrechnungsUebersichtData objects, each under the key given by
 * @SerializedName. A default Gson omits fields left null unless serializeNulls is set.
 */
package de.jalbetro.gfi.prueferapplib.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class AppWriteData implements Serializable {

    @Expose
    @SerializedName("exceptions")
    private List<ExceptionData> exceptions;

    @Expose
    @SerializedName("felder")
    private List<PrueflingFeldMeldenData> felder;


    @Expose
    @SerializedName("prueferEinstellungen")
    private PreferencesData prueferEinstellungen;

    @Expose
    @SerializedName("abrechnungsUebersicht")
    private AbrechnungsUebersichtData abrechnungsUebersicht;


    /**
     * Public like the matching field in AppReadData, so it can be assigned directly or through
     * setScanComments.
     */
    @Expose
    @SerializedName("scanComments")
    public List<ScanCommentData> scanComments;

    public List<ExceptionData> getExceptions() {
        return exceptions;
    }

    public void setExceptions(List<ExceptionData> exceptions) {
        this.exceptions = exceptions;
    }

    public List<PrueflingFeldMeldenData> getFelder() {
        return felder;
    }

    public void setFelder(List<PrueflingFeldMeldenData> felder) {
        this.felder = felder;
    }

    public PreferencesData getPrueferEinstellungen() {
        return prueferEinstellungen;
    }

    public void setPrueferEinstellungen(PreferencesData prueferEinstellungen) {
        this.prueferEinstellungen = prueferEinstellungen;
    }

    public AbrechnungsUebersichtData getAbrechnungsUebersicht() {
        return abrechnungsUebersicht;
    }

    public void setAbrechnungsUebersicht(AbrechnungsUebersichtData abrechnungsUebersicht) {
        this.abrechnungsUebersicht = abrechnungsUebersicht;
    }

    public List<ScanCommentData> getScanComments() {
        return scanComments;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show up in what gets
     * serialized.
     */
    public void setScanComments(List<ScanCommentData> data) {
        this.scanComments = data;
    }
}

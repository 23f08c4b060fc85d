/*
 * Holds one response read via Gson: fourteen record lists, one per JSON key such as termine,
 * pruefer or scans, plus a single PreferencesData under prueferEinstellungen. @SerializedName
 * fixes each key, and @Expose lets a Gson configured to require it skip unmarked fields. The class
 * has only getters, so the fields are filled by deserialization.
 */
package de.jalbetro.gfi.prueferapplib.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class AppReadData implements Serializable {

    /**
     * The only public field, so it can be assigned directly as well as read through getIhk.
     */
    @Expose
    @SerializedName("ihk")
    public List<IhkData> ihk;

    @Expose
    @SerializedName("ihkEinstellungen")
    private List<IhkEinstellungenData> ihkEinstellungen;

    @Expose
    @SerializedName("termine")
    private List<TerminData> termine;

    @Expose
    @SerializedName("berufe")
    private List<BerufData> berufe;

    @Expose
    @SerializedName("faecher")
    private List<FachData> faecher;

    @Expose
    @SerializedName("aufgaben")
    private List<AufgabeData> aufgaben;

    @Expose
    @SerializedName("fachAufgaben")
    private List<FachAufgabenData> fachAufgaben;

    @Expose
    @SerializedName("pruefer")
    private List<PrueferKammerData> pruefer;

    @Expose
    @SerializedName("prueferGruppen")
    private List<PrueferGruppeData> prueferGruppen;

    @Expose
    @SerializedName("prueflinge")
    private List<PrueflingData> prueflinge;

    /**
     * A single object, not a list, unlike every other field here.
     */
    @Expose
    @SerializedName("prueferEinstellungen")
    private PreferencesData prueferEinstellungen;

    @Expose
    @SerializedName("prueferAnzeigen")
    private List<PrueferAnzeigenData> prueferAnzeigen;

    @Expose
    @SerializedName("statistik")
    private List<StatistikData> statistik;

    @Expose
    @SerializedName("scans")
    private List<ScanData> scans;

    @Expose
    @SerializedName("scanComments")
    private List<ScanCommentData> scanComments;


    /**
     * Getters return the stored references without copying. A key absent from the JSON leaves its
     * field null, so callers must expect null as well as an empty list.
     */
    public List<IhkData> getIhk() {
        return ihk;
    }

    public List<IhkEinstellungenData> getIhkEinstellungen() {
        return ihkEinstellungen;
    }

    public List<TerminData> getTermine() {
        return termine;
    }

    public List<BerufData> getBerufe() {
        return berufe;
    }

    public List<FachData> getFaecher() {
        return faecher;
    }

    public List<AufgabeData> getAufgaben() {
        return aufgaben;
    }

    public List<FachAufgabenData> getFachAufgaben() {
        return fachAufgaben;
    }

    public List<PrueferKammerData> getPruefer() {
        return pruefer;
    }

    public List<PrueferGruppeData> getPrueferGruppen() {
        return prueferGruppen;
    }

    public List<PrueflingData> getPrueflinge() {
        return prueflinge;
    }

    public PreferencesData getPrueferEinstellungen() {
        return prueferEinstellungen;
    }

    public List<PrueferAnzeigenData> getPrueferAnzeigen() {
        return prueferAnzeigen;
    }

    public List<StatistikData> getStatistik() {
        return statistik;
    }

    public List<ScanData> getScans() {
        return scans;
    }

    public List<ScanCommentData> getScanComments() {
        return scanComments;
    }
}

/*
 * Carries a set of statistic counts together with the identifiers they belong to, filled by Gson
 * from JSON through explicit @SerializedName keys and the IdValue and BildungTyp converters.
 * Unlike ScanData and TerminData it does not implement Serializable. It has two public key
 * constants that differ only in their suffix. Fields typed Integer can be null when the JSON omits
 * them or holds null, while the int and boolean fields fall back to 0 and false.
 */
package de.jalbetro.gfi.prueferapplib.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import de.jalbetro.gfi.prueferapplib.data.consts.BildungTyp;
import de.jalbetro.gfi.prueferapplib.data.converter.BildungTypJsonConverter;
import de.jalbetro.gfi.prueferapplib.data.converter.IdValueJsonConverter;
import de.jalbetro.gfi.prueferapplib.data.values.IdValue;

public final class StatistikData {
    public static final String INTENT_NAME_PRUEFLING = "statistikdata_pruefling";
    public static final String INTENT_NAME_AUFGABE = "statistikdata_aufgabe";
    
    @Expose
    @SerializedName("prueflingId")
    @JsonAdapter(IdValueJsonConverter.class)
    private IdValue prueflingID;
    @Expose
    @SerializedName("aufgabeId")
    @JsonAdapter(IdValueJsonConverter.class)
    private IdValue aufgabeID;
    @Expose
    @SerializedName("knr")
    private int knr;
    @Expose
    @SerializedName("berufsNr")
    private int berufsNr;
    @Expose
    @SerializedName("fachNr")
    private int fachNr;
    /**
     * Boxed Integer, unlike berufsNr, so an absent value stays null instead of 0. Code that
     * unboxes it into an int must check for null first, or it throws NullPointerException.
     */
    @Expose
    @SerializedName("basisBerufsNr")
    private Integer basisBerufsNr;
    @Expose
    @SerializedName("basisFachNr")
    private Integer basisFachNr;
    @Expose
    @SerializedName("terminId")
    @JsonAdapter(IdValueJsonConverter.class)
    private IdValue terminId;
    /**
     * Decoded by BildungTypJsonConverter rather than Gson's default handling for the type, so the
     * accepted JSON form is whatever that converter reads and writes.
     */
    @Expose
    @SerializedName("bildung")
    @JsonAdapter(BildungTypJsonConverter.class)
    private BildungTyp bildung;
    @Expose
    @SerializedName("vorsitzender")
    private boolean vorsitzender;
    /**
     * Primitive counts such as this one and the next two default to 0 when the key is missing, so
     * a 0 here cannot be told apart from a count that was actually sent as zero.
     */
    @Expose
    @SerializedName("anzahlAufgaben")
    private int anzahlAufgaben;
    @Expose
    @SerializedName("anzahlBewertungen")
    private int anzahlBewertungen;
    @Expose
    @SerializedName("anzahlErgebnisse")
    private int anzahlErgebnisse;
    /**
     * Boxed like the basis numbers, so a missing count is null rather than 0, which keeps it
     * distinct from a real count of zero. anzahlAufgabenErgebnisse below behaves the same.
     */
    @Expose
    @SerializedName("anzahlAufgabenBewertungen")
    private Integer anzahlAufgabenBewertungen;
    @Expose
    @SerializedName("anzahlAufgabenErgebnisse")
    private Integer anzahlAufgabenErgebnisse;
    
    public IdValue getPrueflingID() {
        return prueflingID;
    }
    
    public void setPrueflingID(IdValue prueflingID) {
        this.prueflingID = prueflingID;
    }
    
    public IdValue getAufgabeID() {
        return aufgabeID;
    }
    
    public void setAufgabeID(IdValue aufgabeID) {
        this.aufgabeID = aufgabeID;
    }
    
    public int getKnr() {
        return knr;
    }
    
    public void setKnr(int knr) {
        this.knr = knr;
    }
    
    public int getBerufsNr() {
        return berufsNr;
    }
    
    public void setBerufsNr(int berufsNr) {
        this.berufsNr = berufsNr;
    }
    
    public int getFachNr() {
        return fachNr;
    }
    
    public void setFachNr(int fachNr) {
        this.fachNr = fachNr;
    }
    
    public Integer getBasisBerufsNr() {
        return basisBerufsNr;
    }
    
    public void setBasisBerufsNr(Integer basisBerufsNr) {
        this.basisBerufsNr = basisBerufsNr;
    }
    
    public Integer getBasisFachNr() {
        return basisFachNr;
    }
    
    public void setBasisFachNr(Integer basisFachNr) {
        this.basisFachNr = basisFachNr;
    }
    
    public IdValue getTerminId() {
        return terminId;
    }
    
    public void setTerminId(IdValue terminId) {
        this.terminId = terminId;
    }
    
    public BildungTyp getBildung() {
        return bildung;
    }
    
    public void setBildung(BildungTyp bildung) {
        this.bildung = bildung;
    }
    
    public boolean isVorsitzender() {
        return vorsitzender;
    }
    
    public void setVorsitzender(boolean vorsitzender) {
        this.vorsitzender = vorsitzender;
    }
    
    public int getAnzahlAufgaben() {
        return anzahlAufgaben;
    }
    
    public void setAnzahlAufgaben(int anzahlAufgaben) {
        this.anzahlAufgaben = anzahlAufgaben;
    }
    
    public int getAnzahlBewertungen() {
        return anzahlBewertungen;
    }
    
    public void setAnzahlBewertungen(int anzahlBewertungen) {
        this.anzahlBewertungen = anzahlBewertungen;
    }
    
    public int getAnzahlErgebnisse() {
        return anzahlErgebnisse;
    }
    
    public void setAnzahlErgebnisse(int anzahlErgebnisse) {
        this.anzahlErgebnisse = anzahlErgebnisse;
    }
    
    public Integer getAnzahlAufgabenBewertungen() {
        return anzahlAufgabenBewertungen;
    }
    
    public void setAnzahlAufgabenBewertungen(Integer anzahlAufgabenBewertungen) {
        this.anzahlAufgabenBewertungen = anzahlAufgabenBewertungen;
    }
    
    public Integer getAnzahlAufgabenErgebnisse() {
        return anzahlAufgabenErgebnisse;
    }
    
    public void setAnzahlAufgabenErgebnisse(Integer anzahlAufgabenErgebnisse) {
        this.anzahlAufgabenErgebnisse = anzahlAufgabenErgebnisse;
    }
}

/*
 * Represents one termin record read from JSON by Gson, identified by an IdValue and described by
 * berufsNr, fachNr, bildung, bezeichnung, an int jahr and optional quartal, monat, woche and tag.
 * Instances are Serializable and expose INTENT_NAME as a public key constant. toString prints an
 * instance as its bezeichnung. Sorting compares jahr first and then each following field in turn,
 * stopping at the first one that differs.
 */
package de.jalbetro.gfi.prueferapplib.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import de.jalbetro.gfi.prueferapplib.data.consts.BildungTyp;
import de.jalbetro.gfi.prueferapplib.data.converter.BildungTypJsonConverter;
import de.jalbetro.gfi.prueferapplib.data.converter.IdValueJsonConverter;
import de.jalbetro.gfi.prueferapplib.data.values.IdValue;
import de.jalbetro.gfi.prueferapplib.util.NumberUtil;

import java.io.Serializable;

public final class TerminData implements Comparable<TerminData>, Serializable {
    public static final String INTENT_NAME = "termindata";
    
    @Expose
    @SerializedName("id")
    @JsonAdapter(IdValueJsonConverter.class)
    private IdValue id;
    @Expose
    @SerializedName("berufsNr")
    private int berufsNr;
    @Expose
    @SerializedName("fachNr")
    private int fachNr;
    @Expose
    @SerializedName("bildung")
    @JsonAdapter(BildungTypJsonConverter.class)
    private BildungTyp bildung;
    @Expose
    @SerializedName("bezeichnung")
    private String bezeichnung;
    @Expose
    @SerializedName("auswGes")
    private String auswGes;
    
    @Expose
    @SerializedName("jahr")
    private int jahr;
    /**
     * Boxed Integer like monat, woche and tag, so each can be null when the JSON leaves it out.
     * compareTo passes these four to NumberUtil.compare, whereas the int jahr goes through
     * Integer.compare.
     */
    @Expose
    @SerializedName("quartal")
    private Integer quartal;
    @Expose
    @SerializedName("monat")
    private Integer monat;
    @Expose
    @SerializedName("woche")
    private Integer woche;
    @Expose
    @SerializedName("tag")
    private Integer tag;
    
    public BildungTyp getBildung() {
        return bildung;
    }
    
    public void setBildung(BildungTyp bildung) {
        this.bildung = bildung;
    }
    
    public IdValue getId() {
        return id;
    }
    
    public void setId(IdValue id) {
        this.id = id;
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
    
    public int getJahr() {
        return jahr;
    }
    
    public void setJahr(int jahr) {
        this.jahr = jahr;
    }
    
    public Integer getQuartal() {
        return quartal;
    }
    
    public void setQuartal(Integer quartal) {
        this.quartal = quartal;
    }
    
    public Integer getMonat() {
        return monat;
    }
    
    public void setMonat(Integer monat) {
        this.monat = monat;
    }
    
    public Integer getWoche() {
        return woche;
    }
    
    public void setWoche(Integer woche) {
        this.woche = woche;
    }
    
    public Integer getTag() {
        return tag;
    }
    
    public void setTag(Integer tag) {
        this.tag = tag;
    }
    
    public String getBezeichnung() {
        return bezeichnung;
    }
    
    public void setBezeichnung(String bezeichnung) {
        this.bezeichnung = bezeichnung;
    }
    
    public String getAuswGes() {
        return auswGes;
    }
    
    public void setAuswGes(String auswGes) {
        this.auswGes = auswGes;
    }
    
    @Override
    public String toString() {
        // Returns bezeichnung unchanged, so an instance without one yields null here.
        return bezeichnung;
    }
    
    /**
     * Compares field by field in the order jahr, quartal, monat, woche, tag and returns at the
     * first difference. For example, with equal jahr and quartal but monat 3 against 4 the result
     * is negative, and woche and tag are never consulted. It returns 0 only when all five fields
     * agree, regardless of id, berufsNr or bildung.
     */
    @Override
    public int compareTo(TerminData terminData) {
        // A null argument is rejected up front with a NullPointerException whose message is
        // "other", before any field is read.
        if (terminData == null) {
            throw new NullPointerException("other");
        }
    
        int result;
    
        result = Integer.compare(this.jahr, terminData.jahr);
        if (result != 0) {
            return result;
        }
    
        result = NumberUtil.compare(this.quartal, terminData.quartal);
        if (result != 0) {
            return result;
        }
    
        result = NumberUtil.compare(this.monat, terminData.monat);
        if (result != 0) {
            return result;
        }
    
        result = NumberUtil.compare(this.woche, terminData.woche);
        if (result != 0) {
            return result;
        }
    
        result = NumberUtil.compare(this.tag, terminData.tag);
        return result;
    }
}

/*
 * Describes one scan as Gson maps it from JSON, plus local helpers that derive file names and a
 * combined length from its fields. The public no-argument constructor stamps downloadTime with the
 * current time; Gson uses such a constructor when one exists, so a parsed instance records the
 * moment it was parsed. Instances sort by seite through compareTo. The class is Serializable and
 * offers INTENT_NAME as a public key constant.
 */
package de.jalbetro.gfi.prueferapplib.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import de.jalbetro.gfi.prueferapplib.data.converter.IdValueJsonConverter;
import de.jalbetro.gfi.prueferapplib.data.values.IdValue;

import java.io.Serializable;
import java.util.Date;

public final class ScanData implements Comparable<ScanData>, Serializable {
    public static final String INTENT_NAME = "scandata";
    
    @Expose
    @SerializedName("scanId")
    @JsonAdapter(IdValueJsonConverter.class)
    private IdValue scanId;
    @Expose
    @SerializedName("prueflingId")
    @JsonAdapter(IdValueJsonConverter.class)
    private IdValue prueflingId;
    @Expose
    @SerializedName("knr")
    private int knr;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("laengeScan")
    private int laengeScan;
    @Expose
    @SerializedName("seite")
    private int seite;
    @Expose
    @SerializedName("laengeVorschau")
    private int laengeVorschau;
    @Expose
    @SerializedName("seiteInfo")
    private String seiteInfo;
    @Expose
    @SerializedName("aufgabenNr")
    private String aufgabenNr;
    @Expose
    @SerializedName("aufgabeId")
    @JsonAdapter(IdValueJsonConverter.class)
    private IdValue aufgabeId;
    
    private Date downloadTime;
    
    public ScanData() {
        downloadTime = new Date();
    }
    
    public IdValue getScanId() {
        return scanId;
    }
    
    public void setScanId(IdValue scanId) {
        this.scanId = scanId;
    }
    
    public IdValue getPrueflingId() {
        return prueflingId;
    }
    
    public void setPrueflingId(IdValue prueflingId) {
        this.prueflingId = prueflingId;
    }
    
    public int getKnr() {
        return knr;
    }
    
    public void setKnr(int knr) {
        this.knr = knr;
    }
    
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public int getLaengeScan() {
        return laengeScan;
    }
    
    public void setLaengeScan(int laengeScan) {
        this.laengeScan = laengeScan;
    }
    
    public int getSeite() {
        return seite;
    }
    
    public void setSeite(int seite) {
        this.seite = seite;
    }
    
    public Date getDownloadTime() {
        return downloadTime;
    }
    
    public void setDownloadTime(Date downloadTime) {
        this.downloadTime = downloadTime;
    }
    
    public int getLaengeVorschau() {
        return laengeVorschau;
    }
    
    public void setLaengeVorschau(int laengeVorschau) {
        this.laengeVorschau = laengeVorschau;
    }
    
    public String getSeiteInfo() {
        return seiteInfo;
    }
    
    public void setSeiteInfo(String seiteInfo) {
        this.seiteInfo = seiteInfo;
    }
    
    public String getAufgabenNr() {
        return aufgabenNr;
    }
    
    public void setAufgabenNr(String aufgabenNr) {
        this.aufgabenNr = aufgabenNr;
    }
    
    public IdValue getAufgabeId() {
        return aufgabeId;
    }
    
    public void setAufgabeId(IdValue aufgabeId) {
        this.aufgabeId = aufgabeId;
    }
    
    @Override
    public String toString() {
        // TextUtils.isEmpty is true for both null and an empty string, so the result is never
        // null: an unset or empty aufgabenNr yields "".
        return !TextUtils.isEmpty(aufgabenNr) ? aufgabenNr : "";
    }
    
    /**
     * Sum of the two stored lengths, e.g. laengeScan 1200 and laengeVorschau 300 give 1500.
     */
    public int getLaenge() {
        return laengeScan + laengeVorschau;
    }
    
    /**
     * Appends the extension to name as is, e.g. name "s42" gives "s42.psf"; the thumbnail variant
     * below differs only in using ".ptf".
     */
    public String getScanImageFileName() {
        return name + ".psf";
    }
    
    public String getScanThumbnailFileName() {
        return name + ".ptf";
    }
    
    /**
     * Orders by seite alone, so two scans on the same seite compare as 0 even when their ids
     * differ. A null argument throws NullPointerException on the field access.
     */
    @Override
    public int compareTo(ScanData scanData) {
        return Integer.compare(this.seite, scanData.seite);
    }
}

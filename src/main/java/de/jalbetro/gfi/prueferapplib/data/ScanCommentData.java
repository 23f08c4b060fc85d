/*
 * Holds one scan comment record that Gson maps to and from JSON, naming each field through
 * @SerializedName and converting each IdValue field with IdValueJsonConverter. New records are
 * built by createNew from a PrueferKammerData and a ScanData. Records read from JSON are filled
 * through the implicit no-argument constructor and field reflection. The modified flag is the only
 * field without @Expose, so a Gson configured to require @Expose neither writes nor reads it,
 * while Java serialization still carries it.
 */
package de.jalbetro.gfi.prueferapplib.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import de.jalbetro.gfi.prueferapplib.data.converter.IdValueJsonConverter;
import de.jalbetro.gfi.prueferapplib.data.values.IdValue;

import java.io.Serializable;
import java.util.Date;

public final class ScanCommentData implements Serializable {
    @Expose
    @SerializedName("scanId")
    @JsonAdapter(IdValueJsonConverter.class)
    private IdValue scanId;
    @Expose
    @SerializedName("prueferKammerId")
    @JsonAdapter(IdValueJsonConverter.class)
    private IdValue prueferKammerId;
    @Expose
    @SerializedName("prueflingId")
    @JsonAdapter(IdValueJsonConverter.class)
    private IdValue prueflingId;
    @Expose
    @SerializedName("knr")
    private int knr;
    @Expose
    @SerializedName("uniqueId")
    @JsonAdapter(IdValueJsonConverter.class)
    private IdValue uniqueId;
    @Expose
    @SerializedName("kommentar")
    private String kommentar;
    @Expose
    @SerializedName("reihenfolge")
    private int reihenfolge;
    @Expose
    @SerializedName("selbst")
    private boolean selbst;
    
    private boolean modified;
    @Expose
    @SerializedName("erstelltAm")
    private Date erstelltAm;
    
    /**
     * Copies knr and the id from kammerData and the pruefling and scan ids from scanData, draws a
     * fresh unique id, marks the record as selbst and modified, and stamps erstelltAm with the
     * current time. kommentar stays null and reihenfolge stays 0 until the caller sets them. Both
     * arguments must be non-null, since their getters are called directly.
     */
    public static ScanCommentData createNew(PrueferKammerData kammerData, ScanData scanData) {
        ScanCommentData scanComment = new ScanCommentData();
        scanComment.setKnr(kammerData.getKnr());
        scanComment.setPrueferKammerId(kammerData.getId());
        scanComment.setPrueflingId(scanData.getPrueflingId());
        scanComment.setScanId(scanData.getScanId());
        scanComment.setUniqueId(IdValue.createUniqueId());
        scanComment.setSelbst(true);
        scanComment.setModified(true);
        scanComment.setErstelltAm(new Date());
        
        return scanComment;
    }
    
    public IdValue getScanId() {
        return scanId;
    }
    
    public void setScanId(IdValue scanId) {
        this.scanId = scanId;
    }
    
    public IdValue getPrueferKammerId() {
        return prueferKammerId;
    }
    
    public void setPrueferKammerId(IdValue prueferKammerId) {
        this.prueferKammerId = prueferKammerId;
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
    
    public IdValue getUniqueId() {
        return uniqueId;
    }
    
    public void setUniqueId(IdValue uniqueId) {
        this.uniqueId = uniqueId;
    }
    
    public String getKommentar() {
        return kommentar;
    }
    
    public void setKommentar(String kommentar) {
        this.kommentar = kommentar;
    }
    
    public int getReihenfolge() {
        return reihenfolge;
    }
    
    public void setReihenfolge(int reihenfolge) {
        this.reihenfolge = reihenfolge;
    }
    
    public boolean isSelbst() {
        return selbst;
    }
    
    public void setSelbst(boolean selbst) {
        this.selbst = selbst;
    }
    
    public boolean isModified() {
        return modified;
    }
    
    public void setModified(boolean modified) {
        this.modified = modified;
    }
    
    public Date getErstelltAm() {
        return erstelltAm;
    }
    
    public void setErstelltAm(Date erstelltAm) {
        this.erstelltAm = erstelltAm;
    }
}

/*
 * Serializable bundle of the context for editing one Pruefling: IhkData, BerufData, FachData,
 * TerminData, the PrueflingData, an optional ScanData list and a flag that chooses edit view or
 * scan view. It is built in one of three ways: from the five parts, from an ExamineeSelectParams
 * plus the chosen PrueflingData, or by copying another instance and adding scans and a view flag.
 * BUNDLE_KEY names the whole object when it is stored, while setIntent writes the five data parts
 * into an Intent as separate extras. All fields are final, so a different view or scan list needs
 * a new instance.
 */
package de.jalbetro.gfi.prueferapplib.data.params;

import android.content.Intent;

import de.jalbetro.gfi.prueferapplib.data.BerufData;
import de.jalbetro.gfi.prueferapplib.data.FachData;
import de.jalbetro.gfi.prueferapplib.data.IhkData;
import de.jalbetro.gfi.prueferapplib.data.PrueflingData;
import de.jalbetro.gfi.prueferapplib.data.ScanData;
import de.jalbetro.gfi.prueferapplib.data.TerminData;

import java.io.Serializable;
import java.util.List;

public final class ExamineeEditParams implements Serializable {
    public static final String BUNDLE_KEY = "examineeEditParams";
    /**
     * Shared placeholder whose data fields are all null, so isValid returns false for it; it still
     * reports edit view.
     */
    public static final ExamineeEditParams EMPTY = new ExamineeEditParams();

    private final IhkData ihkData;
    private final BerufData berufData;
    private final FachData fachData;
    private final TerminData terminData;
    private final PrueflingData prueflingData;
    private final List<ScanData> scanDataList;
    private final boolean isEditView;

    /**
     * Used only to build EMPTY.
     */
    private ExamineeEditParams() {
        this.ihkData = null;
        this.berufData = null;
        this.fachData = null;
        this.terminData = null;
        this.prueflingData = null;
        this.scanDataList = null;
        this.isEditView = true;
    }

    public ExamineeEditParams(IhkData ihkData,
                              BerufData berufData,
                              FachData fachData,
                              TerminData terminData,
                              PrueflingData prueflingData) {
        this.ihkData = ihkData;
        this.berufData = berufData;
        this.fachData = fachData;
        this.terminData = terminData;
        this.prueflingData = prueflingData;
        this.scanDataList = null;
        this.isEditView = true;
    }

    /**
     * Copies the four context references out of the selection params. A null examineeSelectParams
     * throws NullPointerException.
     */
    public ExamineeEditParams(ExamineeSelectParams examineeSelectParams, PrueflingData prueflingData) {
        this.ihkData = examineeSelectParams.getIhkData();
        this.berufData = examineeSelectParams.getBerufData();
        this.fachData = examineeSelectParams.getFachData();
        this.terminData = examineeSelectParams.getTerminData();
        this.prueflingData = prueflingData;
        this.scanDataList = null;
        this.isEditView = true;
    }

    /**
     * Takes the five data references from the given instance and replaces only the scan list and
     * the view flag. For example, (params, scans, false) gives the same Pruefling in scan view.
     */
    public ExamineeEditParams(ExamineeEditParams examineeEditParams, List<ScanData> scanDataList,
                              boolean isEditView) {
        this.ihkData = examineeEditParams.getIhkData();
        this.berufData = examineeEditParams.getBerufData();
        this.fachData = examineeEditParams.getFachData();
        this.terminData = examineeEditParams.getTerminData();
        this.prueflingData = examineeEditParams.getPrueflingData();
        this.scanDataList = scanDataList;
        this.isEditView = isEditView;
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

    public PrueflingData getPrueflingData() {
        return prueflingData;
    }

    public List<ScanData> getScanDataList() {
        return scanDataList;
    }

    /**
     * Checks only the five data parts, so a valid instance may still have a null scan list.
     */
    public boolean isValid() {
        return (ihkData != null
                && berufData != null
                && fachData != null
                && terminData != null
                && prueflingData != null);
    }

    public boolean isEditView() {
        return isEditView;
    }

    /**
     * Always the opposite of isEditView, so every instance is in exactly one of the two views.
     */
    public boolean isScanView() {
        return !isEditView;
    }

    /**
     * Writes the five parts under fixed lowercase keys. The scan list and the view flag are not
     * written, so a reader of these extras never gets them.
     */
    public void setIntent(Intent intent) {
        intent.putExtra("ihkdata", ihkData);
        intent.putExtra("berufdata", berufData);
        intent.putExtra("fachdata", fachData);
        intent.putExtra("termindata", terminData);
        intent.putExtra("prueflingdata", prueflingData);
    }
}

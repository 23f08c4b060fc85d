/*
 * Carries an examinee's result sheet as a grid. It holds rows of PabNiederschriftZeileData, each
 * with cells of PabNiederschriftFeldData, plus totals, the grid size and a pass-rules text, all
 * filled by Gson from JSON. Only the examinee reference has a setter, so everything else is
 * read-only after parsing.
 */
package de.jalbetro.gfi.prueferapplib.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import de.jalbetro.gfi.prueferapplib.data.converter.DecimalValueJsonConverter;
import de.jalbetro.gfi.prueferapplib.data.values.DecimalValue;

import java.io.Serializable;

public final class PabNiederschriftData implements Serializable
{
    public PabPrueflingData getPruefling()
    {
        return pruefling;
    }
    public void setPruefling(PabPrueflingData value)
    {
        pruefling = value;
    }

    /**
     * The column and row counts are stored values from JSON; they are not counted from the zeilen
     * array or its felder arrays.
     */
    public int getSpaltenGesamt()
    {
        return spaltenGesamt;
    }
    public int getZeilenGesamt()
    {
        return zeilenGesamt;
    }

    public DecimalValue getGesamtPunkte()
    {
        return gesamtPunkte;
    }
    public DecimalValue getGesamtNote()
    {
        return gesamtNote;
    }

    public PabNiederschriftZeileData[] getZeilen()
    {
        return zeilen;
    }

    public String getBestehensregeln()
    {
        return bestehensregeln;
    }

    @Expose
    @SerializedName(value = "pruefling")
    private PabPrueflingData pruefling = null;

    @Expose
    @SerializedName(value = "spaltenGesamt")
    private int spaltenGesamt = 0;

    @Expose
    @SerializedName(value = "zeilenGesamt")
    private int zeilenGesamt = 0;

    @Expose
    @JsonAdapter(DecimalValueJsonConverter.class)
    @SerializedName(value = "gesamtPunkte")
    private DecimalValue gesamtPunkte = null;

    @Expose
    @JsonAdapter(DecimalValueJsonConverter.class)
    @SerializedName(value = "gesamtNote")
    private DecimalValue gesamtNote = null;

    /**
     * Rows keep their JSON order. PabNiederschriftZeileData sorts by its zeile number where
     * another order is needed.
     */
    @Expose
    @SerializedName(value = "zeilen")
    private PabNiederschriftZeileData[] zeilen = null;

    @Expose
    @SerializedName(value = "bestehensregeln")
    private String bestehensregeln = null;
}

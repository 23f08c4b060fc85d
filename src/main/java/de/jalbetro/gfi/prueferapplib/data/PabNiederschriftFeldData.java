/*
 * Describes one cell of a result sheet: its column, field type, text content, optional flag,
 * points and a below-50 marker, all filled by Gson. Cells sort by column number and print as their
 * text content, so a sorted felder array yields its contents in ascending column order.
 */
package de.jalbetro.gfi.prueferapplib.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import de.jalbetro.gfi.prueferapplib.data.consts.PabNiederschriftFeldTyp;
import de.jalbetro.gfi.prueferapplib.data.converter.DecimalValueJsonConverter;
import de.jalbetro.gfi.prueferapplib.data.converter.PabNiederschriftFeldTypJsonConverter;
import de.jalbetro.gfi.prueferapplib.data.values.DecimalValue;

import java.io.Serializable;

public final class PabNiederschriftFeldData implements Comparable<PabNiederschriftFeldData>, Serializable
{
    public PabNiederschriftFeldTyp getFeldTyp()
    {
        return feldTyp;
    }

    public int getSpalte()
    {
        return spalte;
    }

    public String getInhalt()
    {
        return inhalt;
    }

    public Boolean getKennzeichen()
    {
        return kennzeichen;
    }

    public DecimalValue getPunkte()
    {
        return punkte;
    }

    public Boolean getFachPunkteUnter50()
    {
        return fachPunkteUnter50;
    }

    @Override
    public int compareTo(PabNiederschriftFeldData other)
    {
        // Orders by spalte only. For example, columns 3 and 1 compare as positive, and two cells
        // in the same column compare as 0.
        return Integer.compare(this.spalte, other.spalte);
    }

    @Override
    public String toString()
    {
        // Returns the raw content, which is null when the JSON gave no inhalt.
        return inhalt;
    }

    @Expose
    @JsonAdapter(PabNiederschriftFeldTypJsonConverter.class)
    @SerializedName(value = "feldTyp")
    private PabNiederschriftFeldTyp feldTyp = null;

    @Expose
    @SerializedName(value = "spalte")
    private int spalte = 0;

    @Expose
    @SerializedName(value = "inhalt")
    private String inhalt = null;

    /**
     * Boolean wrappers, here and in fachPunkteUnter50, keep null for a missing key apart from an
     * explicit false.
     */
    @Expose
    @SerializedName(value = "kennzeichen")
    private Boolean kennzeichen = null;

    @Expose
    @JsonAdapter(DecimalValueJsonConverter.class)
    @SerializedName(value = "punkte")
    private DecimalValue punkte = null;

    @Expose
    @SerializedName(value = "fachPunkteUnter50")
    private Boolean fachPunkteUnter50 = null;
}

/*
 * Holds one row of a result sheet: its row number, an exemption flag and its cells, all filled by
 * Gson. Rows sort by ascending zeile, the same way cells sort by spalte.
 */
package de.jalbetro.gfi.prueferapplib.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class PabNiederschriftZeileData implements Comparable<PabNiederschriftZeileData>, Serializable
{
    public int getZeile()
    {
        return zeile;
    }

    public boolean isBefreit()
    {
        return befreit;
    }

    public PabNiederschriftFeldData[] getFelder()
    {
        return felder;
    }

    @Override
    public int compareTo(PabNiederschriftZeileData other)
    {
        // Compares only the row number; befreit and felder play no part in the order.
        return Integer.compare(this.zeile, other.zeile);
    }

    @Expose
    @SerializedName(value = "zeile")
    private int zeile = 0;

    @Expose
    @SerializedName(value = "befreit")
    private boolean befreit = false;

    @Expose
    @SerializedName(value = "felder")
    private PabNiederschriftFeldData[] felder = null;
}

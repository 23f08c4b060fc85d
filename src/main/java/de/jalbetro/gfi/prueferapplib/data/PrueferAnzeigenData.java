/*
 * Holds one examiner entry for an exam group and examinee. It carries the group, examinee and
 * examiner ids, a selbst flag and a position. Gson fills every field except id, and instances sort
 * by reihenfolge.
 */
package de.jalbetro.gfi.prueferapplib.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import de.jalbetro.gfi.prueferapplib.data.converter.IdValueJsonConverter;
import de.jalbetro.gfi.prueferapplib.data.values.IdValue;

import java.io.Serializable;

public final class PrueferAnzeigenData implements Serializable, Comparable<PrueferAnzeigenData>
{
    public final static String INTENT_NAME = "prueferanzeigendata";

    public int getId()
    {
        return id;
    }
    public void setId(int value)
    {
        id = value;
    }

    public IdValue getPruefungsGruppeID()
    {
        return pruefungsGruppeID;
    }
    public void setPruefungsGruppeID(IdValue value)
    {
        pruefungsGruppeID = value;
    }

    public IdValue getPrueflingID()
    {
        return prueflingID;
    }
    public void setPrueflingID(IdValue value)
    {
        prueflingID = value;
    }

    public IdValue getPrueferKammerID()
    {
        return prueferKammerID;
    }
    public void setPrueferKammerID(IdValue value)
    {
        prueferKammerID = value;
    }

    public boolean isSelbst()
    {
        return selbst;
    }
    public void setSelbst(boolean value)
    {
        selbst = value;
    }

    public short getReihenfolge()
    {
        return reihenfolge;
    }
    public void setReihenfolge(short value)
    {
        reihenfolge = value;
    }

    @Override
    public int compareTo(PrueferAnzeigenData other)
    {
        // Both shorts widen to int before the comparison, so positions sort in ascending order,
        // e.g. 2 before 5, with negative values first.
        return Integer.compare(reihenfolge, other.reihenfolge);
    }

    /**
     * Has no Expose annotation, so a Gson instance limited to Expose fields never reads or writes
     * it; only setId sets it.
     */
    private int id;

    @Expose
    @JsonAdapter(IdValueJsonConverter.class)
    @SerializedName(value = "pruefungsGruppeId")
    private IdValue pruefungsGruppeID;

    @Expose
    @JsonAdapter(IdValueJsonConverter.class)
    @SerializedName(value = "prueflingID")
    private IdValue prueflingID;

    @Expose
    @JsonAdapter(IdValueJsonConverter.class)
    @SerializedName(value = "prueferKammerId")
    private IdValue prueferKammerID;

    @Expose
    @SerializedName(value = "selbst")
    private boolean selbst;

    @Expose
    @SerializedName(value = "reihenfolge")
    private short reihenfolge;
}

/*
 * Holds one record identified by an IdValue id and a prueflingsNr, with numeric keys, the terminId
 * and pruefungsGruppeID, a name and an array of PrueflingFeldData entries under "felder". Gson
 * fills and writes the @Expose fields under their @SerializedName keys, with IdValue fields passed
 * through IdValueJsonConverter. PrueflingFeldMeldenData copies knr, berufsNr, fachNr, terminId,
 * prueflingsNr and id out of an instance, pairing them with one entry. toString shows only the
 * number, while toName joins the name parts.
 */
package de.jalbetro.gfi.prueferapplib.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import de.jalbetro.gfi.prueferapplib.data.converter.IdValueJsonConverter;
import de.jalbetro.gfi.prueferapplib.data.values.IdValue;

import java.io.Serializable;

public final class PrueflingData implements Serializable
{
    public static final String INTENT_NAME = "prueflingdata";

    @SerializedName("id")
    @JsonAdapter(IdValueJsonConverter.class)
    @Expose
    private IdValue id;
    public IdValue getId()
    {
        return id;
    }
    public void setId(IdValue id)
    {
        this.id = id;
    }

    @SerializedName("knr")
    @Expose
    private int knr;
    public int getKnr()
    {
        return knr;
    }
    public void setKnr(int knr)
    {
        this.knr = knr;
    }

    @SerializedName("berufsNr")
    @Expose
    private int berufsNr;
    public int getBerufsNr()
    {
        return berufsNr;
    }
    public void setBerufsNr(int berufsNr)
    {
        this.berufsNr = berufsNr;
    }

    @SerializedName("fachNr")
    @Expose
    private int fachNr;
    public int getFachNr()
    {
        return fachNr;
    }
    public void setFachNr(int fachNr)
    {
        this.fachNr = fachNr;
    }

    /**
     * Integer rather than int, so a missing or null JSON value stays null and can be told apart
     * from 0; callers must check for null before unboxing.
     */
    @SerializedName("basisBerufsNr")
    @Expose
    private Integer basisBerufsNr;
    public Integer getBasisBerufsNr()
    {
        return basisBerufsNr;
    }
    public void setBasisBerufsNr(Integer value)
    {
        this.basisBerufsNr = value;
    }

    /**
     * Same nullable rule as basisBerufsNr.
     */
    @SerializedName("basisFachNr")
    @Expose
    private Integer basisFachNr;
    public Integer getBasisFachNr()
    {
        return basisFachNr;
    }
    public void setBasisFachNr(Integer value)
    {
        this.basisFachNr = value;
    }

    @SerializedName("terminId")
    @JsonAdapter(IdValueJsonConverter.class)
    @Expose
    private IdValue terminId;
    public IdValue getTerminId()
    {
        return terminId;
    }
    public void setTerminId(IdValue terminId)
    {
        this.terminId = terminId;
    }

    @SerializedName("prueflingsNr")
    @Expose
    private int prueflingsNr;
    public int getPrueflingsNr()
    {
        return prueflingsNr;
    }
    public void setPrueflingsNr(int prueflingsNr)
    {
        this.prueflingsNr = prueflingsNr;
    }

    /**
     * Has no setter, so within this class only Gson fills it; it stays null when the JSON has no
     * "felder" key. The getter returns the array itself, so changes to its slots are seen by this
     * record.
     */
    @SerializedName("felder")
    @Expose
    private PrueflingFeldData[] felder;
    public PrueflingFeldData[] getFelder()
    {
        return felder;
    }

    @SerializedName("pruefungsGruppeID")
    @JsonAdapter(IdValueJsonConverter.class)
    @Expose
    private IdValue pruefungsGruppeID;
    public IdValue getPruefungsGruppeID()
    {
        return pruefungsGruppeID;
    }
    public void setPruefungsGruppeID(IdValue pruefungsGruppeID)
    {
        this.pruefungsGruppeID = pruefungsGruppeID;
    }

    @SerializedName("anzahlAufgaben")
    @Expose
    private int anzahlAufgaben;
    public int getAnzahlAufgaben()
    {
        return anzahlAufgaben;
    }
    public void setAnzahlAufgaben(int anzahlAufgaben)
    {
        this.anzahlAufgaben = anzahlAufgaben;
    }

    @SerializedName("vorname")
    @Expose
    private String vorname;
    public String getVorname()
    {
        return vorname;
    }
    public void setVorname(String vorname)
    {
        this.vorname = vorname;
    }

    @SerializedName("nachname")
    @Expose
    private String nachname;
    public String getNachname()
    {
        return nachname;
    }
    public void setNachname(String nachname)
    {
        this.nachname = nachname;
    }

    @Override
    public String toString()
    {
        // Returns only the number, e.g. "42" for prueflingsNr 42; use toName for the name.
        return Integer.toString(this.prueflingsNr);
    }

    public String toName()
    {
        // Joins vorname and nachname with an empty separator, so "X" and "Y" give "XY" with no
        // space between them.
        return TextUtils.join("", new Object[] {this.vorname, this.nachname});
    }
}

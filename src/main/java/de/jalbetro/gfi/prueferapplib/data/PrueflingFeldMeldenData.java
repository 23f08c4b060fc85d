/*
 * Flattens one PrueflingData and one of its PrueflingFeldData entries into a single record that
 * Gson reads and writes, each field marked @Expose under its @SerializedName key. The two-argument
 * constructor copies the record's keys, number and id, and the entry's ids, points, type,
 * bookkeeping flags, version and three status flags. The no-argument constructor leaves every
 * field at its default for Gson or the setters to fill. The entry's immerRichig and geaendert are
 * not carried over.
 */
package de.jalbetro.gfi.prueferapplib.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import de.jalbetro.gfi.prueferapplib.data.consts.PrueflingFeldTyp;
import de.jalbetro.gfi.prueferapplib.data.converter.DecimalValueJsonConverter;
import de.jalbetro.gfi.prueferapplib.data.converter.IdValueJsonConverter;
import de.jalbetro.gfi.prueferapplib.data.converter.PrueflingFeldTypJsonConverter;
import de.jalbetro.gfi.prueferapplib.data.values.DecimalValue;
import de.jalbetro.gfi.prueferapplib.data.values.IdValue;

import java.io.Serializable;

public final class PrueflingFeldMeldenData implements Serializable
{
    /**
     * Leaves every field at its Java default, so punkte, feldtyp and the ids stay null until set;
     * Gson uses this constructor when reading JSON.
     */
    public PrueflingFeldMeldenData()
    {
    }

    /**
     * Both arguments must be non-null. Reference fields are shared, not copied: punkte is the very
     * DecimalValue object held by the entry, unlike setPrueflingFeldData in PrueflingFeldData,
     * which builds a new one.
     */
    public PrueflingFeldMeldenData(PrueflingData prueflingData, PrueflingFeldData prueflingFeldData)
    {
        this.knr = prueflingData.getKnr();
        this.berufsNr = prueflingData.getBerufsNr();
        this.fachNr = prueflingData.getFachNr();
        this.terminId = prueflingData.getTerminId();
        this.prueflingsNr = prueflingData.getPrueflingsNr();
        this.aufgabeId = prueflingFeldData.getAufgabeId();
        this.prueferKammerId = prueflingFeldData.getPrueferKammerId();
        this.punkte = prueflingFeldData.getPunkte();
        this.feldtyp = prueflingFeldData.getFeldtyp();
        this.haendischBewertet = prueflingFeldData.isHaendischBewertet();
        this.abgeschlossen = prueflingFeldData.isAbgeschlossen();
        this.version = prueflingFeldData.getVersion();
        this.abwahl = prueflingFeldData.isAbwahl();
        this.unbeantwortet = prueflingFeldData.isUnbeantwortet();
        this.unleserlich = prueflingFeldData.isUnleserlich();
        // Taken from the record's id, not from the entry's own prueflingId, which Gson never
        // fills.
        this.prueflingId = prueflingData.getId();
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

    @SerializedName("aufgabeId")
    @JsonAdapter(IdValueJsonConverter.class)
    @Expose
    private IdValue aufgabeId;

    public IdValue getAufgabeId()
    {
        return aufgabeId;
    }

    public void setAufgabeId(IdValue aufgabeId)
    {
        this.aufgabeId = aufgabeId;
    }

    @SerializedName("punkte")
    @JsonAdapter(DecimalValueJsonConverter.class)
    @Expose
    private DecimalValue punkte;

    public DecimalValue getPunkte()
    {
        return punkte;
    }

    public void setPunkte(DecimalValue punkte)
    {
        this.punkte = punkte;
    }

    /**
     * The key is spelled "feldtyp" here but "feldTyp" in PrueflingFeldData; Gson matches keys by
     * exact case, so JSON written for one class does not fill this field in the other.
     */
    @SerializedName("feldtyp")
    @JsonAdapter(PrueflingFeldTypJsonConverter.class)
    @Expose
    private PrueflingFeldTyp feldtyp;
    public PrueflingFeldTyp getFeldtyp()
    {
        return feldtyp;
    }
    public void setFeldtyp(PrueflingFeldTyp feldtyp)
    {
        this.feldtyp = feldtyp;
    }

    @SerializedName("haendischBewertet")
    @Expose
    private boolean haendischBewertet;
    public boolean isHaendischBewertet()
    {
        return haendischBewertet;
    }
    public void setHaendischBewertet(boolean haendischBewertet)
    {
        this.haendischBewertet = haendischBewertet;
    }

    @SerializedName("abgeschlossen")
    @Expose
    private boolean abgeschlossen;
    public boolean isAbgeschlossen()
    {
        return abgeschlossen;
    }
    public void setAbgeschlossen(boolean abgeschlossen)
    {
        this.abgeschlossen = abgeschlossen;
    }

    @SerializedName("prueferKammerId")
    @JsonAdapter(IdValueJsonConverter.class)
    @Expose
    private IdValue prueferKammerId;

    public IdValue getPrueferKammerId()
    {
        return prueferKammerId;
    }

    public void setPrueferKammerId(IdValue prueferKammerId)
    {
        this.prueferKammerId = prueferKammerId;
    }

    @SerializedName("version")
    @Expose
    private short version;

    public short getVersion()
    {
        return version;
    }

    public void setVersion(short version)
    {
        this.version = version;
    }

    @SerializedName("abwahl")
    @Expose
    private boolean abwahl;

    public boolean isAbwahl()
    {
        return abwahl;
    }

    public void setAbwahl(boolean abwahl)
    {
        this.abwahl = abwahl;
    }


    @SerializedName("unbeantwortet")
    @Expose
    private boolean unbeantwortet;
    public boolean isUnbeantwortet()
    {
        return unbeantwortet;
    }
    public void setUnbeantwortet(boolean unbeantwortet)
    {
        this.unbeantwortet = unbeantwortet;
    }

    @SerializedName("unleserlich")
    @Expose
    private boolean unleserlich;
    public boolean isUnleserlich()
    {
        return unleserlich;
    }

    public void setUnleserlich(boolean unleserlich)
    {
        this.unleserlich = unleserlich;
    }

    @SerializedName("prueflingId")
    @JsonAdapter(IdValueJsonConverter.class)
    @Expose
    private IdValue prueflingId;

    public IdValue getPrueflingId()
    {
        return prueflingId;
    }

    public void setPrueflingId(IdValue prueflingId)
    {
        this.prueflingId = prueflingId;
    }
}

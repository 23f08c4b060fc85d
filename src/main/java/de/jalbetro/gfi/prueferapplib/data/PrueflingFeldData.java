/*
 * Holds one scored entry, a DecimalValue of points plus three status flags (abwahl, unbeantwortet,
 * unleserlich), along with ids, a field type, bookkeeping flags and a version, and Gson reads and
 * writes it. parseInput turns typed text into points or flags, and toString turns them back into
 * display text through the app's text source, so both depend on the same flag words. isGeandert
 * and the two statistic modifiers compare an edited instance with an older copy from createCopy to
 * tell what changed and how counts move. equals and hashCode look only at points and the three
 * flags.
 */
package de.jalbetro.gfi.prueferapplib.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.data.consts.PrueflingFeldTyp;
import de.jalbetro.gfi.prueferapplib.data.converter.DecimalValueJsonConverter;
import de.jalbetro.gfi.prueferapplib.data.converter.IdValueJsonConverter;
import de.jalbetro.gfi.prueferapplib.data.converter.PrueflingFeldTypJsonConverter;
import de.jalbetro.gfi.prueferapplib.data.values.DecimalValue;
import de.jalbetro.gfi.prueferapplib.data.values.IdValue;

import java.io.Serializable;

public final class PrueflingFeldData implements Serializable
{
    public static final String INTENT_NAME = "prueflingfelddata";

    @SerializedName("aufgabeId")
    @JsonAdapter(IdValueJsonConverter.class)
    @Expose
    private IdValue aufgabeId;

    public IdValue getAufgabeId() {
        return aufgabeId;
    }

    public void setAufgabeId(IdValue aufgabeId) {
        this.aufgabeId = aufgabeId;
    }

    @SerializedName("prueferKammerId")
    @JsonAdapter(IdValueJsonConverter.class)
    @Expose
    private IdValue prueferKammerId;

    public IdValue getPrueferKammerId() {
        return prueferKammerId;
    }

    public void setPrueferKammerId(IdValue prueferKammerId) {
        this.prueferKammerId = prueferKammerId;
    }

    @SerializedName("prueflingId")
    @JsonAdapter(IdValueJsonConverter.class)
    @Expose(deserialize = false, serialize = false)
    private IdValue prueflingId;

    public IdValue getPrueflingId() {
        return prueflingId;
    }

    public void setPrueflingId(IdValue prueflingId) {
        this.prueflingId = prueflingId;
    }

    @SerializedName("punkte")
    @JsonAdapter(DecimalValueJsonConverter.class)
    @Expose
    private DecimalValue punkte = DecimalValue.EMPTY;

    public DecimalValue getPunkte() {
        return punkte;
    }

    public void setPunkte(DecimalValue punkte) {
        this.punkte = punkte;
    }

    @SerializedName("feldTyp")
    @JsonAdapter(PrueflingFeldTypJsonConverter.class)
    @Expose
    private PrueflingFeldTyp feldtyp = PrueflingFeldTyp.BEWERTUNG;

    public PrueflingFeldTyp getFeldtyp() {
        return feldtyp;
    }

    public void setFeldtyp(PrueflingFeldTyp feldtyp) {
        this.feldtyp = feldtyp;
    }

    @SerializedName("haendischBewertet")
    @Expose
    private boolean haendischBewertet = false;

    public boolean isHaendischBewertet() {
        return haendischBewertet;
    }

    public void setHaendischBewertet(boolean haendischBewertet) {
        this.haendischBewertet = haendischBewertet;
    }

    @SerializedName("abgeschlossen")
    @Expose
    private boolean abgeschlossen;

    public boolean isAbgeschlossen() {
        return abgeschlossen;
    }

    public void setAbgeschlossen(boolean abgeschlossen) {
        this.abgeschlossen = abgeschlossen;
    }

    @SerializedName("version")
    @Expose
    private short version = 0;

    public short getVersion() {
        return version;
    }

    public void setVersion(short version) {
        this.version = version;
    }

    @SerializedName("abwahl")
    @Expose
    private boolean abwahl;
    public boolean isAbwahl()
    {
        return abwahl;
    }
    public void setAbwahl(boolean value)
    {
        this.abwahl = value;
    }

    @SerializedName("unbeantwortet")
    @Expose
    private boolean unbeantwortet;
    public boolean isUnbeantwortet()
    {
        return unbeantwortet;
    }
    public void setUnbeantwortet(boolean value)
    {
        this.unbeantwortet = value;
    }

    @SerializedName("unleserlich")
    @Expose
    private boolean unleserlich;
    public boolean isUnleserlich()
    {
        return unleserlich;
    }
    public void setUnleserlich(boolean value)
    {
        this.unleserlich = value;
    }

    @SerializedName("immerRichig")
    @Expose
    private boolean immerRichig;
    /**
     * When true, hasInputValue reports false even if points or flags are set; clearValues resets
     * it, while setValues and isGeandert ignore it.
     */
    public boolean isImmerRichig()
    {
        return immerRichig;
    }
    public void setImmerRichig(boolean value)
    {
        this.immerRichig = value;
    }

    @Expose(deserialize = false, serialize = false)
    private transient boolean geaendert;

    public boolean isGeaendert()
    {
        return geaendert;
    }

    public void setGeaendert(boolean value)
    {
        this.geaendert = value;
    }

    @Override
    public String toString()
    {
        // Flags are checked in a fixed order, so with several set only the first one shows:
        // abwahl, then unbeantwortet, then unleserlich. With none set the points text is shown.
        // The flag branches need IhkPrueferApp.getApp() to be available.
        if (isAbwahl())
        {
            return IhkPrueferApp.getApp().getText().getAbwahlText();
        }

        if (isUnbeantwortet())
        {
            return IhkPrueferApp.getApp().getText().getUnbeantwortetText();
        }

        if (isUnleserlich())
        {
            return IhkPrueferApp.getApp().getText().getUnleserlichText();
        }

        return getPunkte().toString();
    }
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;

        if (o instanceof PrueflingFeldData)
        {
            return isValuesEqual((PrueflingFeldData)o);
        }

        return false;
    }

    @Override
    public int hashCode()
    {
        // Uses the same four values as isValuesEqual, so equal objects get equal hashes; ids,
        // version and the other flags play no part, so entries for different tasks with the same
        // points are equal.
        int result = punkte != null ? punkte.hashCode() : 0;
        result = 31 * result + (abwahl ? 1 : 0);
        result = 31 * result + (unbeantwortet ? 1 : 0);
        result = 31 * result + (unleserlich ? 1 : 0);

        return result;
    }

    public boolean isValuesEqual(PrueflingFeldData otherPrueflingFeldData)
    {
        // Unlike isGeandert, this ignores haendischBewertet and abgeschlossen.
        return getPunkte().equals(otherPrueflingFeldData.getPunkte()) &&
               isAbwahl() == otherPrueflingFeldData.isAbwahl() &&
               isUnleserlich() == otherPrueflingFeldData.isUnleserlich() &&
               isUnbeantwortet() == otherPrueflingFeldData.isUnbeantwortet();
    }

    public boolean isGeandert(PrueflingFeldData prueflingFeldDataAlt)
    {
        // Called on the edited instance with the older state. Returns true when the points, any of
        // the three flags, haendischBewertet or abgeschlossen differ; immerRichig, version, ids
        // and feldtyp are not compared.
        return
                !this.getPunkte().equals(prueflingFeldDataAlt.getPunkte()) ||
                this.isHaendischBewertet() != prueflingFeldDataAlt.isHaendischBewertet() ||
                this.isAbgeschlossen() != prueflingFeldDataAlt.isAbgeschlossen() ||
                this.isAbwahl() != prueflingFeldDataAlt.isAbwahl() ||
                this.isUnleserlich() != prueflingFeldDataAlt.isUnleserlich() ||
                this.isUnbeantwortet() != prueflingFeldDataAlt.isUnbeantwortet();
    }

    public boolean hasPoints()
    {
        return this.punkte != null && !this.punkte.isEmpty();
    }

    public boolean hasFlags()
    {
        return this.abwahl || this.unbeantwortet || this.unleserlich;
    }

    public boolean hasValue()
    {
        return hasPoints() || hasFlags();
    }

    public boolean hasInputValue()
    {
        return hasValue() && !this.immerRichig;
    }

    private int getStateFlags()
    {
        // Packs the flags into bits 1, 2 and 4, e.g. abwahl plus unleserlich gives 5; comparing
        // two masks equals comparing each flag.
        return (this.abwahl ? 0x1 : 0) | (this.unbeantwortet ? 0x2 : 0) | (this.unleserlich ? 0x4 : 0);
    }

    public boolean flagsEquals(PrueflingFeldData otherPrueflingFeldData)
    {
        return this.getStateFlags() == otherPrueflingFeldData.getStateFlags();
    }

    public int getBewertungStatistikModifier(PrueflingFeldData prueflingFeldDataAlt)
    {
        // Returns 1 when this instance gains an input value over the older one, -1 when it loses
        // one, else 0. E.g. old empty and new points 3 gives 1, and an entry with immerRichig set
        // counts as having no input on either side.
        if (this.hasInputValue() && !prueflingFeldDataAlt.hasInputValue())
        {
            return 1;
        }
        else if (!this.hasInputValue() && prueflingFeldDataAlt.hasInputValue())
        {
            return -1;
        }
        else
            return 0;
    }

    public int getErgebnisStatistikModifier(PrueflingFeldData prueflingFeldDataAlt)
    {
        // Same scheme for abgeschlossen: false to true gives 1, true to false gives -1, no change
        // gives 0.
        if (this.isAbgeschlossen() && !prueflingFeldDataAlt.isAbgeschlossen())
        {
            return 1;
        }
        else if (!this.isAbgeschlossen() && prueflingFeldDataAlt.isAbgeschlossen())
        {
            return -1;
        }
        else
            return 0;
    }

    public void parseInput(String theInput)
    {
        // Null or empty text clears everything, including immerRichig.
        if (TextUtils.isEmpty(theInput))
        {
            this.clearValues();
        }
        else
        {
            DecimalValue punkte = DecimalValue.parse(theInput);
            if (punkte.isEmpty())
            {
                // Non-numeric text first clears the points and all flags, then sets each flag by
                // asking the app's text source whether the input is that flag word. Text that
                // matches none leaves a fully cleared entry, and text that matches several sets
                // each of them.
                this.clearValues();

                this.abwahl = IhkPrueferApp.getApp().getText().isAbwahl(theInput);
                this.unbeantwortet = IhkPrueferApp.getApp().getText().isUnbeantwortet(theInput);
                this.unleserlich = IhkPrueferApp.getApp().getText().isUnleserlich(theInput);
            }
            else
            {
                // Numeric text sets the points and clears the three flags but leaves immerRichig
                // as it was.
                setPunkte(punkte);
                this.abwahl = false;
                this.unbeantwortet = false;
                this.unleserlich = false;
            }
        }
    }

    public void clearValues()
    {
        // Resets points, the three flags and immerRichig; ids, feldtyp, haendischBewertet,
        // abgeschlossen, version and geaendert are kept.
        setPunkte(DecimalValue.EMPTY);
        this.abwahl = false;
        this.unbeantwortet = false;
        this.unleserlich = false;
        this.immerRichig = false;
    }

    public void setPrueflingFeldData(PrueflingFeldData otherPrueflingFeldData)
    {
        this.aufgabeId = otherPrueflingFeldData.getAufgabeId();
        this.prueferKammerId = otherPrueflingFeldData.getPrueferKammerId();
        this.prueflingId = otherPrueflingFeldData.getPrueflingId();
        // Every field is copied, and points gets a new DecimalValue built from the other's, so the
        // two instances do not share that object; the ids and feldtyp are shared references.
        this.punkte = new DecimalValue(otherPrueflingFeldData.getPunkte());
        this.feldtyp = otherPrueflingFeldData.getFeldtyp();
        this.haendischBewertet = otherPrueflingFeldData.isHaendischBewertet();
        this.abgeschlossen = otherPrueflingFeldData.isAbgeschlossen();
        this.version = otherPrueflingFeldData.getVersion();
        this.abwahl = otherPrueflingFeldData.isAbwahl();
        this.unbeantwortet = otherPrueflingFeldData.isUnbeantwortet();
        this.unleserlich = otherPrueflingFeldData.isUnleserlich();
        this.immerRichig = otherPrueflingFeldData.isImmerRichig();
        this.geaendert = otherPrueflingFeldData.isGeaendert();
    }

    public void setValues(PrueflingFeldData otherPrueflingFeldData)
    {
        // Copies only the four values that equals and isValuesEqual compare, leaving ids,
        // bookkeeping flags, immerRichig and geaendert untouched.
        this.punkte = new DecimalValue(otherPrueflingFeldData.getPunkte());
        this.abwahl = otherPrueflingFeldData.isAbwahl();
        this.unbeantwortet = otherPrueflingFeldData.isUnbeantwortet();
        this.unleserlich = otherPrueflingFeldData.isUnleserlich();
    }

    public PrueflingFeldData createCopy()
    {
        // Builds a separate copy through setPrueflingFeldData. It can serve as the older state for
        // isGeandert and the statistic modifiers, since edits to this instance's fields do not
        // reach it.
        PrueflingFeldData copy = new PrueflingFeldData();
        copy.setPrueflingFeldData(this);
        return copy;
    }
}

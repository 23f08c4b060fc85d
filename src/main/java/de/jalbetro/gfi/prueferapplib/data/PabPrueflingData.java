/*
 * Represents one examinee as received from JSON: server ids, numbers, description strings, an
 * education type, and pass and completeness state. Identity and hashing use only the id, while
 * sorting and the string form use prueflingsNr. As a result, a hash set removes duplicates by id,
 * while a sorted list and its display follow the examinee number.
 */
package de.jalbetro.gfi.prueferapplib.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import de.jalbetro.gfi.prueferapplib.data.consts.BildungTyp;
import de.jalbetro.gfi.prueferapplib.data.converter.BildungTypJsonConverter;
import de.jalbetro.gfi.prueferapplib.data.converter.IdValueJsonConverter;
import de.jalbetro.gfi.prueferapplib.data.values.IdValue;

import java.io.Serializable;

public final class PabPrueflingData implements Comparable<PabPrueflingData>, Serializable
{
    public final static String INTENT_ITEM_NAME = "pabPrueflingDataItem";
    public final static String INTENT_LIST_NAME = "pabPrueflingDataList";
    public final static String BUNDLE_KEY = "pabPrueflingData";

    public IdValue getId()
    {
        return id;
    }
    public IdValue getTerminId()
    {
        return terminId;
    }

    public int getKnr()
    {
        return knr;
    }

    public int getPrueflingsNr()
    {
        return prueflingsNr;
    }

    public long getBerufsNr()
    {
        return berufsNr;
    }
    public String getKammerBezeichnung()
    {
        return kammerBezeichnung;
    }

    public String getTerminBezeichnung()
    {
        return terminBezeichnung;
    }
    public String getBerufsBezeichnung()
    {
        return berufsBezeichnung;
    }

    public boolean isBestandenMeldenErlaubt()
    {
        return bestandenMeldenErlaubt;
    }

    /**
     * The Boolean return type lets null stand for "no pass result yet"; once setBestanden runs,
     * the field holds the boxed value.
     */
    public Boolean getBestanden()
    {
        return bestanden;
    }
    public void setBestanden(boolean value)
    {
        bestanden = value;
    }

    public BildungTyp getBildung()
    {
        return bildung;
    }

    public Boolean getVollstaendig()
    {
        return vollstaendig;
    }

    @Override
    public String toString()
    {
        // Shows only the examinee number; for example, 1042 prints as "1042".
        return Integer.toString(prueflingsNr);
    }

    @Override
    public int hashCode()
    {
        // The hash depends only on id, which matches equals. id has no initializer, so it stays
        // unset until JSON or Java serialization fills it.
        return id.hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        // Two objects with the same id are equal even if their numbers or flags differ.
        return this == obj ||
               (obj instanceof PabPrueflingData && this.id.equals(((PabPrueflingData) obj).id)) ||
               super.equals(obj);
    }

    @Override
    public int compareTo(PabPrueflingData other)
    {
        // Sorts by ascending prueflingsNr, e.g. 7 before 12. This order is independent of equals,
        // so two different ids with the same number compare as 0.
        return Integer.compare(this.prueflingsNr, other.prueflingsNr);
    }

    @Expose
    @JsonAdapter(IdValueJsonConverter.class)
    @SerializedName(value = "id")
    private IdValue id;

    @Expose
    @JsonAdapter(IdValueJsonConverter.class)
    @SerializedName(value = "terminId")
    private IdValue terminId;

    @Expose
    @SerializedName(value = "knr")
    private int knr;

    @Expose
    @SerializedName(value = "prueflingsNr")
    private int prueflingsNr;

    @Expose
    @SerializedName(value = "berufsNr")
    private long berufsNr;

    @Expose
    @JsonAdapter(BildungTypJsonConverter.class)
    @SerializedName(value = "bildung")
    private BildungTyp bildung;

    @Expose
    @SerializedName(value = "kammerBezeichnung")
    private String kammerBezeichnung;

    @Expose
    @SerializedName(value = "terminBezeichnung")
    private String terminBezeichnung;

    @Expose
    @SerializedName(value = "berufsBezeichnung")
    private String berufsBezeichnung;

    @Expose
    @SerializedName(value = "bestandenMeldenErlaubt")
    private boolean bestandenMeldenErlaubt;

    @Expose
    @SerializedName(value = "bestanden")
    private Boolean bestanden;

    @Expose
    @SerializedName(value = "vollstaendig")
    private Boolean vollstaendig;
}

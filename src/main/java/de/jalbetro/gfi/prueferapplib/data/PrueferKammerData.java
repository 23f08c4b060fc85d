/*
 * Holds one person record that Gson reads and writes, where only @Expose fields take part under
 * their @SerializedName keys and both IdValue fields pass through IdValueJsonConverter. equals and
 * hashCode rest on the id alone. compareTo puts records with selbst set first and then orders by
 * kuerzel through StrUtil.compare. toString gives "nachname, vorname", or the kuerzel when both
 * name parts are empty. Being Serializable, a whole instance can be handed on as one value.
 */
package de.jalbetro.gfi.prueferapplib.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import de.jalbetro.gfi.prueferapplib.data.converter.IdValueJsonConverter;
import de.jalbetro.gfi.prueferapplib.data.values.IdValue;
import de.jalbetro.gfi.prueferapplib.util.StrUtil;

import java.io.Serializable;

public final class PrueferKammerData implements Comparable<PrueferKammerData>, Serializable
{
    public static final String INTENT_NAME = "prueferkammerdata";

    /**
     * Sole identity of the record: equals and hashCode read only this value, so it must be set
     * before an instance is compared or put in a hash-based collection, or those calls throw
     * NullPointerException.
     */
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

    @SerializedName("email")
    @Expose
    private String email;
    public String getEmail()
    {
        return email;
    }
    public void setEmail(String email)
    {
        this.email = email;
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

    /**
     * When true, compareTo sorts this record ahead of every record that has it false.
     */
    @SerializedName("selbst")
    @Expose
    private boolean selbst;
    public boolean isSelbst()
    {
        return selbst;
    }
    public void setSelbst(boolean selbst)
    {
        this.selbst = selbst;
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

    @SerializedName("ident")
    @Expose
    private long ident;
    public long getIdent()
    {
        return ident;
    }
    public void setIdent(long ident)
    {
        this.ident = ident;
    }

    @SerializedName("kuerzel")
    @Expose
    private String kuerzel;
    public String getKuerzel()
    {
        return kuerzel;
    }
    public void setKuerzel(String kuerzel)
    {
        this.kuerzel = kuerzel;
    }

    @Override
    public String toString()
    {
        // Falls back to kuerzel only when both name parts are null or empty, so the result is null
        // if kuerzel is null too; with just one part empty the comma stays, e.g. nachname "X" and
        // an empty vorname give "X, ".
        if (TextUtils.isEmpty(this.nachname) && TextUtils.isEmpty(this.vorname))
            return this.kuerzel;
        return TextUtils.concat(this.nachname, ", ", this.vorname).toString();
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null || !(obj instanceof PrueferKammerData)) return false;
        PrueferKammerData otherPrueferKammerData = (PrueferKammerData) obj;
        // Two distinct objects count as equal when their ids are equal, whatever the other fields
        // hold.
        return this == otherPrueferKammerData || this.getId().equals(otherPrueferKammerData.getId());
    }

    @Override
    public int hashCode()
    {
        return this.getId().hashCode();
    }

    @SerializedName("mobil")
    @Expose
    private String mobil;
    public String getMobil()
    {
        return mobil;
    }
    public void setMobil(String mobil)
    {
        this.mobil = mobil;
    }

    @SerializedName("festnetz")
    @Expose
    private String festnetz;
    public String getFestnetz()
    {
        return festnetz;
    }
    public void setFestnetz(String festnetz)
    {
        this.festnetz = festnetz;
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

    @Override
    public int compareTo(PrueferKammerData otherPrueferKammerData)
    {
        // The arguments are swapped so that true sorts before false: with other.selbst true and
        // this.selbst false, Boolean.compare(true, false) is 1 and this record sorts after the
        // other. Ordering never looks at id, which equals uses.
        int result = Boolean.compare(otherPrueferKammerData.selbst, this.selbst);
        if (result != 0) return result;
        // Only reached when both records have the same selbst value.
        return StrUtil.compare(this.kuerzel, otherPrueferKammerData.kuerzel, true);
    }
}

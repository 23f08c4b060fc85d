/*
 * Describes one examiner's membership in an exam group: group, examiner and membership ids, a
 * chair flag, the group type and permission flags, all filled by Gson. Three flags start as true,
 * so JSON that omits them leaves them set, while the other flags default to false. OrderPruefer
 * joins PrueferKammerData records to a list of these memberships by examiner id. It returns the
 * examiners in membership order.
 */
package de.jalbetro.gfi.prueferapplib.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import de.jalbetro.gfi.prueferapplib.data.consts.GruppeTyp;
import de.jalbetro.gfi.prueferapplib.data.converter.GruppeTypJsonConverter;
import de.jalbetro.gfi.prueferapplib.data.converter.IdValueJsonConverter;
import de.jalbetro.gfi.prueferapplib.data.values.IdValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PrueferGruppeData implements Serializable
{
    public final static String INTENT_NAME = "pruefergruppedata";

    public IdValue getPruefungsGruppeID()
    {
        return pruefungsGruppeID;
    }
    public void setPruefungsGruppeID(IdValue value)
    {
        pruefungsGruppeID = value;
    }

    public IdValue getPrueferKammerID()
    {
        return prueferKammerID;
    }
    public void setPrueferKammerID(IdValue value)
    {
        prueferKammerID = value;
    }

    public IdValue getPruefungsGruppePrueferId()
    {
        return pruefungsGruppePrueferId;
    }
    public void setPruefungsGruppePrueferId(IdValue value)
    {
        pruefungsGruppePrueferId = value;
    }

    public boolean isVorsitzender()
    {
        return vorsitzender;
    }
    public void setVorsitzender(boolean value)
    {
        vorsitzender = value;
    }

    public GruppeTyp getGruppetyp()
    {
        return gruppetyp;
    }
    public void setGruppetyp(GruppeTyp value)
    {
        gruppetyp = value;
    }

    public boolean isBewertungAbschliessbar()
    {
        return bewertungAbschliessbar;
    }
    public void setBewertungAbschliessbar(boolean value)
    {
        bewertungAbschliessbar = value;
    }

    public boolean isBewertungenErlaubt()
    {
        return bewertungenErlaubt;
    }
    public void setBewertungenErlaubt(boolean value)
    {
        bewertungenErlaubt = value;
    }

    public boolean isMaxAbweichendePunktzahlPruefen()
    {
        return maxAbweichendePunktzahlPruefen;
    }
    public void setMaxAbweichendePunktzahlPruefen(boolean value)
    {
        maxAbweichendePunktzahlPruefen = value;
    }

    public boolean isErgebnisseErlaubt()
    {
        return ergebnisseErlaubt;
    }
    public void setErgebnisseErlaubt(boolean value)
    {
        ergebnisseErlaubt = value;
    }

    public boolean isErgebnisseVorbelegen()
    {
        return ergebnisseVorbelegen;
    }
    public void setErgebnisseVorbelegen(boolean value)
    {
        ergebnisseVorbelegen = value;
    }

    /**
     * Ordnet die Prueferkammer-Liste nach der Prüfergruppen-Liste
     * @param prueferKammerData PrueferKammer-Liste
     * @param prueferGruppeData Prüfergruppen-Liste
     * @return Prueferkammer-Liste, in der Reihenfolge wie die Prüfergruppen-Liste
     */
    public static List<PrueferKammerData> OrderPruefer(
        List<PrueferKammerData> prueferKammerData,
        List<PrueferGruppeData> prueferGruppeData)
    {
        // Indexes the examiners by id so each lookup below is a hash lookup instead of a scan.
        // This relies on IdValue's equals and hashCode, and when two examiners share an id, the
        // later one replaces the earlier.
        Map<IdValue, PrueferKammerData> map = new HashMap<>();
        for (PrueferKammerData prueferKammer : prueferKammerData)
        {
            map.put(prueferKammer.getId(), prueferKammer);
        }

        List<PrueferKammerData> sortedList = new ArrayList<>();
        // Walks the groups in their given order. For example, examiners A (id 1) and B (id 2) with
        // groups for ids 2, 3 and 1 give [B, A], because id 3 has no examiner and is skipped.
        for (PrueferGruppeData gruppe : prueferGruppeData)
        {
            PrueferKammerData data = map.get(gruppe.prueferKammerID);
            if (data != null)
            {
                // A group list that names the same examiner twice adds that examiner twice; empty
                // inputs give an empty list.
                sortedList.add(data);
            }
        }

        return sortedList;
    }

    @Expose
    @JsonAdapter(IdValueJsonConverter.class)
    @SerializedName(value = "pruefungsGruppeId")
    private IdValue pruefungsGruppeID;

    @Expose
    @JsonAdapter(IdValueJsonConverter.class)
    @SerializedName(value = "prueferKammerId")
    private IdValue prueferKammerID;

    /**
     * A third id, separate from both the group id and the examiner id, that Gson reads from
     * "pruefungsGruppePrueferId".
     */
    @Expose
    @JsonAdapter(IdValueJsonConverter.class)
    @SerializedName(value = "pruefungsGruppePrueferId")
    private IdValue pruefungsGruppePrueferId;

    @Expose
    @SerializedName(value = "vorsitzender")
    private boolean vorsitzender;

    @Expose
    @JsonAdapter(GruppeTypJsonConverter.class)
    @SerializedName(value = "gruppeTyp")
    private GruppeTyp gruppetyp;

    @Expose
    @SerializedName(value = "bewertungAbschliessbar")
    private boolean bewertungAbschliessbar;

    /**
     * This initializer value survives parsing when the key is absent, because Gson creates the
     * object with the default constructor before it sets the fields present in the JSON.
     */
    @Expose
    @SerializedName(value = "bewertungenErlaubt")
    private boolean bewertungenErlaubt = true;

    @Expose
    @SerializedName(value = "maxAbweichendePunktzahlPruefen")
    private boolean maxAbweichendePunktzahlPruefen;

    @Expose
    @SerializedName(value = "ergebnisseErlaubt")
    private boolean ergebnisseErlaubt = true;

    /**
     * Defaults to true like ergebnisseErlaubt; only an explicit false in the JSON clears it.
     */
    @Expose
    @SerializedName(value = "ergebnisseVorbelegen")
    private boolean ergebnisseVorbelegen = true;
}

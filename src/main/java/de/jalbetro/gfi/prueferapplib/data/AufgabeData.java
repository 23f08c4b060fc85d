/*
 * A Gson-mapped, Serializable Aufgabe record, identified by an IdValue and linked to a termin,
 * beruf and fach. It carries the weighting inputs faktor and divisor plus maximalPunkte as
 * DecimalValue, digit counts, a sort order and several flags. Equality and hashing use only id,
 * and berechneGewichtet applies faktor and then divisor to a points value.
 */
package de.jalbetro.gfi.prueferapplib.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import de.jalbetro.gfi.prueferapplib.data.converter.DecimalValueJsonConverter;
import de.jalbetro.gfi.prueferapplib.data.converter.IdValueJsonConverter;
import de.jalbetro.gfi.prueferapplib.data.values.DecimalValue;
import de.jalbetro.gfi.prueferapplib.data.values.IdValue;

import java.io.Serializable;
import java.util.Objects;

public class AufgabeData implements Serializable {

    public static final String INTENT_NAME = "aufgabedata";

    /**
     * Read and written through IdValueJsonConverter rather than Gson's default field mapping.
     */
    @Expose
    @SerializedName("id")
    @JsonAdapter(IdValueJsonConverter.class)
    private IdValue id;

    @Expose
    @SerializedName("terminId")
    @JsonAdapter(IdValueJsonConverter.class)
    private IdValue terminId;

    @Expose
    @SerializedName("berufsNr")
    private int berufsNr;  //BerufNr

    @Expose
    @SerializedName("fachNr")
    private int fachNr;  //FachNr

    /**
     * The JSON key is aufgabenNr while the field is aufgabeNr, so renaming the field does not
     * change the JSON.
     */
    @Expose
    @SerializedName("aufgabenNr")
    private String aufgabeNr; //AufgabeNr

    @Expose
    @SerializedName("bezeichnung")
    private String bezeichnung;  //Bezeichnung

    /**
     * Both weighting values go through DecimalValueJsonConverter. A null or empty value means
     * berechneGewichtet skips that step.
     */
    @Expose
    @SerializedName("divisor")
    @JsonAdapter(DecimalValueJsonConverter.class)
    private DecimalValue divisor;

    @Expose
    @SerializedName("faktor")
    @JsonAdapter(DecimalValueJsonConverter.class)
    private DecimalValue faktor;

    @Expose
    @SerializedName("erfassungsStellen")
    private int erfassungsStellen;  //Erfassungsstellen

    @Expose
    @SerializedName("kommaStellen")
    private int kommaStellen;  //Kommastellen


    @Expose
    @SerializedName("maximalPunkte")
    @JsonAdapter(DecimalValueJsonConverter.class)
    private DecimalValue maximalPunkte;

    @Expose
    @SerializedName("reihenfolge")
    private int reihenfolge; //Reihenfolge für Sortierung

    @Expose
    @SerializedName("abwahl")
    private boolean abwahl; //Aufgabe ist abwählbar

    @Expose
    @SerializedName("unbeantwortet")
    private boolean unbeantwortet; //Aufgabe wurde nicht beantwortet

    @Expose
    @SerializedName("unleserlich")
    private boolean unleserlich;

    /**
     * The field name immerRichig differs from the JSON key immerRichtig; only the key appears in
     * JSON.
     */
    @Expose
    @SerializedName("immerRichtig")
    private boolean immerRichig;


    public IdValue getId() {
        return id;
    }

    public void setId(IdValue id) {
        this.id = id;
    }

    public IdValue getTerminId() {
        return terminId;
    }

    public void setTerminId(IdValue terminId) {
        this.terminId = terminId;
    }

    public int getBerufsNr() {
        return berufsNr;
    }

    public void setBerufsNr(int berufsNr) {
        this.berufsNr = berufsNr;
    }

    public int getFachNr() {
        return fachNr;
    }

    public void setFachNr(int fachNr) {
        this.fachNr = fachNr;
    }

    public String getAufgabeNr() {
        return aufgabeNr;
    }

    public void setAufgabeNr(String aufgabeNr) {
        this.aufgabeNr = aufgabeNr;
    }

    public String getBezeichnung() {
        return bezeichnung;
    }

    public void setBezeichnung(String bezeichnung) {
        this.bezeichnung = bezeichnung;
    }

    public DecimalValue getDivisor() {
        return divisor;
    }

    public void setDivisor(DecimalValue divisor) {
        this.divisor = divisor;
    }

    public DecimalValue getFaktor() {
        return faktor;
    }

    public void setFaktor(DecimalValue faktor) {
        this.faktor = faktor;
    }

    public int getErfassungsStellen() {
        return erfassungsStellen;
    }

    public void setErfassungsStellen(int erfassungsStellen) {
        this.erfassungsStellen = erfassungsStellen;
    }

    public int getKommaStellen() {
        return kommaStellen;
    }

    public void setKommaStellen(int kommaStellen) {
        this.kommaStellen = kommaStellen;
    }

    public DecimalValue getMaximalPunkte() {
        return maximalPunkte;
    }

    public void setMaximalPunkte(DecimalValue maximalPunkte) {
        this.maximalPunkte = maximalPunkte;
    }

    public int getReihenfolge() {
        return reihenfolge;
    }

    public void setReihenfolge(int reihenfolge) {
        this.reihenfolge = reihenfolge;
    }

    public boolean isAbwahl() {
        return abwahl;
    }

    public void setAbwahl(boolean abwahl) {
        this.abwahl = abwahl;
    }

    public boolean isUnbeantwortet() {
        return unbeantwortet;
    }

    public void setUnbeantwortet(boolean unbeantwortet) {
        this.unbeantwortet = unbeantwortet;
    }

    public boolean isUnleserlich() {
        return unleserlich;
    }

    public void setUnleserlich(boolean unleserlich) {
        this.unleserlich = unleserlich;
    }

    public boolean isImmerRichig() {
        return immerRichig;
    }

    public void setImmerRichig(boolean immerRichig) {
        this.immerRichig = immerRichig;
    }


    /**
     * Returns aufgabeNr alone, which is null when unset.
     */
    @Override
    public String toString() {
        return aufgabeNr;
    }


    /**
     * Two instances are equal when their ids match, whatever their other fields hold. Two
     * instances with a null id are also equal, because Objects.equals treats two nulls as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AufgabeData that = (AufgabeData) obj;
        return Objects.equals(id, that.id);
    }

    /**
     * Hashes id only, which keeps hashCode consistent with equals.
     */
    @Override
    public int hashCode() {

        return Objects.hash(id);
    }


    /**
     * Berechnet gewichtete Antwort (Faktor, Divisor).
     */
    public DecimalValue berechneGewichtet(DecimalValue punkte) {
        // Null or empty input is returned as the same reference, without weighting.
        if (punkte == null || punkte.isEmpty()) {
            return punkte;
        }

        // Work starts on a new DecimalValue built from punkte, and each step below assigns the
        // returned value back to result.
        DecimalValue result = new DecimalValue(punkte);

        //Faktor
        if (faktor != null && !faktor.isEmpty()) {
            // A faktor equal to ZERO or ONE is skipped, so it leaves the value unchanged; for
            // example, punkte 10 with faktor 0 stays 10.
            if (!faktor.equals(DecimalValue.ZERO) && !faktor.equals(DecimalValue.ONE)) {
                result = result.multiply(faktor);
            }
        }

        //Divisor
        if (divisor != null && !divisor.isEmpty()) {
            // Skipping ZERO avoids dividing by zero, and ONE would change nothing. For example,
            // punkte 10 with faktor 2 and divisor 4 gives 10 * 2 = 20, then 20 / 4 = 5.
            if (!divisor.equals(DecimalValue.ZERO) && !divisor.equals(DecimalValue.ONE)) {
                result = result.divide(divisor);
            }
        }

        return result;
    }


}

/*
 * Describes one record read and written through Gson, with converters for the IdValue, BildungTyp
 * and DecimalValue fields, plus rules that compute from it. berechneGewichtet applies fachFaktor
 * and fachDivisor to a points value. getAnzahlErlaubteBewertungen derives a count from
 * anzahlAufgaben and anzahlAbwahl. isMaxAbweichendePunktzahlUeberschritten checks a list of
 * DecimalValue entries against maxAbweichendePunktzahl, and compareTo orders records by basisFach,
 * berufsNr and fachNr. None of these methods change the object's fields.
 */
package de.jalbetro.gfi.prueferapplib.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import de.jalbetro.gfi.prueferapplib.data.consts.BildungTyp;
import de.jalbetro.gfi.prueferapplib.data.converter.BildungTypJsonConverter;
import de.jalbetro.gfi.prueferapplib.data.converter.DecimalValueJsonConverter;
import de.jalbetro.gfi.prueferapplib.data.converter.IdValueJsonConverter;
import de.jalbetro.gfi.prueferapplib.data.values.DecimalValue;
import de.jalbetro.gfi.prueferapplib.data.values.IdValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"EmptyMethod", "unused", "WeakerAccess"})
public final class FachData implements Comparable<FachData>, Serializable {
	public final static String INTENT_NAME = "fachdata";

	// Defaults to IdValue.EMPTY, not null, and Gson keeps that default when the JSON has no
	// terminId.
	@Expose
	@SerializedName("terminId")
	@JsonAdapter(IdValueJsonConverter.class)
	private IdValue terminId = IdValue.EMPTY;

	@Expose
	@SerializedName("bildung")
	@JsonAdapter(BildungTypJsonConverter.class)
	private BildungTyp bildung;

	@Expose
	@SerializedName("auswGes")
	private String auswGes = null;

	@Expose
	@SerializedName("berufsNr")
	private int berufsNr = 0;

	@Expose
	@SerializedName("fachNr")
	private int fachNr = 0;

	@Expose
	@SerializedName("basisFach")
	private boolean basisFach;

	// basisBerufsNr and basisFachNr are boxed so they can be null, unlike berufsNr and fachNr,
	// which default to 0.
	@Expose
	@SerializedName("basisBerufsNr")
	private Integer basisBerufsNr;

	@Expose
	@SerializedName("basisFachNr")
	private Integer basisFachNr;

	@Expose
	@SerializedName("bezeichnung")
	private String bezeichnung = null;

	@Expose
	@SerializedName("fachGesamtpunktzahl")
	@JsonAdapter(DecimalValueJsonConverter.class)
	private DecimalValue fachGesamtpunktzahl;

	// fachFaktor and fachDivisor are applied by berechneGewichtet only when they hold a value
	// other than 0 and 1.
	@Expose
	@SerializedName("fachFaktor")
	@JsonAdapter(DecimalValueJsonConverter.class)
	private DecimalValue fachFaktor;

	@Expose
	@SerializedName("fachDivisor")
	@JsonAdapter(DecimalValueJsonConverter.class)
	private DecimalValue fachDivisor;

	@Expose
	@SerializedName("anzahlAufgaben")
	private int anzahlAufgaben;

	@Expose
	@SerializedName("unbeantwortet")
	private boolean unbeantwortet;

	@Expose
	@SerializedName("unleserlich")
	private boolean unleserlich;

	@Expose
	@SerializedName("abwahl")
	private boolean abwahl;

	@Expose
	@SerializedName("anzahlAbwahl")
	private int anzahlAbwahl;

	// Threshold for isMaxAbweichendePunktzahlUeberschritten; null or empty turns that check off.
	@Expose
	@SerializedName("maxAbweichendePunktzahl")
	@JsonAdapter(DecimalValueJsonConverter.class)
	private DecimalValue maxAbweichendePunktzahl;

	// Boxed, so null is possible; no method in this class reads it.
	@Expose
	@SerializedName("kommaStellen")
	private Integer kommaStellen;


	public FachData() {
	}

	public IdValue getTerminId() {
		return terminId;
	}

	public void setTerminId(IdValue terminId) {
		this.terminId = terminId;
	}

	public BildungTyp getBildung() {
		return bildung;
	}

	public void setBildung(BildungTyp bildung) {
		this.bildung = bildung;
	}

	public String getAuswGes() {
		return auswGes;
	}

	public void setAuswGes(String auswGes) {
		this.auswGes = auswGes;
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

	public boolean isBasisFach() {
		return basisFach;
	}

	public void setBasisFach(boolean basisFach) {
		this.basisFach = basisFach;
	}

	public Integer getBasisBerufsNr() {
		return basisBerufsNr;
	}

	public void setBasisBerufsNr(Integer basisBerufsNr) {
		this.basisBerufsNr = basisBerufsNr;
	}

	public Integer getBasisFachNr() {
		return basisFachNr;
	}

	public void setBasisFachNr(Integer basisFachNr) {
		this.basisFachNr = basisFachNr;
	}

	public String getBezeichnung() {
		return bezeichnung;
	}

	public void setBezeichnung(String bezeichnung) {
		this.bezeichnung = bezeichnung;
	}

	public DecimalValue getFachGesamtpunktzahl() {
		return fachGesamtpunktzahl;
	}

	public void setFachGesamtpunktzahl(DecimalValue fachGesamtpunktzahl) {
		this.fachGesamtpunktzahl = fachGesamtpunktzahl;
	}

	public DecimalValue getFachFaktor() {
		return fachFaktor;
	}

	public void setFachFaktor(DecimalValue fachFaktor) {
		this.fachFaktor = fachFaktor;
	}

	public DecimalValue getFachDivisor() {
		return fachDivisor;
	}

	public void setFachDivisor(DecimalValue fachDivisor) {
		this.fachDivisor = fachDivisor;
	}

	public int getAnzahlAufgaben() {
		return anzahlAufgaben;
	}

	public void setAnzahlAufgaben(final int anzahlAufgaben) {
		this.anzahlAufgaben = anzahlAufgaben;
	}

	public boolean isAbwahl() {
		return this.abwahl;
	}

	public void setAbwahl(final boolean abwahl) {
		this.abwahl = abwahl;
	}

	public boolean isUnbeantwortet() {
		return unbeantwortet;
	}

	public void setUnbeantwortet(final boolean unbeantwortet) {
		this.unbeantwortet = unbeantwortet;
	}

	public boolean isUnleserlich() {
		return unleserlich;
	}

	public void setUnleserlich(final boolean unleserlich) {
		this.unleserlich = unleserlich;
	}

	public int getAnzahlAbwahl() {
		return anzahlAbwahl;
	}

	public void setAnzahlAbwahl(final int anzahlAbwahl) {
		this.anzahlAbwahl = anzahlAbwahl;
	}

	public DecimalValue getMaxAbweichendePunktzahl() {
		return maxAbweichendePunktzahl;
	}

	public void setMaxAbweichendePunktzahl(final DecimalValue maxAbweichendePunktzahl) {
		this.maxAbweichendePunktzahl = maxAbweichendePunktzahl;
	}

	public Integer getKommaStellen() {
		return kommaStellen;
	}

	public void setKommaStellen(final Integer kommaStellen) {
		this.kommaStellen = kommaStellen;
	}


	@Override
	public String toString() {
		return this.bezeichnung;
	}

	@Override
	public int compareTo(final FachData other) {
		// other comes first so that basisFach true sorts ahead of false. Ties then go by ascending
		// berufsNr and then fachNr, e.g. (false, 3, 1) before (false, 3, 2) before (false, 4, 1).
		int result = Boolean.compare(other.basisFach, this.basisFach);
		if (result != 0) {
			return result;
		}

		result = Integer.compare(this.berufsNr, other.berufsNr);
		if (result != 0) {
			return result;
		}

		return Integer.compare(this.fachNr, other.fachNr);
	}

	// Null or empty input comes back as the same reference, untouched. Otherwise the method builds
	// a new DecimalValue from punkte, multiplies it by fachFaktor, divides it by fachDivisor and
	// passes the result through round(3).
	public DecimalValue berechneGewichtet(DecimalValue punkte) {
		// A factor or divisor equal to 0 or 1 is skipped rather than applied, so a 0 divisor never
		// reaches divide and a 0 factor leaves the points as they are. Example: punkte 45,
		// fachFaktor 2, fachDivisor 3 gives 45 * 2 = 90, then 90 / 3 = 30 before rounding; with
		// fachDivisor 0 the value would stay 90.
		if (punkte != null && !punkte.isEmpty()) {
			// Works on a new DecimalValue built from punkte, so the multiply and divide steps act
			// on value and not on the caller's argument.
			DecimalValue value = new DecimalValue(punkte);

			// Wenn der Faktor nicht null, nicht leer, nicht 0 und nicht 1 ist
			if (this.fachFaktor != null && !this.fachFaktor.isEmpty()
					&& !this.fachFaktor.equals(DecimalValue.ZERO) && !this.fachFaktor.equals(DecimalValue.ONE)) {

				// Fachfaktor mit dem Wert multiplizieren
				value = value.multiply(this.fachFaktor);
			}

			// Wenn der Divisor nicht null, nicht leer, nicht 0 und nicht 1 ist
			if (this.fachDivisor != null && !this.fachDivisor.isEmpty()
					&& !this.fachDivisor.equals(DecimalValue.ZERO) && !this.fachDivisor.equals(DecimalValue.ONE)) {

				// Wert durch den Fachdivisor teilen
				value = value.divide(this.fachDivisor);
			}

			// Rounding also happens when both factor and divisor were skipped, so every non-empty
			// input comes back through round(3).
			punkte = value.round(3);
		}

		return punkte;
	}

	// Plain subtraction with no lower bound: anzahlAufgaben 6 and anzahlAbwahl 2 give 4, but an
	// anzahlAbwahl larger than anzahlAufgaben yields a negative number.
	public int getAnzahlErlaubteBewertungen() {
		return this.anzahlAufgaben - this.anzahlAbwahl;
	}

	// Returns true when the spread between the largest and smallest entry reaches or passes
	// maxAbweichendePunktzahl, so the bound is inclusive.
	public boolean isMaxAbweichendePunktzahlUeberschritten(final List<DecimalValue> fachBewertungen) {
		if (fachBewertungen == null || fachBewertungen.size() < 2) {
			return false; // Es kann keine unterschiedlichen Werte geben!
		}

		if (this.maxAbweichendePunktzahl == null || this.maxAbweichendePunktzahl.isEmpty()) {
			return false; // Es gibt keine definierte maximal abweichende Punktzahl!
		}

		// Sorts a copy, so the caller's list keeps its order. The first and last elements are then
		// the minimum and maximum under DecimalValue's natural ordering. Example: entries 12, 15,
		// 10 with maxAbweichendePunktzahl 5 sort to 10, 12, 15; the difference is 15 - 10 = 5, and
		// 5 >= 5 returns true. With a limit of 6 it returns false.
		final ArrayList<DecimalValue> sortedList = new ArrayList<>(fachBewertungen);
		Collections.sort(sortedList);
		final DecimalValue minimum = sortedList.get(0);
		final DecimalValue maximum = sortedList.get(sortedList.size()-1);
		final DecimalValue diff = maximum.subtract(minimum).abs();

		if (diff.compareTo(this.maxAbweichendePunktzahl) >= 0) {
			return true;
		}

		return false;
	}
}

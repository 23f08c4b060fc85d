/*
 * A plain Gson and Java-serialisable record with no logic: terminId, berufsNr and fachNr sit
 * beside two counts and three flags, each with one getter and setter pair. No constructor is
 * declared, so the implicit one leaves terminId null and every number and flag at 0 or false until
 * set or deserialised.
 */
package de.jalbetro.gfi.prueferapplib.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import de.jalbetro.gfi.prueferapplib.data.converter.IdValueJsonConverter;
import de.jalbetro.gfi.prueferapplib.data.values.IdValue;

import java.io.Serializable;

@SuppressWarnings("unused")
public final class FachAufgabenData implements Serializable {
	public final static String INTENT_NAME = "fachaufgabendata";

	/**
	 * Unlike BerufData and FachData, no IdValue.EMPTY default is given here, so callers must
	 * expect null.
	 */
	@Expose
	@SerializedName("terminId")
	@JsonAdapter(IdValueJsonConverter.class)
	private IdValue terminId;

	@Expose
	@SerializedName("berufsNr")
	private int berufsNr;

	@Expose
	@SerializedName("fachNr")
	private int fachNr;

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
	private int anzahlAbwahlen;


	public boolean isAbwahl() {
		return abwahl;
	}

	public void setAbwahl(final boolean abwahl) {
		this.abwahl = abwahl;
	}

	public IdValue getTerminId() {
		return terminId;
	}

	public void setTerminId(final IdValue terminId) {
		this.terminId = terminId;
	}

	public int getBerufsNr() {
		return berufsNr;
	}

	public void setBerufsNr(final int berufsNr) {
		this.berufsNr = berufsNr;
	}

	public int getFachNr() {
		return fachNr;
	}

	public void setFachNr(final int fachNr) {
		this.fachNr = fachNr;
	}

	public int getAnzahlAufgaben() {
		return anzahlAufgaben;
	}

	public void setAnzahlAufgaben(final int anzahlAufgaben) {
		this.anzahlAufgaben = anzahlAufgaben;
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

	public int getAnzahlAbwahlen() {
		return anzahlAbwahlen;
	}

	public void setAnzahlAbwahlen(final int anzahlAbwahlen) {
		this.anzahlAbwahlen = anzahlAbwahlen;
	}
}

/*
 * Holds one record that Gson reads and writes through its exposed fields, under the given JSON
 * keys, with converters for the IdValue and BildungTyp fields. The class also implements
 * Serializable, so an instance can travel by Java serialisation. Apart from plain accessors, its
 * only logic is the ordering in compareTo and toString returning bezeichnung.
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

@SuppressWarnings({"EmptyMethod", "unused", "WeakerAccess"})
public final class BerufData implements Comparable<BerufData>, Serializable {
	public final static String INTENT_NAME = "berufdata";

	// Starts as IdValue.EMPTY rather than null. Gson builds instances through the no-arg
	// constructor, so this default survives when the JSON has no terminId.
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
	private String auswGes;

	@Expose
	@SerializedName("berufsNr")
	private int berufsNr = 0;

	@Expose
	@SerializedName("basisBeruf")
	private boolean basisBeruf;

	// Boxed, unlike berufsNr, so it can stay null when no basisBerufsNr is set, while berufsNr
	// falls back to 0.
	@Expose
	@SerializedName("basisBerufsNr")
	private Integer basisBerufsNr;

	@Expose
	@SerializedName("bezeichnung")
	private String bezeichnung;


	public BerufData() {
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

	public void setBildung(final BildungTyp bildung) {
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

	public boolean isBasisBeruf() {
		return basisBeruf;
	}

	public void setBasisBeruf(boolean basisBeruf) {
		this.basisBeruf = basisBeruf;
	}

	public Integer getBasisBerufsNr() {
		return basisBerufsNr;
	}

	public void setBasisBerufsNr(Integer basisBerufsNr) {
		this.basisBerufsNr = basisBerufsNr;
	}

	public String getBezeichnung() {
		return bezeichnung;
	}

	public void setBezeichnung(String bezeichnung) {
		this.bezeichnung = bezeichnung;
	}


	@Override
	public String toString() {
		// Returns bezeichnung unchanged, so the text is null until setBezeichnung or
		// deserialisation fills it.
		return this.bezeichnung;
	}

	@Override
	public int compareTo(final BerufData other) {
		// The arguments are swapped so that records with basisBeruf true sort before those with
		// false: for this=true and other=false, Boolean.compare(false, true) gives -1. Ties fall
		// through to ascending berufsNr, e.g. 5 before 12.
		int result = Boolean.compare(other.basisBeruf, this.basisBeruf);
		if (result != 0) {
			return result;
		}

		return Integer.compare(this.berufsNr, other.berufsNr);
	}
}

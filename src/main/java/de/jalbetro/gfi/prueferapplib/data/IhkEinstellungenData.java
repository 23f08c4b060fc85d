/*
 * Holds the keys id, terminId and knr together with two flags and one decimal value, as a Gson and
 * Java-serialisable record with no logic of its own. Both IdValue fields go through
 * IdValueJsonConverter and the decimal through DecimalValueJsonConverter, while the flags and knr
 * are plain JSON values.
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

@SuppressWarnings({"EmptyMethod", "unused", "WeakerAccess"})
public final class IhkEinstellungenData implements Serializable {
	public final static String INTENT_NAME = "ihkeinstellungendata";

	// Unlike terminId in BerufData and FachData, neither IdValue field here has a default, so both
	// start null.
	@Expose
	@SerializedName("id")
	@JsonAdapter(IdValueJsonConverter.class)
	private IdValue id;

	@Expose
	@SerializedName("terminId")
	@JsonAdapter(IdValueJsonConverter.class)
	private IdValue terminId;

	@Expose
	@SerializedName("knr")
	private int knr;

	@Expose
	@SerializedName("autoMittelwert")
	private boolean autoMittelwert;

	// pruefungProzDifferenz and pruefungProzDifferenzWert are set independently. Nothing here ties
	// the value to the flag, so a caller has to check the flag itself.
	@Expose
	@SerializedName("pruefungProzDifferenz")
	private boolean pruefungProzDifferenz;

	// Defaults to DecimalValue.EMPTY rather than null. Gson creates instances through the no-arg
	// constructor, so it keeps that default when the key is missing. A setter call or explicit
	// JSON can still replace it.
	@Expose
	@SerializedName("pruefungProzDifferenzWert")
	@JsonAdapter(DecimalValueJsonConverter.class)
	private DecimalValue pruefungProzDifferenzWert = DecimalValue.EMPTY;


	public IhkEinstellungenData() {
	}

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

	public int getKnr() {
		return knr;
	}

	public void setKnr(int knr) {
		this.knr = knr;
	}

	public boolean isAutoMittelwert() {
		return autoMittelwert;
	}

	public void setAutoMittelwert(boolean autoMittelwert) {
		this.autoMittelwert = autoMittelwert;
	}

	public boolean isPruefungProzDifferenz() {
		return pruefungProzDifferenz;
	}

	public void setPruefungProzDifferenz(boolean pruefungProzDifferenz) {
		this.pruefungProzDifferenz = pruefungProzDifferenz;
	}

	public DecimalValue getPruefungProzDifferenzWert() {
		return pruefungProzDifferenzWert;
	}

	public void setPruefungProzDifferenzWert(DecimalValue pruefungProzDifferenzWert) {
		this.pruefungProzDifferenzWert = pruefungProzDifferenzWert;
	}
}

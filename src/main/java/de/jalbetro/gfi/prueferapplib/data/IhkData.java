package de.jalbetro.gfi.prueferapplib.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One IHK (row of table IHK), read from the server's "ihk" list and passed between screens.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class IhkData implements Serializable {
	public final static String INTENT_NAME = "ihkdata";

	@Expose
	@SerializedName("knr")
	private int knr;

	@Expose
	@SerializedName("bezeichnung")
	private String bezeichnung;


	public IhkData() {
	}

	public int getKnr() {
		return knr;
	}

	public void setKnr(int knr) {
		this.knr = knr;
	}

	public String getBezeichnung() {
		return bezeichnung;
	}

	public void setBezeichnung(String bezeichnung) {
		this.bezeichnung = bezeichnung;
	}
}

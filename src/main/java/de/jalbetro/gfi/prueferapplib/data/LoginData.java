/*
 * Holds username, password, pinId, pin, two int versions and a fingerPrint string as a Gson
 * record. Unlike the other data classes here, it is not Serializable. touVersion and ppVersion
 * each have an int setter and a String setter that parses text.
 */
package de.jalbetro.gfi.prueferapplib.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public final class LoginData {
	@Expose
	@SerializedName("username")
	private String username;

	@Expose
	@SerializedName("password")
	private String password;

	@Expose
	@SerializedName("pinId")
	private String pinId;

	@Expose
	@SerializedName("pin")
	private String pin;

	/**
	 * Both version ints start at 0 until a setter or deserialisation sets them; only the String
	 * setters fall back to 1.
	 */
	@Expose
	@SerializedName("touVersion")
	private int touVersion;

	@Expose
	@SerializedName("ppVersion")
	private int ppVersion;

	@Expose
	@SerializedName("fingerPrint")
	private String fingerPrint;


	public LoginData() {
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPinId() {
		return pinId;
	}

	public void setPinId(String pinId) {
		this.pinId = pinId;
	}

	public String getPin() {
		return pin;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	public int getTouVersion() {
		return touVersion;
	}

	public void setTouVersion(int touVersion) {
		this.touVersion = touVersion;
	}

	/**
	 * Null or empty text sets 1, since TextUtils.isEmpty covers both. Anything else goes through
	 * Integer.parseInt, so "3" gives 3, while non-numeric text or surrounding spaces throw
	 * NumberFormatException and leave the field unchanged.
	 */
	public void setTouVersion(String touVersion) {
		if (!TextUtils.isEmpty(touVersion)) {
			this.touVersion = Integer.parseInt(touVersion);
		}
		else {
			this.touVersion = 1;
		}
	}

	public int getPpVersion() {
		return ppVersion;
	}

	public void setPpVersion(int ppVersion) {
		this.ppVersion = ppVersion;
	}

	/**
	 * Same rule as the String overload of setTouVersion: null or empty gives 1, and any other text
	 * must parse as an int.
	 */
	public void setPpVersion(final String ppVersion) {
		if (!TextUtils.isEmpty(ppVersion)) {
			this.ppVersion = Integer.parseInt(ppVersion);
		} else {
			this.ppVersion = 1;
		}
	}

	public String getFingerPrint() {
		return fingerPrint;
	}

	public void setFingerPrint(final String fingerPrint) {
		this.fingerPrint = fingerPrint;
	}
}

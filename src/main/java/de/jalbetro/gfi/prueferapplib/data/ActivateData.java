package de.jalbetro.gfi.prueferapplib.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the device activation: the PIN id and the PIN the user entered.
 */
@SuppressWarnings("unused")
public final class ActivateData {
	@Expose
	@SerializedName("pinId")
	private String pinId;

	@Expose
	@SerializedName("pin")
	private String pin;


	public ActivateData() {
	}

	public void setPinId(String pinId) {
		this.pinId = pinId;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}
}

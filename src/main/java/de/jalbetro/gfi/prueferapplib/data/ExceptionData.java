/*
 * Carries one recorded exception as a Gson and Java-serialisable record: message and stack trace
 * text, a time, and system and fingerPrint strings. Two further fields, id and reported, live only
 * on the object and are not part of the JSON mapping.
 */
package de.jalbetro.gfi.prueferapplib.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

@SuppressWarnings({"EmptyMethod", "WeakerAccess", "unused"})
public final class ExceptionData implements Serializable {
	// serialize and deserialize are both false. With a Gson set to honour only @Expose fields, id
	// is neither written to nor read from the JSON, and the same holds for reported.
	@Expose(serialize = false, deserialize = false)
	private long id = 0;

	@Expose
	@SerializedName("message")
	private String message = null;

	@Expose
	@SerializedName("stackTrace")
	private String stackTrace = null;

	// Defaults to the moment the object is constructed. JSON that carries an exceptionTime
	// replaces it on deserialisation, since Gson runs the no-arg constructor first.
	@Expose
	@SerializedName("exceptionTime")
	private Date exceptionTime = new Date();

	@Expose
	@SerializedName("system")
	private String system;

	@Expose
	@SerializedName("fingerPrint")
	private String fingerPrint;

	@Expose(serialize = false, deserialize = false)
	private boolean reported = false;


	public ExceptionData() {
	}


	public long getId() {
		return id;
	}

	public void setId(final long id) {
		this.id = id;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(final String message) {
		this.message = message;
	}

	public String getStackTrace() {
		return stackTrace;
	}

	public void setStackTrace(final String stack) {
		this.stackTrace = stack;
	}

	public Date getExceptionTime() {
		return exceptionTime;
	}

	public void setExceptionTime(final Date exceptionTime) {
		this.exceptionTime = exceptionTime;
	}

	public String getSystem() {
		return system;
	}

	public void setSystem(final String system) {
		this.system = system;
	}

	public String getFingerPrint() {
		return fingerPrint;
	}

	public void setFingerPrint(final String fingerPrint) {
		this.fingerPrint = fingerPrint;
	}

	public boolean isReported() {
		return reported;
	}

	public void setReported(final boolean reported) {
		this.reported = reported;
	}
}

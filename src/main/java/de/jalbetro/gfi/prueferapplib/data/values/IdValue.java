/*
 * Wraps an identifier string and normalizes it to upper case when it is created, so ids differing
 * only in letter case are treated as the same. equals also accepts a plain String and upper-cases
 * it before comparing. New ids come from random UUIDs.
 */
package de.jalbetro.gfi.prueferapplib.data.values;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.UUID;

public final class IdValue implements Serializable, Comparable<IdValue> {
	public static final IdValue EMPTY = new IdValue();

	private String value;

	private IdValue() {
		this.value = "";
	}

	public IdValue(final String value) {
		// Null becomes the empty text, so isEmpty() is true and hashCode never dereferences null.
		this.value = value != null ? value.toUpperCase() : "";
	}

	public static IdValue createUniqueId() {
		return new IdValue(UUID.randomUUID().toString());
	}

	public String getValue() {
		return value;
	}

	public boolean isEmpty() {
		return TextUtils.isEmpty(value);
	}

	@Override
	public String toString() {
		return value;
	}

	@Override
	public int hashCode() {
		return value.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof IdValue) {
			final IdValue idObj = (IdValue) obj;
			return value.equals(idObj.value);
		}
		if (obj instanceof String) {
			final String str = (String) obj;
			// Upper-cases only the argument, because the stored value is already upper case. For
			// example, an id holding "AB-1" equals "ab-1".
			return value.equals(str.toUpperCase());
		}
		return false;
	}

	@Override
	public int compareTo(final IdValue o) {
		return value.compareTo(o.value);
	}
}

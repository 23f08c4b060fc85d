/*
 * Holds a decimal number as text, with '.' as the separator inside, and parses or displays it with
 * ',' for user-facing strings. Arithmetic converts both operands to BigDecimal, treating empty
 * text as 0, and wraps the result through the BigDecimal constructor. That constructor strips
 * trailing zeros, so computed values never carry padding zeros. Values built from text keep their
 * text exactly, which matters for equals.
 */
package de.jalbetro.gfi.prueferapplib.data.values;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public final class DecimalValue implements Comparable<DecimalValue>, Serializable {
	/**
	 * Separate from ZERO: isEmpty() is true and the text is empty, yet every arithmetic method and
	 * compareTo treat it as 0.
	 */
	public static final DecimalValue EMPTY = new DecimalValue();
	public static final DecimalValue ZERO = new DecimalValue("0");
	public static final DecimalValue ONE = new DecimalValue("1");

	private final String value;

	private DecimalValue() {
		this.value = "";
	}

	private DecimalValue(final int value) {
		this.value = Integer.toString(value);
	}

	public DecimalValue(final String value) {
		this.value = value != null ? value : "";
	}

	public DecimalValue(final BigDecimal value) {
		// Any zero, whatever its scale, becomes "0", e.g. 0.00. Other values drop padding, e.g.
		// 2.500 becomes "2.5", and toPlainString keeps 100 as "100" rather than exponent form.
		if (value.compareTo(BigDecimal.ZERO) != 0) {
			this.value = value.stripTrailingZeros().toPlainString();
		} else {
			this.value = "0";
		}
	}

    public DecimalValue(final DecimalValue other) {
        this.value = other.value;
    }

	public String getValue() {
		return value;
	}

	/**
	 * Accepts one ',' or '.' as separator. Null, empty, a separator without digits, a second
	 * separator, or any sign or letter yields EMPTY, so negative input is never parsed.
	 */
	public static DecimalValue parse(String value) {
		if (TextUtils.isEmpty(value)) {
			return EMPTY;
		}
		value = value.trim().replace(',', '.');
		boolean separator = false;
		boolean digit = false;
		for (int i = 0; i < value.length(); i++) {
			final char ch = value.charAt(i);
			if (ch == '.') {
				if (separator) {
					return EMPTY;
				}
				separator = true;
			} else if (Character.isDigit(ch)) {
				digit = true;
			} else {
				return EMPTY;
			}
		}
		if (separator && !digit) {
			return EMPTY;
		}
		return new DecimalValue(value);
	}

	public boolean isEmpty() {
		return TextUtils.isEmpty(value);
	}

	public int intValue() {
		// Only whole-number text works here. Text such as "1.5" makes Integer.parseInt throw
		// NumberFormatException.
		return isEmpty() ? 0 : Integer.parseInt(value, 10);
	}

	@Override
	public String toString() {
		// Gives the display form, so parse("1,5") stores "1.5" and prints "1,5" again.
		return value.replace('.', ',');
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
		if (obj instanceof DecimalValue) {
			final DecimalValue other = (DecimalValue) obj;
			// Compares the text, not the number: "1.50" and "1.5" are unequal here even though
			// compareTo returns 0 for them.
			return value.equals(other.value);
		}
		return false;
	}

	/**
	 * An empty list gives ZERO, and a single element is returned unchanged without applying scale.
	 * Empty elements add 0 but still count in the divisor: for [1, 2] at scale 2 the sum is 3, 3/2
	 * = 1.50, and stored as "1.5". For [2, EMPTY] the result is "1".
	 */
	public static DecimalValue average(final List<DecimalValue> values, final int scale) {
		if (values.size() == 0) {
			return ZERO;
		}
		if (values.size() == 1) {
			return values.get(0);
		}
		DecimalValue sum = ZERO;
		for (DecimalValue value : values) {
			sum = sum.add(value);
		}
		return sum.divide(new DecimalValue(values.size()), scale);
	}

	public DecimalValue add(final DecimalValue other) {
		final BigDecimal thisD = toBigDecimal();
		final BigDecimal otherD = other.toBigDecimal();
		return new DecimalValue(thisD.add(otherD));
	}

	public DecimalValue subtract(final DecimalValue other) {
		final BigDecimal thisD = toBigDecimal();
		final BigDecimal otherD = other.toBigDecimal();
		return new DecimalValue(thisD.subtract(otherD));
	}

	public DecimalValue multiply(final DecimalValue other) {
		final BigDecimal thisD = toBigDecimal();
		final BigDecimal otherD = other.toBigDecimal();
		return new DecimalValue(thisD.multiply(otherD));
	}

	public DecimalValue divide(final DecimalValue other) {
		final BigDecimal thisD = toBigDecimal();
		final BigDecimal otherD = other.toBigDecimal();
		// With no explicit scale, the quotient keeps this value's scale and rounds HALF_UP. For
		// example, 1 / 3 gives "0" and 10.0 / 4 gives "2.5".
		return new DecimalValue(thisD.divide(otherD, RoundingMode.HALF_UP));
	}

	public DecimalValue divide(final DecimalValue other, final int scale) {
		final BigDecimal thisD = toBigDecimal();
		final BigDecimal otherD = other.toBigDecimal();
		return new DecimalValue(thisD.divide(otherD, scale, RoundingMode.HALF_UP));
	}

	public DecimalValue round(final int scale) {
		final BigDecimal thisD = toBigDecimal();
		final BigDecimal roundD = thisD.setScale(scale, RoundingMode.HALF_UP);
		return new DecimalValue(roundD);
	}

	public DecimalValue abs() {
		final BigDecimal thisD = toBigDecimal();
		final BigDecimal absD = thisD.abs();
		return new DecimalValue(absD);
	}

	@Override
	public int compareTo(final DecimalValue o) {
		final BigDecimal thisD = toBigDecimal();
		final BigDecimal otherD = o.toBigDecimal();
		return thisD.compareTo(otherD);
	}

	/**
	 * Counts the characters after '.', e.g. "12.345" gives 3. Text with no separator, and empty
	 * text, give 0.
	 */
	public int decimalPlaces() {
		if (isEmpty()) {
			return 0;
		}
		int pos = value.indexOf('.');
		if (pos < 0) {
			return 0;
		}
		// a trailing separator counts as one decimal place
		if (pos == value.length() - 1) {
			return 1;
		}
		int scale = value.length() - pos - 1;
		if (scale >= 0) {
			return scale;
		}
		else {
			return 0;
		}
	}

	private BigDecimal toBigDecimal() {
		// Empty text is mapped to BigDecimal.ZERO so that arithmetic on EMPTY does not fail in the
		// BigDecimal constructor.
		final BigDecimal d = isEmpty() ? BigDecimal.ZERO : new BigDecimal(value);
		d.setScale(1, RoundingMode.HALF_UP);
		return d;
	}
}

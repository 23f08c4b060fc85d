package de.jalbetro.gfi.prueferapplib.util;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateFormat;

import java.util.Date;

/**
 * String helpers. The date and time texts follow the device's locale and 12/24 hour setting;
 * a null date gives an empty text.
 */
public final class StrUtil {

    public static boolean isNullOrEmpty(String value) {
        return TextUtils.isEmpty(value);
    }

    /**
     * Null gives an empty text.
     */
    public static String toString(Object value) {
        return (value == null) ? "" : value.toString();
    }

    /**
     * Null sorts before any text; two nulls are equal.
     */
    public static int compare(String a, String b, boolean ignoreCase) {
        if (a == null) {
            return (b == null) ? 0 : -1;
        }
        if (b == null) {
            return 1;
        }
        return ignoreCase ? a.compareToIgnoreCase(b) : a.compareTo(b);
    }

    /**
     * Joins the parts with the separator; null or empty parts are left out, e.g. a missing first
     * name gives only the last name.
     */
    public static String join(String separator, String... parts) {
        final StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                if (sb.length() > 0) {
                    sb.append(separator);
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }

    public static String toLocaleDateString(Context context, Date date) {
        return (date == null) ? "" : DateFormat.getMediumDateFormat(context).format(date);
    }

    public static String toLocaleShortDateString(Context context, Date date) {
        return (date == null) ? "" : DateFormat.getDateFormat(context).format(date);
    }

    public static String toLocaleTimeString(Context context, Date date) {
        return (date == null) ? "" : DateFormat.getTimeFormat(context).format(date);
    }

    /**
     * Date and time separated by a blank.
     */
    public static String toLocaleDateTimeString(Context context, Date date) {
        return (date == null) ? "" : toLocaleDateString(context, date) + " " + toLocaleTimeString(context, date);
    }

    /**
     * The text the field would hold after the edit an InputFilter is asked about: dest with the
     * range dstart..dend replaced by source's range start..end.
     */
    public static String toStringFromFilter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
    }
}

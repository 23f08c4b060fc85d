package de.jalbetro.gfi.prueferapplib.util;

/**
 * Helpers for nullable numbers.
 */
public final class NumberUtil {

    /**
     * Null sorts before any value; two nulls are equal.
     */
    public static int compare(Integer a, Integer b) {
        if (a == null) {
            return (b == null) ? 0 : -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }
}

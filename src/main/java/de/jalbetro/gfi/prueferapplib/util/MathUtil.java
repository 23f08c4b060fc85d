package de.jalbetro.gfi.prueferapplib.util;

/**
 * Small arithmetic helpers.
 */
public final class MathUtil {

    /**
     * Whole percent of value in total, rounded down, e.g. 1 of 3 gives 33. A total of 0 or less
     * gives 0.
     */
    public static int toPercentage(int value, int total) {
        if (total <= 0) {
            return 0;
        }
        return value * 100 / total;
    }
}

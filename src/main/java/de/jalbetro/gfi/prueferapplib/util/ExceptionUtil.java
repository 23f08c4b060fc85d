package de.jalbetro.gfi.prueferapplib.util;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Helpers for reporting exceptions.
 */
public final class ExceptionUtil {

    /**
     * The full stack trace as printed by printStackTrace, including the causes.
     */
    public static String getStackTraceAsString(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}

package de.jalbetro.gfi.prueferapplib.sys;

/**
 * Unchecked wrapper, so a failure can leave code that may not throw checked exceptions, e.g. a
 * Runnable inside a database transaction.
 */
public class AppException extends RuntimeException {

    public AppException(String message, Throwable cause) {
        super(message, cause);
    }
}

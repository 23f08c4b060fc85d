package de.jalbetro.gfi.prueferapplib.auth;

/**
 * Allows to get current session id
 */
public interface IUserSessionContainer {

    /**
     * The id of the session the caller should use for its requests.
     */
    String getSessionId();
}

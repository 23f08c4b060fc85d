package de.jalbetro.gfi.prueferapplib.event;

/**
 * Listener interface for operations that might take some time.
 */
public interface IAsyncOperationListener {
    /**
     * Called when operation starts.
     */
    void onStart();

    /**
     * Called when operation ends.
     */
    void onEnd();
}

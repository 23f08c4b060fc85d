package de.jalbetro.gfi.prueferapplib.net;

/**
 * Data shared between the sync tasks of one run. No task stores anything in it yet, so it holds
 * no values and clear has nothing to reset.
 */
public final class ServiceSyncDependencyData {

    /** Called at the start of each run, so nothing from an earlier run is carried over */
    public void clear() {
    }
}

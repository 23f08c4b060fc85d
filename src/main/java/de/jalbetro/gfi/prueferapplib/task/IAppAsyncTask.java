package de.jalbetro.gfi.prueferapplib.task;

/**
 * Interface für Steuerung der AsyncTask Objekten
 */
public interface IAppAsyncTask {

    /**
     * Stoppt die Arbeit des Tasks.
     */
    void stopTask();

}

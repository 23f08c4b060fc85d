package de.jalbetro.gfi.prueferapplib.event;

/**
 * Event listener for asynchronous tasks.
 * @param <T> Type of async task result.
 */
public interface IAsyncTaskListener<T> {

    /**
     * Called at finish of asynchronous task in UI thread.
     * @param result Result of asynchronous task.
     */
    public void onFinished(T result);
}

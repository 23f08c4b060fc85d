package de.jalbetro.gfi.prueferapplib.task;

import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Async-Task that executes onRun in background and onInit/onDone in GUI-thread.
 *
 * @param <Params> Type of input parameters
 * @param <Result> Type of result
 */
public abstract class AppAsyncTask<Params, Result> extends AsyncTask<Params, Void, Result> implements IAppAsyncTask
{
    protected AppAsyncTask()
    {
        super();
    }

    /**
     * Wraps the value as a single-element varargs array, so a null argument still reaches onRun as
     * null. An AsyncTask instance can be executed only once, so each run needs a new task object.
     * Returns this so the call can be chained.
     */
    public AppAsyncTask<Params, Result> startTask(final @Nullable Params params)
    {
        this.execute(params);
        return this;
    }

    @Override
    public void stopTask()
    {
        // Only a running task is cancelled; a pending or finished task is left alone. Passing true
        // interrupts the worker thread.
        if (this.getStatus() == Status.RUNNING) {
            this.cancel(true);
        }
    }

    /**
     * Runs in background.
     *
     * @param params Input parameters
     * @return Result of onRun.
     */
    @Override
    protected final @NonNull
    @SafeVarargs Result doInBackground(final @Nullable Params... params)
    {
        // Only the first argument is used; any further ones are ignored, and an empty array yields
        // null.
        @Nullable Params param = null;
        if (params.length > 0) {
            param = params[0];
        }
        return this.onRun(param);
    }

    @Override
    protected final void onPreExecute()
    {
        super.onPreExecute();
        this.onInit();
    }

    /**
     * Uses response to update GUI elements. Runs on GUI-Thread.
     *
     * @param result Result of doInBackground.
     */
    @Override
    protected final void onPostExecute(final @NonNull Result result)
    {
        // AsyncTask skips onPostExecute for a cancelled task, so onDone is never called after
        // stopTask took effect.
        super.onPostExecute(result);
        this.onDone(result);
    }

    /**
     * Called in onPostExecute immediately after onRun completed.
     *
     * @param result Result of onRun.
     */
    protected void onDone(final @NonNull Result result)
    {

    }

    /**
     * Called in onPreExecute.
     */
    protected void onInit()
    {

    }

    /**
     * Task executed in background to fetch data.
     *
     * @param params Input parameters of task
     * @return Result of task
     */
    protected abstract @NonNull Result onRun(final @Nullable Params params);
}

/*
 * Base class for one synchronisation step; each subclass supplies the work in execute(context).
 * executeTask announces the start to the listener, runs execute, and reports any Throwable thrown
 * synchronously as an error with a null VolleyError. executeTask never sends the end notice:
 * insertAsync sends it after its dao insert, and otherwise the subclass must call the listener
 * itself. Name and description are resolved from string resources when the task is constructed.
 */
package de.jalbetro.gfi.prueferapplib.net;

import android.content.Context;

import com.android.volley.VolleyError;

import de.jalbetro.gfi.prueferapplib.database.IDao;
import de.jalbetro.gfi.prueferapplib.task.AppAsyncTask;

import java.util.List;

public abstract class ServiceSyncTask {
    private final IServiceSyncListener serviceSyncListener;
    private final String name;
    private final String description;
    private final ServiceSyncDependencyData serviceSyncDependencyData;

    /**
     * Reads the listener's context immediately, so the listener must be non-null and able to
     * supply a context when the task is created.
     */
    protected ServiceSyncTask(final int nameResId, final int descriptionResId, final IServiceSyncListener serviceSyncListener) {
        this.name = serviceSyncListener.getContext().getResources().getString(nameResId);
        this.description = serviceSyncListener.getContext().getResources().getString(descriptionResId);
        this.serviceSyncListener = serviceSyncListener;

        this.serviceSyncDependencyData = null;
    }

    protected ServiceSyncTask(final int nameResId, final int descriptionResId, final IServiceSyncListener serviceSyncListener, final ServiceSyncDependencyData serviceSyncDependencyData) {
        this.name = serviceSyncListener.getContext().getResources().getString(nameResId);
        this.description = serviceSyncListener.getContext().getResources().getString(descriptionResId);
        this.serviceSyncListener = serviceSyncListener;

        this.serviceSyncDependencyData = serviceSyncDependencyData;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public IServiceSyncListener getServiceSyncListener() {
        return serviceSyncListener;
    }

    protected ServiceSyncDependencyData getDependencyData() {
        return serviceSyncDependencyData;
    }

    public void executeTask(final Context context) {
        try {
            serviceSyncListener.onServiceSyncStart(this);

            execute(context);

        } catch (Throwable e) {
            // Only throws from onServiceSyncStart or from execute itself are caught. Failures in
            // callbacks that run after execute returns never reach this block.
            serviceSyncListener.onServiceSyncError(this, e.getMessage(), null);
        }
    }

    /**
     * Unlike insert, this inserts even an empty list. It reports the end from onDone rather than
     * when it returns.
     */
    protected <T> void insertAsync(final IDao<T> dao, final List<T> list) {
        new AppAsyncTask<Void, Void>() {
            @Override
            protected Void onRun(Void params) {
                dao.insert(list);
                return null;
            }

            @Override
            protected void onDone(Void aVoid) {
                serviceSyncListener.onServiceSyncEnd(ServiceSyncTask.this);
            }
        }.execute();
    }

    protected static <T> void insert(final IDao<T> dao, final List<T> list) {
        // A null dao, a null list or an empty list is a silent no-op.
        if (dao != null && list != null && list.size() > 0) {
            dao.insert(list);
        }
    }

    protected abstract void execute(final Context context);

    public interface IServiceSyncListener {
        void onServiceSyncStart(final ServiceSyncTask task);

        void onServiceSyncEnd(final ServiceSyncTask task);

        void onServiceSyncError(final ServiceSyncTask task, final String messsage, final VolleyError error);

        Context getContext();
    }
}

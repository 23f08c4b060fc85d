package de.jalbetro.gfi.prueferapplib.task;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.gui.IAppContainer;

import java.lang.ref.WeakReference;

/**
 * Async-Task that executes onRun in background and onInit/onDone in GUI-thread.
 *
 * @param <Params> Type of input parameters
 * @param <Result> Type of result
 */
public abstract class AppContainerAsyncTask<Params, Result> extends AppAsyncTask<Params, Result> {
    /**
     * Held weakly so a pending task does not keep the activity or fragment alive; any read may
     * return null once the container is gone.
     */
    private final WeakReference<IAppContainer> appContainer;

    protected AppContainerAsyncTask(final @NonNull IAppContainer appContainer) {
        super();
        this.appContainer = new WeakReference<>(appContainer);
    }

    public @Nullable
    IAppContainer getContainer() {
        return this.appContainer.get();
    }

    public boolean hasContainer() {
        return null != this.appContainer.get();
    }

    /**
     * Returns null when the container has been released.
     */
    public @Nullable
    Context getContext() {
        return this.hasContainer() ? this.getContainer().getContext() : null;
    }

    /**
     * Displays/hides progressbar to indicate running fetch.
     *
     * @param isShow True if progressbar is displayed, false otherwise.
     */
    protected void showProgress(boolean isShow) {
        // Needs the container still present. A layout without async_progress makes this a no-op.
        final View progressView = this.getContainer().findViewById(R.id.async_progress);
        if (null != progressView) {
            progressView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Displays/hides helpview indicating no-data forfetch.
     *
     * @param isNoData True if helpview is displayed, false otherwise.
     */
    protected void showNoDataInfo(boolean isNoData) {
        // The sort button is shown exactly when there is data and hidden otherwise. Views missing
        // from the layout are skipped.
        final View helpView = this.getContainer().findViewById(R.id.help_nodata);
        if (null != helpView) {
            helpView.setVisibility(isNoData ? View.VISIBLE : View.GONE);
        }
        final FloatingActionButton sortButton = this.getContainer().findViewById(R.id.listview_sort_button);
        if (null != sortButton) {
            if (!isNoData) {
                sortButton.show();
            } else {
                sortButton.hide();
            }
        }
    }
}

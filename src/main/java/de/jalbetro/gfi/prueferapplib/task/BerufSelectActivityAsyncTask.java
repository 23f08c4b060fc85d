/*
 * Loads the Berufe for the selected IHK, education type and optional Termin on a background
 * thread, pairs them with their task statistics and shows them in the activity's list view. onInit
 * shows the progress indicator on the GUI thread before onRun starts, and onDone then swaps in a
 * new list adapter, hides the progress indicator and toggles the no-data hint. The activity is
 * held only through the base class's weak reference.
 */
package de.jalbetro.gfi.prueferapplib.task;

import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.sqlite.db.SupportSQLiteQuery;

import de.jalbetro.gfi.prueferapp.BerufSelectActivity;
import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.adapter.TitleDescriptionProgressListAdapter;
import de.jalbetro.gfi.prueferapplib.data.BerufData;
import de.jalbetro.gfi.prueferapplib.data.params.BerufSelectParams;
import de.jalbetro.gfi.prueferapplib.data.statistic.StatistikAufgabenBeruf;
import de.jalbetro.gfi.prueferapplib.data.statistic.StatistikQueryBuilder;
import de.jalbetro.gfi.prueferapplib.gui.BerufListItem;
import de.jalbetro.gfi.prueferapplib.gui.IAppContainer;
import de.jalbetro.gfi.prueferapplib.gui.ListItemUtil;

import java.util.Collections;
import java.util.List;

/**
 * Async-Task take selected parameters and fetch list of Berufe.
 */
public final class BerufSelectActivityAsyncTask extends AppContainerAsyncTask<BerufSelectParams, List<BerufListItem>> {
    public BerufSelectActivityAsyncTask(final @NonNull BerufSelectActivity activity) {
        super(activity);
    }

    @Override
    protected @NonNull
    List<BerufListItem> onRun(final @Nullable BerufSelectParams fetchParams) {
        final int knr = fetchParams.getIhkData().getKnr();
        // Without a selected Termin an empty id string goes to the query instead of a Termin id.
        final String terminId = fetchParams.hasTermin() ? fetchParams.getTerminData().getId().getValue() : "";
        final List<BerufData> data = IhkPrueferApp.getApp().getDatabase().berufDao().selectByBildungKnrTermin(fetchParams.getBildungTyp().getValue(), knr, terminId);

        // Sorts the fetched list in place by BerufData's natural order before conversion, so the
        // list items are built from the sorted rows.
        Collections.sort(data);
        // The statistics query uses only the IHK and Termin data, not the education type used in
        // the Beruf query above.
        final SupportSQLiteQuery query = StatistikQueryBuilder.createQueryBeruf(fetchParams.getIhkData(), fetchParams.getTerminData());
        final List<StatistikAufgabenBeruf> progress = IhkPrueferApp.getApp().getDatabase().statistikDao().selectStatistikAufgabenBeruf(query);

        // Merges the sorted Beruf rows with the statistic rows into list items.
        return ListItemUtil.toBerufListItems(data, progress);
    }

    @Override
    protected void onInit() {
        super.onInit();

        // Runs on the GUI thread before onRun, so the indicator is visible for the whole
        // background fetch.
        this.showProgress(true);
    }

    @Override
    protected void onDone(final @NonNull List<BerufListItem> results) {
        super.onDone(results);

        final IAppContainer appContainer = this.getContainer();
        final TitleDescriptionProgressListAdapter<BerufListItem> berufListAdapter = new TitleDescriptionProgressListAdapter<>(appContainer.getContext(), results);
        final ListView berufListView = appContainer.findViewById(R.id.list_view);
        // Each run installs a fresh adapter, replacing whatever list was shown before.
        berufListView.setAdapter(berufListAdapter);

        this.showProgress(false);
        // An empty result shows the help view and hides the sort button; three Berufe hide the
        // help view and show the sort button.
        this.showNoDataInfo(results.size() == 0);
    }
}

/*
 * Loads the examinees for the selected IHK, Beruf, Fach and Termin on a background thread,
 * together with their task statistics and the set of examinees that have scans, and shows them in
 * the fragment's examinee list. onInit shows the progress indicator first; onRun runs three
 * queries and merges them into list items; onDone on the GUI thread installs a new adapter and
 * hides the indicator. The fragment is reached only through the base class's weak reference.
 */
package de.jalbetro.gfi.prueferapplib.task;

import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.sqlite.db.SupportSQLiteQuery;

import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapp.fragments.ExamineeSelectFragment;
import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.adapter.TitleDescriptionProgressListAdapter;
import de.jalbetro.gfi.prueferapplib.data.PrueflingData;
import de.jalbetro.gfi.prueferapplib.data.params.ExamineeSelectParams;
import de.jalbetro.gfi.prueferapplib.data.statistic.StatistikAufgabenPruefling;
import de.jalbetro.gfi.prueferapplib.data.statistic.StatistikQueryBuilder;
import de.jalbetro.gfi.prueferapplib.data.values.IdValue;
import de.jalbetro.gfi.prueferapplib.gui.IAppContainer;
import de.jalbetro.gfi.prueferapplib.gui.ListItemUtil;
import de.jalbetro.gfi.prueferapplib.gui.PrueflingListItem;

import java.util.HashSet;
import java.util.List;

/**
 * Async-Task to take parameters and fetch list of Pruefling-List-Items.
 */
public final class ExamineeSelectFragmentAsyncTask extends AppContainerAsyncTask<ExamineeSelectParams, List<PrueflingListItem>> {
    public ExamineeSelectFragmentAsyncTask(final @NonNull ExamineeSelectFragment fragment) {
        super(fragment);
    }

    @Override
    protected @NonNull
    List<PrueflingListItem> onRun(final @Nullable ExamineeSelectParams fetchParams) {
        final List<PrueflingData> data = IhkPrueferApp.getApp().getDatabase().prueflingDao().select(fetchParams.getIhkData(), fetchParams.getBerufData(), fetchParams.getFachData(), fetchParams.getTerminData());

        // The statistics query is built from the same four filters as the examinee query, so both
        // cover the same examinees.
        final SupportSQLiteQuery query = StatistikQueryBuilder.createQueryPruefling(fetchParams.getIhkData(), fetchParams.getBerufData(), fetchParams.getFachData(), fetchParams.getTerminData());
        final List<StatistikAufgabenPruefling> progress = IhkPrueferApp.getApp().getDatabase().statistikDao().selectStatistikAufgabenPruefling(query);

        // One query returns the ids of all loaded examinees that have at least one scan, instead
        // of one query per examinee.
        final HashSet<IdValue> examineesWithScans = IhkPrueferApp.getApp().getDatabase().scanDao().selectPrueflingIdsWithScans(data);

        // Merges examinees, statistic rows and the scan id set into list items.
        return ListItemUtil.toPrueflingListItems(data, progress, examineesWithScans);
    }

    @Override
    protected void onInit() {
        super.onInit();

        this.showProgress(true);
    }

    @Override
    protected void onDone(final @NonNull List<PrueflingListItem> results) {
        super.onDone(results);

        final IAppContainer appContainer = this.getContainer();
        final ListView view = appContainer.findViewById(R.id.examinee_list);
        // The adapter's context comes from the weakly held container, like the list view above.
        final TitleDescriptionProgressListAdapter<PrueflingListItem> adapter = new TitleDescriptionProgressListAdapter<>(this.getContext(), results);
        view.setAdapter(adapter);

        // Unlike the Beruf list, an empty result here does not toggle the no-data hint.
        this.showProgress(false);
    }
}

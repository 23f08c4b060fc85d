/*
 * Lists the chambers (IHK) for one education type, each paired with its task statistics, and shows
 * them in the activity's list view. onRun picks the chamber query by type and merges it with the
 * statistics rows through ListItemUtil. onDone binds the items via a
 * TitleDescriptionProgressListAdapter, hides the progress indicator and shows the no-data hint
 * only for an empty list.
 */
package de.jalbetro.gfi.prueferapplib.task;

import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.sqlite.db.SupportSQLiteQuery;

import de.jalbetro.gfi.prueferapp.IhkSelectActivity;
import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.adapter.TitleDescriptionProgressListAdapter;
import de.jalbetro.gfi.prueferapplib.data.IhkData;
import de.jalbetro.gfi.prueferapplib.data.consts.BildungTyp;
import de.jalbetro.gfi.prueferapplib.data.statistic.StatistikQueryBuilder;
import de.jalbetro.gfi.prueferapplib.gui.IhkListItem;
import de.jalbetro.gfi.prueferapplib.gui.ListItemUtil;

import java.util.List;

/**
 * AsynchronTask für das Erstellen der Liste von Ihk
 */
@SuppressWarnings("rawtypes")
public final class IhkSelectActivityAsyncTask extends
        AppContainerAsyncTask<BildungTyp, List<IhkListItem>> {

    public IhkSelectActivityAsyncTask(final IhkSelectActivity container) {
        super(container);
    }

    @Override
    protected List<IhkListItem> onRun(final BildungTyp bildungTyp) {
        final List<IhkData> ihkDataList;

        // Only WEITER selects further-training chambers; every other value, null included, falls
        // to the vocational-training query.
        if (bildungTyp == BildungTyp.WEITER) {
            ihkDataList = IhkPrueferApp.getApp().getDatabase().ihkDao().selectWeiterbildung();
        } else {
            ihkDataList = IhkPrueferApp.getApp().getDatabase().ihkDao().selectBerufsbildung();
        }

        // The statistics query receives the same education type, so chamber rows and statistics
        // follow the same split.
        final SupportSQLiteQuery query =
                StatistikQueryBuilder.createQueryIhk(bildungTyp);

        return ListItemUtil.toIhkListItems(ihkDataList,
                IhkPrueferApp.getApp().getDatabase().statistikDao().selectStatistikAufgabenIhk(query));
    }

    @Override
    protected void onInit() {
        super.onInit();

        showProgress(true);
    }

    @Override
    protected void onDone(final List<IhkListItem> ihkListItems) {
        final ListAdapter listAdapter =
                new TitleDescriptionProgressListAdapter<>(getContext(), ihkListItems);

        final ListView listView =
                (ListView) getContainer().findViewById(R.id.list_view);
        listView.setAdapter(listAdapter);

        showProgress(false);
        showNoDataInfo(ihkListItems.size() == 0);
    }

}

/*
 * Builds the subject list for a chosen occupation, each subject paired with its task statistics,
 * and shows it in the activity's list view. The database query depends on the education type:
 * further training looks subjects up by occupation only, and any other type also by examination
 * date. onRun sorts and converts the rows. onDone binds them through a
 * TitleDescriptionProgressListAdapter, hides the progress indicator and toggles the no-data hint.
 */
package de.jalbetro.gfi.prueferapplib.task;

import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.sqlite.db.SupportSQLiteQuery;

import de.jalbetro.gfi.prueferapp.FachSelectActivity;
import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.adapter.TitleDescriptionProgressListAdapter;
import de.jalbetro.gfi.prueferapplib.data.consts.BildungTyp;
import de.jalbetro.gfi.prueferapplib.data.params.FachSelectParams;
import de.jalbetro.gfi.prueferapplib.data.statistic.StatistikQueryBuilder;
import de.jalbetro.gfi.prueferapplib.gui.FachListItem;
import de.jalbetro.gfi.prueferapplib.gui.ListItemUtil;

import java.util.Collections;
import java.util.List;

/**
 * AsynchronTask für die Erstellen der Liste von Fächer und Statistik-Fächer
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FachSelectActivityAsyncTask extends
        AppContainerAsyncTask<FachSelectParams, List<FachListItem>> {

    public FachSelectActivityAsyncTask(final FachSelectActivity container) {
        super(container);
    }

    @Override
    protected List<FachListItem> onRun(final FachSelectParams params) {
        final List queryResult;

        // Any type other than WEITER, null included, takes the vocational-training branch, which
        // dereferences the examination date from the params.
        if (params.getBildungTyp() == BildungTyp.WEITER) {
            queryResult =
                    IhkPrueferApp.getApp().getDatabase().fachDao()
                                 .selectWeiterbildung(params.getBerufData().getBerufsNr());
        } else {
            queryResult =
                    IhkPrueferApp.getApp().getDatabase().fachDao()
                                 .selectBerufsbildung(params.getTerminData().getId().getValue(),
                                                      params.getBerufData().getBerufsNr());
        }

        // Sorting uses the elements' natural ordering, so the subject rows must be Comparable, and
        // the list handed to ListItemUtil is already in that order.
        Collections.sort(queryResult);

        // The statistics query is the same for both branches and takes chamber, examination date
        // and occupation.
        final SupportSQLiteQuery query =
                StatistikQueryBuilder.createQueryFach(
                        params.getIhkData(),
                        params.getTerminData(),
                        params.getBerufData());

        return ListItemUtil.toFachListItems(queryResult,
                IhkPrueferApp.getApp().getDatabase().statistikDao()
                             .selectStatistikAufgabenFach(query));
    }

    @Override
    protected void onInit() {
        super.onInit();

        showProgress(true);
    }

    @Override
    protected void onDone(final List<FachListItem> fachListItems) {
        final ListAdapter listAdapter =
                new TitleDescriptionProgressListAdapter<>(getContext(), fachListItems);

        final ListView listView =
                (ListView) getContainer().findViewById(R.id.list_view);
        listView.setAdapter(listAdapter);

        showProgress(false);
        // Passing the emptiness test shows the hint for an empty list and hides it otherwise.
        showNoDataInfo(fachListItems.size() == 0);
    }

}

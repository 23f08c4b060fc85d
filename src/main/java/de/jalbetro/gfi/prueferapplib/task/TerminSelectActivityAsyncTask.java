/*
 * Builds the list of examination dates (Termine) for the chosen education type, each paired with
 * its task statistics, and shows it in the activity's list view. onRun tests the education type
 * twice: once to pick the date query and once to pick the matching statistics query. It then
 * merges both through ListItemUtil. onDone binds the items via a
 * TitleDescriptionProgressListAdapter, hides the progress indicator and toggles the no-data hint.
 */
package de.jalbetro.gfi.prueferapplib.task;

import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.sqlite.db.SupportSQLiteQuery;

import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapp.TerminSelectActivity;
import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.adapter.TitleDescriptionProgressListAdapter;
import de.jalbetro.gfi.prueferapplib.data.TerminData;
import de.jalbetro.gfi.prueferapplib.data.consts.BildungTyp;
import de.jalbetro.gfi.prueferapplib.data.params.TerminSelectParams;
import de.jalbetro.gfi.prueferapplib.data.statistic.StatistikQueryBuilder;
import de.jalbetro.gfi.prueferapplib.gui.ListItemUtil;
import de.jalbetro.gfi.prueferapplib.gui.TerminListItem;

import java.util.List;

/**
 * AsynchronTask für die Erstellen der Liste von Prüfungszeiten und Statistik-Prüfungszeiten
 */
@SuppressWarnings("rawtypes")
public final class TerminSelectActivityAsyncTask extends
        AppContainerAsyncTask<TerminSelectParams, List<TerminListItem>> {

    public TerminSelectActivityAsyncTask(final TerminSelectActivity container) {
        super(container);
    }

    @Override
    protected List<TerminListItem> onRun(final TerminSelectParams params) {
        final List<TerminData> terminDataList;

        // Further-training dates are narrowed to one occupation and subject, so the params must
        // carry both; for any other type neither is read.
        if (params.getBildungTyp() == BildungTyp.WEITER) {
            terminDataList =
                    IhkPrueferApp.getApp().getDatabase().terminDao()
                                 .selectWeiterbildung(
                                         params.getBerufData().getBerufsNr(),
                                         params.getFachData().getFachNr());
        } else {
            // Vocational-training dates are read without any filter from the params.
            terminDataList =
                    IhkPrueferApp.getApp().getDatabase().terminDao()
                                 .selectBerufsbildung();
        }

        final SupportSQLiteQuery query;

        // This repeats the test above, so the statistics query is scoped exactly like the date
        // list: by occupation and subject for WEITER, and unscoped otherwise.
        if (params.getBildungTyp() == BildungTyp.WEITER) {
            query = StatistikQueryBuilder.createQueryTerminWeiter(
                    params.getBerufData(),
                    params.getFachData());
        } else {
            query = StatistikQueryBuilder.createQueryTerminBeruf();
        }

        return ListItemUtil.toTerminListItems(terminDataList,
                IhkPrueferApp.getApp()
                             .getDatabase().statistikDao().selectStatistikAufgabenTermin(query));
    }

    @Override
    protected void onInit() {
        super.onInit();

        showProgress(true);
    }

    @Override
    protected void onDone(final List<TerminListItem> terminListItems) {
        final ListAdapter listAdapter =
                new TitleDescriptionProgressListAdapter<>(getContext(), terminListItems);

        final ListView listView =
                (ListView) getContainer().findViewById(R.id.list_view);
        listView.setAdapter(listAdapter);

        showProgress(false);
        // True for an empty list shows the hint, and false hides it.
        showNoDataInfo(terminListItems.size() == 0);
    }

}

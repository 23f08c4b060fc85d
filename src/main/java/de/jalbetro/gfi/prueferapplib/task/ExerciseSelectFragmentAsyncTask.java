/*
 * Builds the list of tasks (Aufgaben) for one occupation, subject and examination date, each
 * paired with its statistics, and shows it in the fragment's examinee list. onInit turns the
 * progress indicator on. onRun reads the tasks and the statistics rows from the database and
 * merges them through ListItemUtil. onDone puts the items into a
 * TitleDescriptionProgressListAdapter and turns the indicator off.
 */
package de.jalbetro.gfi.prueferapplib.task;

import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.sqlite.db.SupportSQLiteQuery;

import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapp.fragments.ExerciseSelectFragment;
import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.adapter.TitleDescriptionProgressListAdapter;
import de.jalbetro.gfi.prueferapplib.data.AufgabeData;
import de.jalbetro.gfi.prueferapplib.data.params.ExerciseSelectParams;
import de.jalbetro.gfi.prueferapplib.data.statistic.StatistikQueryBuilder;
import de.jalbetro.gfi.prueferapplib.gui.AufgabeListItem;
import de.jalbetro.gfi.prueferapplib.gui.ListItemUtil;

import java.util.List;

/**
 * AsynchronTask für die Erstellen der Liste von Aufgaben und Statistik-Aufgaben
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ExerciseSelectFragmentAsyncTask extends
        AppContainerAsyncTask<ExerciseSelectParams, List<AufgabeListItem>> {

    public ExerciseSelectFragmentAsyncTask(final ExerciseSelectFragment container) {
        super(container);
    }

    @Override
    protected List<AufgabeListItem> onRun(final ExerciseSelectParams params) {
        // Tasks are selected by occupation number, subject number and examination date id; the
        // chamber plays no part in this query.
        final List<AufgabeData> aufgabeDataList =
                IhkPrueferApp.getApp().getDatabase().aufgabeDao()
                             .select(params.getBerufData().getBerufsNr(),
                                     params.getFachData().getFachNr(),
                                     params.getTerminData().getId().getValue());

        // Unlike the task query, the statistics query is also scoped to the chamber, on top of the
        // same occupation, subject and date.
        final SupportSQLiteQuery query =
                StatistikQueryBuilder.createQueryAufgabe(
                        params.getIhkData(),
                        params.getBerufData(),
                        params.getFachData(),
                        params.getTerminData());

        return ListItemUtil.toAufgabeListItems(aufgabeDataList,
                IhkPrueferApp.getApp().getDatabase().statistikDao()
                             .selectStatistikAufgabenAufgabe(query));
    }

    @Override
    protected void onInit() {
        super.onInit();

        showProgress(true);
    }

    @Override
    protected void onDone(final List<AufgabeListItem> aufgabeListItems) {
        super.onDone(aufgabeListItems);

        // The list is looked up in the container's view hierarchy. An empty item list just yields
        // an empty adapter, since this task toggles no no-data hint.
        final ListView listView =
                (ListView) getContainer().findViewById(R.id.examinee_list);

        final ListAdapter listAdapter =
                new TitleDescriptionProgressListAdapter(getContext(), aufgabeListItems);

        listView.setAdapter(listAdapter);

        showProgress(false);
    }

}

/*
 * Loads the tasks (Aufgaben) for the selected Beruf, Fach and Termin on a background thread, wraps
 * each in an edit entry together with the selection parameters and hands the list to the activity
 * on the GUI thread. onInit shows the progress indicator before the query, and onDone hides it
 * after passing the list.
 */
package de.jalbetro.gfi.prueferapplib.task;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.jalbetro.gfi.prueferapp.ExerciseEditActivity;
import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.data.AufgabeData;
import de.jalbetro.gfi.prueferapplib.data.params.ExerciseEditParams;
import de.jalbetro.gfi.prueferapplib.data.params.ExerciseSelectParams;
import de.jalbetro.gfi.prueferapplib.util.ISelector;
import de.jalbetro.gfi.prueferapplib.util.ListUtil;

import java.util.List;

public final class ExerciseEditActivityAsyncTask extends AppContainerAsyncTask<ExerciseSelectParams,List<ExerciseEditParams>> {
    public ExerciseEditActivityAsyncTask(final @NonNull ExerciseEditActivity activity) {
        super(activity);
    }

    @Override
    protected @NonNull List<ExerciseEditParams> onRun(final @Nullable ExerciseSelectParams params) {
        // Tasks are selected by Berufsnummer, Fachnummer and Termin id only.
        final List<AufgabeData> data = IhkPrueferApp.getApp().getDatabase().aufgabeDao().select(params.getBerufData().getBerufsNr(),params.getFachData().getFachNr(),params.getTerminData().getId().getValue());
        // Produces exactly one edit entry per task, in query order, each sharing the same
        // selection parameters.
        return ListUtil.convertAll(data, new ISelector<AufgabeData, ExerciseEditParams>() {
            @Override
            public ExerciseEditParams select(AufgabeData item) {
                return new ExerciseEditParams(params, item);
            }
        });
    }

    @Override
    protected void onInit() {
        super.onInit();

        this.showProgress(true);
    }

    @Override
    protected void onDone(final @NonNull List<ExerciseEditParams> results) {
        super.onDone(results);
        // The cast holds because the constructor accepts only an ExerciseEditActivity as
        // container.
        final ExerciseEditActivity activity = (ExerciseEditActivity) this.getContainer();
        activity.setAufgabeEditParams(results);

        this.showProgress(false);
    }
}

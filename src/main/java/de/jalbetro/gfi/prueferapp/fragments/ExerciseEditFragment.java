/*
 * Fragment that shows the assessment of one exercise (Aufgabe) with one edit view per entry in a
 * container. onCreateView reads the ExerciseEditParams from the arguments; onStart empties the
 * container, fills the header from the params and starts a task with them; onStop stops that task.
 * addExamineeEditView appends one AUFGABE-mode edit view to the container and returns it for
 * filling.
 */
package de.jalbetro.gfi.prueferapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.data.AufgabeData;
import de.jalbetro.gfi.prueferapplib.data.BerufData;
import de.jalbetro.gfi.prueferapplib.data.FachData;
import de.jalbetro.gfi.prueferapplib.data.IhkData;
import de.jalbetro.gfi.prueferapplib.data.TerminData;
import de.jalbetro.gfi.prueferapplib.data.params.ExerciseEditParams;
import de.jalbetro.gfi.prueferapplib.gui.AppAssessmentEditActivity;
import de.jalbetro.gfi.prueferapplib.gui.AppBaseEditFragment;
import de.jalbetro.gfi.prueferapplib.gui.AufgabeFelderItem;
import de.jalbetro.gfi.prueferapplib.gui.WidgetUtil;
import de.jalbetro.gfi.prueferapplib.task.ExerciseEditFragmentAsyncTask;
import de.jalbetro.gfi.prueferapplib.task.IAppAsyncTask;
import de.jalbetro.gfi.prueferapplib.view.ExamineeEditView;
import de.jalbetro.gfi.prueferapplib.view.HeaderView;

public class ExerciseEditFragment extends AppBaseEditFragment {

    private IAppAsyncTask asyncTask;

    /**
     * Filled in onCreateView from key "exerciseEditParams" and read in onStart without a null
     * check.
     */
    private ExerciseEditParams exerciseEditParams = null;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the fragment (e.g. upon screen orientation changes).
     */
    public ExerciseEditFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setContext(container.getContext());
        exerciseEditParams = (ExerciseEditParams) getArguments().getSerializable("exerciseEditParams");
        return inflater.inflate(R.layout.fragment_exercise_edit, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();

        final LinearLayout editViewContainer = findViewById(R.id.edit_view_container);
        // Removes the edit views added during the previous start, so a restart does not show them
        // twice.
        editViewContainer.removeAllViews();

        final IhkData ihkData = exerciseEditParams.getIhkData();
        final BerufData berufData = exerciseEditParams.getBerufData();
        final FachData fachData = exerciseEditParams.getFachData();
        final TerminData terminData = exerciseEditParams.getTerminData();
        final AufgabeData aufgabeData = exerciseEditParams.getAufgabeData();

        final HeaderView headerView = findViewById(R.id.header_view);
        headerView.clearNameValue();
        // The exercise's string form is appended to the header title, after one space.
        headerView.appendHeaderText(" " + aufgabeData.toString());
        // Same four entries in both cases; Weiterbildung puts Termin last, Berufsbildung right
        // after the IHK.
        if (IhkPrueferApp.getApp().getStateValues().isStateWeiterBildung()) {
            headerView.addHeaderIhk(ihkData);
            headerView.addHeaderBeruf(berufData);
            headerView.addHeaderFach(fachData);
            headerView.addHeaderTermin(terminData);
        } else {
            headerView.addHeaderIhk(ihkData);
            headerView.addHeaderTermin(terminData);
            headerView.addHeaderBeruf(berufData);
            headerView.addHeaderFach(fachData);
        }

        asyncTask = new ExerciseEditFragmentAsyncTask(this).startTask(exerciseEditParams);
    }

    @Override
    public void onStop() {
        super.onStop();
        asyncTask.stopTask();
    }

    /**
     * Each call creates and appends one more view; only onStart removes them, so views pile up
     * until the next start. The hosting activity must be an AppAssessmentEditActivity.
     */
    public ExamineeEditView addExamineeEditView() {
        final ExamineeEditView examineeEditView = new ExamineeEditView(getContext());
        examineeEditView.setAufgabeFelderItemMode(AufgabeFelderItem.AufgabeFelderItemMode.AUFGABE);
        examineeEditView.setActivity((AppAssessmentEditActivity) getActivity());

        final LinearLayout editViewContainer = findViewById(R.id.edit_view_container);

        final LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

        // Bottom margin of 12 dp spaces the stacked views; the cast to int drops any fraction of
        // the pixel value.
        layoutParams.setMargins(0, 0, 0, (int) WidgetUtil.convertDpToPixel(12.0F, getContext()));

        editViewContainer.addView(examineeEditView, layoutParams);

        return examineeEditView;
    }
}

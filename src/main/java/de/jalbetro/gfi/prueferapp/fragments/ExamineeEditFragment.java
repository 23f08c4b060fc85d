/*
 * Fragment that shows the assessment view for one examinee. onCreateView reads the
 * ExamineeEditParams from the arguments; onStart sets the view to examinee mode, clears it, fills
 * the header from those params and starts a task with them; onStop stops that task. The hosting
 * activity must be an AppAssessmentEditActivity.
 */
package de.jalbetro.gfi.prueferapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.data.BerufData;
import de.jalbetro.gfi.prueferapplib.data.FachData;
import de.jalbetro.gfi.prueferapplib.data.IhkData;
import de.jalbetro.gfi.prueferapplib.data.PrueflingData;
import de.jalbetro.gfi.prueferapplib.data.TerminData;
import de.jalbetro.gfi.prueferapplib.data.params.ExamineeEditParams;
import de.jalbetro.gfi.prueferapplib.gui.AppAssessmentEditActivity;
import de.jalbetro.gfi.prueferapplib.gui.AppBaseEditFragment;
import de.jalbetro.gfi.prueferapplib.gui.AufgabeFelderItem;
import de.jalbetro.gfi.prueferapplib.task.ExamineeEditFragmentAsyncTask;
import de.jalbetro.gfi.prueferapplib.task.IAppAsyncTask;
import de.jalbetro.gfi.prueferapplib.view.ExamineeEditView;
import de.jalbetro.gfi.prueferapplib.view.HeaderView;

public class ExamineeEditFragment extends AppBaseEditFragment {

    private IAppAsyncTask asyncTask;

    /**
     * Filled in onCreateView and used in onStart, so arguments with key "examineeEditParams" must
     * be present.
     */
    private ExamineeEditParams examineeEditParams = null;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the fragment (e.g. upon screen orientation changes).
     */
    public ExamineeEditFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Takes the context from the container, so the fragment expects to be attached to a
        // non-null parent.
        setContext(container.getContext());
        examineeEditParams = (ExamineeEditParams) getArguments().getSerializable("examineeEditParams");
        return inflater.inflate(R.layout.fragment_examinee_edit, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();

        final ExamineeEditView examineeEditView = findViewById(R.id.edit_view);
        // PRUEFLING mode marks this view as editing one examinee, unlike the AUFGABE mode used for
        // exercises.
        examineeEditView.setAufgabeFelderItemMode(AufgabeFelderItem.AufgabeFelderItemMode.PRUEFLING);
        examineeEditView.setActivity((AppAssessmentEditActivity) getActivity());

        // Clear UI
        examineeEditView.clear();

        final IhkData ihkData = examineeEditParams.getIhkData();
        final BerufData berufData = examineeEditParams.getBerufData();
        final FachData fachData = examineeEditParams.getFachData();
        final TerminData terminData = examineeEditParams.getTerminData();
        final PrueflingData prueflingData = examineeEditParams.getPrueflingData();

        final HeaderView headerView = findViewById(R.id.header_view);
        headerView.clearNameValue();
        // The examinee's string form is appended to the header title, after one space.
        headerView.appendHeaderText(" " + prueflingData.toString());
        // Both branches show the same four entries; only the order differs: Weiterbildung puts
        // Termin last, Berufsbildung puts it right after the IHK.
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

        // Runs on each start after the view was cleared, so the task refills the view from
        // scratch.
        asyncTask = new ExamineeEditFragmentAsyncTask(this).startTask(examineeEditParams);
    }

    @Override
    public void onStop() {
        super.onStop();
        asyncTask.stopTask();
    }
}

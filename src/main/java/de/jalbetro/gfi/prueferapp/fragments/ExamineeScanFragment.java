/*
 * Fragment that shows scan data for the current examinee. onCreateView reads the
 * ExamineeEditParams from the arguments, onStart hands the examinee and its scan list plus the
 * hosting ExamineeEditActivity to the scan view and redraws it. When the fragment becomes visible
 * to the user it hides the app's own keyboard and the system soft keyboard.
 */
package de.jalbetro.gfi.prueferapp.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import de.jalbetro.gfi.prueferapp.ExamineeEditActivity;
import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.data.params.ExamineeEditParams;
import de.jalbetro.gfi.prueferapplib.gui.AppAssessmentEditActivity;
import de.jalbetro.gfi.prueferapplib.gui.AppBaseEditFragment;
import de.jalbetro.gfi.prueferapplib.view.ExamineeScanView;

public class ExamineeScanFragment extends AppBaseEditFragment {

    private ExamineeEditParams examineeEditParams = null;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the fragment (e.g. upon screen orientation changes).
     */
    public ExamineeScanFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setContext(container.getContext());
        // Arguments must carry "examineeEditParams"; onStart reads it without a null check.
        examineeEditParams = (ExamineeEditParams) getArguments().getSerializable("examineeEditParams");
        return inflater.inflate(R.layout.fragment_examinee_scan, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();

        final ExamineeScanView examineeScanView = findViewById(R.id.scan_view);
        examineeScanView.setScanDataList(examineeEditParams.getPrueflingData(), examineeEditParams.getScanDataList());
        examineeScanView.setExamineeEditActivity((ExamineeEditActivity) getActivity());

        // Called after the data and activity are set, so the redraw uses both.
        examineeScanView.updateView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Wenn die View angezeigt wird, schließe die Keyboards...
        if (isVisibleToUser) {
            AppAssessmentEditActivity activity = (AppAssessmentEditActivity) getActivity();
            if (activity != null) {
                activity.hideCustomKeyboardNoAnimation();
            }
            if (getContext() != null) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    View view = getView();
                    if (view != null) {
                        // Hides the soft keyboard for this fragment's window; the next step also
                        // covers a focused view elsewhere in the activity.
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    view = getActivity().getCurrentFocus();
                    if (view != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
            }
        }
    }
}

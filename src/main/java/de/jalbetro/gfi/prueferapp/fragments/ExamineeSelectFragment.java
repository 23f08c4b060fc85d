/*
 * Fragment that lists the examinees for the stored IHK, Beruf, Fach and Termin and opens the edit
 * screen for the one tapped. onStart reads the state, wires the list listeners and starts a task
 * that fills the list; onStop stops it. The hosting ExamineeSelectActivity calls performSearch and
 * performSort, which work on the adapter the task set, and is told by touch events when to show
 * its floating buttons.
 */
package de.jalbetro.gfi.prueferapp.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import de.jalbetro.gfi.prueferapp.ExamineeEditActivity;
import de.jalbetro.gfi.prueferapp.ExamineeSelectActivity;
import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.adapter.TitleDescriptionProgressListAdapter;
import de.jalbetro.gfi.prueferapplib.data.BerufData;
import de.jalbetro.gfi.prueferapplib.data.FachData;
import de.jalbetro.gfi.prueferapplib.data.IhkData;
import de.jalbetro.gfi.prueferapplib.data.PrueflingData;
import de.jalbetro.gfi.prueferapplib.data.TerminData;
import de.jalbetro.gfi.prueferapplib.data.params.ExamineeSelectParams;
import de.jalbetro.gfi.prueferapplib.gui.AppBaseEditSelectFragment;
import de.jalbetro.gfi.prueferapplib.gui.PrueflingListItem;
import de.jalbetro.gfi.prueferapplib.match.IMatch;
import de.jalbetro.gfi.prueferapplib.task.ExamineeSelectFragmentAsyncTask;
import de.jalbetro.gfi.prueferapplib.task.IAppAsyncTask;

public class ExamineeSelectFragment
        extends AppBaseEditSelectFragment {

    private IAppAsyncTask asyncTask = null;

    /**
     * Assigned in onStart; performSearch and performSort use it, so they expect onStart to have
     * run.
     */
    private ListView listView = null;

    /**
     * Current order; each performSort call moves it one step before sorting, so the first call
     * applies the mode after PRUEFLINGSNR_AUFSTEIGEND.
     */
    private PrueflingListItem.SortMode sortMode = PrueflingListItem.SortMode.PRUEFLINGSNR_AUFSTEIGEND;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the fragment (e.g. upon screen orientation changes).
     */
    public ExamineeSelectFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setContext(container.getContext());
        return inflater.inflate(R.layout.fragment_examinee_select, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Read once per onStart and captured by the click listener, so the extras hold the state
        // as it was at start.
        final IhkData ihkData = getStateIhkData();
        final BerufData berufData = getStateBerufData();
        final FachData fachData = getStateFachData();
        final TerminData terminData = getStateTerminData();

        this.listView = getView().findViewById(R.id.examinee_list);
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(final AdapterView<?> adapter,
                                    final View view, final int position, final long id) {
                // Clears stored values tied to the examinee selection before a new examinee is
                // opened.
                IhkPrueferApp.getApp().getStateValues().clearValuesPrueflingSelect();

                final PrueflingListItem item = (PrueflingListItem) listView
                        .getItemAtPosition(position);

                final PrueflingData prueflingData = item.getData();

                // All five values go to the edit screen under the keys "ihkdata", "berufdata",
                // "fachdata", "termindata" and "prueflingdata".
                final Intent intent = new Intent(getContext(),
                        ExamineeEditActivity.class);
                intent.putExtra("ihkdata", ihkData);
                intent.putExtra("berufdata", berufData);
                intent.putExtra("fachdata", fachData);
                intent.putExtra("termindata", terminData);
                intent.putExtra("prueflingdata", prueflingData);
                ExamineeSelectFragment.this.startActivity(intent);
            }
        });

        // Captured once; the touch listener checks it for null before use.
        final ExamineeSelectActivity examineeSelectActivity = (ExamineeSelectActivity) getActivity();

        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (examineeSelectActivity != null) {
                    // Buttons are hidden during ACTION_DOWN and ACTION_MOVE and shown on any other
                    // action; returning false keeps scrolling and item clicks working.
                    boolean show = (event.getAction() != MotionEvent.ACTION_DOWN
                            && event.getAction() != MotionEvent.ACTION_MOVE);
                    examineeSelectActivity.showFloatingActionButtons(show);
                }
                return false;
            }
        });

        final ExamineeSelectParams params = new ExamineeSelectParams(ihkData, berufData, fachData, terminData);
        asyncTask = new ExamineeSelectFragmentAsyncTask(this).startTask(params);
    }

    @Override
    public void onStop() {
        super.onStop();
        asyncTask.stopTask();
    }

    /**
     * Durchsucht die Liste nach dem eingegebenen Suchwort in allen Spalten
     */
    @Override
    public void performSearch(final String searchText) {
        // Applies a filter that keeps items whose isMatch accepts the search text; with no adapter
        // yet the call does nothing.
        final TitleDescriptionProgressListAdapter<PrueflingListItem> listAdapter =
                (TitleDescriptionProgressListAdapter<PrueflingListItem>) listView.getAdapter();

        if (listAdapter != null) {

            // Setze den Suchfilter
            listAdapter.filter(new IMatch<PrueflingListItem>() {
                @Override
                public boolean isMatch(PrueflingListItem item) {
                    return item.isMatch(searchText);
                }
            });
        }
    }

    @Override
    public void performSort() {
        final TitleDescriptionProgressListAdapter<PrueflingListItem> listAdapter =
                (TitleDescriptionProgressListAdapter<PrueflingListItem>) listView.getAdapter();

        // A null adapter means the list is not loaded; the sort mode then stays unchanged.
        if (listAdapter != null) {

            sortMode = sortMode.next();

            // sortmode message
            Toast.makeText(this.getContext(), sortMode.getStringResourceId(), Toast.LENGTH_SHORT).show();

            // sort some mode
            listAdapter.sort(sortMode.getComparator());
        }
    }
}

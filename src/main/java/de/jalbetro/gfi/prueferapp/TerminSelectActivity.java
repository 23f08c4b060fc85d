/*
 * Shows the list of exam dates (Termine) to pick from and moves on to the next selection screen.
 * In onStart it reads the stored IHK, Beruf and Fach state, fills the header, wires the list and
 * sort-button listeners and starts an async task with parameters built from the Weiterbildung
 * flag. onStop stops that task, so onStart must have run before it. The sort button cycles through
 * TerminListItem sort modes on whatever adapter the task has put on the list.
 */
package de.jalbetro.gfi.prueferapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.adapter.BaseListAdapter;
import de.jalbetro.gfi.prueferapplib.data.BerufData;
import de.jalbetro.gfi.prueferapplib.data.FachData;
import de.jalbetro.gfi.prueferapplib.data.IhkData;
import de.jalbetro.gfi.prueferapplib.data.params.TerminSelectParams;
import de.jalbetro.gfi.prueferapplib.gui.AppBaseEditActivity;
import de.jalbetro.gfi.prueferapplib.gui.TerminListItem;
import de.jalbetro.gfi.prueferapplib.task.IAppAsyncTask;
import de.jalbetro.gfi.prueferapplib.task.TerminSelectActivityAsyncTask;
import de.jalbetro.gfi.prueferapplib.view.HeaderView;

public class TerminSelectActivity
        extends AppBaseEditActivity {

    /**
     * Set in onStart and stopped in onStop; onStop relies on onStart having assigned it.
     */
    private IAppAsyncTask asyncTask;

    /**
     * Current sort order; each press moves it one step with next() before sorting, so the first
     * press applies the mode after TERMIN_AUFSTEIGEND.
     */
    private TerminListItem.SortMode sortMode = TerminListItem.SortMode.TERMIN_AUFSTEIGEND;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select);
        registerNavigationView(R.id.action_termin);
        registerNoDataButtonClick();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Read once per onStart and captured by the click listener, so the extras sent later hold
        // these values even if the stored state changes in between.
        final IhkData ihkData = IhkPrueferApp.getApp().getStateValues()
                .getStateIhkData();
        final BerufData berufData = IhkPrueferApp.getApp().getStateValues()
                .getStateBerufData();
        final FachData fachData = IhkPrueferApp.getApp().getStateValues()
                .getStateFachData();

        final HeaderView headerView = findViewById(R.id.header_view);
        headerView.clearNameValue();
        // Weiterbildung shows IHK, Beruf and Fach in the header; Berufsbildung shows only the IHK,
        // since Beruf is chosen on a later screen.
        if (IhkPrueferApp.getApp().getStateValues().isStateWeiterBildung()) {
            headerView.addHeaderIhk(ihkData);
            headerView.addHeaderBeruf(berufData);
            headerView.addHeaderFach(fachData);
        } else {
            headerView.addHeaderIhk(ihkData);
        }

        final ListView listView = findViewById(R.id.list_view);
        final FloatingActionButton buttonSort = findViewById(R.id.listview_sort_button);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(final AdapterView<?> adapter,
                                    final View view, final int position, final long id) {
                // Clears stored values tied to the date selection before a new date is passed on.
                IhkPrueferApp.getApp().getStateValues().clearValuesTerminSelect();

                Class<?> cls = ExamineeSelectActivity.class; // weiterbildung nur prüflinge...
                if (!IhkPrueferApp.getApp().getStateValues().isStateWeiterBildung()) {
                    cls = BerufSelectActivity.class; // berufsbildung weiter zur berufauswahl...
                }

                // The adapter is expected to hold TerminListItem objects; the selected date goes
                // out under "termindata" together with the three values read above.
                final TerminListItem item = (TerminListItem) listView
                        .getItemAtPosition(position);

                final Intent intent = new Intent(TerminSelectActivity.this, cls);
                intent.putExtra("ihkdata", ihkData);
                intent.putExtra("berufdata", berufData);
                intent.putExtra("fachdata", fachData);
                intent.putExtra("termindata", item.getData());
                TerminSelectActivity.this.startActivity(intent);
            }
        });

        // Hides the sort button on ACTION_DOWN and ACTION_MOVE and shows it on any other action,
        // such as UP or CANCEL, so it stays out of the way while scrolling.
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean down = event.getAction() == MotionEvent.ACTION_DOWN
                        || event.getAction() == MotionEvent.ACTION_MOVE;
                if (!down) {
                    buttonSort.show();
                } else {
                    buttonSort.hide();
                }
                // Returning false leaves the event unconsumed, so the list still scrolls and fires
                // item clicks.
                return false;
            }
        });

        buttonSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortListView();
            }
        });

        TerminSelectParams params = null;

        // Weiterbildung filters dates by Beruf and Fach; Berufsbildung uses parameters without
        // them.
        if (IhkPrueferApp.getApp().getStateValues().isStateWeiterBildung()) {
            params = TerminSelectParams.fromWeiterbildung(berufData, fachData);
        } else {
            params = TerminSelectParams.fromBerufsbildung();
        }

        asyncTask = new TerminSelectActivityAsyncTask(this).startTask(params);
    }

    @Override
    protected void onStop() {
        super.onStop();
        asyncTask.stopTask();
    }

    /**
     * Sortiert die Liste nach dem nächsten Sortiermodus
     */
    private void sortListView() {

        final ListView listView = findViewById(R.id.list_view);
        final BaseListAdapter<TerminListItem> listAdapter = (BaseListAdapter<TerminListItem>) listView
                .getAdapter();

        // The adapter is null until the task has filled the list; a press then does nothing and
        // the sort mode does not advance.
        if (listAdapter != null) {

            // The mode is advanced first so the toast names the order that is about to be applied.
            sortMode = sortMode.next();

            // sortmode message
            Toast.makeText(this.getContext(), sortMode.getStringResourceId(), Toast.LENGTH_SHORT).show();

            // sort some mode
            listAdapter.sort(sortMode.getComparator());
        }
    }
}

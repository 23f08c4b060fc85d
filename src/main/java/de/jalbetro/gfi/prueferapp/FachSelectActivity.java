/*
 * Lists the Fach entries for the stored IHK and Beruf, and also the Termin in Berufsbildung, and
 * opens the next selection step when one is tapped. onStart sets the title and header by the
 * Weiterbildung flag, wires the list click, list touch and sort button, then builds
 * FachSelectParams and starts FachSelectActivityAsyncTask. onStop stops that task. Each press of
 * the sort button moves to the next sort mode and re-sorts the list adapter.
 */
package de.jalbetro.gfi.prueferapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.adapter.BaseListAdapter;
import de.jalbetro.gfi.prueferapplib.data.BerufData;
import de.jalbetro.gfi.prueferapplib.data.IhkData;
import de.jalbetro.gfi.prueferapplib.data.TerminData;
import de.jalbetro.gfi.prueferapplib.data.params.FachSelectParams;
import de.jalbetro.gfi.prueferapplib.gui.AppBaseEditActivity;
import de.jalbetro.gfi.prueferapplib.gui.FachListItem;
import de.jalbetro.gfi.prueferapplib.task.FachSelectActivityAsyncTask;
import de.jalbetro.gfi.prueferapplib.task.IAppAsyncTask;
import de.jalbetro.gfi.prueferapplib.view.HeaderView;

public class FachSelectActivity extends AppBaseEditActivity {

    /**
     * Current sort order, starting at FACHNR_AUFSTEIGEND. It is advanced before use, so the first
     * press applies the mode after the initial one.
     */
    private FachListItem.SortMode sortMode = FachListItem.SortMode.FACHNR_AUFSTEIGEND;

    /**
     * Handle of the load started in onStart and stopped in onStop.
     */
    private IAppAsyncTask asyncTask;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select);

        // // Navigation Drawer menu markieren
        registerNavigationView(R.id.action_fach);

        // Button "No Data" registrieren
        registerNoDataButtonClick();
    }

    @Override
    protected void onStart() {
        super.onStart();

        final IhkData ihkData = IhkPrueferApp.getApp().getStateValues().getStateIhkData();
        final BerufData berufData = IhkPrueferApp.getApp().getStateValues().getStateBerufData();
        final TerminData terminData = IhkPrueferApp.getApp().getStateValues().getStateTerminData();

        final ActionBar actionBar = getSupportActionBar();

        final HeaderView headerView = findViewById(R.id.header_view);
        headerView.clearNameValue();

        // The Weiterbildung header leaves out Termin, because in that flow the Termin is chosen
        // after the Fach, in TerminSelectActivity.
        if (IhkPrueferApp.getApp().getStateValues().isStateWeiterBildung()) {
            actionBar.setTitle(R.string.header_title_select_fach_weiterbildung);
            headerView.addHeaderIhk(ihkData);
            headerView.addHeaderBeruf(berufData);
        } else {
            actionBar.setTitle(R.string.header_title_select_fach_berufsbildung);
            headerView.addHeaderIhk(ihkData);
            headerView.addHeaderTermin(terminData);
            headerView.addHeaderBeruf(berufData);
        }

        final ListView listView = findViewById(R.id.list_view);
        final FloatingActionButton sortFloatingButton = findViewById(R.id.listview_sort_button);

        // A tap clears the selections of the later steps and opens TerminSelectActivity in
        // Weiterbildung, or ExamineeSelectActivity otherwise.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // clear all values of selected activities
                IhkPrueferApp.getApp().getStateValues().clearValuesFachSelect();

                final Class<?> clazz;
                if (IhkPrueferApp.getApp().getStateValues().isStateWeiterBildung()) {
                    clazz = TerminSelectActivity.class;
                } else {
                    clazz = ExamineeSelectActivity.class;
                }

                final FachListItem fachListItem = (FachListItem) listView.getItemAtPosition(position);

                // The intent carries IHK, Beruf and the tapped Fach. The Termin is not put into
                // the intent, even in Berufsbildung.
                final Intent intent = new Intent(FachSelectActivity.this, clazz);
                intent.putExtra("ihkdata", ihkData);
                intent.putExtra("berufdata", berufData);
                intent.putExtra("fachdata", fachListItem.getData());
                startActivity(intent);
            }
        });

        listView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                // show sort button unless the list is being touched or scrolled
                final boolean showButton = (event.getAction() != MotionEvent.ACTION_DOWN && event.getAction() != MotionEvent.ACTION_MOVE);
                // Example: ACTION_DOWN or ACTION_MOVE hides the button, while ACTION_UP or
                // ACTION_CANCEL shows it again.
                if (showButton) {
                    sortFloatingButton.show();
                } else {
                    sortFloatingButton.hide();
                }
                // Returning false leaves the event to the ListView, so scrolling and item clicks
                // still work.
                return false;
            }

        });

        sortFloatingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                sortListView();
            }
        });

        // load data
        FachSelectParams fachSelectParams;
        // Weiterbildung params are built without a Termin. Berufsbildung params include the stored
        // Termin.
        if (IhkPrueferApp.getApp().getStateValues().isStateWeiterBildung()) {
            fachSelectParams = FachSelectParams.fromWeiterbildung(ihkData, berufData);
        }
        else {
            fachSelectParams = FachSelectParams.fromBerufsbildung(ihkData, terminData, berufData);
        }
        // The handle is kept so that onStop can stop the load.
        asyncTask = new FachSelectActivityAsyncTask(this).startTask(fachSelectParams);
    }

    @Override
    protected void onStop() {
        super.onStop();
        asyncTask.stopTask();
    }

    /**
     * Does nothing before an adapter is set. Otherwise it advances the mode, shows that mode's
     * name in a toast, then sorts the adapter with that mode's comparator.
     */
    private void sortListView() {
        final ListView listView = findViewById(R.id.list_view);
        final BaseListAdapter adapter = (BaseListAdapter) listView.getAdapter();
        if (adapter != null) {
            sortMode = sortMode.next();
            Toast.makeText(getContext(), sortMode.getStringResourceId(), Toast.LENGTH_SHORT).show();
            adapter.sort(sortMode.getComparator());
        }
    }

}

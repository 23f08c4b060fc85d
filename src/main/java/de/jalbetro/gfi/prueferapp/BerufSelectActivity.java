/*
 * Lists the occupations available for the current IhkData and, outside further-training mode, the
 * TerminData, both taken from the app's state values. A tapped entry is passed with those values
 * to FachSelectActivity. onStart rebuilds the header and listeners and starts a
 * BerufSelectActivityAsyncTask with parameters for the current mode, and onStop stops the task
 * started in the latest onStart. A floating button cycles the sort mode and re-sorts the list
 * adapter, and a touch listener hides that button while the list is pressed or dragged.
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
import de.jalbetro.gfi.prueferapplib.data.IhkData;
import de.jalbetro.gfi.prueferapplib.data.TerminData;
import de.jalbetro.gfi.prueferapplib.data.params.BerufSelectParams;
import de.jalbetro.gfi.prueferapplib.gui.AppBaseEditActivity;
import de.jalbetro.gfi.prueferapplib.gui.BerufListItem;
import de.jalbetro.gfi.prueferapplib.task.BerufSelectActivityAsyncTask;
import de.jalbetro.gfi.prueferapplib.task.IAppAsyncTask;
import de.jalbetro.gfi.prueferapplib.view.HeaderView;

/***
 * Anzeige der Liste mit den verfuegbaren Berufen.
 */
public class BerufSelectActivity extends AppBaseEditActivity
{
    /**
     * The first tap on the sort button calls next() before sorting, so it already moves past this
     * starting mode.
     */
    private BerufListItem.SortMode sortMode = BerufListItem.SortMode.BERUFSNR_AUFSTEIGEND;
    /**
     * Assigned in every onStart; onStop uses it and relies on onStart having run first.
     */
    private IAppAsyncTask asyncTask;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select);

        // Navigation setzen
        registerNavigationView(R.id.action_beruf);

        registerNoDataButtonClick();
    }

    @Override
    protected void onStart() {
        super.onStart();

        final IhkData       ihkData  = IhkPrueferApp.getApp().getStateValues().getStateIhkData();
        final TerminData    termData = IhkPrueferApp.getApp().getStateValues().getStateTerminData();
        final ActionBar     actionBar = getSupportActionBar();

        HeaderView headerView = findViewById(R.id.header_view);
        // Cleared before entries are added, because onStart runs again each time the activity
        // becomes visible.
        headerView.clearNameValue();

        // In further-training mode the header shows only IhkData, yet termData is still put into
        // the intent for the next activity.
        if (IhkPrueferApp.getApp().getStateValues().isStateWeiterBildung()) {
            actionBar.setTitle(R.string.header_title_select_beruf_weiterbildung);
            headerView.addHeaderIhk(ihkData);
        }
        else {
            actionBar.setTitle(R.string.header_title_select_beruf_berufsbildung);
            headerView.addHeaderIhk(ihkData);
            headerView.addHeaderTermin(termData);
        }

        final ListView listView = findViewById(R.id.list_view);
        final FloatingActionButton buttonSort = findViewById(R.id.listview_sort_button);

        // Berufs-Auswahl
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // All Werte loeschen
                IhkPrueferApp.getApp().getStateValues().clearValuesBerufSelect();

                // Berufsdaten ermitteln
                BerufListItem berufListItem = (BerufListItem)listView.getItemAtPosition(position);

                // Daten an Fach-Activity uebergeben
                Intent intent = new Intent(BerufSelectActivity.this, FachSelectActivity.class);
                // FachSelectActivity reads the selection under these three keys; the cast above
                // requires the adapter to hold only BerufListItem entries.
                intent.putExtra("ihkdata", ihkData);
                intent.putExtra("termindata", termData);
                intent.putExtra("berufdata", berufListItem.getData());
                startActivity(intent);
            }
        });

        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Sort-Button je nach Scroll-State anzeigen oder nicht
                boolean showButton = (event.getAction() != MotionEvent.ACTION_DOWN) && (event.getAction() != MotionEvent.ACTION_MOVE);
                // The button is hidden on ACTION_DOWN and ACTION_MOVE and shown for every other
                // action, such as ACTION_UP or ACTION_CANCEL, so it reappears once the finger
                // lifts.
                if (showButton) {
                    buttonSort.show();
                }
                else {
                    buttonSort.hide();
                }

                // Returning false leaves the event unconsumed, so the list still scrolls and item
                // clicks still arrive.
                return false;
            }
        });

        buttonSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BerufSelectActivity.this.sortListView();
            }
        });

        BerufSelectParams selectParams;
        // Follows the same mode check as the header: further training builds the parameters from
        // IhkData alone, and the other mode adds TerminData.
        if (IhkPrueferApp.getApp().getStateValues().isStateWeiterBildung()) {
            selectParams = BerufSelectParams.fromWeiterbildung(ihkData);
        }
        else {
            selectParams = BerufSelectParams.fromBerufsbildung(ihkData, termData);
        }

        // The returned handle is kept so that onStop can stop the load if the activity leaves the
        // screen first.
        asyncTask = (new BerufSelectActivityAsyncTask(this)).startTask(selectParams);
    }

    @Override
    protected void onStop() {
        super.onStop();

        asyncTask.stopTask();
    }

    /**
     * Liste mit Berufen sortieren.
     */
    private void sortListView() {
        final ListView listView = findViewById(R.id.list_view);
        BaseListAdapter adapter = (BaseListAdapter) listView.getAdapter();
        // Until the load has set an adapter, a tap does nothing and the sort mode does not
        // advance.
        if (adapter != null) {

            sortMode = sortMode.next();

            // The toast names the newly chosen mode before the adapter is sorted with that mode's
            // comparator.
            Toast.makeText(getContext(), sortMode.getStringResourceId(), Toast.LENGTH_SHORT).show();

            adapter.sort(sortMode.getComparator());
        }
    }
}

/*
 * Shows a list of IHK entries that an asynchronous task fills for the current education type, and
 * opens the next selection screen for the entry the user taps. The task is started in onStart and
 * stopped in onStop through the shared asyncTask field. A tapped entry's data goes to the next
 * activity under the extra "ihkdata". In further education that activity is BerufSelectActivity,
 * otherwise TerminSelectActivity. A floating button steps through the sort modes and re-sorts the
 * adapter, and it hides while the list is being touched or scrolled.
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
import de.jalbetro.gfi.prueferapplib.data.consts.BildungTyp;
import de.jalbetro.gfi.prueferapplib.gui.AppBaseEditActivity;
import de.jalbetro.gfi.prueferapplib.gui.IhkListItem;
import de.jalbetro.gfi.prueferapplib.task.IAppAsyncTask;
import de.jalbetro.gfi.prueferapplib.task.IhkSelectActivityAsyncTask;
import de.jalbetro.gfi.prueferapplib.view.HeaderView;

public class IhkSelectActivity extends AppBaseEditActivity {

    /**
     * Current sort order of the list. sortListView advances it before sorting, so the first tap
     * applies the mode after ascending-by-name.
     */
    private IhkListItem.SortMode sortMode = IhkListItem.SortMode.IHKNAME_AUFSTEIGEND;
    /**
     * Task started in every onStart; kept so that onStop can stop the same instance.
     */
    private IAppAsyncTask asyncTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select);
        registerNavigationView(R.id.action_ihk);
        registerNoDataButtonClick();
    }

    @Override
    protected void onStart() {
        super.onStart();

        HeaderView headerView = findViewById(R.id.header_view);
        headerView.setVisibility(View.GONE);

        final ListView listView = findViewById(R.id.list_view);
        final FloatingActionButton buttonSort = findViewById(R.id.listview_sort_button);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Resets the shared IHK-selection state before every navigation, whichever target
                // screen is chosen.
                IhkPrueferApp.getApp().getStateValues().clearValuesIhkSelect();

                IhkListItem ihkListItem = (IhkListItem)listView.getItemAtPosition(position);
                if (IhkPrueferApp.getApp().getStateValues().isStateWeiterBildung()) {
                    Intent activity = new Intent(IhkSelectActivity.this, BerufSelectActivity.class);
                    activity.putExtra("ihkdata", ihkListItem.getData());
                    startActivity(activity);
                } else {
                    Intent activity = new Intent(IhkSelectActivity.this, TerminSelectActivity.class);
                    activity.putExtra("ihkdata", ihkListItem.getData());
                    startActivity(activity);
                }
            }
        });
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Down and move events hide the sort button; up, cancel and any other action show
                // it again.
                if ((event.getAction() == MotionEvent.ACTION_DOWN) ||
                    (event.getAction() == MotionEvent.ACTION_MOVE)) {
                    // user is touching or scrolling the ListView
                    buttonSort.hide();
                }
                else {
                    buttonSort.show();
                }
                // Returning false lets the ListView still scroll and deliver item clicks.
                return false;  // don't consume the touch event
            }
        });

        buttonSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortListView();
            }
        });

        BildungTyp bildungTyp = IhkPrueferApp.getApp().getStateValues().getBildungTyp();
        // The task is started anew on each onStart, so the list is reloaded whenever the screen
        // becomes visible again.
        asyncTask = new IhkSelectActivityAsyncTask(this).startTask(bildungTyp);
    }

    @Override
    protected void onStop() {
        super.onStop();
        asyncTask.stopTask();
    }

    private void sortListView() {
        ListView listView = findViewById(R.id.list_view);
        BaseListAdapter adapter = (BaseListAdapter)listView.getAdapter();
        // With no adapter set on the list, a tap does nothing and sortMode stays unchanged;
        // otherwise the new mode is announced in a toast and applied.
        if (adapter != null) {
            sortMode = sortMode.next();
            Toast.makeText(getContext(), sortMode.getStringResourceId(), Toast.LENGTH_SHORT).show();
            adapter.sort(sortMode.getComparator());
        }
    }
}

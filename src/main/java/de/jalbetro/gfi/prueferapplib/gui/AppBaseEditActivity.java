/*
 * Base for the activities that work on the selected IHK, Beruf, Fach, Termin, Pruefling and
 * Aufgabe. Each onStart copies these selections from the intent extras into the app's state
 * values, where tryQuickNavigate and later screens can read them. The options menu shows the
 * messages entry only when stored messages exist. Its sync entry names the current activity as the
 * one that called the sync screen.
 */
package de.jalbetro.gfi.prueferapplib.gui;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import de.jalbetro.gfi.prueferapp.MessageActivity;
import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapp.SyncActivity;
import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.task.AppContainerAsyncTask;

import java.io.Serializable;

/**
 * Base activity for pruefling activities.
 */
public class AppBaseEditActivity extends AppBaseActivity {
    /**
     * Constructor
     */
    public AppBaseEditActivity() {
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, including a return from another screen, so the state values follow
        // this activity's intent. A missing extra is passed on as null.
        storeIntentValue("ihkdata");
        storeIntentValue("berufdata");
        storeIntentValue("fachdata");
        storeIntentValue("termindata");
        storeIntentValue("prueflingdata");
        storeIntentValue("aufgabedata");
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        final MenuItem item = menu.findItem(R.id.action_messages);
        if (item != null) {
            // The database is queried off the UI thread, and the item's visibility is set only
            // when the result arrives, after the menu has been shown.
            new AppContainerAsyncTask<Void, Boolean>(this) {
                @Override
                protected Boolean onRun(Void message) {
                    return IhkPrueferApp.getApp().getDatabase().messageDao().exists();

                }

                @Override
                protected void onDone(Boolean result) {
                    super.onDone(result);
                    item.setVisible(result.booleanValue());
                }
            }.execute();
        }
        // Returns without waiting for the task, so the menu is shown with the item's earlier
        // visibility.
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        if (id == R.id.action_messages) {
            startActivity(new Intent(this, MessageActivity.class));
            return true;
        } else if (id == R.id.action_synchronize) {
            Intent intent = new Intent(this, SyncActivity.class);
            // Passes the concrete subclass, unlike startActivitySync, which always passes
            // SyncActivity.
            intent.putExtra(INTENT_CALLING_ACTIVITY, this.getClass());
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Optional: the no-data button opens the sync screen without extras, and a layout without it
     * is skipped.
     */
    protected void registerNoDataButtonClick() {
        Button button = findViewById(R.id.help_nodata_button);
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent intent = new Intent(AppBaseEditActivity.this, SyncActivity.class);
                    startActivity(intent);
                }
            });
        }
    }

    private void storeIntentValue(String name) {
        Intent intent = getIntent();
        if (intent != null) {
            Serializable data = intent.getSerializableExtra(name);
            IhkPrueferApp.getApp().getStateValues().setStateValue(name, data);
        }
    }

}

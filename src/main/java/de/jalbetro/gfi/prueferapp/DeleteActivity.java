/*
 * Lets the user choose with two switches whether to delete local data, the user account, or both,
 * then logs the user out and closes the screen. Changing either switch restyles it and zooms the
 * delete button in while at least one switch is on, or out when both are off. onStart checks in
 * the background whether prueflingFeldDao reports changes and, if it does, shows two warning
 * texts. Deleting local data clears all database tables and the default shared preferences and
 * removes the scan directory. Those background tasks are only started, not awaited, before logout
 * and finish.
 */
package de.jalbetro.gfi.prueferapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.switchmaterial.SwitchMaterial;

import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.anim.ViewAnimator;
import de.jalbetro.gfi.prueferapplib.event.IAsyncOperationListener;
import de.jalbetro.gfi.prueferapplib.task.AppAsyncTask;

import java.io.File;

/**
 * Erlaubt explizit Daten zu löschen.
 */
public class DeleteActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_delete);

        final Button buttonDelete = findViewById(R.id.delete_button);
        final SwitchMaterial switchDeleteData = findViewById(R.id.logout_switch_data);
        final SwitchMaterial switchDeleteAccount = findViewById(R.id.logout_switch_account);

        // Daten-Switch ändern
        switchDeleteData.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Both listeners pass the combined state of the two switches, so turning one off
                // keeps the button visible while the other is still on.
                updateSwitch(switchDeleteData, R.string.deletedata_accept_data_delete, R.string.deletedata_deny_data_delete);
                updateButton(switchDeleteData.isChecked() || switchDeleteAccount.isChecked());
            }
        });

        // Account-Switch ändern
        switchDeleteAccount.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                updateSwitch(switchDeleteAccount, R.string.deletedata_accept_account_delete, R.string.deletedata_deny_account_delete);
                updateButton(switchDeleteData.isChecked() || switchDeleteAccount.isChecked());
            }
        });

        // Löschen-Button
        buttonDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteData();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        checkForSyncRequired();
    }

    /**
     * Prüft, ob es lokale Änderungen gibt.
     */
    private void checkForSyncRequired()
    {
        // The DAO query runs in onRun and onDone applies the result; because this runs on every
        // onStart, the warnings are refreshed each time the user returns.
        new AppAsyncTask<Void, Boolean>()
        {
            @Override
            protected Boolean onRun(Void param)
            {
                return IhkPrueferApp.getApp().getDatabase().prueflingFeldDao().existsChanges();
            }

            @Override
            protected void onDone(Boolean result)
            {
                // Both warning texts follow one result: true shows both, and false removes both
                // from the layout with GONE.
                findViewById(R.id.logout_textview_data_error).setVisibility(result ? View.VISIBLE : View.GONE);
                findViewById(R.id.logout_textview_account_error).setVisibility(result ? View.VISIBLE : View.GONE);
            }
        }.execute();
    }

    /**
     * Text und Darstellung eines Switches abhängig von seinem Status setzen.
     *
     * @param switchButton Switch-Widget
     * @param acceptResId Ressource der Nachricht bei selektiertem Switch
     * @param declineResId Ressource der Nachricht bei nicht selektiertem Switch
     */
    private void updateSwitch(SwitchMaterial switchButton, int acceptResId, int declineResId) {
        // Checked means deletion is selected, so the switch gets the accept text in the error
        // color and bold; unchecked restores the decline text in the secondary color with the
        // default typeface.
        if (switchButton.isChecked()) {
            switchButton.setText(acceptResId);
            switchButton.setTextColor(getResources().getColor(R.color.colorStateError));
            switchButton.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            switchButton.setText(declineResId);
            switchButton.setTextColor(getResources().getColor(R.color.colorSecondryText));
            switchButton.setTypeface(Typeface.DEFAULT);
        }
    }

    /**
     * Löschen-Button in Abhängigkeit vom Switch-Status ein- oder ausblenden.
     *
     * @param showButton <<true>> Button anzeigen, sonst nicht.
     */
    private void updateButton(boolean showButton)
    {
        final Button button = findViewById(R.id.delete_button);
        // The visibility checks stop repeated calls from replaying an animation: zoom-in runs only
        // from a hidden button, and zoom-out only from a visible one.
        if (showButton && (button.getVisibility() != View.VISIBLE)) {
            ViewAnimator.animateZoomIn(button, 0, new IAsyncOperationListener()
            {
                @Override
                public void onStart()
                {
                    // Made visible when the zoom-in starts so that the animation can be seen.
                    button.setVisibility(View.VISIBLE);
                }

                @Override
                public void onEnd()
                {
                }
            });
        }
        else if (!showButton && (button.getVisibility() == View.VISIBLE)) {
            ViewAnimator.animateZoomOut(button, 0, new IAsyncOperationListener()
            {
                @Override
                public void onStart()
                {
                }

                @Override
                public void onEnd()
                {
                    // Set only when the zoom-out ends so the animation stays visible; INVISIBLE,
                    // unlike GONE, keeps the button's space in the layout.
                    button.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    /**
     * Daten werden je nach Einstellungen gelöscht.
     */
    private void deleteData() {
        final SwitchMaterial switchDeleteData = findViewById(R.id.logout_switch_data);
        final SwitchMaterial switchDeleteAccount = findViewById(R.id.logout_switch_account);

        // Local data is handled before the account deletion and the logout, but the database and
        // file tasks are only started here and may still be running when finish is called.
        if (switchDeleteData.isChecked()) {
            deleteDataBase(this);
            deleteFiles();
        }

        if (switchDeleteAccount.isChecked()) {
            IhkPrueferApp.getApp().deleteUserAccount();
        }

        // Logout and finish run whichever switches are set.
        IhkPrueferApp.getApp().logoutUser();

        finish();

        // The success toast appears as soon as the work has been started, not when the background
        // deletions complete.
        Toast.makeText(this, R.string.deletedata_success, Toast.LENGTH_SHORT).show();
    }

    /**
     * Lokale Datenbank löschen.
     *
     * @param context Context
     */
    private static void deleteDataBase(Context context) {
        // Datenbank löschen
        new AppAsyncTask<Void, Void>() {
            @Override
            protected Void onRun(Void param) {
                IhkPrueferApp.getApp().getDatabase().clearAllTables();
                return null;
            }
        }.execute();

        // Preferences are cleared with apply, which writes asynchronously, right after the table
        // clearing has been queued.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().clear().apply();
    }

    /**
     * Alle vorhandenen Scan-Dateien löschen.
     */
    private static void deleteFiles() {
        new AppAsyncTask<Void, Void>() {
            @Override
            protected Void onRun(Void param) {
                String scanDirName = IhkPrueferApp.getApp().getScansPath();
                File scanDir = new File(scanDirName);
                // Entries are removed one by one before the directory itself, because File.delete
                // removes a directory only when it is empty; the boolean results are not checked.
                if (scanDir.exists()) {
                    String[] files = scanDir.list();
                    // list() returns null on an I/O error or when the path is not a directory, and
                    // then the loop is skipped.
                    if (files != null) {
                        for (String file : files) {
                            new File(scanDir, file).delete();
                        }
                    }
                }
                // Also reached when the directory does not exist, in which case delete returns
                // false.
                scanDir.delete();
                return null;
            }
        }.execute();
    }
}

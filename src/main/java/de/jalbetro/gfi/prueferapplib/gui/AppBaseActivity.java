/*
 * Shared base for the app's activities. It reports crashes, handles the navigation drawer and side
 * menu, and checks the user's login. A menu choice made while the drawer is open is kept in
 * selectedMenuItem and runs only in onDrawerClosed, after the drawer has shut. Screens that need
 * earlier selections are opened only when the state values allow it, and the state is passed along
 * as intent extras. A login check asks the server and, on HTTP 401, clears the user and opens the
 * login screen. It can carry an operation to start automatically after the next login.
 */
package de.jalbetro.gfi.prueferapplib.gui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.volley.VolleyError;
import com.google.android.material.navigation.NavigationView;

import de.jalbetro.gfi.prueferapp.AboutActivity;
import de.jalbetro.gfi.prueferapp.BerufSelectActivity;
import de.jalbetro.gfi.prueferapp.ExamineeEditActivity;
import de.jalbetro.gfi.prueferapp.ExamineeSelectActivity;
import de.jalbetro.gfi.prueferapp.FachSelectActivity;
import de.jalbetro.gfi.prueferapp.HelpActivity;
import de.jalbetro.gfi.prueferapp.IhkSelectActivity;
import de.jalbetro.gfi.prueferapp.LoginActivity;
import de.jalbetro.gfi.prueferapp.MessageActivity;
import de.jalbetro.gfi.prueferapp.PabPrueflingActivity;
import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapp.SettingsActivity;
import de.jalbetro.gfi.prueferapp.StartActivity;
import de.jalbetro.gfi.prueferapp.SyncActivity;
import de.jalbetro.gfi.prueferapp.TerminSelectActivity;
import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.data.MessageData;
import de.jalbetro.gfi.prueferapplib.event.IAsyncTaskListener;
import de.jalbetro.gfi.prueferapplib.net.RequestBuilder;
import de.jalbetro.gfi.prueferapplib.net.ServiceRequest;
import de.jalbetro.gfi.prueferapplib.task.AppAsyncTask;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Base class for all android activities used in this application.
 */
public class AppBaseActivity extends AppCompatActivity
        implements IAppContainer, NavigationView.OnNavigationItemSelectedListener,
        DrawerLayout.DrawerListener {

    /**
     * Tells handleVolleyError which extra, if any, to put on the login intent after a 401.
     */
    public enum AutoStartOperationOnLogon {
        None,
        StartSync,
        StartScanDownload
    }

    /**
     * Intent extra keys shared with subclasses and the activities they start.
     */
    protected static final String INTENT_CALLING_ACTIVITY = "calling_activity";
    protected static final String INTENT_LOCK_NAVBACK = "lock_navback";
    protected static final String INTENT_NORMAL_NAVBACK = "normal_navback";
    protected static final String INTENT_LOGIN_SUCCESS = "login_success";
    protected static final String INTENT_SYNC_AUTOSTART = "sync_autostart";
    protected static final String INTENT_SYNC_AUTOSCANCOMPUTE = "sync_autoscancompute";

    /**
     * Null when the layout has no drawer; menu commands then run at once.
     */
    private DrawerLayout drawerLayout = null;
    /**
     * Menu choice waiting for the drawer to close; null when nothing is pending.
     */
    private MenuItem selectedMenuItem = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set an Exception handler for uncaught exceptions, that reports a crash to
        // server.
        super.onCreate(savedInstanceState);
        // Replaces the process-wide handler each time an activity is created, so the last created
        // activity installs it.
        Thread.setDefaultUncaughtExceptionHandler(createUncaughtExceptionHandler());
    }

    /**
     * Builds a handler that logs the crash, reports it in the background and then ends the
     * process.
     */
    private static Thread.UncaughtExceptionHandler createUncaughtExceptionHandler() {
        return new Thread.UncaughtExceptionHandler(){

            @Override
            public void uncaughtException(Thread thread, final Throwable ex) {
                Log.e("IhkPrueferApp", ex.getMessage(), ex);
                try {
                    AppAsyncTask<Throwable, Void> at = new AppAsyncTask<Throwable, Void>() {
                        @Override
                        protected Void onRun(Throwable throwable) {
                            try {
                                IhkPrueferApp.getApp().reportException(throwable);
                            } catch (Throwable thw) {
                                thw.printStackTrace();
                            }
                            return null;
                        }

                        @Override
                        protected void onDone(Void aVoid) {
                            System.exit(2);
                        }
                    };
                    // Waits at most 3000 ms for the report. After a timeout or failure the process
                    // still exits below with status 2, so a slow report does not keep a crashed
                    // app alive.
                    at.execute(ex).get(3000, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException | TimeoutException iex) {
                    iex.printStackTrace();
                }
                ex.printStackTrace();
                System.exit(2);
            }
        };
    }

    /**
     * Opens the sync screen, or the login screen when no user is logged on. In both cases the
     * extra names SyncActivity as the calling activity.
     */
    public void startActivitySync() {
        Intent intent;
        if (IhkPrueferApp.getApp().isUserLoggedOn()) {
            intent = new Intent(this, SyncActivity.class);
        } else {
            intent = new Intent(this, LoginActivity.class);
        }
        intent.putExtra(INTENT_CALLING_ACTIVITY, SyncActivity.class);
        startActivity(intent);
    }

    @Override
    public View getView() {
        return findViewById(android.R.id.content).getRootView();
    }

    @Override
    public Context getContext() {
        // Returns the base context, not the activity itself.
        return getBaseContext();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the home (hamburger) button is handled here; every other item goes to the
        // superclass.
        if (id != android.R.id.home)
            return super.onOptionsItemSelected(item);
        if (drawerLayout != null) {
            if (!drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.openDrawer(Gravity.START);
            } else {
                drawerLayout.closeDrawer(Gravity.START);
            }
        }
        // Returns true even without a drawer, so the home button is consumed either way.
        return true;
    }

    /**
     * Call after setting the layout; both the drawer and the navigation view are optional.
     */
    protected void registerNavigationView(int checkedMenuItemId) {
        drawerLayout = this.findViewById(R.id.nav_drawer);
        if (drawerLayout != null) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                // The toggle links the drawer to the action bar icon and is set up only when an
                // action bar exists.
                ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(
                        this, drawerLayout, R.string.drawer_toggle_open, R.string.drawer_toggle_close);
                drawerLayout.addDrawerListener(drawerToggle);
                drawerToggle.syncState();
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
            // Registers this activity so that onDrawerClosed can run a choice kept in
            // selectedMenuItem.
            drawerLayout.addDrawerListener(this);
        }
        NavigationView navigationView = this.findViewById(R.id.nav_view);
        if (navigationView != null) {
            // The menu depends on the app state, so it is inflated here rather than in the layout.
            navigationView.inflateMenu(
                    IhkPrueferApp.getApp().getStateValues().isStateWeiterBildung() ? R.menu.nav_menu_weiterbildung : R.menu.nav_menu_berufsbildung);
            navigationView.setNavigationItemSelectedListener(this);
            // Highlights the current screen's entry when the inflated menu contains that id.
            MenuItem menuItem = navigationView.getMenu().findItem(checkedMenuItemId);
            if (menuItem != null)
                menuItem.setChecked(true);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Runs the command only after the drawer has closed, so the drawer shuts before the new
        // screen opens.
        if (drawerLayout != null) {
            selectedMenuItem = item;
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            executeNavMenuCommand(item);
        }
        return true;
    }

    private boolean executeNavMenuCommand(final MenuItem item) {
        // Clearing the pending item first keeps a later drawer close from running the same command
        // twice.
        selectedMenuItem = null;
        switch (item.getItemId()) {
            case R.id.action_home:
                startActivity(new Intent(this, StartActivity.class));
                return true;

            case R.id.action_help:
                startActivity(new Intent(this, HelpActivity.class));
                return true;

            case R.id.action_ihk:
                startActivity(new Intent(this, IhkSelectActivity.class));
                return true;

            // Home, help, IHK, PAB, messages, sync, settings and about open without checks; Beruf,
            // Fach, Termin and Pruefling go through tryQuickNavigate.
            case R.id.action_pab:
                startActivity(new Intent(this, PabPrueflingActivity.class));
                return true;

            case R.id.action_beruf:
                openActivityBeruf();
                return true;

            case R.id.action_fach:
                openActivityFach();
                return true;

            case R.id.action_termin:
                openActivityTermin();
                return true;

            case R.id.action_pruefling:
                openActivityPrueflingSelect();
                return true;

            case R.id.action_pruefling_edit:
                openActivityPrueflingEdit();
                return true;

            case R.id.action_messages:
                startActivity(new Intent(this, MessageActivity.class));
                return true;

            case R.id.action_synchronize:
                startActivity(new Intent(this, SyncActivity.class));
                return true;

            case R.id.action_settings:
                startActivity(new Intent(this, SettingsActivity.class));
                return true;

            case R.id.action_about:
                startActivity(new Intent(this, AboutActivity.class));
                return true;
        }
        // Unknown ids do nothing.
        return false;
    }

    private void openActivityTermin() {
        tryQuickNavigate(IhkPrueferApp.getApp().getStateValues().canNavigateTermin(), TerminSelectActivity.class,
                R.string.message_naverror_termin_weiter, R.string.message_naverror_termin_beruf);
    }

    private void openActivityBeruf() {
        tryQuickNavigate(IhkPrueferApp.getApp().getStateValues().canNavigateBeruf(), BerufSelectActivity.class,
                R.string.message_naverror_beruf_weiter, R.string.message_naverror_beruf_beruf);
    }

    private void openActivityFach() {
        tryQuickNavigate(IhkPrueferApp.getApp().getStateValues().canNavigateFach(), FachSelectActivity.class,
                R.string.message_naverror_fach_weiter, R.string.message_naverror_fach_beruf);
    }

    private void openActivityPrueflingSelect() {
        tryQuickNavigate(IhkPrueferApp.getApp().getStateValues().canNavigatePrueflingSelect(), ExamineeSelectActivity.class,
                R.string.message_naverror_pruefling_select, R.string.message_naverror_pruefling_select);
    }

    private void openActivityPrueflingEdit() {
        tryQuickNavigate(IhkPrueferApp.getApp().getStateValues().canNavigatePrueflingEdit(), ExamineeEditActivity.class,
                R.string.message_naverror_pruefling_edit, R.string.message_naverror_pruefling_edit);
    }

    /**
     * Opens the target only when the state allows it and passes the state values as extras;
     * otherwise shows the error message for the current state.
     */
    private void tryQuickNavigate(boolean canNavigate, Class targetActivity, int naverrorWeiterresId, int naverrorBerufResId) {
        if (canNavigate) {
            Intent intent = new Intent(this, targetActivity);
            IhkPrueferApp.getApp().getStateValues().putExtra(intent);
            startActivity(intent);
        } else {
            showNavigationError(naverrorWeiterresId, naverrorBerufResId);
        }
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(View drawerView) {

    }

    @Override
    public void onDrawerClosed(View drawerView) {
        // Runs the choice kept by onNavigationItemSelected.
        if (selectedMenuItem != null) {
            executeNavMenuCommand(selectedMenuItem);
        }
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    /**
     * Gets a value indicating whether a hardware keyboard was attached
     * @return true if hardware attached, otherwise false.
     */
    protected boolean hasHardwareKeyboard() {
        // A missing Resources or Configuration counts as no hardware keyboard.
        Resources res = getResources();
        if (res == null) {
            return false;
        } else {
            Configuration config = res.getConfiguration();
            if (config == null) {
                return false;
            } else {
                return hasHardwareKeyboard(config);
            }
        }
    }

    /**
     * Gets a value indicating whether a hardware keyboard was attached
     * @param config Configuration returned by getResources().getConfiguration()
     * @return true if hardware attached, otherwise false.
     */
    protected static boolean hasHardwareKeyboard(Configuration config) {
        // KEYBOARD_UNDEFINED and KEYBOARD_NOKEYS count as none; any other keyboard type, such as
        // QWERTY or 12KEY, counts as attached.
        if(config == null) {
            return false;
        } else if (config.keyboard == Configuration.KEYBOARD_UNDEFINED) {
            return false;
        } else if (config.keyboard == Configuration.KEYBOARD_NOKEYS) {
            return false;
        } else {
            return true;
        }
    }

    private void showNavigationError(final int resNaverrorWeiter, final int resNaverrorBeruf) {
        // Pruefling select and edit pass the same resource for both states, so their message does
        // not depend on the state.
        int messageResId = (IhkPrueferApp.getApp().getStateValues().isStateWeiterBildung() ? resNaverrorWeiter : resNaverrorBeruf);
        Toast.makeText(this, messageResId, Toast.LENGTH_LONG).show();
    }

    /**
     * Checks user logon, opens login activity if needed,
     * @param autoStartOperationOnLogon Defines an operation to be started automatically on successful user logon.
     * @param listener Event called when checked if user is logged on or not.
     */
    public void checkUserLogon(final AutoStartOperationOnLogon autoStartOperationOnLogon, final IAsyncTaskListener<Boolean> listener) {
        // Offline check: the listener gets false before the user is cleared and the login screen
        // opens. No auto-start extra is added on this path.
        if (!IhkPrueferApp.getApp().isUserLoggedOn()) {
            listener.onFinished(false);
            IhkPrueferApp.getApp().clearUser();
            Intent intent = new Intent(this, LoginActivity.class);
            startActivityForResult(intent, 0);
        } else {
            ServiceRequest request = new ServiceRequest(this);
            // A successful reply to "pruefer/check" counts as logged on; the returned MessageData
            // is not used.
            request.getItem(new RequestBuilder(IhkPrueferApp.getApp(), "pruefer/check"), MessageData.class,
                    new ServiceRequest.OnGetItemListener<MessageData>() {
                        @Override
                        public void onGet(final MessageData messageData) {
                            listener.onFinished(true);
                        }

                        @Override
                        public void onError(VolleyError volleyError) {
                            // The listener hears false before the error is handled, which may open
                            // the login screen or an error dialog.
                            listener.onFinished(false);
                            handleVolleyError(volleyError, autoStartOperationOnLogon);
                        }
                    });
        }
    }

    /**
     * Handle volley error, relogon if login failed.
     * @param volleyError Error occured.
     */
    protected void handleVolleyError(final VolleyError volleyError, AutoStartOperationOnLogon autoStartOperationOnLogon) {
        // Reads the server message and the HTTP status from the failed request.
        MessageData messageData = ServiceRequest.getError(volleyError, this);
        int httpstatus = ServiceRequest.getHttpStatus(volleyError);
        // 401 means the login is no longer accepted, so the user is cleared and must log in again.
        if (httpstatus == 401) {
            Toast.makeText(this, messageData.getMessage(), Toast.LENGTH_LONG).show();
            IhkPrueferApp.getApp().clearUser();
            Intent intent = new Intent(this, LoginActivity.class);
            // The extra tells the login screen which operation to start after a successful login.
            if (autoStartOperationOnLogon == AutoStartOperationOnLogon.StartSync)
                intent.putExtra(INTENT_SYNC_AUTOSTART, true);
            else if (autoStartOperationOnLogon == AutoStartOperationOnLogon.StartScanDownload)
                intent.putExtra(INTENT_SYNC_AUTOSCANCOMPUTE, true);
            startActivityForResult(intent, 0);
        } else {
            AlertDialog.Builder dlgAlert  = new AlertDialog.Builder(this);
            dlgAlert.setTitle(R.string.title_error_dialog);
            dlgAlert.setMessage(messageData.getMessage());
            dlgAlert.setIcon(R.drawable.ic_dialog_error);
            dlgAlert.setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    // Confirming the dialog closes this activity.
                    finish();
                }
            });
            dlgAlert.create().show();
        }
    }

}

/*
 * Drives the app's entry jobs under Robolectric against the test server that AppTestSupport
 * starts: where the launcher forwards in each account state, the login form's checks with the
 * terms and privacy dialogs, PIN activation, logout from the start tile, and deleting data and
 * account. Each test walks the screens with the shared helpers, which run the main looper while
 * background tasks finish. State in AccountManager, the session and the database carries from one
 * step of a test to the next. welcomeForward relaunches the welcome screen and reports where it
 * goes, and check asks the server directly whether a session is still valid.
 */
package de.jalbetro.gfi.prueferapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;


import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.database.AppDatabase;

/** The jobs at the app's entry: start, login with terms and privacy, activation, logout, delete. */
@RunWith(RobolectricTestRunner.class)
public class EntryTest extends AppTestSupport {
    /**
     * Account type under which the app keeps its account in AccountManager; the tests look the
     * account up by this type and USER.
     */
    private static final String TYPE = "de.jalbetro.gfi.IhkPrueferApp";

    @Test
    public void appStartForwards() {
        // Before any login the welcome screen stays put, so no activity is started and the result
        // is null.
        assertNull(welcomeForward());
        loginAndActivate();
        assertEquals(StartActivity.class.getName(), welcomeForward());
        // On a rooted device the welcome screen only warns.
        DeviceRootBeer.rooted = true;
        // The static flag is read back and reset before the assert, so a failing assert cannot
        // leave it set for the tests that follow.
        String forward = welcomeForward();
        DeviceRootBeer.rooted = false;
        assertNull(forward);
        // The warning is the only dialog so far, so nextDialog(null) takes the first dialog that
        // shows.
        assertEquals(app().getString(R.string.app_device_rooted),
                ((TextView) nextDialog(null).findViewById(android.R.id.message)).getText().toString());
        // With the account's PIN user data cleared, the welcome screen forwards to activation
        // instead of the start screen.
        AccountManager.get(app()).setUserData(new Account(USER, TYPE), "IHKPRUEFERAPP_PIN", null);
        assertEquals(DeviceActivateActivity.class.getName(), welcomeForward());
        sync();
        IhkPrueferApp.getApp().clearUser();
        // After a sync and clearUser the launcher still forwards to StartActivity.
        assertEquals(StartActivity.class.getName(), welcomeForward());
    }

    @Test
    public void loginWithTermsAndPrivacy() {
        LoginActivity login = openLogin();
        // An empty email stops the form before anything is sent, so no dialog appears.
        submitLogin(login, "", PASSWORD);
        assertNull(ShadowDialog.getLatestDialog());
        submitLogin(login, USER, "abc");
        // A short password is rejected on the field itself, and again no dialog shows.
        assertEquals(login.getString(R.string.error_invalid_password), ((EditText) login.findViewById(R.id.password)).getError());
        assertNull(ShadowDialog.getLatestDialog());

        // A wrong password passes the form's checks, so the terms and privacy dialogs come first
        // and the server's rejection shows only afterwards, as its own dialog.
        submitLogin(login, USER, "falsch123");
        acceptTermsAndPrivacy();
        // The last accepted privacy dialog is passed in, so this waits for the error dialog that
        // follows it.
        AlertDialog error = (AlertDialog) nextDialog(ShadowDialog.getLatestDialog());
        assertEquals("E-Mail oder Passwort falsch.", ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        submitLogin(login, USER, PASSWORD);
        AlertDialog terms = (AlertDialog) nextDialog(error);
        assertEquals(login.getString(R.string.pptou_termsofuse_title), ((TextView) terms.findViewById(R.id.textview_pptou_title)).getText().toString());
        // The positive button stays disabled until the accept switch is on.
        assertFalse(terms.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        acceptTermsAndPrivacy();
        next(DeviceActivateActivity.class);
        Account account = new Account(USER, TYPE);
        // Accepting creates exactly one account of TYPE and stores the accepted privacy version,
        // "1", as its user data.
        assertArrayEquals(new Account[] {account}, AccountManager.get(app()).getAccountsByType(TYPE));
        assertEquals("1", AccountManager.get(app()).getUserData(account, "IHKPRUEFERAPP_PPVERSION"));
    }

    @Test
    public void activateDeviceWithPin() {
        // Cleared so that loggedPin can only find the PIN logged for this login.
        serverLog = "";
        submitLogin(openLogin(), USER, PASSWORD);
        acceptTermsAndPrivacy();
        DeviceActivateActivity activate = next(DeviceActivateActivity.class);
        String pin = loggedPin();
        EditText pinView = activate.findViewById(R.id.pin_edittext);
        // The logged PIN plus one, wrapped to six digits (999999 gives 000000), so it always
        // differs from the valid PIN.
        pinView.setText(String.format("%06d", (Integer.parseInt(pin) + 1) % 1000000));
        activate.findViewById(R.id.activate_device_button).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Die PIN ist nicht gültig.", ShadowToast.getTextOfLatestToast());
        // The rejected PIN shows only a toast: no screen starts and the device stays not
        // activated.
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertFalse(IhkPrueferApp.getApp().isDeviceActivated());

        pinView.setText(pin);
        activate.findViewById(R.id.activate_device_button).performClick();
        next(StartActivity.class);
        assertTrue(IhkPrueferApp.getApp().isDeviceActivated());
    }

    @Test
    public void logoutFromStartTile() {
        StartActivity start = loginAndActivate();
        String session = IhkPrueferApp.getApp().getSessionId();
        // 200 shows the session is valid on the server before the logout.
        assertEquals(200, check(session));
        Dialog before = ShadowDialog.getLatestDialog();
        start.findViewById(R.id.tile_abmelden).performClick();
        ((AlertDialog) nextDialog(before)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        LoginActivity login = next(LoginActivity.class);
        assertFalse(IhkPrueferApp.getApp().isUserLoggedOn());
        // The server ends the session after the screen has changed, so the check is polled until
        // it answers 401.
        waitFor(() -> check(session) == 401);

        // The next login of this account asks neither for the terms nor for a PIN.
        submitLogin(login, USER, PASSWORD);
        // The login screen finishes without a terms dialog or a PIN screen.
        waitFor(login::isFinishing);
        assertTrue(IhkPrueferApp.getApp().isDeviceActivated());
    }

    @Test
    public void deleteDataAndAccount() {
        StartActivity start = loginAndActivate();
        // The sync fills the database so that the deletion has rows to remove.
        sync();
        assertTrue(storedRows() > 0);
        // Cleared so that next() finds DeleteActivity and not a screen started earlier.
        shadowOf(app()).clearNextStartedActivities();
        start.findViewById(R.id.tile_loeschen).performClick();
        DeleteActivity delete = next(DeleteActivity.class);
        ((CompoundButton) delete.findViewById(R.id.logout_switch_data)).setChecked(true);
        ((CompoundButton) delete.findViewById(R.id.logout_switch_account)).setChecked(true);
        // The delete button shows only once the switches are on, so the test waits for it before
        // the click.
        waitFor(() -> delete.findViewById(R.id.delete_button).getVisibility() == View.VISIBLE);
        delete.findViewById(R.id.delete_button).performClick();
        assertEquals(delete.getString(R.string.deletedata_success), ShadowToast.getTextOfLatestToast());
        // Removing the rows and the account finishes after the click, so both are polled until
        // they are gone.
        waitFor(() -> storedRows() == 0 && AccountManager.get(app()).getAccountsByType(TYPE).length == 0);
        assertFalse(IhkPrueferApp.getApp().isUserLoggedOn());
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the app's launcher screen anew and returns the activity it forwards to, null when it stays. */
    private static String welcomeForward() {
        // Cleared so that only a forward from this launch is read.
        shadowOf(app()).clearNextStartedActivities();
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // Confirms that the manifest's launcher is the welcome screen.
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(WelcomeActivity.class, launch).setup();
        // A task queued after the welcome screen's check ends only once that check has answered.
        AsyncTask<Void, Void, Void> after = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                return null;
            }
        }.execute();
        // FINISHED means the doInBackground and done steps of this task have run.
        waitFor(() -> after.getStatus() == AsyncTask.Status.FINISHED);
        // Null when the welcome screen stayed, e.g. before login or on a rooted device.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Rows of IHKs, dates and Prüflinge in the database. */
    private static int storedRows() {
        try {
            AppDatabase db = IhkPrueferApp.getApp().getDatabase();
            // The IHK part adds at most 1 because only its existence is asked, so a sum of 0 means
            // all three tables are empty.
            return query(() -> (db.ihkDao().exists() ? 1 : 0) + db.terminDao().select().size() + db.prueflingDao().count());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** HTTP status of the server's session check for the given session. */
    private static int check(String session) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server.getBaseUrl() + "/pruefer/check").openConnection();
            // The session goes in an Authorization header as "Token <session>"; only the status
            // code is read.
            connection.setRequestProperty("Authorization", "Token " + session);
            return connection.getResponseCode();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

package de.jalbetro.gfi.prueferapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.robolectric.RuntimeEnvironment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.scottyab.rootbeer.RootBeer;

import standin.appserver.AppServer;
import standin.keystore.AndroidKeyStoreProvider;

/**
 * Host part shared by the start and the tests: a stand-in app server per test class (started before
 * the app, so that IhkPrueferApp.onCreate already talks to it), the stand-in key store, and helpers
 * that let the main looper and the background threads run.
 */
@Config(instrumentedPackages = "com.scottyab.rootbeer", shadows = AppTestSupport.DeviceRootBeer.class)
public abstract class AppTestSupport {
    static final String SERVER_URL = "prueferapp.serverUrl";
    static final String USER = "pruefer@example.org";
    static final String PASSWORD = "geheim123";
    static AppServer server;
    /** The last line that the stand-in server logged (PINs, exception reports). */
    static volatile String serverLog = "";

    /** The root check as the device answers it; the JVM host has su on its PATH and would always count as rooted. */
    @Implements(RootBeer.class)
    public static class DeviceRootBeer {
        static boolean rooted;

        @Implementation
        public boolean isRootedWithoutBusyBoxCheck() {
            return rooted;
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        AndroidKeyStoreProvider.install();
        Logger.getLogger("standin.appserver").addHandler(new Handler() {
            @Override public void publish(LogRecord record) { serverLog = record.getMessage(); }
            @Override public void flush() { }
            @Override public void close() { }
        });
        server = AppServer.start(0);
        System.setProperty(SERVER_URL, server.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Lets the main looper run for the given time of its clock. */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds (background threads run meanwhile). */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle(50);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the next activity that the app starts, checks its class and creates it. */
    static <T extends Activity> T next(Class<T> expected) {
        final Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), intent[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent[0]).setup().get();
    }

    /** Waits for a dialog that shows and is not the given one. */
    static Dialog nextDialog(Dialog previous) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != previous
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The PIN that the stand-in server logged last. */
    static String loggedPin() {
        Matcher matcher = Pattern.compile("PIN (\\d{6}) for pinId").matcher(serverLog);
        return matcher.find() ? matcher.group(1) : null;
    }

    /** From the app's start (welcome screen) to the login screen. */
    static LoginActivity openLogin() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.welcome_continue).performClick();
        return next(LoginActivity.class);
    }

    /** Fills the login form and sends it with the sign-in button. */
    static void submitLogin(LoginActivity login, String email, String password) {
        ((EditText) login.findViewById(R.id.email)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.email_sign_in_button).performClick();
        idle(1000);
    }

    /** Accepts the terms of use and then the privacy policy dialog of a first login. */
    static void acceptTermsAndPrivacy() {
        Dialog accepted = null;
        for (int i = 0; i < 2; i++) {
            final Dialog previous = accepted;
            waitFor(() -> ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.switch_pptou_accept) != null);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ((Switch) dialog.findViewById(R.id.switch_pptou_accept)).setChecked(true);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            accepted = dialog;
        }
    }

    /** Logs in from the app's start, activates the device with the PIN from the server's log and returns the start screen. */
    static StartActivity loginAndActivate() {
        serverLog = "";
        LoginActivity login = openLogin();
        submitLogin(login, USER, PASSWORD);
        acceptTermsAndPrivacy();
        DeviceActivateActivity activate = next(DeviceActivateActivity.class);
        ((EditText) activate.findViewById(R.id.pin_edittext)).setText(loggedPin());
        activate.findViewById(R.id.activate_device_button).performClick();
        return next(StartActivity.class);
    }

    /** Runs a whole synchronisation on the sync screen and waits until the screen ends; a question to show new messages is declined. */
    static SyncActivity sync() {
        final Dialog previous = ShadowDialog.getLatestDialog();
        SyncActivity sync = Robolectric.buildActivity(SyncActivity.class).setup().get();
        sync.findViewById(R.id.fab_sync).performClick();
        waitFor(() -> sync.isFinishing() || (ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing()));
        if (!sync.isFinishing()) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        }
        return sync;
    }

    /** Runs a database query off the main thread, as Room demands. */
    static <T> T query(Callable<T> query) {
        try {
            return Executors.newSingleThreadExecutor().submit(query).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The change counter on the sync tile of a start screen that starts now. */
    static String changeCounter() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        TextView info = start.findViewById(R.id.tile_synchronisieren).findViewById(R.id.tile_info_text);
        waitFor(() -> info.getText().length() > 0);
        return info.getText().toString();
    }

    /** The first view of the type below root (depth first) that matches, or null. */
    static <T extends View> T find(View root, Class<T> type, Predicate<T> match) {
        if (type.isInstance(root) && match.test(type.cast(root))) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type, match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

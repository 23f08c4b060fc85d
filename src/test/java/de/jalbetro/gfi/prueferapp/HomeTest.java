/*
 * Robolectric tests that drive the app from its start screen: the tiles and their counters, login
 * with a password kept behind the biometric prompt, the help and about pages, and the day/night
 * setting, both from the drawer and at app start. Each test builds its first activity with
 * Robolectric, then follows each screen the app launches through the inherited next helper, while
 * query reads and writes the app database. AppCompatDelegate keeps its night mode in a static
 * field, so followSystem resets it after every test. tileInfo and open are small helpers for
 * finding a tile's counter and for clicking a view and collecting the screen it starts.
 */
package de.jalbetro.gfi.prueferapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.res.Configuration;
import android.hardware.biometrics.BiometricPrompt;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.data.PrueflingFeldData;
import de.jalbetro.gfi.prueferapplib.data.consts.BildungTyp;
import de.jalbetro.gfi.prueferapplib.database.AppDatabase;
import de.jalbetro.gfi.prueferapplib.security.IIhkPrueferAppAuthResult;
import de.jalbetro.gfi.prueferapplib.security.IhkPrueferAppAuthBiometric;
import de.jalbetro.gfi.prueferapplib.security.IhkPrueferAppAuthFactory;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestSupport {

    /** Back to the mode every start sets, so that the next start recreates no activity left from this test. */
    @After
    public void followSystem() {
        // setDefaultNightMode is static, so the MODE_NIGHT_YES that
        // settingsFromDrawerSwitchDayNight sets would otherwise carry into every later test in the
        // same process.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /** Start screen: counters, greeting and the tiles (help and about in helpAndAbout); the start's version check found no newer version. */
    @Test
    public void startScreen() throws Exception {
        // The synchronise tile's counter is checked for "1" below, so exactly one field row is
        // flagged as changed after the sync. The lambda returns null only because query needs a
        // value.
        loginAndActivate();
        sync();
        AppDatabase db = IhkPrueferApp.getApp().getDatabase();
        query(() -> {
            List<PrueflingFeldData> felder = db.prueflingFeldDao().select();
            felder.get(0).setGeaendert(true);
            db.prueflingFeldDao().update(Collections.singletonList(felder.get(0)));
            return null;
        });
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The counters fill in after the activity is set up, so the assertions wait until the
        // messages tile shows its counter.
        waitFor(() -> tileInfo(start, R.id.tile_meldungen).getVisibility() == View.VISIBLE);
        assertEquals("1", tileInfo(start, R.id.tile_synchronisieren).getText().toString());
        // The expected message count is read from the database rather than fixed, because it
        // depends on what the sync stored.
        assertEquals(String.valueOf(query(() -> db.messageDao().count())), tileInfo(start, R.id.tile_meldungen).getText().toString());
        assertEquals("Max Mustermann", ((TextView) start.findViewById(R.id.username)).getText().toString());

        // Both training tiles open the same IhkSelectActivity and differ only in the BildungTyp
        // kept in the app state, so that state is checked after each click.
        start.findViewById(R.id.tile_berufsbildung).performClick();
        next(IhkSelectActivity.class);
        assertEquals(BildungTyp.BERUF, IhkPrueferApp.getApp().getStateValues().getBildungTyp());
        start.findViewById(R.id.tile_weiterbildung).performClick();
        next(IhkSelectActivity.class);
        assertEquals(BildungTyp.WEITER, IhkPrueferApp.getApp().getStateValues().getBildungTyp());
        open(start, R.id.tile_pab, PabPrueflingActivity.class);
        open(start, R.id.tile_synchronisieren, SyncActivity.class);
        open(start, R.id.tile_meldungen, MessageActivity.class);
        open(start, R.id.tile_einstellungen, SettingsActivity.class);
        open(start, R.id.tile_loeschen, DeleteActivity.class);
        // An empty notification list means the version check posted nothing, since the server
        // offered no newer version.
        assertTrue(shadowOf(start.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }

    /** Saved password: stored encrypted behind the biometric prompt at login, it fills the next login after the unlock. */
    @Test
    public void savedPassword() {
        Application app = RuntimeEnvironment.getApplication();
        // Saving must be switched on before login. Without it, no biometric prompt is expected.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("general_savepasswort", true).commit();
        // The prompt needs both a secure keyguard and the USE_BIOMETRIC permission, so the test
        // sets up both on the shadows.
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        shadowOf(app).grantPermissions(Manifest.permission.USE_BIOMETRIC);
        submitLogin(openLogin(), USER, PASSWORD);
        acceptTermsAndPrivacy();
        // The prompt appears only after the terms are accepted. A successful authentication lets
        // the app encrypt and store the password.
        waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        next(DeviceActivateActivity.class);
        AccountManager accountManager = AccountManager.get(app);
        Account account = new Account(USER, "de.jalbetro.gfi.IhkPrueferApp");
        // The cipher IV is kept as account user data, and the stored password differs from the
        // plain text, so only its encrypted form is kept.
        assertNotNull(accountManager.getUserData(account, "IHKPRUEFERAPP_CIPHERIV"));
        assertNotEquals(PASSWORD, accountManager.getPassword(account));

        // After logout, a new LoginActivity asks for the fingerprint again to decrypt. idle lets
        // the decrypted password reach the text field before the check.
        IhkPrueferApp.getApp().logoutUser();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        idle(100);
        assertEquals(PASSWORD, ((EditText) login.findViewById(R.id.password)).getText().toString());
        next(DeviceActivateActivity.class);
    }

    /** A help hint of the sensor (finger moved too fast) leaves the prompt open, and the next try stores the password. */
    @Test
    public void savedPasswordAfterHelpHint() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        shadowOf(app).grantPermissions(Manifest.permission.USE_BIOMETRIC);
        List<String> results = new ArrayList<>();
        // Passing true to the factory yields the biometric variant, hence the cast. The callback
        // records each outcome as text, so the assertion can see both how many results arrived and
        // of what kind.
        IhkPrueferAppAuthBiometric auth = (IhkPrueferAppAuthBiometric) IhkPrueferAppAuthFactory.create(true, app, new IIhkPrueferAppAuthResult() {
            @Override public void onSuccess(String password, String cipherIV, boolean cancel) { results.add("stored " + (password != null)); }
            @Override public void onFailed(String errMsg) { results.add("failed " + errMsg); }
        });
        auth.encryptPassword(PASSWORD);
        // The help callback is called directly, as the sensor would call it. The prompt stays
        // open, so the next successful session still completes the encryption.
        auth.onAuthenticationHelp(BiometricPrompt.BIOMETRIC_ACQUIRED_TOO_FAST, "Zu schnell bewegt");
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        idle(100);
        // Exactly one entry, with a non-null password, proves that the help hint caused no
        // failure.
        assertEquals("[stored true]", results.toString());
    }

    /** Help shows the FAQ page; About shows the version and the build date. */
    @Test
    public void helpAndAbout() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        HelpActivity help = open(start, R.id.tile_hilfe, HelpActivity.class);
        assertEquals("file:///android_asset/faq.html", shadowOf((WebView) help.findViewById(R.id.webview_help)).getLastLoadedUrl());
        // Opening the asset throws IOException if faq.html is not packaged, so the URL check above
        // is backed by a real file.
        help.getAssets().open("faq.html").close();
        String info = ((TextView) open(start, R.id.tile_info, AboutActivity.class).findViewById(R.id.about_application_info)).getText().toString();
        assertTrue(info, info.contains("1.7.9") && info.contains("2023"));
    }

    /** Settings open from the drawer; switching day/night mode applies at once. */
    @Test
    public void settingsFromDrawerSwitchDayNight() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        HelpActivity help = open(start, R.id.tile_hilfe, HelpActivity.class);
        DrawerLayout drawer = help.findViewById(R.id.nav_drawer);
        // The drawer opens without animation, so the menu item can be fired at once.
        drawer.openDrawer(GravityCompat.START, false);
        ((NavigationView) help.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.action_settings, 0);
        // Robolectric draws nothing, so the drawer's closing animation is finished at once.
        drawer.closeDrawer(GravityCompat.START, false);
        SettingsActivity settings = next(SettingsActivity.class);
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(R.id.settings_content);
        ListView list = fragment.getView().findViewById(android.R.id.list);
        // Item 1 of the preference list opens the day/night choice. Item 1 of that dialog is the
        // night option, as the assertions on MODE_NIGHT_YES and the stored "n" show.
        list.performItemClick(null, 1, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, 1, 0);
        // The item click posts the dismiss to the dialog's decor view, where Robolectric never runs it.
        dialog.dismiss();
        idle(100);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals("n", PreferenceManager.getDefaultSharedPreferences(settings).getString("general_daynightmode", null));
    }

    /** Day/night mode is taken from the stored setting when the app starts. */
    @Test
    public void dayNightModeAtStart() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("general_daynightmode", "n").commit();
        // The app starts again (Robolectric started it before the setting could be stored).
        app.onCreate();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The masked uiMode shows that the stored "n" reached the activity's configuration at its
        // first start.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, welcome.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }

    /**
     * Every tile holds its own tile_info_text, so the search is scoped to the tile with the given
     * id.
     */
    private static TextView tileInfo(Activity activity, int tileId) {
        return activity.findViewById(tileId).findViewById(R.id.tile_info_text);
    }

    /** Clicks the view and checks that the given screen opens. */
    private static <T extends Activity> T open(Activity activity, int viewId, Class<T> expected) {
        activity.findViewById(viewId).performClick();
        return next(expected);
    }
}

/*
 * Runs the sync screen end to end against the AppServer held in the inherited server field. It
 * covers the first sync's row counts, uploading one changed own rating and reading it back with a
 * raised version, a sync with the server stopped that keeps the local change, and a session ended
 * on the server that sends the user to login. It also covers the background scan download, with
 * file sizes checked against the images in stubs/scans, and a crash report that reaches the
 * server's log. ownField and changeOwnPoints find and rewrite the user's BEWERTUNG field for
 * candidate P-B-1003 under examiner row PK-MM-B; every database access goes through query.
 */
package de.jalbetro.gfi.prueferapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.List;

import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.data.ExceptionData;
import de.jalbetro.gfi.prueferapplib.data.MessageData;
import de.jalbetro.gfi.prueferapplib.data.PrueflingFeldData;
import de.jalbetro.gfi.prueferapplib.data.consts.PrueflingFeldTyp;
import de.jalbetro.gfi.prueferapplib.data.values.DecimalValue;
import de.jalbetro.gfi.prueferapplib.database.AppDatabase;
import de.jalbetro.gfi.prueferapplib.service.ScanDownloadService;
import standin.appserver.AppServer;

/** Synchronisation, the background scan download and the crash report. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest extends AppTestSupport {

    @Test
    public void synchronise() throws Exception {
        StartActivity start = loginAndActivate();
        sync();
        // The first sync brings six candidates and one IHK row for Weiterbildung.
        assertEquals(6, query(() -> db().prueflingDao().count()).intValue());
        assertEquals(1, query(() -> db().ihkDao().selectWeiterbildung()).size());
        changeOwnPoints("33");
        // One changed field makes changeCounter read "1"; after the upload it reads "0".
        assertEquals("1", changeCounter());

        start.findViewById(R.id.tile_synchronisieren).performClick();
        SyncActivity sync = next(SyncActivity.class);
        Dialog before = ShadowDialog.getLatestDialog();
        sync.findViewById(R.id.fab_sync).performClick();
        // The sync ends with a dialog offering to show the new messages; its positive button opens
        // MessageActivity.
        AlertDialog showMessages = (AlertDialog) nextDialog(before);
        showMessages.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        next(MessageActivity.class);

        // The local rows were replaced by the download: the points and their new version come from the server's store.
        PrueflingFeldData feld = ownField();
        assertEquals("33", feld.getPunkte().getValue());
        // The server stores the sent version plus one, and the download replaces the local row, so
        // version 2 means the field went up with version 1.
        assertEquals(2, feld.getVersion());
        assertEquals("0", changeCounter());
        List<MessageData> messages = query(() -> db().messageDao().select());
        // The server's info message counts the one rating and no comments.
        assertEquals("Übernommen – Bewertungen: 1, Kommentare: 0.", messages.get(0).getMessage());
    }

    @Test
    public void synchroniseWithServerDown() throws Exception {
        loginAndActivate();
        sync();
        changeOwnPoints("12");
        // The port is kept so that the server can be started again at the address the app uses.
        int port = URI.create(server.getBaseUrl()).getPort();
        server.stop();
        try {
            SyncActivity sync = Robolectric.buildActivity(SyncActivity.class).setup().get();
            Dialog before = ShadowDialog.getLatestDialog();
            sync.findViewById(R.id.fab_sync).performClick();
            AlertDialog error = (AlertDialog) nextDialog(before);
            // With nothing listening, the error dialog shows the no-connection text.
            assertEquals(sync.getString(R.string.servicerequest_noconnectionerror),
                    ((TextView) error.findViewById(android.R.id.message)).getText().toString());
            error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            waitFor(sync::isFinishing);
        } finally {
            // Restarted in finally, so later steps and tests still find a server even if an
            // assertion fails; the new instance reloads the data file, so its earlier in-memory
            // changes are gone.
            server = AppServer.start(port);
        }
        // The failed sync leaves both the local points and the pending count unchanged.
        assertEquals("12", ownField().getPunkte().getValue());
        assertEquals("1", changeCounter());
    }

    @Test
    public void sessionEndedDuringSync() throws Exception {
        loginAndActivate();
        // Logging out directly on the server removes the session that the app still holds, so the
        // app's next request gets 401.
        HttpURLConnection logout = (HttpURLConnection) new URL(server.getBaseUrl() + "/pruefer/logout").openConnection();
        // The server cuts the "Token " prefix off this header to find the session.
        logout.setRequestProperty("Authorization", "Token " + IhkPrueferApp.getApp().getSessionId());
        assertEquals(200, logout.getResponseCode());
        SyncActivity sync = Robolectric.buildActivity(SyncActivity.class).setup().get();
        sync.findViewById(R.id.fab_sync).performClick();
        // The 401 opens the login, after which the sync starts again; the sync button is free again.
        LoginActivity login = next(LoginActivity.class);
        // The sync_autostart extra asks the login to start the sync again afterwards.
        assertTrue(login.getIntent().getBooleanExtra("sync_autostart", false));
        assertTrue(sync.findViewById(R.id.fab_sync).isEnabled());
        // Back from that login without logging in reports no login.
        login.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(login).getResultCode());
        // The default of true makes this check fail if the extra is missing, not only if it is
        // true.
        assertFalse(shadowOf(login).getResultIntent().getBooleanExtra("login_success", true));
    }

    @Test
    public void downloadScans() throws Exception {
        StartActivity start = loginAndActivate();
        start.findViewById(R.id.tile_synchronisieren).performClick();
        SyncActivity sync = next(SyncActivity.class);
        sync.findViewById(R.id.sync_switch_scans).performClick();
        waitFor(() -> sync.findViewById(R.id.fab_sync).isEnabled());
        // Two scans use the yellow page and one the blue, each sent as image plus thumbnail; the
        // screen shows the total in KiB, cut down by integer division.
        long bytes = 2 * (stub("seite-gelb.png") + stub("seite-gelb-klein.png")) + stub("seite-blau.png") + stub("seite-blau-klein.png");
        assertEquals(sync.getString(R.string.synctask_scans_datainfo, bytes / 1024), scanInfo(sync));
        sync.findViewById(R.id.fab_sync).performClick();
        waitFor(sync::isFinishing);

        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The service is built and started by hand; stopSelf marks the download as finished.
        ScanDownloadService service = Robolectric.buildService(ScanDownloadService.class, intent).create().startCommand(0, 1).get();
        waitFor(() -> shadowOf(service).isStoppedBySelf());
        File scans = new File(IhkPrueferApp.getApp().getScansPath());
        // name.psf holds the full image and name.ptf the thumbnail, each exactly the size of the
        // file the server sent.
        assertEquals(stub("seite-gelb.png"), new File(scans, "SC-3.psf").length());
        assertEquals(stub("seite-gelb-klein.png"), new File(scans, "SC-3.ptf").length());
        assertEquals(stub("seite-blau.png"), new File(scans, "SC-2.psf").length());
        assertEquals(stub("seite-blau-klein.png"), new File(scans, "SC-2.ptf").length());

        // With all scans stored the server finds nothing missing.
        SyncActivity again = Robolectric.buildActivity(SyncActivity.class).setup().get();
        again.findViewById(R.id.sync_switch_scans).performClick();
        waitFor(() -> again.findViewById(R.id.fab_sync).isEnabled());
        // With all scans stored, the compute request finds nothing missing, so the none-text is
        // shown.
        assertEquals(again.getString(R.string.synctask_scans_datainfo_none), scanInfo(again));
    }

    @Test
    public void reportCrash() throws Exception {
        loginAndActivate();
        query(() -> {
            IhkPrueferApp.getApp().reportException(new IllegalStateException("Absturz im Test"));
            return null;
        });
        // The report is first stored as an unreported row with its message and stack trace.
        List<ExceptionData> stored = query(() -> db().exceptionDao().selectUnreported());
        assertEquals("Absturz im Test", stored.get(0).getMessage());
        // The stack trace is that of the exception made in this test, so it names this class.
        assertTrue(stored.get(0).getStackTrace().contains("SyncTest"));
        // The server logs each report only once, together with the reporting user's name.
        waitFor(() -> serverLog.equals("Exception report from pruefer@example.org: Absturz im Test"));
    }

    private static AppDatabase db() {
        return IhkPrueferApp.getApp().getDatabase();
    }

    /** The user's own grading of Clara Öztürk's task 1. */
    private static PrueflingFeldData ownField() throws Exception {
        // The first BEWERTUNG field of that candidate under that examiner row is returned; if
        // there is none, an AssertionError makes a change in the data fail the test.
        for (PrueflingFeldData feld : query(() -> db().prueflingFeldDao().select())) {
            if (feld.getPrueflingId().getValue().equals("P-B-1003") && feld.getPrueferKammerId().getValue().equals("PK-MM-B")
                    && feld.getFeldtyp() == PrueflingFeldTyp.BEWERTUNG) {
                return feld;
            }
        }
        throw new AssertionError("no field");
    }

    /** Stores new points for the own field as the grading screen does (marked as changed). */
    private static void changeOwnPoints(String punkte) throws Exception {
        // The stored row is read first so its ids and version stay as synced; only the points and
        // the changed flag are set before it is written back.
        PrueflingFeldData feld = ownField();
        feld.setPunkte(new DecimalValue(punkte));
        feld.setGeaendert(true);
        query(() -> {
            db().prueflingFeldDao().insert(feld);
            return null;
        });
    }

    private static String scanInfo(SyncActivity sync) {
        return ((TextView) sync.findViewById(R.id.sync_textview_scans)).getText().toString();
    }

    /** Size of an image file of the stand-in server. */
    private static long stub(String name) {
        // The path is resolved from the working directory; it is the folder the server reads its
        // images from when its data file is the default under stubs.
        return new File("stubs/scans", name).length();
    }
}

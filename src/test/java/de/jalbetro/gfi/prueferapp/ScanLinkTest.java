/*
 * Runs the app under Robolectric from login and activation through a first sync, then opens a
 * candidate's grading screen through the pruefling-oeffnen deep link. It checks the co-examiner
 * contact dialog, sharing a link and opening it again, the message for an unknown id, and the scan
 * download, display and comment round trip. buildLink starts StartActivity with the VIEW intent;
 * openLink takes the ExamineeEditActivity that follows and waits until a text view showing TT
 * exists. The tests rely on the server's data: candidates P-B-1001 to P-B-1003, the chair TT and
 * scans SC-1 to SC-3.
 */
package de.jalbetro.gfi.prueferapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.stream.Stream;

import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.data.ScanCommentData;
import de.jalbetro.gfi.prueferapplib.service.ScanDownloadService;

/** Contact a co-examiner, share and open a Prüfling link, scans and comments. */
@RunWith(RobolectricTestRunner.class)
public class ScanLinkTest extends AppTestSupport {

    @Test
    public void contactCoExaminer() {
        loginAndActivate();
        sync();
        ExamineeEditActivity edit = openLink("P-B-1001");
        // TT chairs group G-B1: the header cell is the Kürzel with the chair icon.
        ((View) find(edit, "TT").getParent()).performClick();
        // Clicking the header row that holds the TT text, not the text view itself, opens the
        // contact dialog with that examiner's data.
        Dialog dialog = nextDialog(null);
        assertEquals("Tanja Test", text(dialog, R.id.textview_name));
        assertEquals("TT", text(dialog, R.id.textview_kurzel));
        // The chair flag is shown as the app's yes string, read from the activity so the check
        // follows the resource, not a fixed word.
        assertEquals(edit.getString(R.string.dialog_yes), text(dialog, R.id.textview_vorsitzender));
        assertEquals("test@example.org", text(dialog, R.id.textview_email));
        assertEquals("+49 30 0000000", text(dialog, R.id.textview_festnetz));
    }

    @Test
    public void shareAndOpenLink() {
        loginAndActivate();
        sync();
        ExamineeEditActivity edit = openLink("P-B-1001");
        // Pages: 1001, its scans, 1002, 1003.
        ((ViewPager) edit.findViewById(R.id.view_pager)).setCurrentItem(3);
        // Item 3 is the third candidate, so the share action builds its link from P-B-1003.
        shadowOf(edit).clickMenuItem(R.id.action_share);
        // Sharing starts a chooser, and the SEND intent it offers travels inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The link carries the candidate id as its id query parameter, the same form that
        // buildLink sends back in.
        String id = Uri.parse(send.getStringExtra(Intent.EXTRA_TEXT)).getQueryParameter("id");
        assertEquals("P-B-1003", id);

        ExamineeEditActivity opened = openLink(id);
        // The reopened screen shows that candidate, checked by the action-bar title ending in its
        // number.
        assertTrue(opened.getSupportActionBar().getTitle().toString().endsWith(" 1003"));

        // The dialog seen before the link is kept so that nextDialog can tell the new one apart.
        Dialog before = ShadowDialog.getLatestDialog();
        buildLink("P-X-0000");
        Dialog missing = nextDialog(before);
        // An id that no candidate has gives the examinee-missing message instead of a grading
        // screen.
        assertEquals(opened.getString(R.string.message_deeplink_examinee_missing), text(missing, android.R.id.message));
    }

    @Test
    public void scansAndComments() throws Exception {
        loginAndActivate();
        // The scans switch computes the download, the sync hands the list to the download service.
        SyncActivity sync = Robolectric.buildActivity(SyncActivity.class).setup().get();
        ((SwitchCompat) sync.findViewById(R.id.sync_switch_scans)).setChecked(true);
        // The sync button is clicked only once it is enabled again after the switch was turned on.
        waitFor(() -> sync.findViewById(R.id.fab_sync).isEnabled());
        sync.findViewById(R.id.fab_sync).performClick();
        waitFor(sync::isFinishing);
        // The sync only starts the download service and Robolectric does not run started services,
        // so the test builds it and sends one start command itself.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(ScanDownloadService.class, download).create().startCommand(0, 1);
        String scans = IhkPrueferApp.getApp().getScansPath();
        // Thumbnails are stored as name.ptf under the scans path; all three must exist before the
        // screen can show them.
        waitFor(() -> Stream.of("SC-1", "SC-2", "SC-3").allMatch(name -> new File(scans + name + ".ptf").exists()));

        ExamineeEditActivity edit = openLink("P-B-1001");
        ((ViewPager) edit.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Item 1 holds the scans of P-B-1001: two thumbnails, and both the selected thumbnail and
        // the large image must have loaded.
        waitFor(() -> ((RecyclerView) edit.findViewById(R.id.scan_thumbnail_view)).getChildCount() == 2
                && ((ImageView) edit.findViewById(R.id.scan_thumbnail_image)).getDrawable() != null
                && ((ImageView) edit.findViewById(R.id.scan_image_view)).getDrawable() != null);

        ((TabLayout) edit.findViewById(R.id.scan_tablayout)).getTabAt(1).select();
        RecyclerView comments = edit.findViewById(R.id.scan_comment_view);
        // The comment list starts with the one comment the server holds for this scan.
        waitFor(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 1);
        ((EditText) edit.findViewById(R.id.scan_comment_input_edittext)).setText("Seite 1 gesehen.");
        edit.findViewById(R.id.scan_comment_input_button).performClick();
        // The new comment shows in the list at once and is kept in the database as modified until
        // a sync sends it.
        waitFor(() -> comments.getAdapter().getItemCount() == 2);
        waitFor(() -> !query(() -> IhkPrueferApp.getApp().getDatabase().scanCommentDao().selectModified()).isEmpty());

        // The next sync takes the comment up; the server's answer is a new message, so the screen asks first.
        SyncActivity upload = Robolectric.buildActivity(SyncActivity.class).setup().get();
        Dialog before = ShadowDialog.getLatestDialog();
        upload.findViewById(R.id.fab_sync).performClick();
        ((AlertDialog) nextDialog(before)).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitFor(upload::isFinishing);
        // The sync wrote the comment up and read the server's store back: it returns unmodified.
        boolean back = false;
        for (ScanCommentData comment : query(() -> IhkPrueferApp.getApp().getDatabase().scanCommentDao().select("SC-1"))) {
            // back becomes true if any stored comment of SC-1 has the text, is the user's own and
            // is no longer modified; a single match is enough.
            back |= "Seite 1 gesehen.".equals(comment.getKommentar()) && comment.isSelbst() && !comment.isModified();
        }
        assertTrue(back);
    }

    /** Starts the start screen with the shared link, as the system does for gfi-ihkprueferapp://pruefling-oeffnen. */
    private static StartActivity buildLink(String id) {
        // The id is appended without encoding; the ids used here contain only letters, digits and
        // hyphens.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("gfi-ihkprueferapp://pruefling-oeffnen?id=" + id));
        return Robolectric.buildActivity(StartActivity.class, link).setup().get();
    }

    /** Opens the grading screen through the link and waits until its grid header shows. */
    private static ExamineeEditActivity openLink(String id) {
        buildLink(id);
        ExamineeEditActivity edit = next(ExamineeEditActivity.class);
        waitFor(() -> find(edit, "TT") != null);
        return edit;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The text view with this text in the activity, or null. */
    private static TextView find(android.app.Activity activity, String text) {
        // contentEquals compares the view's CharSequence by content, so a text that is not a
        // String still matches.
        return find(activity.getWindow().getDecorView(), TextView.class, view -> text.contentEquals(view.getText()));
    }
}

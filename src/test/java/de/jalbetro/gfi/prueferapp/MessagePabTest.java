/*
 * Robolectric tests of the message list (order, sorting, swipe to delete, opening the referenced
 * candidate) and of the PAB protocols (results grid, reporting a pass, errors from an unreachable
 * server or a non-JSON answer, and header rows after a restart). openFirstProtocol logs in, opens
 * the PAB list and clicks its first candidate. page then finds that candidate's pager fragment by
 * number. settle and swipe drive the RecyclerView with real touch events once its layout has
 * finished. The inherited static server and the SERVER_URL property are shared state: pabErrors
 * stops and redirects them, and must restore both for the tests that follow.
 */
package de.jalbetro.gfi.prueferapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.adapter.MessageRecyclerAdapter;
import de.jalbetro.gfi.prueferapplib.data.MessageData;
import de.jalbetro.gfi.prueferapplib.data.PabPrueflingData;
import de.jalbetro.gfi.prueferapplib.data.PrueflingData;
import de.jalbetro.gfi.prueferapplib.data.consts.MessageType;
import de.jalbetro.gfi.prueferapplib.gui.MessageListItem;
import standin.appserver.AppServer;

/** Messages and PAB pass/fail reporting from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MessagePabTest extends AppTestSupport {

    @Test
    public void messagesListSortSwipeOpen() throws Exception {
        StartActivity start = loginAndActivate();
        sync();
        // The first synced candidate becomes the reference of the message "Neu", which later opens
        // that candidate.
        final PrueflingData pruefling = query(() -> IhkPrueferApp.getApp().getDatabase().prueflingDao().select().get(0));
        query(() -> {
            // The three messages have times of 1000, 3000 and 2000 ms. At first the list shows
            // [Alt, Neu, Mitte], which is not sorted by time. After the sort action it shows
            // newest first: Neu (3000), Mitte (2000), Alt (1000).
            IhkPrueferApp.getApp().getDatabase().messageDao().insert(Arrays.asList(message("Alt", MessageType.ERROR, 1000, null),
                    message("Neu", MessageType.INFO, 3000, pruefling), message("Mitte", MessageType.WARNING, 2000, null)));
            return null;
        });
        start.findViewById(R.id.tile_meldungen).performClick();
        MessageActivity messages = next(MessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.message_recycler_view);
        waitFor(() -> list.getAdapter() != null);
        assertEquals("[Alt, Neu, Mitte]", titles(list));
        messages.findViewById(R.id.action_sort).performClick();
        assertEquals("[Neu, Mitte, Alt]", titles(list));

        // A swipe deletes at once: MessageActivity asks no question.
        Dialog before = ShadowDialog.getLatestDialog();
        // View holders for adapter positions exist only after the sort's layout and animations
        // have finished.
        settle(list);
        // Position 1 after the sort is "Mitte", which leaves [Neu, Alt].
        swipe(list, list.findViewHolderForAdapterPosition(1).itemView);
        // The database count is awaited because the swipe deletes the row asynchronously.
        waitFor(() -> count() == 2);
        assertEquals("[Neu, Alt]", titles(list));
        assertSame(before, ShadowDialog.getLatestDialog());

        settle(list);
        // Row 0 is "Neu", the only message with a candidate reference. Its open action starts the
        // edit screen with that candidate as the "prueflingdata" extra.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.action_open).performClick();
        ExamineeEditActivity edit = next(ExamineeEditActivity.class);
        assertEquals(pruefling.getId(), ((PrueflingData) edit.getIntent().getSerializableExtra("prueflingdata")).getId());
    }

    @Test
    public void pabListProtocolPassed() {
        PabPrueflingActivity list = openFirstProtocol();
        ListView listView = list.findViewById(R.id.examinee_list);
        // 1001 is the number of the candidate whose page the test checks. The pager may have
        // created other pages as well.
        View page = page(next(PabNiederschriftActivity.class), 1001).getView();
        GridLayout grid = page.findViewById(R.id.grid_view);
        // The grid is filled after the page appears, so the test waits for its first cells.
        waitFor(() -> grid.getChildCount() > 0);
        List<String> cells = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            cells.add(((TextView) grid.getChildAt(i)).getText().toString());
        }
        // The cells read row by row, three per row: a header, one row for each exam area, then the
        // total, with its grade in German decimal form (2,4).
        assertEquals("[Prüfungsbereich, Punkte, Note, Planen eines Softwareproduktes, 82, 2, "
                + "Wirtschafts- und Sozialkunde, 45, 5, Gesamt, 78, 2,4]", cells.toString());

        page.findViewById(R.id.button_bestanden).performClick();
        // nextDialog receives the dialog seen before (null for the first), so it returns the one
        // opened by this click.
        AlertDialog confirm = (AlertDialog) nextDialog(null);
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Dialog info = nextDialog(confirm);
        assertEquals("Das Ergebnis wurde gemeldet.", text(info));
        assertEquals(View.VISIBLE, page.findViewById(R.id.bestanden_view).getVisibility());

        // A refresh loads the list again from the server. The first candidate's state icon then
        // shows the reported pass as a thumbs-up.
        list.findViewById(R.id.fab_refresh).performClick();
        waitFor(() -> listView.getVisibility() == View.VISIBLE);
        ImageView state = listView.getAdapter().getView(0, null, listView).findViewById(R.id.listview_image_state);
        assertEquals(R.drawable.ic_thumb_up, shadowOf(state.getDrawable()).getCreatedFromResId());
    }

    /** A report that doesn't reach the server, and a list answer that is no JSON (a proxy's page), show their error. */
    @Test
    public void pabErrors() throws Exception {
        PabPrueflingActivity list = openFirstProtocol();
        View page = page(next(PabNiederschriftActivity.class), 1001).getView();
        GridLayout grid = page.findViewById(R.id.grid_view);
        waitFor(() -> grid.getChildCount() > 0);
        // The port is kept so that the restarted server has the same base URL that SERVER_URL
        // already holds.
        int port = URI.create(server.getBaseUrl()).getPort();
        server.stop();
        try {
            page.findViewById(R.id.button_nicht_bestanden).performClick();
            AlertDialog confirm = (AlertDialog) nextDialog(null);
            confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            assertEquals(list.getString(R.string.servicerequest_noconnectionerror), text(nextDialog(confirm)));
        } finally {
            // The restart sits in finally, so the shared server runs again for later tests even if
            // an assertion fails.
            server = AppServer.start(port);
        }

        // Port 0 takes a free port. Every path answers 200 with an HTML page, as a login page in
        // front of a network would.
        HttpServer proxy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        proxy.createContext("/", exchange -> {
            byte[] body = "<html><body>Anmeldung am WLAN</body></html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        proxy.start();
        Dialog before = ShadowDialog.getLatestDialog();
        // The proxy URL is set only around the click and restored in finally, yet a parse error
        // follows, so the refresh takes the server address when clicked.
        System.setProperty(SERVER_URL, "http://127.0.0.1:" + proxy.getAddress().getPort() + "/api");
        try {
            list.findViewById(R.id.fab_refresh).performClick();
        } finally {
            System.setProperty(SERVER_URL, server.getBaseUrl());
        }
        assertEquals(list.getString(R.string.servicerequest_parseerror), text(nextDialog(before)));
        proxy.stop(0);
        // After the error, the progress view is hidden and the refresh button is enabled again, so
        // the user can retry.
        assertEquals(View.GONE, list.findViewById(R.id.progress_view).getVisibility());
        assertTrue(list.findViewById(R.id.fab_refresh).isEnabled());
    }

    /** A protocol page that starts again (activity stopped and started) keeps its four header rows. */
    @Test
    public void pabHeaderRowsOnceAfterRestart() {
        openFirstProtocol();
        // The activity is rebuilt from the intent Robolectric recorded, so the test holds a
        // controller that can stop and start it.
        ActivityController<PabNiederschriftActivity> protocol = Robolectric.buildActivity(PabNiederschriftActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        TableLayout header = page(protocol.get(), 1001).getView().findViewById(R.id.header_table);
        assertEquals(4, header.getChildCount());
        // stop().start() runs onStop and onStart. A count of four again shows that the restart
        // adds no header rows.
        protocol.stop().start();
        assertEquals(4, header.getChildCount());
    }

    /** From the start screen's PAB tile to the candidate list the server sent; opens its first candidate. */
    private static PabPrueflingActivity openFirstProtocol() {
        loginAndActivate().findViewById(R.id.tile_pab).performClick();
        PabPrueflingActivity list = next(PabPrueflingActivity.class);
        ListView listView = list.findViewById(R.id.examinee_list);
        waitFor(() -> listView.getVisibility() == View.VISIBLE);
        // The server's list contains two candidates. Clicking the first starts
        // PabNiederschriftActivity, which the callers pick up with next.
        assertEquals(2, listView.getCount());
        listView.performItemClick(null, 0, 0);
        return list;
    }

    private static MessageData message(String title, MessageType type, long time, PrueflingData pruefling) {
        // The title also serves as the message text, so the list's titles identify each message.
        MessageData message = new MessageData(title, title, 0, type);
        message.setMessageTime(new Date(time));
        // Only a message given a candidate gets a reference, and only such a message can open the
        // edit screen.
        if (pruefling != null) {
            message.setHasReference(true);
            message.setPrueflingId(pruefling.getId());
        }
        return message;
    }

    private static String text(Dialog dialog) {
        // android.R.id.message is the platform's id for an AlertDialog's message text.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static String titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // The titles come from the adapter's items, so they show the order the list holds,
        // including any sorting.
        for (MessageListItem item : ((MessageRecyclerAdapter) list.getAdapter()).getMessageListItems()) {
            titles.add(item.getTitle());
        }
        return titles.toString();
    }

    /**
     * The checked exception from query becomes an AssertionError, so count can be called inside a
     * waitFor condition.
     */
    private static int count() {
        try {
            return query(() -> IhkPrueferApp.getApp().getDatabase().messageDao().count());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the list has laid out its changes and ended its animations. */
    private static void settle(RecyclerView list) {
        // Pending adapter updates or a requested layout mean that holder positions and view
        // coordinates can still change.
        waitFor(() -> !list.isAnimating() && !list.hasPendingAdapterUpdates() && !list.isLayoutRequested());
    }

    /** Drags the row from its left edge to the list's right edge with real touch events. */
    private static void swipe(RecyclerView list, View row) {
        // The swipe runs through the row's vertical middle.
        float y = row.getY() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
        // Moves go in 20 px steps, with times growing with x. For a list 400 px wide there are 19
        // moves (x from 25 to 385), then the release comes at x 399.
        for (int x = 25; x < list.getWidth(); x += 20) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + list.getWidth(), MotionEvent.ACTION_UP, list.getWidth() - 1, y, 0));
    }

    /** The pager's page for the PAB candidate with the given number. */
    private static Fragment page(PabNiederschriftActivity activity, int prueflingsNr) {
        // More than one fragment means the pager has created its pages for the candidates, which
        // the loop then searches.
        waitFor(() -> activity.getSupportFragmentManager().getFragments().size() > 1);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Each page carries its candidate as the "pabPrueflingData" argument, and the match is
            // by candidate number.
            if (((PabPrueflingData) fragment.getArguments().getSerializable("pabPrueflingData")).getPrueflingsNr() == prueflingsNr) {
                return fragment;
            }
        }
        // A missing page fails the test with the number that was sought.
        throw new AssertionError("no page " + prueflingsNr);
    }
}

/*
 * Drives grading against the data that sync() loads from the test server: the selection chains
 * from the Weiterbildung and Berufsbildung tiles down to the candidate and task lists, sorting and
 * searching there, entering points through the app's own on-screen keyboard, and closing and
 * reopening a task. The helpers locate cells in the GridLayout of an ExamineeEditView: a row by
 * the text of its tagged first cell, an examiner's column by its header text, and its sum in the
 * row under the headers. Saved points are read back from the Room database through query, polled
 * with waitFor because saving runs in the background. Pages of ViewPager screens are reached
 * through the pager's adapter.
 */
package de.jalbetro.gfi.prueferapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.inputmethodservice.Keyboard;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.data.PrueflingFeldData;
import de.jalbetro.gfi.prueferapplib.data.consts.PrueflingFeldTyp;
import de.jalbetro.gfi.prueferapplib.database.PrueflingDao;
import de.jalbetro.gfi.prueferapplib.gui.AppAssessmentEditActivity;
import de.jalbetro.gfi.prueferapplib.gui.ITitleDescriptionListItem;
import de.jalbetro.gfi.prueferapplib.view.ExamineeEditView;

/** Grading: select an exam, grade a candidate or a task, close and reopen a task. */
@RunWith(RobolectricTestRunner.class)
public class GradingTest extends AppTestSupport {

    /**
     * Each pick checks the titles of a one-entry list and taps that entry, walking IHK, Beruf,
     * Fach and Termin down to the candidate screen.
     */
    @Test
    public void selectExamSearchAndSort() {
        StartActivity start = loginAndActivate();
        sync();
        start.findViewById(R.id.tile_weiterbildung).performClick();
        assertEquals("[IHK Beispielhausen]", pick(next(IhkSelectActivity.class), R.id.list_view, 0, 0).toString());
        assertEquals("[Geprüfte/-r Industriemeister/-in Metall]", pick(next(BerufSelectActivity.class), R.id.list_view, 0, 0).toString());
        assertEquals("[Betriebswirtschaftliches Handeln]", pick(next(FachSelectActivity.class), R.id.list_view, 0, 0).toString());
        assertEquals("[Herbstprüfung 2024]", pick(next(TerminSelectActivity.class), R.id.list_view, 0, 0).toString());
        ExamineeSelectActivity select = next(ExamineeSelectActivity.class);
        assertEquals("[2001, 2002, 2003]", titles(select, R.id.examinee_list, 0).toString());
        // Page 0 of the pager lists the candidates and page 1 the tasks.
        assertEquals("[Kostenrechnung, Arbeitsrecht]", titles(select, R.id.examinee_list, 1).toString());

        select.findViewById(R.id.examinee_sort).performClick();
        // The sort button reverses the candidate order.
        assertEquals("[2003, 2002, 2001]", titles(select, R.id.examinee_list, 0).toString());
        search(select, "2002");
        ListView list = select.findViewById(R.id.examinee_list);
        // The search filters the list after a delay, so the test waits until only one row is left.
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("[2002]", titles(select, R.id.examinee_list, 0).toString());

        ExamineeSelectActivity selectBerufsbildung = selectBerufsbildung(start);
        // The Berufsbildung data gives its own candidates and tasks.
        assertEquals("[1001, 1002, 1003]", titles(selectBerufsbildung, R.id.examinee_list, 0).toString());
        assertEquals("[Handlungsschritt 1, Handlungsschritt 2, Handlungsschritt 3]", titles(selectBerufsbildung, R.id.examinee_list, 1).toString());
    }

    @Test
    public void gradeCandidateWithKeyboard() throws Exception {
        StartActivity start = loginAndActivate();
        sync();
        // Right after a sync no rating has been changed, so the counter reads 0.
        assertEquals("0", changeCounter());
        ExamineeEditView view = examineeEdit(start, 1);
        // The third cell of task 1's row is the field the test types into; its examiner column is
        // headed MM.
        EditText cell = (EditText) row(view, "1").get(2);
        assertEquals("0", sum(view, "MM"));

        type(cell, "2", "5");
        assertEquals("25", cell.getText().toString());
        // The typed value goes straight into the MM column sum.
        assertEquals("25", sum(view, "MM"));
        type(cell, "9");
        // A 9 would make 259, above the allowed maximum of 40, so it is refused, the cell keeps 25
        // and a toast names the range.
        assertEquals("25", cell.getText().toString());
        assertEquals("Ungültige Punktzahl 259 (erlaubt: 0 bis 40).", ShadowToast.getTextOfLatestToast());
        // Position 1 of the list 1001, 1002, 1003 is the candidate stored as P-B-1002; saving is
        // polled because it runs in the background.
        waitFor(() -> "25".equals(stored("P-B-1002", "AB-1")));
        // The saved rating raises the change counter on the sync tile to 1.
        assertEquals("1", changeCounter());
    }

    @Test
    public void gradeTaskAcrossCandidates() throws Exception {
        StartActivity start = loginAndActivate();
        sync();
        ExamineeSelectActivity select = selectBerufsbildung(start);
        ((TabLayout) select.findViewById(R.id.view_pager_tab_layout)).getTabAt(1).select();
        pick(select, R.id.examinee_list, 1, 0);
        ExerciseEditActivity edit = next(ExerciseEditActivity.class);
        ViewGroup groups = page(edit, -1).getView().findViewById(R.id.edit_view_container);
        // Both candidate groups are waited for, and the second one's grid has to be filled before
        // any typing starts.
        waitFor(() -> groups.getChildCount() == 2 && grid((ExamineeEditView) groups.getChildAt(1)).getChildCount() > 0);
        ExamineeEditView group1 = (ExamineeEditView) groups.getChildAt(0);

        // The ▼ key moves to the next candidate's cell, so 30 lands on 1001 and 20 on 1002 below
        // it.
        type((EditText) row(group1, "1001").get(2), "3", "0", "▼", "2", "0");
        waitFor(() -> "30".equals(stored("P-B-1001", "AB-1")) && "20".equals(stored("P-B-1002", "AB-1")));
    }

    /** A task page of a subject without candidates shows no group and ends its loading indicator. */
    @Test
    public void taskWithoutCandidates() throws Exception {
        StartActivity start = loginAndActivate();
        sync();
        ExamineeSelectActivity select = selectBerufsbildung(start);
        ((TabLayout) select.findViewById(R.id.view_pager_tab_layout)).getTabAt(1).select();
        // The task list is loaded before the candidates are deleted, so it can still be tapped.
        list(select, R.id.examinee_list, 1);
        PrueflingDao dao = IhkPrueferApp.getApp().getDatabase().prueflingDao();
        query(() -> {
            // Deleting all candidates goes through query because Room refuses main-thread access.
            dao.delete(dao.select());
            return null;
        });
        pick(select, R.id.examinee_list, 1, 0);
        View page = page(next(ExerciseEditActivity.class), -1).getView();
        // The loading indicator turning GONE marks that the page has finished building.
        waitFor(() -> page.findViewById(R.id.async_progress).getVisibility() == View.GONE);
        assertEquals(0, ((ViewGroup) page.findViewById(R.id.edit_view_container)).getChildCount());
    }

    @Test
    public void closeAndReopenTask() throws Exception {
        StartActivity start = loginAndActivate();
        sync();
        ExamineeEditView view = examineeEdit(start, 2);
        type((EditText) row(view, "2").get(2), "2", "0");
        // The status is read from the content description of the sixth cell.
        assertEquals("Automatisch bewertet (übereinstimmend)", status(view, "2"));

        closeOrReopen(view, "2");
        // A closed task shows its rating cells as plain text instead of input fields.
        assertFalse(row(view, "2").get(2) instanceof EditText);
        assertFalse(row(view, "2").get(4) instanceof EditText);
        assertEquals("Abgeschlossen", status(view, "2"));

        closeOrReopen(view, "2");
        // Reopening turns both rating cells back into input fields.
        assertTrue(row(view, "2").get(2) instanceof EditText);
        assertTrue(row(view, "2").get(4) instanceof EditText);

        // Without the question the task closes at once.
        PreferenceManager.getDefaultSharedPreferences(start).edit().putBoolean("questions_showcloseexcerciserequest", false).commit();
        // The latest dialog before the tap; if it is the same afterwards, no question was shown.
        Dialog question = ShadowDialog.getLatestDialog();
        row(view, "2").get(5).performClick();
        assertSame(question, ShadowDialog.getLatestDialog());
        assertEquals("Abgeschlossen", status(view, "2"));
    }

    /** Taps the task's status button and answers the question with OK. */
    private static void closeOrReopen(ExamineeEditView view, String task) {
        // Taken before the tap so that nextDialog waits for the new question.
        Dialog previous = ShadowDialog.getLatestDialog();
        row(view, task).get(5).performClick();
        ((AlertDialog) nextDialog(previous)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Gives the looper time to redraw the row after the answer.
        idle(100);
    }

    private static String status(ExamineeEditView view, String task) {
        return row(view, task).get(5).getContentDescription().toString();
    }

    /** Berufsbildung chain from the start screen to the candidate and task lists. */
    private static ExamineeSelectActivity selectBerufsbildung(StartActivity start) {
        // Berufsbildung asks for the date before the profession, unlike the Weiterbildung chain in
        // selectExamSearchAndSort.
        start.findViewById(R.id.tile_berufsbildung).performClick();
        assertEquals("[IHK Musterstadt]", pick(next(IhkSelectActivity.class), R.id.list_view, 0, 0).toString());
        assertEquals("[Sommerprüfung 2024]", pick(next(TerminSelectActivity.class), R.id.list_view, 0, 0).toString());
        assertEquals("[Fachinformatiker/-in]", pick(next(BerufSelectActivity.class), R.id.list_view, 0, 0).toString());
        assertEquals("[Planen eines Softwareproduktes]", pick(next(FachSelectActivity.class), R.id.list_view, 0, 0).toString());
        return next(ExamineeSelectActivity.class);
    }

    /** Opens the grading screen of the Berufsbildung candidate at the given list position and waits for its grid. */
    private static ExamineeEditView examineeEdit(StartActivity start, int position) {
        pick(selectBerufsbildung(start), R.id.examinee_list, 0, position);
        ExamineeEditActivity edit = next(ExamineeEditActivity.class);
        ExamineeEditView view = page(edit, -1).getView().findViewById(R.id.edit_view);
        // More children than columns means at least one row beyond the header has been built.
        waitFor(() -> grid(view).getChildCount() > grid(view).getColumnCount());
        return view;
    }

    /** The fragment of the given page (-1: the current page) of the activity's pager. */
    private static Fragment page(Activity activity, int page) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The pager has to have an adapter and at least one page before a fragment can be fetched.
        waitFor(() -> pager.getAdapter() != null && pager.getChildCount() > 0);
        // -1 is mapped to the pager's current page before the adapter is asked for that position's
        // fragment.
        Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, page < 0 ? pager.getCurrentItem() : page);
        waitFor(() -> fragment.getView() != null);
        return fragment;
    }

    /** Waits for the list (in the activity or on the given page of its pager), checks that each row shows its two progress bars and returns the titles. */
    private static List<String> titles(Activity activity, int listId, int page) {
        ListView list = list(activity, listId, page);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built fresh from the adapter, with no view to reuse, to check its
            // progress bars.
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(View.VISIBLE, row.findViewById(R.id.listview_item_progress_bewertung_value).getVisibility());
            assertEquals(View.VISIBLE, row.findViewById(R.id.listview_item_progress_ergebnis_value).getVisibility());
            titles.add(((ITitleDescriptionListItem) list.getAdapter().getItem(i)).getTitle());
        }
        return titles;
    }

    /** As titles, then taps the row at the given position. */
    private static List<String> pick(Activity activity, int listId, int page, int position) {
        List<String> titles = titles(activity, listId, page);
        // A null view is enough here; the position is also passed as the row id.
        list(activity, listId, page).performItemClick(null, position, position);
        return titles;
    }

    private static ListView list(Activity activity, int listId, int page) {
        // Screens with a pager hold the list on one of its pages, other screens directly in their
        // window.
        final View root = activity.findViewById(R.id.view_pager) != null ? page(activity, page).getView() : activity.getWindow().getDecorView();
        ListView list = root.findViewById(listId);
        // Waits for at least one item, so an empty list times out after the 20 seconds of waitFor.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return list;
    }

    /** Types through the custom keyboard: focuses and taps the cell, then sends the codes of the keys with these labels. */
    private static void type(EditText cell, String... labels) {
        View view = cell;
        // Walks up from the cell to the enclosing ExamineeEditView, whose activity owns the
        // keyboard.
        while (!(view instanceof ExamineeEditView)) {
            view = (View) view.getParent();
        }
        AppAssessmentEditActivity activity = (AppAssessmentEditActivity) ((ExamineeEditView) view).getActivity();
        cell.requestFocus();
        // Focus and click make the keyboard act on this cell.
        cell.performClick();
        idle(100);
        for (String label : labels) {
            // Robolectric's Activity.getCurrentFocus only returns what the test sets; here it follows the real focus
            shadowOf(activity).setCurrentFocus(activity.getWindow().getDecorView().findFocus());
            // Every key whose label matches sends its first code along with all of its codes; an
            // unknown label sends nothing.
            for (Keyboard.Key key : activity.getKeyboardView().getKeyboard().getKeys()) {
                if (label.equals(key.label.toString())) {
                    activity.getKeyboardActionListener().onKey(key.codes[0], key.codes);
                }
            }
            // Lets the looper apply the key before the next one is sent.
            idle(100);
        }
    }

    private static GridLayout grid(ExamineeEditView view) {
        return view.findViewById(R.id.grid_edit_form);
    }

    /** The cells of the row whose first cell reads the task or candidate number. */
    private static List<View> row(ExamineeEditView view, String name) {
        GridLayout grid = grid(view);
        List<View> cells = new ArrayList<>();
        // Only tagged TextViews count as row heads, so header and sum cells with the same text are
        // skipped; the loop ends after the first match.
        for (int i = 0; i < grid.getChildCount() && cells.isEmpty(); i++) {
            if (grid.getChildAt(i).getTag() != null && grid.getChildAt(i) instanceof TextView && name.equals(((TextView) grid.getChildAt(i)).getText().toString())) {
                // Cells are taken as getColumnCount children in a row from the head, which relies
                // on the grid adding its children row by row.
                for (int j = i; j < i + grid.getColumnCount(); j++) {
                    cells.add(grid.getChildAt(j));
                }
            }
        }
        return cells;
    }

    /** The sum of the examiner with the header abbreviation, from the sum row under the header. */
    private static String sum(ExamineeEditView view, String kuerzel) {
        GridLayout grid = grid(view);
        int columns = grid.getColumnCount();
        // Header texts sit in the first row, skipping its first and last columns; the sum sits one
        // row lower, so with 7 columns and MM at k = 2 it is child 9.
        for (int k = 1; k < columns - 1; k++) {
            View header = grid.getChildAt(k);
            if (header instanceof TextView && kuerzel.equals(((TextView) header).getText().toString())) {
                return ((TextView) grid.getChildAt(columns + k)).getText().toString();
            }
        }
        throw new AssertionError("no column " + kuerzel);
    }

    /** The stored rating of the signed-in examiner for a candidate and task. */
    private static String stored(String prueflingId, String aufgabeId) {
        for (PrueflingFeldData field : query(() -> IhkPrueferApp.getApp().getDatabase().prueflingFeldDao().selectByAufgabe(aufgabeId))) {
            // Only changed BEWERTUNG fields of an examiner id starting with PK-MM count; null
            // until one is saved, so callers keep polling.
            if (field.getPrueflingId().getValue().equals(prueflingId) && field.getFeldtyp() == PrueflingFeldTyp.BEWERTUNG
                    && field.getPrueferKammerId().getValue().startsWith("PK-MM") && field.isGeaendert()) {
                return field.getPunkte().toString();
            }
        }
        return null;
    }

    /** Types into the action bar's search view. */
    private static void search(ExamineeSelectActivity activity, String text) {
        // The click opens the search action so that the SearchView is in the view tree before it
        // is looked up.
        activity.findViewById(R.id.action_search).performClick();
        // false sets the text without submitting it; the list filters on the text alone.
        find(activity.getWindow().getDecorView(), SearchView.class, view -> true).setQuery(text, false);
    }
}

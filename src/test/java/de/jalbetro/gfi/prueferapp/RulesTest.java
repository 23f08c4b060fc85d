/*
 * Checks the grading rules that the app's data and GUI classes apply, under Robolectric: the
 * rating input filter on an EditText, the result suggestion and status of an AufgabeFelderItem
 * built from hand-made fields, the message ServiceRequest gives for each Volley error class, and a
 * subject statistic's completeness and text. The builders at the end make every object: task gives
 * an AufgabeData with fixed id and maximum points, feld a PrueflingFeldData for that one task and
 * candidate parsed from an input string, and item an AufgabeFelderItem in PRUEFLING mode seen by
 * SELF. Several tests change shared objects (task flags, a closed field) between assertions, so
 * the order of steps inside a test matters.
 */
package de.jalbetro.gfi.prueferapp;

import static de.jalbetro.gfi.prueferapplib.data.consts.AufgabeStatus.*;
import static de.jalbetro.gfi.prueferapplib.data.consts.PrueflingFeldTyp.*;
import static org.junit.Assert.*;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

import com.android.volley.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import de.jalbetro.gfi.prueferapplib.data.*;
import de.jalbetro.gfi.prueferapplib.data.consts.PrueflingFeldTyp;
import de.jalbetro.gfi.prueferapplib.data.statistic.StatistikAufgabenFach;
import de.jalbetro.gfi.prueferapplib.data.values.DecimalValue;
import de.jalbetro.gfi.prueferapplib.data.values.IdValue;
import de.jalbetro.gfi.prueferapplib.filter.InputFilterBewertung;
import de.jalbetro.gfi.prueferapplib.gui.AufgabeFelderItem;
import de.jalbetro.gfi.prueferapplib.net.ServiceRequest;

/** Rules under the grading jobs: input filter, suggestions and task status, error messages, progress texts. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest extends AppTestSupport {
    /**
     * The single task and candidate id that feld stamps on every field, so all fields in a test
     * belong to the same task of the same candidate.
     */
    private static final IdValue TASK = new IdValue("AB-1");
    private static final IdValue CANDIDATE = new IdValue("P-1");
    /**
     * SELF is always the examiner whose view item builds; passing SELF or OTHER as the chair
     * argument switches that view between chair and non-chair.
     */
    private static final PrueferKammerData SELF = pruefer("PK-1");
    private static final PrueferKammerData OTHER = pruefer("PK-2");

    @Test
    public void gradingInput() {
        // Maximum 10 points; Abwahl and unleserlich are allowed, unbeantwortet is not, and the
        // decimal places stay at their default, which the refusal message below shows as 0.
        AufgabeData task = task("10");
        task.setAbwahl(true);
        task.setUnleserlich(true);
        // The filter gets both the cell, whose input type it switches, and the task, whose flags
        // and decimal places it checks.
        EditText cell = new EditText(RuntimeEnvironment.getApplication());
        cell.setInputType(InputType.TYPE_CLASS_NUMBER);
        cell.setFilters(new InputFilter[] {new InputFilterBewertung(cell, task)});
        assertEquals("Abwahl", enter(cell, "A"));
        // After a marker the cell's input type drops to 0, so letters can be typed; entering a
        // number restores TYPE_CLASS_NUMBER.
        assertEquals(0, cell.getInputType());
        assertEquals("10", enter(cell, "10"));
        assertEquals(InputType.TYPE_CLASS_NUMBER, cell.getInputType());
        assertEquals("unl.", enter(cell, "*"));
        // unbeantwortet is not allowed for this task, so "u" is refused: the text stays empty and
        // a toast gives the reason.
        assertEquals("", enter(cell, "u"));
        assertEquals("Für diese Aufgabe ist „unbeantwortet“ nicht erlaubt.", ShadowToast.getTextOfLatestToast());
        // With 0 places allowed the filter refuses "7," and reports one decimal place.
        assertEquals("", enter(cell, "7,"));
        assertEquals("Zu viele Nachkommastellen (1), erlaubt sind 0.", ShadowToast.getTextOfLatestToast());
        // The filter reads the task at each entry, so raising the places after the filter was
        // built takes effect for the next input.
        task.setKommaStellen(1);
        assertEquals("7,5", enter(cell, "7,5"));
        // A lone comma stored as a field's input is no number: the field stays empty.
        assertTrue(feld(SELF, BEWERTUNG, ",").getPunkte().isEmpty());
    }

    @Test
    public void suggestionsAndTaskStatus() {
        // Maximum 40 points, 0 decimal places.
        AufgabeData task = task("40");
        // differing ratings: the chair's result is their average, rounded half up to the task's places
        AufgabeFelderItem item = item(false, SELF, task, feld(SELF, BEWERTUNG, "20"), feld(OTHER, BEWERTUNG, "25"));
        // 20 and 25 average to 22.5, which rounds half up to 23 at 0 places; the status records
        // that the two ratings differed.
        assertEquals("23", item.getPunkteErgebnis().getValue());
        assertEquals(AUTOMATISCH_UNGLEICH_BEWERTET, item.getAufgabeStatus());
        // A result marked haendischBewertet wins over the average: the result is 30, not 23, and
        // the status changes to HAENDISCH_BEWERTET.
        PrueflingFeldData manual = feld(OTHER, ERGEBNIS, "30");
        manual.setHaendischBewertet(true);
        item = item(false, SELF, task, feld(SELF, BEWERTUNG, "20"), feld(OTHER, BEWERTUNG, "25"), manual);
        assertEquals("30", item.getPunkteErgebnis().getValue());
        assertEquals(HAENDISCH_BEWERTET, item.getAufgabeStatus());
        // equal markers become the result; differing flags leave it empty
        item = item(false, SELF, task, feld(SELF, BEWERTUNG, "a"), feld(OTHER, BEWERTUNG, "/"));
        // "a" and "/" both count as Abwahl here, so the two ratings agree and the result takes the
        // marker.
        assertTrue(item.hasAbwahlErgebnis());
        assertEquals(AUTOMATISCH_GLEICH_BEWERTET, item.getAufgabeStatus());
        // A marker against points is no agreement: no result value, and the status is
        // KEINE_BEWERTUNGEN rather than the UNGLEICH status that two differing point values give.
        item = item(false, SELF, task, feld(SELF, BEWERTUNG, "a"), feld(OTHER, BEWERTUNG, "20"));
        assertFalse(item.getFeldErgebnis().hasValue());
        assertEquals(KEINE_BEWERTUNGEN, item.getAufgabeStatus());
        // a result closed and synced can't be reopened, one closed locally (changed) can
        PrueflingFeldData closed = feld(SELF, ERGEBNIS, "20");
        closed.setAbgeschlossen(true);
        item = item(false, SELF, task, feld(SELF, BEWERTUNG, "20"), closed);
        assertEquals(ABGESCHLOSSEN, item.getAufgabeStatus());
        // Closed and not geaendert, the result cannot be reopened; setting geaendert on the same
        // object flips this without rebuilding the item, because the item reads the field it was
        // given.
        assertFalse(item.canChangeAbschluss());
        closed.setGeaendert(true);
        assertTrue(item.canChangeAbschluss());
        // closable ratings (not the chair): only the own rating and its closing count
        item = item(true, OTHER, task, feld(SELF, BEWERTUNG, "20"), feld(OTHER, BEWERTUNG, "25"));
        assertEquals(AUTOMATISCH_GLEICH_BEWERTET, item.getAufgabeStatus());
        // Closing the own rating through the item's field closes the task and locks editing.
        item.getFeldBewertung().setAbgeschlossen(true);
        assertEquals(ABGESCHLOSSEN, item.getAufgabeStatus());
        assertFalse(item.canEditBewertung());
        // an always-right task suggests full points as the own rating, not counted as input, and keeps an entered one
        task.setImmerRichig(true);
        // With no fields at all the own rating is filled with the task's maximum, 40, yet
        // hasInputValue stays false, so it does not count as entered.
        item = item(false, OTHER, task);
        assertEquals("40", item.getPunkteBewertung().getValue());
        assertFalse(item.getFeldBewertung().hasInputValue());
        // An entered 4 is kept instead of the suggested 40.
        assertEquals("4", item(false, OTHER, task, feld(SELF, BEWERTUNG, "4")).getPunkteBewertung().getValue());
    }

    @Test
    public void serviceErrorMessages() {
        // A ServerError whose 500 response carries an HTML body, with no JSON message, gives the
        // fixed server-error text; each subclass below has its own text, and the plain VolleyError
        // gets the unknown-error text.
        assertEquals("Serverfehler.", message(new ServerError(new NetworkResponse(500, "<html/>".getBytes(), false, 0,
                Arrays.asList(new Header("Content-Type", "text/html"))))));
        assertEquals("Anmeldung fehlgeschlagen.", message(new AuthFailureError()));
        assertEquals("Zeitüberschreitung bei der Verbindung.", message(new TimeoutError()));
        assertEquals("Netzwerkfehler.", message(new NetworkError()));
        assertEquals("Die Antwort des Servers konnte nicht verarbeitet werden.", message(new ParseError()));
        assertEquals("Es ist ein unbekannter Fehler aufgetreten.", message(new VolleyError()));
    }

    @Test
    public void progressOfChair() {
        // Three tasks, all three rated, one with a result.
        StatistikAufgabenFach statistik = new StatistikAufgabenFach();
        statistik.setAnzahlAufgaben(3);
        statistik.setAnzahlAufgabenBewertungen(3);
        statistik.setAnzahlAufgabenErgebnisse(3);
        statistik.setAnzahlBewertungen(3);
        statistik.setAnzahlErgebnisse(1);
        // For a non-chair the ratings alone decide, and 3 of 3 is complete; a chair also needs the
        // results, and 1 of 3 is not.
        assertTrue(statistik.isComplete());
        statistik.setVorsitzender(true);
        assertFalse(statistik.isComplete());
        // 1 of 3 is shown as 33 %, 3 of 3 as 100 %.
        assertEquals("Bewertungen: 3 von 3 Aufgaben (100 %)\nErgebnisse: 1 von 3 Aufgaben (33 %)", statistik.toString());
    }

    private static String enter(EditText cell, String text) {
        // setText passes the text through the cell's input filters, so what comes back is what the
        // filter let through: the text, a replacement such as "Abwahl", or "".
        cell.setText(text);
        return cell.getText().toString();
    }

    private static String message(VolleyError error) {
        return ServiceRequest.getError(error, RuntimeEnvironment.getApplication()).getMessage();
    }

    private static PrueferKammerData pruefer(String id) {
        PrueferKammerData pruefer = new PrueferKammerData();
        pruefer.setId(new IdValue(id));
        return pruefer;
    }

    private static AufgabeData task(String maximalPunkte) {
        AufgabeData task = new AufgabeData();
        task.setId(TASK);
        task.setMaximalPunkte(new DecimalValue(maximalPunkte));
        return task;
    }

    private static PrueflingFeldData feld(PrueferKammerData pruefer, PrueflingFeldTyp typ, String input) {
        PrueflingFeldData feld = new PrueflingFeldData();
        feld.setAufgabeId(TASK);
        feld.setPrueflingId(CANDIDATE);
        feld.setPrueferKammerId(pruefer.getId());
        feld.setFeldtyp(typ);
        // parseInput comes after ids and type are set and decides from the text whether the field
        // holds points or a marker.
        feld.parseInput(input);
        return feld;
    }

    /** The task item of the own examiner (results suggested, mean on) with the given chair and fields. */
    private static AufgabeFelderItem item(boolean abschliessbar, PrueferKammerData chair, AufgabeData task, PrueflingFeldData... felder) {
        // Only SELF's own group row is given, with ratings allowed, closing as the argument says
        // and results prefilled; settings switch the automatic mean on.
        PrueferGruppeData gruppe = new PrueferGruppeData();
        gruppe.setPrueferKammerID(SELF.getId());
        gruppe.setBewertungenErlaubt(true);
        gruppe.setBewertungAbschliessbar(abschliessbar);
        gruppe.setErgebnisseVorbelegen(true);
        IhkEinstellungenData settings = new IhkEinstellungenData();
        settings.setAutoMittelwert(true);
        PrueflingData pruefling = new PrueflingData();
        pruefling.setId(CANDIDATE);
        // The fields are wrapped in an ArrayList, which, unlike the fixed-size view from
        // Arrays.asList, allows elements to be added and removed.
        return new AufgabeFelderItem(AufgabeFelderItem.AufgabeFelderItemMode.PRUEFLING, SELF, chair, task, pruefling,
                new ArrayList<>(Arrays.asList(felder)), settings, Arrays.asList(gruppe), null);
    }
}

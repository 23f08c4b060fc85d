/*
 * Statistics keyed by an Aufgabe IdValue. Both progress texts, and so toString, use the teilnehmer
 * string resources instead of the aufgaben ones, while counts and completion logic are inherited
 * unchanged.
 */
package de.jalbetro.gfi.prueferapplib.data.statistic;

import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.data.values.IdValue;

public class StatistikAufgabenAufgabe extends StatistikAufgaben {
    private IdValue aufgabeId;

    public IdValue getAufgabeId() {
        return aufgabeId;
    }

    public void setAufgabeId(IdValue aufgabeId) {
        this.aufgabeId = aufgabeId;
    }

    public String getProgressTextBewertung() {
        return getProgressTextBewertung(R.string.statistik_bewertetung_teilnehmer);
    }

    public String getProgressTextErgebnis() {
        return getProgressTextErgebnis(R.string.statistik_ergebnis_teilnehmer);
    }
}

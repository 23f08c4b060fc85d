/*
 * Keeps a Pruefling StatistikData and an Aufgabe StatistikData together, so one change to
 * Bewertungen or Ergebnisse is applied to both. Either side may be null and is then skipped by
 * every method. Changes stay in memory until save inserts each present record through the
 * statistikDao.
 */
package de.jalbetro.gfi.prueferapplib.data.statistic;

import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.data.StatistikData;

public class StatistikDataPaar {
    private final StatistikData statistikDataPruefling;
    private final StatistikData statistikDataAufgabe;

    public StatistikDataPaar(StatistikData statistikDataPruefling, StatistikData statistikDataAufgabe) {
        this.statistikDataPruefling = statistikDataPruefling;
        this.statistikDataAufgabe = statistikDataAufgabe;
    }

    /**
     * Adds delta to each present record. delta may be negative, so -1 takes one Bewertung off both
     * counts.
     */
    public void changeAnzahlBewertungen(int delta) {
        if (statistikDataPruefling != null) {
            statistikDataPruefling.setAnzahlBewertungen(statistikDataPruefling.getAnzahlBewertungen() + delta);
        }

        if (statistikDataAufgabe != null) {
            statistikDataAufgabe.setAnzahlBewertungen(statistikDataAufgabe.getAnzahlBewertungen() + delta);
        }
    }

    /**
     * Same as changeAnzahlBewertungen, applied to the Ergebnis counts.
     */
    public void changeAnzahlErgebnisse(int delta) {
        if (statistikDataPruefling != null) {
            statistikDataPruefling.setAnzahlErgebnisse(statistikDataPruefling.getAnzahlErgebnisse() + delta);
        }

        if (statistikDataAufgabe != null) {
            statistikDataAufgabe.setAnzahlErgebnisse(statistikDataAufgabe.getAnzahlErgebnisse() + delta);
        }
    }

    /**
     * Calls insert for each non-null record. Without a save after the change calls, the new counts
     * are not stored.
     */
    public void save() {
        if (statistikDataPruefling != null) {
            IhkPrueferApp.getApp().getDatabase().statistikDao().insert(statistikDataPruefling);
        }

        if (statistikDataAufgabe != null) {
            IhkPrueferApp.getApp().getDatabase().statistikDao().insert(statistikDataAufgabe);
        }
    }
}

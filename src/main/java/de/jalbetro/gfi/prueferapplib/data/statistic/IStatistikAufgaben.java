/*
 * Read-only view of progress for a set of Aufgaben: totals, counts of Bewertungen and Ergebnisse,
 * the Vorsitzender flag, a completion check and formatted progress texts.
 */
package de.jalbetro.gfi.prueferapplib.data.statistic;

public interface IStatistikAufgaben {
    int getAnzahlAufgaben();

    int getAnzahlAufgabenBewertungen();

    int getAnzahlAufgabenErgebnisse();

    int getAnzahlBewertungen();

    int getAnzahlErgebnisse();

    boolean isVorsitzender();

    boolean isComplete();

    String getProgressTextBewertung();

    String getProgressTextErgebnis();
}

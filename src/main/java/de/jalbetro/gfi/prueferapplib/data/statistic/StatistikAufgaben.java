/*
 * Mutable base for progress statistics: counts are set through setters, and completion and
 * localized progress texts are derived from them. Subclasses add one key field and may swap the
 * string resources by overriding the no-argument text methods, which delegate to protected
 * variants that take a resource id. Texts are formatted through the application Context from
 * IhkPrueferApp, so the app must be available before toString or any text method runs.
 */
package de.jalbetro.gfi.prueferapplib.data.statistic;

import android.content.Context;

import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.util.MathUtil;

public abstract class StatistikAufgaben implements IStatistikAufgaben {
    private int anzahlAufgaben;
    private int anzahlAufgabenBewertungen;
    private int anzahlAufgabenErgebnisse;
    private int anzahlBewertungen;
    private int anzahlErgebnisse;
    private boolean vorsitzender;

    /**
     * Incomplete when there are fewer Bewertungen than Aufgaben, or, for a Vorsitzender, fewer
     * Ergebnisse than Aufgaben. Zero Aufgaben always counts as complete. Example: 5 Aufgaben, 5
     * Bewertungen and 3 Ergebnisse is complete for a non-Vorsitzender but not for a Vorsitzender.
     */
    public boolean isComplete() {
        if (anzahlBewertungen < anzahlAufgaben && anzahlAufgaben > 0)
            return false;
        else if (vorsitzender && anzahlErgebnisse < anzahlAufgaben && anzahlAufgaben > 0)
            return false;
        return true;
    }

    public int getAnzahlAufgaben() {
        return anzahlAufgaben;
    }

    public void setAnzahlAufgaben(int anzahlAufgaben) {
        this.anzahlAufgaben = anzahlAufgaben;
    }

    public int getAnzahlAufgabenBewertungen() {
        return anzahlAufgabenBewertungen;
    }

    public void setAnzahlAufgabenBewertungen(int anzahlAufgabenBewertungen) {
        this.anzahlAufgabenBewertungen = anzahlAufgabenBewertungen;
    }

    public int getAnzahlAufgabenErgebnisse() {
        return anzahlAufgabenErgebnisse;
    }

    public void setAnzahlAufgabenErgebnisse(int anzahlAufgabenErgebnisse) {
        this.anzahlAufgabenErgebnisse = anzahlAufgabenErgebnisse;
    }

    public int getAnzahlBewertungen() {
        return anzahlBewertungen;
    }

    public void setAnzahlBewertungen(int anzahlBewertungen) {
        this.anzahlBewertungen = anzahlBewertungen;
    }

    public int getAnzahlErgebnisse() {
        return anzahlErgebnisse;
    }

    public void setAnzahlErgebnisse(int anzahlErgebnisse) {
        this.anzahlErgebnisse = anzahlErgebnisse;
    }

    public boolean isVorsitzender() {
        return vorsitzender;
    }

    public void setVorsitzender(boolean vorsitzender) {
        this.vorsitzender = vorsitzender;
    }

    /**
     * Adds the Ergebnis line, on a new line, only for a Vorsitzender.
     */
    public String toString() {
        String str = getProgressTextBewertung();
        if (isVorsitzender())
            str += "\n" + getProgressTextErgebnis();
        return str;
    }

    public String getProgressTextBewertung() {
        return getProgressTextBewertung(R.string.statistik_bewertetung_aufgaben);
    }

    public String getProgressTextErgebnis() {
        return getProgressTextErgebnis(R.string.statistik_ergebnis_aufgaben);
    }

    /**
     * Fills the resource with count, total and percentage, in that order. The percentage is
     * anzahlBewertungen against anzahlAufgabenBewertungen, not against anzahlAufgaben.
     */
    protected String getProgressTextBewertung(int id) {
        int valuePercent = MathUtil.toPercentage(getAnzahlBewertungen(),
                getAnzahlAufgabenBewertungen());
        Context applicationContext = IhkPrueferApp.getApp().getApplicationContext();
        return applicationContext.getString(id,
                getAnzahlBewertungen(), getAnzahlAufgabenBewertungen(), valuePercent);
    }

    /**
     * Same scheme as the Bewertung text, using anzahlErgebnisse against anzahlAufgabenErgebnisse.
     */
    protected String getProgressTextErgebnis(int id) {
        int valuePercent = MathUtil.toPercentage(getAnzahlErgebnisse(),
                getAnzahlAufgabenErgebnisse());
        Context applicationContext = IhkPrueferApp.getApp().getApplicationContext();
        return applicationContext.getString(id,
                getAnzahlErgebnisse(), getAnzahlAufgabenErgebnisse(), valuePercent);
    }
}

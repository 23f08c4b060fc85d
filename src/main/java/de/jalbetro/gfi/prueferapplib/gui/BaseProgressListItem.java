/*
 * Adds grading and result progress to a list entry from an optional statistics object. Each kind
 * of progress is shown only when the statistics expect at least one entry of that kind, and its
 * value is built from the done and expected counts via MathUtil.toPercentage. isCompleted and
 * getCompletion combine the kinds that are present, and getImageColorID picks the icon color from
 * isCompleted. A null statistics object yields no progress, empty texts and zero values.
 */
package de.jalbetro.gfi.prueferapplib.gui;

import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.data.statistic.IStatistikAufgaben;
import de.jalbetro.gfi.prueferapplib.util.MathUtil;

public abstract class BaseProgressListItem<T, TS extends IStatistikAufgaben> extends BaseListItem<T> implements ITitleDescriptionProgressListItem {

    private final TS statistik;

    protected BaseProgressListItem(final T data, final TS statistik) {
        super(data);

        this.statistik = statistik;
    }

    public TS getStatistik() {
        return this.statistik;
    }

    @Override
    public boolean hasProgressBewertung() {
        // Zero expected gradings means there is nothing to show; getCompletion reads the grading
        // value only when this returns true.
        return (this.statistik != null && this.statistik.getAnzahlAufgabenBewertungen() > 0);
    }

    @Override
    public String getProgressTextBewertung() {
        return (this.statistik != null) ? this.statistik.getProgressTextBewertung() : "";
    }

    @Override
    public int getProgressValueBewertung() {
        return (this.statistik != null) ? MathUtil.toPercentage(this.statistik.getAnzahlBewertungen(), this.statistik.getAnzahlAufgabenBewertungen()) : 0;
    }

    @Override
    public boolean hasProgressErgebnis() {
        return (this.statistik != null && this.statistik.getAnzahlAufgabenErgebnisse() > 0);
    }

    @Override
    public String getProgressTextErgebnis() {
        return (this.statistik != null) ? this.statistik.getProgressTextErgebnis() : "";
    }

    @Override
    public int getProgressValueErgebnis() {
        return (this.statistik != null) ? MathUtil.toPercentage(this.statistik.getAnzahlErgebnisse(), this.statistik.getAnzahlAufgabenErgebnisse()) : 0;
    }

    @Override
    public int getImageColorID() {
        return isCompleted() ? R.color.colorSecondryDark : R.color.colorPrimaryDark;
    }

    @Override
    public boolean isCompleted() {
        // At least one progress kind must be present, and every present kind needs its done count
        // equal to its expected count. Example: 3 of 3 gradings with no results expected gives
        // true; missing statistics, or 0 expected everywhere, gives false.
        if (hasProgressBewertung() || hasProgressErgebnis()) {
            if (hasProgressBewertung()) {
                if (this.statistik.getAnzahlBewertungen() != this.statistik.getAnzahlAufgabenBewertungen()) {
                    return false;
                }
            }
            if (hasProgressErgebnis()) {
                if (this.statistik.getAnzahlErgebnisse() != this.statistik.getAnzahlAufgabenErgebnisse()) {
                    return false;
                }
            }
        } else {
            return false;
        }

        return true;
    }

    @Override
    public int getCompletion() {
        // Integer average of the present percentages: 50 and 75 give 125 / 2 = 62. With no kind
        // present the result stays 0.
        int result = 0;
        int count = 0;
        if (hasProgressBewertung()) {
            count++;
            result += getProgressValueBewertung();
        }
        if (hasProgressErgebnis()) {
            count++;
            result += getProgressValueErgebnis();
        }
        if (count > 0) {
            result /= count;
        }
        return result;
    }

}

/*
 * Statistics keyed by an int berufsNr; all counting, completion and text logic is inherited.
 */
package de.jalbetro.gfi.prueferapplib.data.statistic;

public class StatistikAufgabenBeruf extends StatistikAufgaben {
    private int berufsNr;

    public int getBerufsNr() {
        return berufsNr;
    }

    public void setBerufsNr(int berufsNr) {
        this.berufsNr = berufsNr;
    }
}

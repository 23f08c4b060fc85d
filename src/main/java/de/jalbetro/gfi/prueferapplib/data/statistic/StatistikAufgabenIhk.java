/*
 * Statistics keyed by an int knr, with all counting and text logic inherited.
 */
package de.jalbetro.gfi.prueferapplib.data.statistic;

public class StatistikAufgabenIhk extends StatistikAufgaben {
    private int knr;

    public int getKnr() {
        return knr;
    }

    public void setKnr(int knr) {
        this.knr = knr;
    }
}

/*
 * Statistics keyed by an int fachNr; all counting, completion and text logic is inherited.
 */
package de.jalbetro.gfi.prueferapplib.data.statistic;

public class StatistikAufgabenFach extends StatistikAufgaben {
    private int fachNr;

    public int getFachNr() {
        return fachNr;
    }

    public void setFachNr(int fachNr) {
        this.fachNr = fachNr;
    }
}

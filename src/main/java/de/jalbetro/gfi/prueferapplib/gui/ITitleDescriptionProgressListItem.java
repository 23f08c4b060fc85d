/*
 * Adds grading and result progress plus overall completion to a list row; BaseProgressListItem
 * derives all of these from statistics counts.
 */
package de.jalbetro.gfi.prueferapplib.gui;

public interface ITitleDescriptionProgressListItem extends ITitleDescriptionListItem {

    boolean hasProgressBewertung();

    String getProgressTextBewertung();

    int getProgressValueBewertung();

    boolean hasProgressErgebnis();

    String getProgressTextErgebnis();

    int getProgressValueErgebnis();

    boolean isCompleted();

    int getCompletion();
}

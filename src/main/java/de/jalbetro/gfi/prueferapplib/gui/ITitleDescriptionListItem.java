/*
 * Display contract of a list row: title, description, icon and icon color.
 */
package de.jalbetro.gfi.prueferapplib.gui;

public interface ITitleDescriptionListItem {

    String getTitle();

    String getDescription();

    int getImageID();

    int getImageColorID();
}

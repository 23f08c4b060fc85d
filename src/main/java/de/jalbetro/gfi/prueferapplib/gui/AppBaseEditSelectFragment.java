package de.jalbetro.gfi.prueferapplib.gui;

/**
 * Ausgangsbasis für die Klassen welche ein Edit-Fragment mit Liste darstellen.
 */
public abstract class AppBaseEditSelectFragment extends AppBaseEditFragment {

    /**
     * Führt das Sortieren aus.
     */
    public abstract void performSort();

    /**
     * Setzt einen neuen Filtertext und führt die Filterung aus.
     */
    public abstract void performSearch(final String searchText);
}

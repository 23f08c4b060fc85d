package de.jalbetro.gfi.prueferapplib.match;

import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.gui.AufgabeListItem;
import de.jalbetro.gfi.prueferapplib.gui.ITitleDescriptionListItem;
import de.jalbetro.gfi.prueferapplib.gui.PrueflingListItem;

import java.util.Arrays;
import java.util.List;

/**
 * Dient als Steuerung für die MatchType
 */
public class PrueflingAufgabeMatch implements IMatch<ITitleDescriptionListItem> {

    /**
     * Liste sämtlicher Matchtypen
     */
    private static List<MatchType> matchTypes = Arrays.asList(MatchType.values());
    /**
     * Stellt dar welcher Matchtyp aktuell zu finden ist
     */
    private MatchType currentMatchType;


    /**
     * Leerer Konstruktor
     * Initialisiert Matchtyp als Alle-Matchtyp
     */
    public PrueflingAufgabeMatch() {
        currentMatchType = MatchType.Alle;
    }

    /**
     * Setzt den übergebenen Matchtypen
     * @param currentMatchType Aktueller Matchtyp
     */
    public PrueflingAufgabeMatch(MatchType currentMatchType) {
        this.currentMatchType = currentMatchType;
    }

    /**
     * Ermittelt den aktuellen Matchtyp
     * @return currentMatchType
     */
    public MatchType getCurrentMatchType() {
        return currentMatchType;
    }

    /**
     * Ermittelt den nächsten Matchtypen
     */
    public void nextMatchType() {
        // Same cycle as the other matchers: Alle, Prueflinge, Aufgaben, then Alle again. The order
        // follows the enum declaration.
        int index = matchTypes.indexOf(currentMatchType);
        index = (index + 1) % matchTypes.size();

        currentMatchType = matchTypes.get(index);
    }

    /**
     * Prüft ob ein übergebenes Item dem aktuellen Matchtypen entspricht
     * @param item
     * @return true wenn das Item dem aktuell gesetzten Matchtypen entspricht
     */
    @Override
    public boolean isMatch(ITitleDescriptionListItem item) {
        // Matching is by runtime class, not by state. An item of any other
        // ITitleDescriptionListItem class, or a null item, passes only under Alle.
        switch (currentMatchType) {
            case Alle:
                return true;
            case Prueflinge:
                return item instanceof PrueflingListItem;
            case Aufgaben:
                return item instanceof AufgabeListItem;
        }

        return false;
    }

    /**
     * Verschiedene Matchtypen
     */
    public enum MatchType {
        // Jedem Typ wird die passende id der strings.xml zugewiesen
        Alle(R.string.info_filter_prueflinge_aufgaben_alle),
        Prueflinge(R.string.info_filter_prueflinge_aufgaben_prueflinge),
        Aufgaben(R.string.info_filter_prueflinge_aufgaben_aufgaben);

        private final int resourceId;

        MatchType(int resourceId) {
            this.resourceId = resourceId;
        }

        public int getResourceId() {
            return resourceId;
        }
    }
}

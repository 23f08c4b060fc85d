package de.jalbetro.gfi.prueferapplib.match;

import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.gui.FachListItem;

import java.util.Arrays;
import java.util.List;

/**
 * Klasse for die Steuerung für FachMatchTypen
 */

public class FachMatch implements IMatch<FachListItem> {
    private static final List<MatchType> matchTypes = Arrays.asList(MatchType.values());
    private MatchType currentMatchType;

    public FachMatch() {
        currentMatchType = MatchType.Alle;
    }

    public FachMatch(MatchType currentMatchType) {
        this.currentMatchType = currentMatchType;
    }

    /**
     * Methode um den aktuellen FachMatchType zu bekommen
     *
     * @return aktueller FachMatchType
     */
    public MatchType getCurrentMatchType() {
        return currentMatchType;
    }

    /**
     * Methode um den nächsten FachMatchType zu finden bzw. zu bestimmen
     */
    public void nextMatchType() {
        // Wraps to the first constant: index 2 becomes (2 + 1) % 3 = 0, so after Vollstaendig
        // comes Alle. A new constant joins the cycle at its declaration position.
        int index = matchTypes.indexOf(currentMatchType);
        index = (index + 1) % matchTypes.size();

        currentMatchType = matchTypes.get(index);
    }

    /**
     * Methode die überprüft,  welchen FachMatchType der übergebe Fach hat. Gibt einen boolean Wert zurück
     *
     * @param item Fach Objekt
     * @return ergebnis des Vergleiches des FachMatchTypes. True oder False
     */
    @Override
    public boolean isMatch(final FachListItem item) {
        // Items are compared by their FachState. A null item passes under Alle and throws under
        // the other two types.
        switch (currentMatchType) {
            case Alle:
                return true;
            case Unvollstaendig:
                return item.getFachState() == FachListItem.FachState.Incomplete;
            case Vollstaendig:
                return item.getFachState() == FachListItem.FachState.Complete;
        }

        // Reached only for a constant that has no case above; such a type matches no item.
        return false;
    }

    public enum MatchType {
        Alle(R.string.info_filter_faecher_alle),
        Unvollstaendig(R.string.info_filter_faecher_unvollstaendig),
        Vollstaendig(R.string.info_filter_faecher_vollstaendig);

        private final int resourceId;

        MatchType(int resourceId) {
            this.resourceId = resourceId;
        }

        public int getResourceId() {
            return resourceId;
        }
    }
}

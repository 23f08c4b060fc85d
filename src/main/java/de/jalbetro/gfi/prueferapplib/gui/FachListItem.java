/*
 * List entry for one FachData with its statistics, titled by the designation and described by the
 * Fach number. Like the other list items, it offers four SortMode orders with label resources that
 * next() cycles through. Completeness is read in two ways: getFachState uses isComplete of the
 * statistics, and the icon color uses the progress counts in BaseProgressListItem.
 */
package de.jalbetro.gfi.prueferapplib.gui;

import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.data.FachData;
import de.jalbetro.gfi.prueferapplib.data.statistic.StatistikAufgabenFach;

import java.util.Comparator;

/**
 * Fachklasse für Listeneintrag.
 */
public class FachListItem extends BaseProgressListItem<FachData, StatistikAufgabenFach> implements ITitleDescriptionProgressListItem {

    /**
     * The declaration order is the cycle order of next(): Fach number ascending, then descending,
     * then completion ascending, then descending, then back to the start.
     */
    public enum SortMode {
        FACHNR_AUFSTEIGEND(R.string.message_sortby_fach_aufsteigend,
                new Comparator<FachListItem>() {
                    @Override
                    public int compare(final FachListItem x, final FachListItem y) {
                        // Uses FachData's natural order; the descending mode swaps the operands.
                        return x.getData().compareTo(y.getData());
                    }
                }),
        FACHNR_ABSTEIGEND(R.string.message_sortby_fach_absteigend,
                new Comparator<FachListItem>() {
                    @Override
                    public int compare(final FachListItem x, final FachListItem y) {
                        return y.getData().compareTo(x.getData());
                    }
                }),
        VOLLSTAENDIG_AUFSTEIGEND(R.string.message_sortby_vollstaendig_aufsteigend,
                new Comparator<FachListItem>() {
                    @Override
                    public int compare(final FachListItem x, final FachListItem y) {
                        // Completion is the integer average of the present progress percentages
                        // and is recomputed on every comparison.
                        return Integer.compare(x.getCompletion(), y.getCompletion());
                    }
                }),
        VOLLSTAENDIG_ABSTEIGEND(R.string.message_sortby_vollstaendig_absteigend,
                new Comparator<FachListItem>() {
                    @Override
                    public int compare(final FachListItem x, final FachListItem y) {
                        return Integer.compare(y.getCompletion(), x.getCompletion());
                    }
                });

        private final int stringResourceId;
        private final Comparator<FachListItem> comparator;

        SortMode(final int stringResourceId, final Comparator<FachListItem> comparator) {
            this.stringResourceId = stringResourceId;
            this.comparator = comparator;
        }

        public int getStringResourceId() {
            return this.stringResourceId;
        }

        public Comparator<FachListItem> getComparator() {
            return comparator;
        }

        public SortMode next() {
            final SortMode[] values = values();
            return values[(this.ordinal() + 1) % values.length];
        }
    }

    /**
     * Unlike BerufState, these constants carry no color.
     */
    public enum FachState {
        Complete,
        Incomplete
    }

    public FachListItem(final FachData fachData, final StatistikAufgabenFach statistikAufgabenFach) {
        super(fachData, statistikAufgabenFach);
    }

    public FachState getFachState() {
        // Without statistics the Fach counts as Complete, while isCompleted treats the same item
        // as not completed.
        if (getStatistik() != null && !getStatistik().isComplete()) {
            return FachState.Incomplete;
        }
        return FachState.Complete;
    }

    @Override
    public String getTitle() {
        return getData().getBezeichnung();
    }

    @Override
    public String getDescription() {
        // The number becomes a decimal string, so a search for its digits matches the item.
        return Integer.toString(getData().getFachNr());
    }

    /**
     * Liefert die Farb-ID für das Bild (Icon).
     * Ein unvollständiges Basisfach wird markiert.
     */
    @Override
    public int getImageColorID() {
        // A basis Fach with no statistics or no expected entries is not completed by isCompleted,
        // so it also gets the notification color.
        return (!isCompleted() && (getData().isBasisFach()) ? R.color.colorStateNotification : super.getImageColorID());
    }

    @Override
    public int getImageID() {
        return R.drawable.ic_fach;
    }
}

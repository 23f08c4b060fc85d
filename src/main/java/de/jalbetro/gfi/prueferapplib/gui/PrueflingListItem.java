/*
 * List item for a Pruefling that shows its number as the title and picks its icon by whether scans
 * exist. Progress handling comes from BaseProgressListItem, which receives the statistic. The
 * nested SortMode pairs each ordering with a label resource and a comparator, and next() lets a
 * caller cycle through the orderings.
 */
package de.jalbetro.gfi.prueferapplib.gui;

import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.data.PrueflingData;
import de.jalbetro.gfi.prueferapplib.data.statistic.StatistikAufgabenPruefling;

import java.util.Comparator;

public class PrueflingListItem extends BaseProgressListItem<PrueflingData, StatistikAufgabenPruefling> {

    /**
     * Declaration order matters, because next() walks the ordinals. Reordering the constants
     * changes the cycle.
     */
    public enum SortMode {
        PRUEFLINGSNR_AUFSTEIGEND(R.string.message_sortby_pruefling_aufsteigend, new Comparator<PrueflingListItem>() {
            @Override
            public int compare(PrueflingListItem x, PrueflingListItem y) {
                // Integer.compare avoids the overflow that subtracting two large numbers could
                // cause.
                return Integer.compare(x.getData().getPrueflingsNr(), y.getData().getPrueflingsNr());
            }
        }),
        PRUEFLINGSNR_ABSTEIGEND(R.string.message_sortby_pruefling_absteigend, new Comparator<PrueflingListItem>() {
            @Override
            public int compare(PrueflingListItem x, PrueflingListItem y) {
                // Descending order comes from swapping x and y, not from negating the result.
                return Integer.compare(y.getData().getPrueflingsNr(), x.getData().getPrueflingsNr());
            }
        }),
        VOLLSTAENDIG_AUFSTEIGEND(R.string.message_sortby_vollstaendig_aufsteigend, new Comparator<PrueflingListItem>() {
            @Override
            public int compare(PrueflingListItem x, PrueflingListItem y) {
                // Orders by the completion value supplied by BaseProgressListItem.
                return Integer.compare(x.getCompletion(), y.getCompletion());
            }
        }),
        VOLLSTAENDIG_ABSTEIGEND(R.string.message_sortby_vollstaendig_absteigend, new Comparator<PrueflingListItem>() {
            @Override
            public int compare(PrueflingListItem x, PrueflingListItem y) {
                return Integer.compare(y.getCompletion(), x.getCompletion());
            }
        });

        private final int stringResourceId;
        private final Comparator<PrueflingListItem> comparator;

        SortMode(int stringResourceId, Comparator<PrueflingListItem> comparator) {
            this.stringResourceId = stringResourceId;
            this.comparator = comparator;
        }

        public int getStringResourceId() {
            return this.stringResourceId;
        }

        public Comparator<PrueflingListItem> getComparator() {
            return comparator;
        }

        /**
         * Wraps around at the end. From VOLLSTAENDIG_ABSTEIGEND (ordinal 3) it returns modes[(3 +
         * 1) % 4] = modes[0], which is PRUEFLINGSNR_AUFSTEIGEND.
         */
        public SortMode next() {
            SortMode[] modes = SortMode.values();
            return modes[(this.ordinal() + 1) % modes.length];
        }
    }

    /**
     * Set once at construction, where ListItemUtil derives it from the set of ids with scans. In
     * this class only getImageID reads it.
     */
    private boolean hasScans;

    public PrueflingListItem(PrueflingData prueflingData, StatistikAufgabenPruefling statistikAufgabenPruefling, boolean hasScans) {
        super(prueflingData, statistikAufgabenPruefling);
        this.hasScans = hasScans;
    }

    @Override
    public String getTitle() {
        return Integer.toString(getData().getPrueflingsNr());
    }

    @Override
    public int getImageID() {
        return hasScans ? R.drawable.ic_pruefling_scan : R.drawable.ic_pruefling;
    }

    @Override
    public String getDescription() {
        // Returns an empty string, not null, so the item has no description text.
        return "";
    }

}

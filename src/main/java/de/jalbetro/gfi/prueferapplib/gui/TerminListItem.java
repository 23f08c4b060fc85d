/*
 * List item for a Termin, with its Bezeichnung as the title and a fixed icon; progress comes from
 * BaseProgressListItem. SortMode offers four orderings, each with a label resource and a
 * comparator, and next() cycles through them in declaration order.
 */
package de.jalbetro.gfi.prueferapplib.gui;

import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.data.TerminData;
import de.jalbetro.gfi.prueferapplib.data.statistic.StatistikAufgabenTermin;

import java.util.Comparator;

public class TerminListItem extends BaseProgressListItem<TerminData, StatistikAufgabenTermin> {

    public enum SortMode {
        /**
         * Date order follows TerminData's own compareTo. The descending mode swaps the operands.
         */
        TERMIN_AUFSTEIGEND(R.string.message_sortby_termin_aufsteigend, new Comparator<TerminListItem>() {
            @Override
            public int compare(TerminListItem x, TerminListItem y) {
                return x.getData().compareTo(y.getData());
            }
        }),
        TERMIN_ABSTEIGEND(R.string.message_sortby_termin_absteigend, new Comparator<TerminListItem>() {
            @Override
            public int compare(TerminListItem x, TerminListItem y) {
                return y.getData().compareTo(x.getData());
            }
        }),
        /**
         * The completion sort labels reuse the same string resources as PrueflingListItem's sort
         * modes.
         */
        VOLLSTAENDIG_AUFSTEIGEND(R.string.message_sortby_vollstaendig_aufsteigend, new Comparator<TerminListItem>() {
            @Override
            public int compare(TerminListItem x, TerminListItem y) {
                return Integer.compare(x.getCompletion(), y.getCompletion());
            }
        }),
        VOLLSTAENDIG_ABSTEIGEND(R.string.message_sortby_vollstaendig_absteigend, new Comparator<TerminListItem>() {
            @Override
            public int compare(TerminListItem x, TerminListItem y) {
                return Integer.compare(y.getCompletion(), x.getCompletion());
            }
        });

        private final int stringResourceId;
        private final Comparator<TerminListItem> comparator;

        SortMode(int stringResourceId, Comparator<TerminListItem> comparator) {
            this.stringResourceId = stringResourceId;
            this.comparator = comparator;
        }

        public int getStringResourceId() {
            return this.stringResourceId;
        }

        public Comparator<TerminListItem> getComparator() {
            return comparator;
        }

        /**
         * Wraps around at the end. VOLLSTAENDIG_ABSTEIGEND (ordinal 3) gives (3 + 1) % 4 = 0,
         * which is TERMIN_AUFSTEIGEND.
         */
        public SortMode next() {
            SortMode[] modes = SortMode.values();
            return modes[(this.ordinal() + 1) % modes.length];
        }
    }

    public TerminListItem(TerminData data, StatistikAufgabenTermin statistikAufgabenTermin) {
        super(data, statistikAufgabenTermin);
    }

    @Override
    public String getTitle() {
        return getData().getBezeichnung();
    }

    /**
     * Returns null, unlike PrueflingListItem, which returns an empty string.
     */
    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public int getImageID() {
        return R.drawable.ic_termin;
    }

}

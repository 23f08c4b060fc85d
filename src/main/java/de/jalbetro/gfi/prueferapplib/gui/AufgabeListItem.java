/*
 * List entry for one AufgabeData together with its task statistics. It shows the designation as
 * title and the task number as description. The nested SortMode pairs a label string resource with
 * a comparator, and next() cycles through the modes, so one control can step the list through
 * every order. Progress and completion are inherited from BaseProgressListItem.
 */
package de.jalbetro.gfi.prueferapplib.gui;

import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.data.AufgabeData;
import de.jalbetro.gfi.prueferapplib.data.statistic.StatistikAufgabenAufgabe;

import java.util.Comparator;

public final class AufgabeListItem extends BaseProgressListItem<AufgabeData, StatistikAufgabenAufgabe> {

    /**
     * Each constant carries the string resource for its label and the comparator the list is
     * sorted with; the declaration order is also the order next() steps through.
     */
    public enum SortMode {
        AUFGABENR_AUFSTEIGEND(R.string.message_sortby_aufgabe_aufsteigend,
                new Comparator<AufgabeListItem>() {
                    @Override
                    public int compare(final AufgabeListItem x, final AufgabeListItem y) {
                        // Orders by the Reihenfolge value rather than by the displayed task number
                        // string.
                        return Integer.compare(x.getData().getReihenfolge(), y.getData().getReihenfolge());
                    }
                }),
        AUFGABENR_ABSTEIGEND(R.string.message_sortby_aufgabe_absteigend,
                new Comparator<AufgabeListItem>() {
                    @Override
                    public int compare(final AufgabeListItem x, final AufgabeListItem y) {
                        // The descending order swaps the arguments instead of negating the result.
                        return Integer.compare(y.getData().getReihenfolge(), x.getData().getReihenfolge());
                    }
                }),
        VOLLSTAENDIG_AUFSTEIGEND(R.string.message_sortby_vollstaendig_aufsteigend,
                new Comparator<AufgabeListItem>() {
                    @Override
                    public int compare(final AufgabeListItem x, final AufgabeListItem y) {
                        // getCompletion is recomputed from the statistics on every comparison, so
                        // items without statistics count as 0 and come first here.
                        return Integer.compare(x.getCompletion(), y.getCompletion());
                    }
                }),
        VOLLSTAENDIG_ABSTEIGEND(R.string.message_sortby_vollstaendig_absteigend,
                new Comparator<AufgabeListItem>() {
                    @Override
                    public int compare(final AufgabeListItem x, final AufgabeListItem y) {
                        return Integer.compare(y.getCompletion(), x.getCompletion());
                    }
                });

        private final int stringResourceId;
        private final Comparator<AufgabeListItem> comparator;

        SortMode(final int stringResourceId, final Comparator<AufgabeListItem> comparator) {
            this.stringResourceId = stringResourceId;
            this.comparator = comparator;
        }

        public int getStringResourceId() {
            return this.stringResourceId;
        }

        public Comparator<AufgabeListItem> getComparator() {
            return comparator;
        }

        /**
         * Wraps around: from the last constant, ordinal 3, (3 + 1) % 4 = 0 returns
         * AUFGABENR_AUFSTEIGEND again.
         */
        public SortMode next() {
            final SortMode[] values = values();
            return values[(this.ordinal() + 1) % values.length];
        }
    }

    public AufgabeListItem(final AufgabeData aufgabeData, final StatistikAufgabenAufgabe statistikAufgabenAufgabe) {
        super(aufgabeData, statistikAufgabenAufgabe);
    }

    @Override
    public String getTitle() {
        return getData().getBezeichnung();
    }

    @Override
    public String getDescription() {
        // Because the task number is the description, BaseListItem.isMatch also finds a task by
        // its number.
        return getData().getAufgabeNr();
    }

    @Override
    public int getImageID() {
        return R.drawable.ic_aufgabe;
    }
}

/*
 * List entry for one IhkData with its statistics, showing the designation as title and the Knr as
 * description. The nested SortMode pairs each order with a label resource and a comparator. next()
 * steps through the four orders in declaration order and wraps around. Progress, completeness and
 * the icon color are inherited from BaseProgressListItem.
 */
package de.jalbetro.gfi.prueferapplib.gui;

import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.data.IhkData;
import de.jalbetro.gfi.prueferapplib.data.statistic.StatistikAufgabenIhk;

import java.util.Comparator;

/**
 * IHK Klasse für Listeneintrag.
 */
public class IhkListItem extends BaseProgressListItem<IhkData, StatistikAufgabenIhk> {

    /**
     * The name orders compare the designation without regard to case, so "ihk x" and "IHK X"
     * compare as equal.
     */
    public enum SortMode {
        IHKNAME_AUFSTEIGEND(R.string.message_sortby_ihk_aufsteigend,
                new Comparator<IhkListItem>() {
                    @Override
                    public int compare(final IhkListItem x, final IhkListItem y) {
                        return x.getData().getBezeichnung().compareToIgnoreCase(y.getData().getBezeichnung());
                    }
                }),
        IHKNAME_ABSTEIGEND(R.string.message_sortby_ihk_absteigend,
                new Comparator<IhkListItem>() {
                    @Override
                    public int compare(final IhkListItem x, final IhkListItem y) {
                        // The descending mode swaps the operands instead of negating the result.
                        return y.getData().getBezeichnung().compareToIgnoreCase(x.getData().getBezeichnung());
                    }
                }),
        VOLLSTAENDIG_AUFSTEIGEND(R.string.message_sortby_vollstaendig_aufsteigend,
                new Comparator<IhkListItem>() {
                    @Override
                    public int compare(final IhkListItem x, final IhkListItem y) {
                        // Items without progress have completion 0 and come first in ascending
                        // order.
                        return Integer.compare(x.getCompletion(), y.getCompletion());
                    }
                }),
        VOLLSTAENDIG_ABSTEIGEND(R.string.message_sortby_vollstaendig_absteigend,
                new Comparator<IhkListItem>() {
                    @Override
                    public int compare(final IhkListItem x, final IhkListItem y) {
                        return Integer.compare(y.getCompletion(), x.getCompletion());
                    }
                });

        private final int stringResourceId;
        private final Comparator<IhkListItem> comparator;

        SortMode(final int stringResourceId, final Comparator<IhkListItem> comparator) {
            this.stringResourceId = stringResourceId;
            this.comparator = comparator;
        }

        public int getStringResourceId() {
            return this.stringResourceId;
        }

        public Comparator<IhkListItem> getComparator() {
            return comparator;
        }

        public SortMode next() {
            final SortMode[] values = values();
            // Example: from IHKNAME_ABSTEIGEND, ordinal 1, the next mode is values[2],
            // VOLLSTAENDIG_AUFSTEIGEND.
            return values[(this.ordinal() + 1) % values.length];
        }
    }

    public IhkListItem(final IhkData data, final StatistikAufgabenIhk statistikAufgabenIhk) {
        super(data, statistikAufgabenIhk);
    }

    @Override
    public String getTitle() {
        return getData().getBezeichnung();
    }

    @Override
    public String getDescription() {
        // Knr is shown as a decimal string, which lets isMatch find the IHK by its number.
        return Integer.toString(getData().getKnr());
    }

    @Override
    public int getImageID() {
        return R.drawable.ic_ihk;
    }
}

/*
 * List entry for one BerufData with its statistics, titled by the designation and described by the
 * Beruf number. SortMode offers four orders that cycle, using BerufData's own compareTo for the
 * number orders. Completeness is read in two ways: getBerufState uses isComplete of the
 * statistics, while the icon color uses isCompleted from BaseProgressListItem, based on the
 * progress counts.
 */
package de.jalbetro.gfi.prueferapplib.gui;

import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.data.BerufData;
import de.jalbetro.gfi.prueferapplib.data.statistic.StatistikAufgabenBeruf;

import java.util.Comparator;

/**
 * Berufsklasse für Listeneintrag.
 */
public class BerufListItem extends BaseProgressListItem<BerufData, StatistikAufgabenBeruf> implements ITitleDescriptionListItem {

    /**
     * next() steps through these constants in declaration order and wraps from the last one to the
     * first.
     */
    public enum SortMode {
        BERUFSNR_AUFSTEIGEND(R.string.message_sortby_beruf_aufsteigend,
                new Comparator<BerufListItem>() {
                    @Override
                    public int compare(final BerufListItem x, final BerufListItem y) {
                        // Relies on the natural order of BerufData; the descending mode swaps the
                        // operands of the same call.
                        return x.getData().compareTo(y.getData());
                    }
                }),
        BERUFSNR_ABSTEIGEND(R.string.message_sortby_beruf_absteigend,
                new Comparator<BerufListItem>() {
                    @Override
                    public int compare(final BerufListItem x, final BerufListItem y) {
                        return y.getData().compareTo(x.getData());
                    }
                }),
        VOLLSTAENDIG_AUFSTEIGEND(R.string.message_sortby_vollstaendig_aufsteigend,
                new Comparator<BerufListItem>() {
                    @Override
                    public int compare(final BerufListItem x, final BerufListItem y) {
                        // Completion is recomputed for both items on every comparison.
                        return Integer.compare(x.getCompletion(), y.getCompletion());
                    }
                }),
        VOLLSTAENDIG_ABSTEIGEND(R.string.message_sortby_vollstaendig_absteigend,
                new Comparator<BerufListItem>() {
                    @Override
                    public int compare(final BerufListItem x, final BerufListItem y) {
                        return Integer.compare(y.getCompletion(), x.getCompletion());
                    }
                });

        private final int stringResourceId;
        private final Comparator<BerufListItem> comparator;

        SortMode(final int stringResourceId, final Comparator<BerufListItem> comparator) {
            this.stringResourceId = stringResourceId;
            this.comparator = comparator;
        }

        public int getStringResourceId() {
            return this.stringResourceId;
        }

        public Comparator<BerufListItem> getComparator() {
            return comparator;
        }

        public SortMode next() {
            final SortMode[] values = values();
            return values[(this.ordinal() + 1) % values.length];
        }
    }

    /**
     * Each state holds the color resource id used to mark it.
     */
    public enum BerufState {
        Incomplete(R.color.colorStateError),
        Complete(R.color.colorStateOk);

        private final int imageColorId;

        BerufState(final int imageColorId) {
            this.imageColorId = imageColorId;
        }
    }

    public BerufListItem(final BerufData berufData, final StatistikAufgabenBeruf statistikAufgabenBeruf) {
        super(berufData, statistikAufgabenBeruf);
    }

    @Override
    public String getTitle() {
        return getData().getBezeichnung();
    }

    @Override
    public String getDescription() {
        // Converted to a decimal string so isMatch can find the Beruf by its number.
        return Integer.toString(getData().getBerufsNr());
    }

    public BerufState getBerufState() {
        // Missing statistics count as Complete here, whereas isCompleted returns false for the
        // same item.
        if ((getStatistik() != null) && (!getStatistik().isComplete())) {
            return BerufState.Incomplete;
        }
        return BerufState.Complete;
    }

    /**
     * Liefert die Farb-ID für das Bild (Icon).
     * Ein unvollständiger Basisberuf wird markiert.
     */
    @Override
    public int getImageColorID() {
        // isCompleted is false for an item without statistics or without expected entries, so such
        // a basis Beruf also gets the notification color. Every other item falls back to the
        // progress-based color.
        return (!isCompleted() && getData().isBasisBeruf() ? R.color.colorStateNotification : super.getImageColorID());
    }

    @Override
    public int getImageID() {
        return R.drawable.ic_beruf;
    }
}

package de.jalbetro.gfi.prueferapplib.util;

import de.jalbetro.gfi.prueferapplib.data.values.IdValue;
import de.jalbetro.gfi.prueferapplib.data.PrueferAnzeigenData;
import de.jalbetro.gfi.prueferapplib.data.PrueferKammerData;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

/**
 * Sort orders for the Pruefer lists.
 */
public final class SortUtil {

    /**
     * Sorts the list in place: the Pruefer listed in the Anzeigen first, then the rest, each part
     * in the natural order of PrueferKammerData. So the first entries are the visible Pruefer in
     * the same order as their columns in ExamineeEditView, which walks the list by position.
     */
    public static void sortPrueferKammer(List<PrueferKammerData> prueferKammerDataList, List<PrueferAnzeigenData> prueferAnzeigenDataList) {
        final HashSet<IdValue> sichtbar = new HashSet<>();
        for (PrueferAnzeigenData item : prueferAnzeigenDataList) {
            sichtbar.add(item.getPrueferKammerID());
        }
        Collections.sort(prueferKammerDataList, new Comparator<PrueferKammerData>() {
            @Override
            public int compare(PrueferKammerData a, PrueferKammerData b) {
                int result = Boolean.compare(sichtbar.contains(b.getId()), sichtbar.contains(a.getId()));
                if (result != 0) return result;
                return a.compareTo(b);
            }
        });
    }
}

package de.jalbetro.gfi.prueferapplib.util;

import de.jalbetro.gfi.prueferapplib.data.PrueferGruppeData;
import de.jalbetro.gfi.prueferapplib.data.PrueferKammerData;

import java.util.List;

/**
 * Lookups in the Pruefer lists of a Pruefungsgruppe. Each find returns the first hit or null.
 */
public final class DataUtil {

    /** The own Pruefer entry */
    public static PrueferKammerData findBySelf(List<PrueferKammerData> prueferKammerDataList) {
        for (PrueferKammerData item : prueferKammerDataList) {
            if (item.isSelbst()) {
                return item;
            }
        }
        return null;
    }

    /** The group entry of the Vorsitzender */
    public static PrueferGruppeData findVorsitzender(List<PrueferGruppeData> prueferGruppeDataList) {
        for (PrueferGruppeData item : prueferGruppeDataList) {
            if (item.isVorsitzender()) {
                return item;
            }
        }
        return null;
    }

    /** The Pruefer of a group entry; a null group entry gives null */
    public static PrueferKammerData findByGruppe(List<PrueferKammerData> prueferKammerDataList, PrueferGruppeData prueferGruppeData) {
        if (prueferGruppeData == null) {
            return null;
        }
        for (PrueferKammerData item : prueferKammerDataList) {
            if (item.getId().equals(prueferGruppeData.getPrueferKammerID())) {
                return item;
            }
        }
        return null;
    }

    /** Prueft, ob der Pruefer in der Gruppe Vorsitzender ist */
    public static boolean isVorsitzender(List<PrueferGruppeData> prueferGruppeDataList, PrueferKammerData prueferKammerData) {
        for (PrueferGruppeData item : prueferGruppeDataList) {
            if (item.isVorsitzender() && item.getPrueferKammerID().equals(prueferKammerData.getId())) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Builds GUI list items by pairing each data record with its matching statistics record. Every
 * method follows the same two steps. First it indexes the statistics by a key, either a number or
 * an IdValue, through ListUtil.toMap. Then it converts each data record through
 * ListUtil.convertAll, looking up its statistic by the same key and passing both to the item's
 * constructor. Because the index is built once per call, each data record costs one map lookup
 * instead of a scan of the statistics list.
 */
package de.jalbetro.gfi.prueferapplib.gui;

import de.jalbetro.gfi.prueferapplib.data.AufgabeData;
import de.jalbetro.gfi.prueferapplib.data.BerufData;
import de.jalbetro.gfi.prueferapplib.data.FachData;
import de.jalbetro.gfi.prueferapplib.data.IhkData;
import de.jalbetro.gfi.prueferapplib.data.PrueflingData;
import de.jalbetro.gfi.prueferapplib.data.TerminData;
import de.jalbetro.gfi.prueferapplib.data.statistic.StatistikAufgabenAufgabe;
import de.jalbetro.gfi.prueferapplib.data.statistic.StatistikAufgabenBeruf;
import de.jalbetro.gfi.prueferapplib.data.statistic.StatistikAufgabenFach;
import de.jalbetro.gfi.prueferapplib.data.statistic.StatistikAufgabenIhk;
import de.jalbetro.gfi.prueferapplib.data.statistic.StatistikAufgabenPruefling;
import de.jalbetro.gfi.prueferapplib.data.statistic.StatistikAufgabenTermin;
import de.jalbetro.gfi.prueferapplib.data.values.IdValue;
import de.jalbetro.gfi.prueferapplib.util.ISelector;
import de.jalbetro.gfi.prueferapplib.util.ListUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Holds only static converters. Each index map is declared final so the anonymous ISelector
 * classes can capture it.
 */
public final class ListItemUtil {

    /**
     * The key taken from each statistic (getBerufsNr) must be the same kind of number as the key
     * looked up from BerufData (getBerufsNr). If only one side changes, lookups stop matching and
     * items lose their statistics.
     */
    public static List<BerufListItem> toBerufListItems(Iterable<BerufData> berufDataList, Iterable<StatistikAufgabenBeruf> statistikAufgabenBerufList) {
        final Map<Integer, StatistikAufgabenBeruf> statistikAufgabenBerufMap = ListUtil.toMap(statistikAufgabenBerufList, new ISelector<StatistikAufgabenBeruf, Integer>() {
            @Override
            public Integer select(StatistikAufgabenBeruf statistikAufgabenBeruf) {
                return statistikAufgabenBeruf.getBerufsNr();
            }
        });
        return ListUtil.convertAll(berufDataList, new ISelector<BerufData, BerufListItem>() {
            @Override
            public BerufListItem select(BerufData berufData) {
                // Map.get yields null when no statistic carries this Beruf number, so the item is
                // then built with a null statistic.
                StatistikAufgabenBeruf statistik = statistikAufgabenBerufMap.get(berufData.getBerufsNr());
                return new BerufListItem(berufData, statistik);
            }
        });
    }

    /**
     * Same pairing as for Beruf, keyed on the Fach number on both sides.
     */
    public static List<FachListItem> toFachListItems(Iterable<FachData> fachDataList, Iterable<StatistikAufgabenFach> statistikAufgabenFachList) {
        final Map<Integer, StatistikAufgabenFach> statistikAufgabenFachMap = ListUtil.toMap(statistikAufgabenFachList, new ISelector<StatistikAufgabenFach, Integer>() {
            @Override
            public Integer select(StatistikAufgabenFach statistikAufgabenFach) {
                return statistikAufgabenFach.getFachNr();
            }
        });
        return ListUtil.convertAll(fachDataList, new ISelector<FachData, FachListItem>() {
            @Override
            public FachListItem select(FachData fachData) {
                // A Fach without a statistics entry gets a null statistic.
                StatistikAufgabenFach statistik = statistikAufgabenFachMap.get(fachData.getFachNr());
                return new FachListItem(fachData, statistik);
            }
        });
    }

    /**
     * Keyed on getKnr for both the IHK data and its statistic.
     */
    public static List<IhkListItem> toIhkListItems(Iterable<IhkData> ihkDataList, Iterable<StatistikAufgabenIhk> statistikAufgabenIhkList) {
        final Map<Integer, StatistikAufgabenIhk> statistikAufgabenIhkMap = ListUtil.toMap(statistikAufgabenIhkList, new ISelector<StatistikAufgabenIhk, Integer>() {
            @Override
            public Integer select(StatistikAufgabenIhk statistikAufgabenIhk) {
                return statistikAufgabenIhk.getKnr();
            }
        });
        return ListUtil.convertAll(ihkDataList, new ISelector<IhkData, IhkListItem>() {
            @Override
            public IhkListItem select(IhkData ihkData) {
                StatistikAufgabenIhk statistik = statistikAufgabenIhkMap.get(ihkData.getKnr());
                return new IhkListItem(ihkData, statistik);
            }
        });
    }

    /**
     * Keys are IdValue objects, so a lookup matches through IdValue's equals rather than by
     * reference.
     */
    public static List<TerminListItem> toTerminListItems(Iterable<TerminData> terminDataList, Iterable<StatistikAufgabenTermin> statistikAufgabenTerminList) {
        final Map<IdValue, StatistikAufgabenTermin> statistikAufgabenTerminMap = ListUtil.toMap(statistikAufgabenTerminList, new ISelector<StatistikAufgabenTermin, IdValue>() {
            @Override
            public IdValue select(StatistikAufgabenTermin statistikAufgabenTermin) {
                return statistikAufgabenTermin.getTerminId();
            }
        });
        return ListUtil.convertAll(terminDataList, new ISelector<TerminData, TerminListItem>() {
            @Override
            public TerminListItem select(TerminData terminData) {
                // The statistic's terminId must equal the Termin's id for the two to pair;
                // otherwise the statistic is null.
                StatistikAufgabenTermin statistik = statistikAufgabenTerminMap.get(terminData.getId());
                return new TerminListItem(terminData, statistik);
            }
        });
    }

    /**
     * Takes a third input, the set of Pruefling ids that have scans, which is checked for each
     * record next to the statistics lookup.
     */
    public static List<PrueflingListItem> toPrueflingListItems(Iterable<PrueflingData> prueflingDataList, List<StatistikAufgabenPruefling> statistikAufgabenPrueflingList, final HashSet<IdValue> prueflingIdsWithScans) {
        final Map<IdValue, StatistikAufgabenPruefling> statistikAufgabenPrueflingMap = ListUtil.toMap(statistikAufgabenPrueflingList, new ISelector<StatistikAufgabenPruefling, IdValue>() {
            @Override
            public IdValue select(StatistikAufgabenPruefling statistikAufgabenPruefling) {
                return statistikAufgabenPruefling.getPrueflingId();
            }
        });
        return ListUtil.convertAll(prueflingDataList, new ISelector<PrueflingData, PrueflingListItem>() {
            @Override
            public PrueflingListItem select(PrueflingData prueflingData) {
                StatistikAufgabenPruefling statistik = statistikAufgabenPrueflingMap.get(prueflingData.getId());
                // Set membership relies on IdValue's equals and hashCode. With an empty set, no
                // Pruefling is marked as having scans.
                boolean hasScans = prueflingIdsWithScans.contains(prueflingData.getId());
                return new PrueflingListItem(prueflingData, statistik, hasScans);
            }
        });
    }

    /**
     * Same pattern as for Termin, keyed on the Aufgabe's IdValue.
     */
    public static List<AufgabeListItem> toAufgabeListItems(Iterable<AufgabeData> aufgabeDataList, List<StatistikAufgabenAufgabe> statistikAufgabenAufgabeList) {
        final Map<IdValue, StatistikAufgabenAufgabe> statistikAufgabenAufgabeMap = ListUtil.toMap(statistikAufgabenAufgabeList, new ISelector<StatistikAufgabenAufgabe, IdValue>() {
            @Override
            public IdValue select(StatistikAufgabenAufgabe statistikAufgabenAufgabe) {
                return statistikAufgabenAufgabe.getAufgabeId();
            }
        });
        return ListUtil.convertAll(aufgabeDataList, new ISelector<AufgabeData, AufgabeListItem>() {
            @Override
            public AufgabeListItem select(AufgabeData aufgabeData) {
                // An Aufgabe whose id appears in no statistic gets a null statistic.
                StatistikAufgabenAufgabe statistik = statistikAufgabenAufgabeMap.get(aufgabeData.getId());
                return new AufgabeListItem(aufgabeData, statistik);
            }
        });
    }
}

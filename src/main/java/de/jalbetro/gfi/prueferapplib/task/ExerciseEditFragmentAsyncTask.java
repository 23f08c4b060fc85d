package de.jalbetro.gfi.prueferapplib.task;

import de.jalbetro.gfi.prueferapp.fragments.ExerciseEditFragment;
import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.data.AufgabeData;
import de.jalbetro.gfi.prueferapplib.data.FachAufgabenData;
import de.jalbetro.gfi.prueferapplib.data.FachData;
import de.jalbetro.gfi.prueferapplib.data.IhkEinstellungenData;
import de.jalbetro.gfi.prueferapplib.data.PrueferAnzeigenData;
import de.jalbetro.gfi.prueferapplib.data.PrueferGruppeData;
import de.jalbetro.gfi.prueferapplib.data.PrueferKammerData;
import de.jalbetro.gfi.prueferapplib.data.PrueflingData;
import de.jalbetro.gfi.prueferapplib.data.PrueflingFeldData;
import de.jalbetro.gfi.prueferapplib.data.StatistikData;
import de.jalbetro.gfi.prueferapplib.data.TerminData;
import de.jalbetro.gfi.prueferapplib.data.params.ExerciseEditParams;
import de.jalbetro.gfi.prueferapplib.data.statistic.StatistikDataPaar;
import de.jalbetro.gfi.prueferapplib.data.values.DecimalValue;
import de.jalbetro.gfi.prueferapplib.data.values.IdValue;
import de.jalbetro.gfi.prueferapplib.gui.AufgabeFelderItem;
import de.jalbetro.gfi.prueferapplib.match.IMatch;
import de.jalbetro.gfi.prueferapplib.util.DataUtil;
import de.jalbetro.gfi.prueferapplib.util.ListUtil;
import de.jalbetro.gfi.prueferapplib.util.NameValueContainer;
import de.jalbetro.gfi.prueferapplib.util.SortUtil;
import de.jalbetro.gfi.prueferapplib.view.ExamineeEditView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * AsyncTask für das Erzeugen der Liste von ExamineeEditView Items für die Bewertung der Prüflinge
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ExerciseEditFragmentAsyncTask extends
        AppContainerAsyncTask<ExerciseEditParams, List<NameValueContainer>> {

    public ExerciseEditFragmentAsyncTask(final ExerciseEditFragment container) {
        super(container);
    }

    // Builds one NameValueContainer per examination group, in the order the groups first appear
    // among the examinees. onDone reads each container back through the same string keys and turns
    // it into one ExamineeEditView.
    @Override
    protected List<NameValueContainer> onRun(final ExerciseEditParams params) {
        // Parameter für algemeine Daten
        final AufgabeData aufgabeData = params.getAufgabeData();

        // Prüflinge, die Bewerten werden sollen
        List<PrueflingData> prueflingDataList =
                IhkPrueferApp.getApp().getDatabase().prueflingDao()
                             .select(params.getIhkData(), params.getBerufData(),
                                     params.getFachData(), params.getTerminData());

        // Felddaten der Prüflinge zur Aufgabe
        List<PrueflingFeldData> prueflingFeldDataList =
                IhkPrueferApp.getApp().getDatabase().prueflingFeldDao()
                             .selectByAufgabe(aufgabeData.getId().getValue());

        // Alle Prüfungsgruppe-IDs, die einen Prüfling für die aktuelle Aufgabe enthalten
        List<IdValue> pruefungsGruppeIds = getPruefungsGruppeIds(prueflingDataList);

        // Zusatz-Einstellungen
        IhkEinstellungenData ihkEinstellungenData =
                IhkPrueferApp.getApp().getDatabase().ihkEinstellungenDao()
                             .select(params.getIhkData().getKnr(), params.getTerminData().getId().getValue());

        // Zuweisung der Aufgabe zu Fach-Prüfungszeiten
        FachAufgabenData fachAufgabenData =
                IhkPrueferApp.getApp().getDatabase().fachAufgabenDao()
                             .select(params.getTerminData().getId().getValue(),
                                     params.getBerufData().getBerufsNr(),
                                     params.getFachData().getFachNr());

        // Erstelle für jede Prüfungsgruppe einen Liste mit NameValueContainer Objekte
        final List<NameValueContainer> resultList = new ArrayList<>();

        // Iteriere über alle gefundenen Prüfungsgruppen
        for (final IdValue idValuePruefungsGruppe : pruefungsGruppeIds) {
            // Selektiere alle Pruefer, der gleichen Prüfungsgruppe
            List<PrueferKammerData> prueferKammerDataList =
                    IhkPrueferApp.getApp().getDatabase().prueferKammerDao()
                            .selectByPruefungsGruppeId(idValuePruefungsGruppe.getValue());

            // Keine Prüfer zur Prüfungsgruppe gefunden: lade die Prüfer über Knr und Termin
            if (prueferKammerDataList.size() == 0) {
                // Hole die daten mit Knr ohne PruefungsGruppeId
                prueferKammerDataList =
                        IhkPrueferApp.getApp().getDatabase().prueferKammerDao()
                            .selectByKnrTermin(params.getIhkData().getKnr(),
                                    params.getTerminData().getId().getValue());
            }

            // --- Filter nur die Prüflinge für selektierten Pruefungsgruppe
            List<PrueflingData> prueflingDataListForGroup =
                    ListUtil.filter(prueflingDataList, new IMatch<PrueflingData>() {
                        @Override
                        public boolean isMatch(final PrueflingData item) {
                            // getPruefungsGruppeID() must not be null for any examinee, because
                            // equals is called on it. Each examinee lands in exactly one group
                            // list.
                            return item.getPruefungsGruppeID().equals(idValuePruefungsGruppe);
                        }
                    });


            // --- NameValueContainer setzen für weiter Aktionen

            // Lese Daten für die Prüfer
            List<PrueferGruppeData> prueferGruppeDataList =
                    IhkPrueferApp.getApp().getDatabase().prueferGruppeDao()
                                 .selectByPruefungsGruppeId(idValuePruefungsGruppe.getValue());

            // Lese Ansicht Daten für die Prüfer
            List<PrueferAnzeigenData> prueferAnzeigenDataList =
                    IhkPrueferApp.getApp().getDatabase().prueferAnzeigenDao()
                                 .selectAufgabe(idValuePruefungsGruppe);

            // Pruefer in die richtige Reihenfolge setzen
            List<PrueferKammerData> orderedPrueferKammerDataList =
                    PrueferGruppeData.OrderPruefer(prueferKammerDataList, prueferGruppeDataList);

            // Statistik-Daten
            StatistikData statistikDataAufgabe =
                    IhkPrueferApp.getApp().getDatabase().statistikDao().selectByAufgabe(aufgabeData);

            // Statistik-Daten der Prüflinge
            List<StatistikData> statistikDataList =
                    IhkPrueferApp.getApp().getDatabase().statistikDao().selectByPrueflinge(prueflingDataList);
            // Keyed by examinee ID so onDone can look up each examinee directly. If two statistics
            // rows share an ID, the later one overwrites the earlier.
            HashMap<IdValue, StatistikData> statistikPrueflingMap = new HashMap<>();
            for (final StatistikData statistikData : statistikDataList) {
                statistikPrueflingMap.put(statistikData.getPrueflingID(), statistikData);
            }

            // Speichere alle gelesenen Daten für eine spätere Anzeige
            final NameValueContainer nameValueContainer = new NameValueContainer();
            // These keys must match the strings read in onDone exactly. A mismatched key makes get
            // return null there.
            nameValueContainer.set("prueferkammerdata", orderedPrueferKammerDataList);
            nameValueContainer.set("aufgabedata", aufgabeData);
            nameValueContainer.set("prueflingdata", prueflingDataListForGroup);
            // This is the field list for the whole task, not only this group. onDone filters it
            // per examinee.
            nameValueContainer.set("prueflingfelddata", prueflingFeldDataList);
            nameValueContainer.set("pruefergruppedata", prueferGruppeDataList);
            nameValueContainer.set("prueferanzeigendata", prueferAnzeigenDataList);
            nameValueContainer.set("ihkeinstellungendata", ihkEinstellungenData);
            nameValueContainer.set("fachaufgabendata", fachAufgabenData);
            nameValueContainer.set("termindata", params.getTerminData());
            nameValueContainer.set("fachdata", params.getFachData());
            nameValueContainer.set("statistikdata_aufgabe", statistikDataAufgabe);
            nameValueContainer.set("statistikdata_pruefling", statistikPrueflingMap);
            resultList.add(nameValueContainer);
        }

        // An empty examinee list yields no groups and so an empty result. onDone then adds no
        // views and only hides the progress indicator.
        return resultList;
    }

    @Override
    protected void onInit() {
        super.onInit();

        // The progress indicator is switched on before the database work starts.
        showProgress(true);
    }

    @Override
    protected void onDone(final List<NameValueContainer> items) {
        super.onDone(items);

        // Füge für jede Prüfergruppe ein ExamineeEditView hinzu
        for (final NameValueContainer nameValueContainer : items) {
            // Füge das View hinzu und hole sich das Objekt
            final ExamineeEditView examineeEditView = ((ExerciseEditFragment) getContainer())
                    .addExamineeEditView();

            // Aus dem ContainerObjekte alle Daten herauslesen
            final List<PrueferKammerData> prueferKammerDataList =
                    (List<PrueferKammerData>) nameValueContainer.get("prueferkammerdata");
            // The casts are unchecked. Each type must match the value stored under the same key in
            // onRun.
            final AufgabeData aufgabeData = (AufgabeData) nameValueContainer.get("aufgabedata");
            final List<PrueflingData> prueflingDataList =
                    (List<PrueflingData>) nameValueContainer.get("prueflingdata");
            final List<PrueflingFeldData> prueflingFeldDataList =
                    (List<PrueflingFeldData>) nameValueContainer.get("prueflingfelddata");
            final List<PrueferGruppeData> prueferGruppeDataList =
                    (List<PrueferGruppeData>) nameValueContainer.get("pruefergruppedata");
            final List<PrueferAnzeigenData> prueferAnzeigenDataList =
                    (List<PrueferAnzeigenData>) nameValueContainer.get("prueferanzeigendata");
            final IhkEinstellungenData ihkEinstellungenData =
                    (IhkEinstellungenData) nameValueContainer.get("ihkeinstellungendata");
            final FachAufgabenData fachAufgabenData =
                    (FachAufgabenData) nameValueContainer.get("fachaufgabendata");
            final TerminData terminData =
                    (TerminData) nameValueContainer.get("termindata");
            final FachData fachData =
                    (FachData) nameValueContainer.get("fachdata");
            final StatistikData statistikDataAufgabe =
                    (StatistikData) nameValueContainer.get("statistikdata_aufgabe");
            final HashMap<IdValue, StatistikData> statistikDataPrueflingHashMap =
                    (HashMap<IdValue, StatistikData>) nameValueContainer.get("statistikdata_pruefling");

            // Max. Punkte in der Aufgabe
            final DecimalValue maxPunkte = aufgabeData.getMaximalPunkte();

            // Selbst als Prüfer
            final PrueferKammerData prueferSelbst = DataUtil.findBySelf(prueferKammerDataList);

            // Ohne eigenen Prüfer-Eintrag wird diese Gruppe nicht befüllt
            if (prueferSelbst == null) {
                // The view added above stays in the fragment unfilled; the progress indicator is
                // hidden after the loop.
                continue;
            }

            // Ist Prüfer selbst die Vorsitzende?
            final PrueferKammerData prueferVorsitzender = DataUtil.findByGruppe(
                    prueferKammerDataList, DataUtil.findVorsitzender(prueferGruppeDataList));
            // True only when the own entry equals the entry found for the group's chair.
            final boolean isVorsitzende = prueferSelbst.equals(prueferVorsitzender);

            // Sortiert die Kammerprüfer
            SortUtil.sortPrueferKammer(prueferKammerDataList, prueferAnzeigenDataList);

            // Setze Daten für Prüfer
            examineeEditView.setPrueferDataSelbst(prueferSelbst);
            examineeEditView.setPrueferVorsitzender(isVorsitzende);
            // prueferKammerDataList was sorted in place by the display data just above, so the
            // view receives it in display order.
            examineeEditView.setPrueferDataList(prueferKammerDataList);
            examineeEditView.setPrueferGruppeDataList(prueferGruppeDataList);
            examineeEditView.setPrueferAnzeigenDataList(prueferAnzeigenDataList);

            // Fach-Struktur-Daten
            examineeEditView.setFachData(fachData);
            examineeEditView.setTerminData(terminData);

            // Header hinzufügen
            examineeEditView.addHeader(AufgabeFelderItem.AufgabeFelderItemMode.AUFGABE, maxPunkte);

            // Füge alle Prüflinge für die gegebene Prüfungsgruppe auf
            for (final PrueflingData prueflingData : prueflingDataList) {
                // Filter Daten für dieses Prüfling
                List<PrueflingFeldData> prueflingFeldDataFiltered =
                        ListUtil.filter(prueflingFeldDataList, new IMatch<PrueflingFeldData>() {
                            @Override
                            public boolean isMatch(final PrueflingFeldData item) {
                                // Runs once per examinee over the full field list. With 30
                                // examinees and 300 field rows, that is 9000 comparisons.
                                return item.getPrueflingId().equals(prueflingData.getId());
                            }
                        });

                // Statistik-Daten des Prüflings
                final StatistikData statistikDataPruefling =
                        statistikDataPrueflingHashMap.get(prueflingData.getId());

                // Erstelle das Objekt mit beiden Daten
                final StatistikDataPaar statistikDataPaar =
                        new StatistikDataPaar(statistikDataPruefling, statistikDataAufgabe);

                // Item erzeugen
                AufgabeFelderItem item = new AufgabeFelderItem(
                    AufgabeFelderItem.AufgabeFelderItemMode.AUFGABE,
                    prueferSelbst, prueferVorsitzender,
                    aufgabeData, prueflingData, prueflingFeldDataFiltered,
                    ihkEinstellungenData,
                    prueferGruppeDataList,
                    statistikDataPaar);

                // View hinzufügen
                examineeEditView.addAufgabe(item);
            }

            // Aktualisiere die Information in den View
            examineeEditView.updateFachBewerungErgebnisAbwahlen();
            // Called after all examinees are added, so the header and results cover every row of
            // the group.
            examineeEditView.updateHeader();

            // Ladeanzeige nicht mehr anzeigen
            showProgress(false);
        }
        // Also hidden for an empty result, or when every group above was skipped.
        showProgress(false);
    }

    /**
     * Gibt Liste der Prüfungsgruppe-IDs zurück, die in der gegebenen Prüflingsliste existieren.
     *
     * @param list Liste der Prüflinge, die überprüft werden müssen
     *
     * @return ID Liste zuück
     */
    private static List<IdValue> getPruefungsGruppeIds(final List<PrueflingData> list) {
        // The set gives constant-time duplicate checks, and the list keeps first-appearance order.
        // For examinees in groups A, B, A, C the result is [A, B, C].
        final Set<IdValue> set = new HashSet<>();
        final List<IdValue> outList = new ArrayList<>();

        for (final PrueflingData data : list) {
            if (!set.contains(data.getPruefungsGruppeID())) {
                set.add(data.getPruefungsGruppeID());
                outList.add(data.getPruefungsGruppeID());
            }
        }

        return outList;
    }

}

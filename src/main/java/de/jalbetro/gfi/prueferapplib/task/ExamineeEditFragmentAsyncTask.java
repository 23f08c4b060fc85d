/*
 * Gathers everything the edit view needs for one examinee on a background thread and fills that
 * view on the GUI thread. onRun reads examiners, examiner groups, display settings, field values,
 * tasks, IHK and Fach-task settings and statistics from the database and packs them, together with
 * the Termin, Fach and scan list, into a NameValueContainer under fixed string keys. onDone reads
 * the same keys back with unchecked casts, so each key and stored type must match exactly on both
 * sides. It works out the total score, fills the ExamineeEditView task by task, and shows the scan
 * view when scans exist.
 */
package de.jalbetro.gfi.prueferapplib.task;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.jalbetro.gfi.prueferapp.ExamineeEditActivity;
import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapp.fragments.ExamineeEditFragment;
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
import de.jalbetro.gfi.prueferapplib.data.ScanData;
import de.jalbetro.gfi.prueferapplib.data.StatistikData;
import de.jalbetro.gfi.prueferapplib.data.TerminData;
import de.jalbetro.gfi.prueferapplib.data.consts.BildungTyp;
import de.jalbetro.gfi.prueferapplib.data.params.ExamineeEditParams;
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
import de.jalbetro.gfi.prueferapplib.view.ExamineeScanView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Async-Task to take parameters and fetch ExamineeEditView data items.
 */
public final class ExamineeEditFragmentAsyncTask extends AppContainerAsyncTask<ExamineeEditParams, NameValueContainer> {
    /**
     * Kept as a strong reference besides the base class's weak one, so onDone can reach the
     * hosting activity for the scan view.
     */
    private final ExamineeEditFragment fragment;

    public ExamineeEditFragmentAsyncTask(final @NonNull ExamineeEditFragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    @Override
    protected @NonNull
    NameValueContainer onRun(final @Nullable ExamineeEditParams fetchParams) {
        final NameValueContainer results = new NameValueContainer();
        final PrueflingData pruefling = fetchParams.getPrueflingData();

        // Examiners are first looked up by the examinee's exam group; only if that yields none are
        // all examiners for the IHK number and Termin used.
        List<PrueferKammerData> prueferKammer = IhkPrueferApp.getApp().getDatabase().prueferKammerDao().selectByPruefungsGruppeId(pruefling.getPruefungsGruppeID().getValue());
        if (prueferKammer.size() == 0) {
            prueferKammer = IhkPrueferApp.getApp().getDatabase().prueferKammerDao().selectByKnrTermin(fetchParams.getIhkData().getKnr(), fetchParams.getTerminData().getId().getValue());
        }

        final List<PrueflingFeldData> feld = IhkPrueferApp.getApp().getDatabase().prueflingFeldDao().selectByPruefling(pruefling.getId().getValue());
        final List<PrueferGruppeData> gruppe = IhkPrueferApp.getApp().getDatabase().prueferGruppeDao().selectByPruefungsGruppeId(pruefling.getPruefungsGruppeID().getValue());
        final List<PrueferAnzeigenData> prueferAnzeigen = IhkPrueferApp.getApp().getDatabase().prueferAnzeigenDao().selectPruefling(pruefling.getId());
        // The examiner list is reordered with the group data, and this ordered list is what gets
        // stored, not the raw query result.
        final List<PrueferKammerData> prueferKammerOrderd = PrueferGruppeData.OrderPruefer(prueferKammer, gruppe);

        final List<AufgabeData> aufgaben = IhkPrueferApp.getApp().getDatabase().aufgabeDao().select(pruefling);
        final IhkEinstellungenData ihkEinstellungen = IhkPrueferApp.getApp().getDatabase().ihkEinstellungenDao().select(fetchParams.getIhkData().getKnr(), fetchParams.getTerminData().getId().getValue());

        final FachAufgabenData fachaufgabenEinstellungen = IhkPrueferApp.getApp().getDatabase().fachAufgabenDao().select(pruefling.getTerminId().getValue(), pruefling.getBerufsNr(), pruefling.getFachNr());

        final StatistikData pruelingStatistik = IhkPrueferApp.getApp().getDatabase().statistikDao().selectByPruefling(pruefling);
        final List<StatistikData> progressListe = IhkPrueferApp.getApp().getDatabase().statistikDao().selectByAufgaben(aufgaben);
        // Maps task id to its statistic row; if two rows share a task id, the later one wins.
        final Map<IdValue, StatistikData> progressMap = new HashMap<>();
        for (final StatistikData item : progressListe) {
            progressMap.put(item.getAufgabeID(), item);
        }

        final FachData fachData;
        // For a Weiterbildung Fach with an empty Termin id a Termin-specific Fach is looked up;
        // when none is found the passed Fach is kept.
        if (fetchParams.getFachData().getBildung() == BildungTyp.WEITER && fetchParams.getFachData().getTerminId().isEmpty()) {
            final FachData weiterbildung = IhkPrueferApp.getApp().getDatabase().fachDao().selectWeiterbildung(fetchParams.getTerminData().getId().getValue(), pruefling.getBerufsNr(), pruefling.getFachNr());
            fachData = weiterbildung != null ? weiterbildung : fetchParams.getFachData();
        } else {
            fachData = fetchParams.getFachData();
        }

        // These keys are read back in onDone; renaming one here without changing it there makes
        // the lookup there return the wrong value.
        results.set("prueferkammerdata", prueferKammerOrderd);
        results.set("aufgabedata", aufgaben);
        results.set("prueflingdata", pruefling);
        results.set("prueflingfelddata", feld);
        results.set("pruefergruppedata", gruppe);
        results.set("prueferanzeigendata", prueferAnzeigen);
        results.set("ihkeinstellungendata", ihkEinstellungen);
        results.set("fachaufgabendata", fachaufgabenEinstellungen);
        results.set("termindata", fetchParams.getTerminData());
        results.set("fachdata", fachData);
        results.set("statistikdata_pruefling", pruelingStatistik);
        // Stored as a HashMap, which matches the HashMap cast in onDone.
        results.set("statistikdata_aufgabe", progressMap);
        // Scans are not queried here; they arrive in the parameters, already attached and sorted
        // by the activity task.
        results.set("scandata", fetchParams.getScanDataList());

        return results;
    }

    @Override
    protected void onInit() {
        super.onInit();

        this.showProgress(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onDone(final @NonNull NameValueContainer results) {
        super.onDone(results);

        final ExamineeEditFragment appContainer = (ExamineeEditFragment) this.getContainer();
        final ExamineeEditView inhaltView = appContainer.findViewById(R.id.edit_view);
        final List<PrueferKammerData> kammer = (List<PrueferKammerData>) results.get("prueferkammerdata");
        final List<AufgabeData> aufgaben = (List<AufgabeData>) results.get("aufgabedata");
        final PrueflingData pruefling = (PrueflingData) results.get("prueflingdata");
        final List<PrueflingFeldData> feld = (List<PrueflingFeldData>) results.get("prueflingfelddata");
        final List<PrueferGruppeData> gruppe = (List<PrueferGruppeData>) results.get("pruefergruppedata");
        final List<PrueferAnzeigenData> prueferAnzeigen = (List<PrueferAnzeigenData>) results.get("prueferanzeigendata");
        final IhkEinstellungenData ihkEinstellungen = (IhkEinstellungenData) results.get("ihkeinstellungendata");
        final FachAufgabenData fachaufgabenEinstellungen = (FachAufgabenData) results.get("fachaufgabendata");
        final TerminData terminData = (TerminData) results.get("termindata");
        final FachData fachData = (FachData) results.get("fachdata");
        final StatistikData prueflingStatistik = (StatistikData) results.get("statistikdata_pruefling");
        final Map<IdValue, StatistikData> progressMap = (HashMap<IdValue, StatistikData>) results.get("statistikdata_aufgabe");
        final List<ScanData> scanData = (List<ScanData>) results.get("scandata");

        // The total uses the Fach's total score when set and non-empty; otherwise it adds up the
        // tasks' maximum points, e.g. tasks with 40, 35 and 25 give 100.
        DecimalValue gesamt = DecimalValue.ZERO;
        if ((fachData.getFachGesamtpunktzahl() != null) && !fachData.getFachGesamtpunktzahl().isEmpty()) {
            gesamt = fachData.getFachGesamtpunktzahl();
        } else {
            for (final AufgabeData item : aufgaben) {
                gesamt = gesamt.add(item.getMaximalPunkte());
            }
        }

        // Everything below runs only when the current examiner is in the list. Otherwise the view
        // is not filled and only the progress indicator is hidden.
        final PrueferKammerData kammerMySelf = DataUtil.findBySelf(kammer);
        if (null != kammerMySelf) {
            final PrueferGruppeData gruppeVorsitz = DataUtil.findVorsitzender(gruppe);
            final PrueferKammerData kammerVorsitz = DataUtil.findByGruppe(kammer, gruppeVorsitz);
            // True only when the own examiner entry equals the entry matched to the chair's group.
            final boolean isVorsitzender = kammerMySelf.equals(kammerVorsitz); // Myself == Vorsitzender
            // Sorts the examiner list in place by the display settings after the chair check, so
            // the view receives the sorted order.
            SortUtil.sortPrueferKammer(kammer, prueferAnzeigen);

            inhaltView.setPrueferDataSelbst(kammerMySelf);
            inhaltView.setPrueferVorsitzender(isVorsitzender);
            inhaltView.setPrueferDataList(kammer);
            inhaltView.setPrueferGruppeDataList(gruppe);
            inhaltView.setPrueferAnzeigenDataList(prueferAnzeigen);
            inhaltView.setFachData(fachData);
            inhaltView.setTerminData(terminData);
            // The header gets the total worked out above before any task row is added.
            inhaltView.addHeader(AufgabeFelderItem.AufgabeFelderItemMode.PRUEFLING, gesamt);

            for (final AufgabeData aItem : aufgaben) {
                // Picks the examinee's field values belonging to this task by comparing task ids,
                // scanning the whole field list once per task.
                final List<PrueflingFeldData> aufgabenFeld = ListUtil.filter(feld, new IMatch<PrueflingFeldData>() {
                    @Override
                    public boolean isMatch(@NonNull PrueflingFeldData item) {
                        return item.getAufgabeId().equals(aItem.getId());
                    }
                });
                // Null when no statistic row exists for this task; it is paired with the examinee
                // statistic as is.
                final StatistikData aufgabenStatistik = progressMap.get(aItem.getId());
                final StatistikDataPaar statistik = new StatistikDataPaar(prueflingStatistik, aufgabenStatistik);
                final AufgabeFelderItem felderItem = new AufgabeFelderItem(AufgabeFelderItem.AufgabeFelderItemMode.PRUEFLING, kammerMySelf, kammerVorsitz, aItem, pruefling, aufgabenFeld, ihkEinstellungen, gruppe, statistik);
                inhaltView.addAufgabe(felderItem);
            }
            // Called after the loop so both updates work on the full set of added tasks.
            inhaltView.updateFachBewerungErgebnisAbwahlen();
            inhaltView.updateHeader();

            // Progress is hidden and the view shown only after it is completely filled.
            this.showProgress(false);
            inhaltView.setVisibility(View.VISIBLE);

            // The scan view is optional in the layout; it is shown only when at least one scan
            // exists and hidden otherwise.
            final ExamineeScanView scanView = appContainer.findViewById(R.id.scan_view);
            if (null != scanView) {
                if ((null != scanData) && (scanData.size() > 0)) {
                    scanView.setScanDataList(pruefling, scanData);
                    scanView.setExamineeEditActivity((ExamineeEditActivity) this.fragment.getActivity());
                    scanView.setVisibility(View.VISIBLE);
                    scanView.updateView();
                } else {
                    scanView.setVisibility(View.GONE);
                }
            }
        } else {
            // Without an own examiner entry the edit view stays unfilled and only the progress
            // indicator is hidden.
            this.showProgress(false);
        }
    }
}

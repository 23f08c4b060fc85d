/*
 * Models one task-and-candidate row for the GUI, built on a field list that it shares with the
 * caller and holding the examiner's own Bewertung field and the chair's Ergebnis field. The
 * constructor derives the examiner's rights from the matching examiner group. It then pre-fills an
 * always-correct Bewertung and a proposed Ergebnis in memory. Each setter first copies the field,
 * then edits it, then calls save(). save() marks the field as changed and queues a sequential
 * background task that inserts it inside a database transaction and updates the statistics by
 * comparing the edited field with the copy. The status, can- and has- queries all read those same
 * fields, and getOrCreateField appends any missing field to the shared list, so even read-style
 * getters can make it grow.
 */
package de.jalbetro.gfi.prueferapplib.gui;

import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.data.AufgabeData;
import de.jalbetro.gfi.prueferapplib.data.IhkEinstellungenData;
import de.jalbetro.gfi.prueferapplib.data.PrueferGruppeData;
import de.jalbetro.gfi.prueferapplib.data.PrueferKammerData;
import de.jalbetro.gfi.prueferapplib.data.PrueflingData;
import de.jalbetro.gfi.prueferapplib.data.PrueflingFeldData;
import de.jalbetro.gfi.prueferapplib.data.consts.AufgabeStatus;
import de.jalbetro.gfi.prueferapplib.data.consts.PrueflingFeldTyp;
import de.jalbetro.gfi.prueferapplib.data.statistic.StatistikDataPaar;
import de.jalbetro.gfi.prueferapplib.data.values.DecimalValue;
import de.jalbetro.gfi.prueferapplib.data.values.IdValue;
import de.jalbetro.gfi.prueferapplib.match.IMatch;
import de.jalbetro.gfi.prueferapplib.util.ListUtil;
import de.jalbetro.gfi.prueferapplib.util.StrUtil;

import java.util.ArrayList;
import java.util.List;

public final class AufgabeFelderItem {

    /**
     * Chooses what identifies the row: in PRUEFLING mode it is the task, in AUFGABE mode it is the
     * candidate.
     */
    public enum AufgabeFelderItemMode {
        PRUEFLING, AUFGABE
    }

    //---------------------------------------------------------------------------------------------

    private final AufgabeFelderItemMode aufgabeFelderItemMode;
    private final PrueferKammerData prueferKammerDataSelbst;
    private final PrueferKammerData prueferKammerDataVorsitzender;
    private final AufgabeData aufgabeData;
    private final PrueflingData prueflingData;
    /**
     * Shared with the caller and appended to by getOrCreateField, so new fields become visible to
     * everyone holding this list; it may contain fields of other tasks, candidates and examiners.
     */
    private final List<PrueflingFeldData> prueflingFeldDataList;
    private final IhkEinstellungenData ihkEinstellungenData;
    private final List<PrueferGruppeData> prueferGruppeDataList;
    /**
     * Counter pair adjusted inside saveInTransaction and persisted only when one of the update
     * methods reports a change.
     */
    private final StatistikDataPaar statistikDataPaar;
    /**
     * True when the examiner is also the chair; every Ergebnis write depends on it.
     */
    private final boolean vorsitzender;
    private final boolean bewertungenErlaubt;
    private final boolean ergebnisseErlaubt;
    private final boolean bewertungAbschliessbar;

    //---------------------------------------------------------------------------------------------

    public AufgabeFelderItem(AufgabeFelderItemMode aufgabeFelderItemMode, PrueferKammerData prueferKammerDataSelbst, PrueferKammerData prueferKammerDataVorsitzender,
                             AufgabeData aufgabeData, PrueflingData prueflingData, List<PrueflingFeldData> prueflingFeldDataList, IhkEinstellungenData ihkEinstellungenData,
                             List<PrueferGruppeData> prueferGruppeDataList, StatistikDataPaar statistikDataPaar) {
        this.aufgabeFelderItemMode = aufgabeFelderItemMode;
        this.prueferKammerDataSelbst = prueferKammerDataSelbst;
        this.prueferKammerDataVorsitzender = prueferKammerDataVorsitzender;
        this.aufgabeData = aufgabeData;
        this.prueflingData = prueflingData;
        this.prueflingFeldDataList = prueflingFeldDataList;
        this.ihkEinstellungenData = ihkEinstellungenData;
        this.prueferGruppeDataList = prueferGruppeDataList;
        this.statistikDataPaar = statistikDataPaar;

        // Calls equals on prueferKammerDataSelbst, so that argument must not be null.
        this.vorsitzender = prueferKammerDataSelbst.equals(prueferKammerDataVorsitzender);
        PrueferGruppeData prueferGruppeDataSelbst = getPrueferGruppeDataSelbst();
        // Without a group entry for the examiner, this and the next two rights all default to
        // false.
        this.bewertungenErlaubt = prueferGruppeDataSelbst != null && prueferGruppeDataSelbst.isBewertungenErlaubt();
        this.ergebnisseErlaubt = prueferGruppeDataSelbst != null && prueferGruppeDataSelbst.isErgebnisseErlaubt();
        this.bewertungAbschliessbar = prueferGruppeDataSelbst != null && prueferGruppeDataSelbst.isBewertungAbschliessbar();

        // Both proposals need the ids and rights set above. The Ergebnis proposal runs second so
        // that it can see a Bewertung just created by the always-correct rule.
        erstelleBewertungVorschlag();
        erstelleErgebnisVorschlag();
    }

    //---------------------------------------------------------------------------------------------

    public AufgabeFelderItemMode getAufgabeFelderItemMode() {
        return aufgabeFelderItemMode;
    }

    public IdValue getId() {
        // Returns the id of the side the row stands for; the other side is fixed by the
        // surrounding list.
        return aufgabeFelderItemMode == AufgabeFelderItemMode.PRUEFLING ? aufgabeData.getId() : prueflingData.getId();
    }

    public String getIdentifierText() {
        return aufgabeFelderItemMode == AufgabeFelderItemMode.PRUEFLING ? aufgabeData.toString() : prueflingData.toString();
    }

    public boolean hasPunkte(final PrueflingFeldTyp feldTyp) {
        // Scans every entry of the shared list, without the task and candidate filter that
        // getField applies.
        return ListUtil.any(prueflingFeldDataList, new IMatch<PrueflingFeldData>() {
            @Override
            public boolean isMatch(PrueflingFeldData item) {
                return item.getFeldtyp() == feldTyp && !item.getPunkte().isEmpty();
            }
        });
    }

    public boolean isVorsitzender() {
        return vorsitzender;
    }

    public boolean isBewertungenErlaubt() {
        return bewertungenErlaubt;
    }

    public boolean isHaendischBewertet() {
        // getField ignores the examiner for Ergebnis fields, so this finds the single Ergebnis
        // field of this task and candidate whoever wrote it.
        PrueflingFeldData field = getField(getPrueferVorsitzender(), PrueflingFeldTyp.ERGEBNIS);
        return field != null && field.isHaendischBewertet();
    }

    public PrueferKammerData getPrueferVorsitzender() {
        return prueferKammerDataVorsitzender;
    }

    public boolean isAbschliessbar() {
        return getAufgabeStatus().isAbschliessbar();
    }

    /**
     * Which field decides depends on the group: if Bewertungen cannot be closed, the chair's
     * Ergebnis field decides; otherwise the examiner's own Bewertung field does.
     */
    public boolean isAbgeschlossen() {
        if (!bewertungAbschliessbar) {
            // nur Ergebnisfelder
            PrueflingFeldData field = getField(getPrueferVorsitzender(), PrueflingFeldTyp.ERGEBNIS);
            return field != null && field.isAbgeschlossen();
        } else {
            // nur Bewertungsfelder
            PrueflingFeldData field = getField(prueferKammerDataSelbst, PrueflingFeldTyp.BEWERTUNG);
            return field != null && field.isAbgeschlossen();
        }
    }

    /**
     * Reopening needs a closed field that also carries the geaendert flag, which save() sets on
     * every write; chairs check the Ergebnis field and other examiners only their closable
     * Bewertung.
     */
    public boolean isAufschliessbar() {
        if (isVorsitzender()) {
            // nur Ergebnisfelder
            PrueflingFeldData field = getField(getPrueferVorsitzender(), PrueflingFeldTyp.ERGEBNIS);
            if (field != null && field.isAbgeschlossen() && field.isGeaendert()) {
                return true;
            }
        } else {
            if (bewertungAbschliessbar) {
                // nur Bewertungsfelder
                PrueflingFeldData field = getField(prueferKammerDataSelbst, PrueflingFeldTyp.BEWERTUNG);
                if (field != null && field.isAbgeschlossen() && field.isGeaendert()) {
                    return true;
                }
            }
        }

        return false;
    }

    //---------------------------------------------------------------------------------------------

    public AufgabeData getAufgabeData() {
        return aufgabeData;
    }

    public PrueflingData getPrueflingData() {
        return prueflingData;
    }

    //---------------------------------------------------------------------------------------------

    public PrueflingFeldData getFeldBewertung() {
        return getField(prueferKammerDataSelbst, PrueflingFeldTyp.BEWERTUNG);
    }

    public PrueflingFeldData getFeldErgebnis() {
        return getField(prueferKammerDataVorsitzender, PrueflingFeldTyp.ERGEBNIS);
    }

    public DecimalValue getPunkteBewertung() {
        return getPunkteBewertung(prueferKammerDataSelbst);
    }

    public DecimalValue getPunkteBewertung(PrueferKammerData prueferKammerData) {
        PrueflingFeldData field = getField(prueferKammerData, PrueflingFeldTyp.BEWERTUNG);
        return field != null ? field.getPunkte() : DecimalValue.EMPTY;
    }

    public DecimalValue getPunkteErgebnis() {
        PrueflingFeldData field = getField(prueferKammerDataVorsitzender, PrueflingFeldTyp.ERGEBNIS);
        return field != null ? field.getPunkte() : DecimalValue.EMPTY;
    }

    public String getInputBewertung() {
        // Goes through getOrCreateField, so displaying the input adds an empty Bewertung field to
        // the shared list when none exists.
        return StrUtil.toString(getOrCreateField(prueferKammerDataSelbst, PrueflingFeldTyp.BEWERTUNG));
    }

    public String getInputBewertung(PrueferKammerData prueferKammerData) {
        return StrUtil.toString(getOrCreateField(prueferKammerData, PrueflingFeldTyp.BEWERTUNG));
    }

    public String getInputErgebnis() {
        return StrUtil.toString(getOrCreateField(getPrueferVorsitzender(), PrueflingFeldTyp.ERGEBNIS));
    }

    public String getInput(PrueflingFeldTyp feldTyp) {
        // Any type other than BEWERTUNG, including null, falls through to the Ergebnis input.
        return feldTyp == PrueflingFeldTyp.BEWERTUNG ? getInputBewertung() : getInputErgebnis();
    }

    public boolean hasAbwahl() {
        // Examiners who may not enter Bewertungen see the flag of the Ergebnis field; for that
        // type getField ignores the examiner, so the chair's flags are returned.
        PrueflingFeldTyp feldtyp = bewertungenErlaubt ? PrueflingFeldTyp.BEWERTUNG : PrueflingFeldTyp.ERGEBNIS;
        PrueflingFeldData field = getField(prueferKammerDataSelbst, feldtyp);
        return field != null && field.isAbwahl();
    }

    public boolean hasUnbeantwortet() {
        PrueflingFeldTyp feldtyp = bewertungenErlaubt ? PrueflingFeldTyp.BEWERTUNG : PrueflingFeldTyp.ERGEBNIS;
        PrueflingFeldData field = getField(prueferKammerDataSelbst, feldtyp);
        return field != null && field.isUnbeantwortet();
    }

    public boolean hasUnleserlich() {
        PrueflingFeldTyp feldtyp = bewertungenErlaubt ? PrueflingFeldTyp.BEWERTUNG : PrueflingFeldTyp.ERGEBNIS;
        PrueflingFeldData field = getField(prueferKammerDataSelbst, feldtyp);
        return field != null && field.isUnleserlich();
    }

    public boolean hasAbwahlBewertung() {
        return hasAbwahlBewertung(prueferKammerDataSelbst);
    }

    public boolean hasAbwahlBewertung(PrueferKammerData prueferKammerData) {
        PrueflingFeldData field = getField(prueferKammerData, PrueflingFeldTyp.BEWERTUNG);
        return field != null && field.isAbwahl();
    }

    public boolean hasAbwahlErgebnis() {
        PrueflingFeldData field = getField(getPrueferVorsitzender(), PrueflingFeldTyp.ERGEBNIS);
        return field != null && field.isAbwahl();
    }

    public boolean hasAbwahl(PrueflingFeldTyp feldTyp) {
        return feldTyp == PrueflingFeldTyp.BEWERTUNG ? hasAbwahlBewertung() : hasAbwahlErgebnis();
    }

    /**
     * With ERGEBNIS the examiner argument is ignored by getField, so this then tests the shared
     * Ergebnis field.
     */
    public boolean hasBewertungKeineAbwahl(PrueflingFeldTyp feldTyp) {
        PrueflingFeldData field = getField(prueferKammerDataSelbst, feldTyp);
        return field != null && field.hasValue() && !field.isAbwahl();
    }

    public boolean hasBewertung(PrueferKammerData prueferKammerData) {
        PrueflingFeldData field = getField(prueferKammerData, PrueflingFeldTyp.BEWERTUNG);
        return field != null && field.hasValue();
    }

    //---------------------------------------------------------------------------------------------

    public void setBewertung(String value) {
        // Silently ignored without Bewertung rights. The Ergebnis proposal is rebuilt after the
        // save because it depends on all Bewertung fields.
        if (bewertungenErlaubt) {
            PrueflingFeldData prueflingFeldDataNeu = getOrCreateField(prueferKammerDataSelbst, PrueflingFeldTyp.BEWERTUNG);
            // The copy keeps the state from before the edit; the statistics modifiers compare the
            // new field against it.
            PrueflingFeldData prueflingFeldDataAlt = prueflingFeldDataNeu.createCopy();
            prueflingFeldDataNeu.parseInput(value);
            save(prueflingFeldDataNeu, prueflingFeldDataAlt);
            erstelleErgebnisVorschlag();
        }
    }

    public void setBewertungErgebnis(boolean abwahl, boolean unbeantwortet, boolean unleserlich) {
        // Writes to the Bewertung field when allowed; otherwise it writes to the Ergebnis field,
        // and only a chair may do that.
        PrueflingFeldTyp feldTyp = bewertungenErlaubt ? PrueflingFeldTyp.BEWERTUNG : PrueflingFeldTyp.ERGEBNIS;
        if (feldTyp == PrueflingFeldTyp.BEWERTUNG || vorsitzender) {
            PrueflingFeldData prueflingFeldDataNeu = getOrCreateField(prueferKammerDataSelbst, feldTyp);
            PrueflingFeldData prueflingFeldDataAlt = prueflingFeldDataNeu.createCopy();
            // Clears earlier points and flags so that the three flags given here replace them
            // completely.
            prueflingFeldDataNeu.clearValues();
            prueflingFeldDataNeu.setAbwahl(abwahl);
            prueflingFeldDataNeu.setUnbeantwortet(unbeantwortet);
            prueflingFeldDataNeu.setUnleserlich(unleserlich);
            if (feldTyp == PrueflingFeldTyp.BEWERTUNG) {
                erstelleErgebnisVorschlag();
            } else if (prueflingFeldDataNeu.hasValue()) {
                prueflingFeldDataNeu.setHaendischBewertet(true);
            }
            save(prueflingFeldDataNeu, prueflingFeldDataAlt);
        }
    }

    public void setErgebnis(String value) {
        if (isVorsitzender()) {
            PrueflingFeldData prueflingFeldDataNeu = getOrCreateField(getPrueferVorsitzender(), PrueflingFeldTyp.ERGEBNIS);
            PrueflingFeldData prueflingFeldDataAlt = prueflingFeldDataNeu.createCopy();
            prueflingFeldDataNeu.parseInput(value);
            // An empty input resets the hand-rated mark, so automatic proposals may fill the field
            // again.
            prueflingFeldDataNeu.setHaendischBewertet(prueflingFeldDataNeu.hasValue());
            // The Ergebnis field found may have been created under another examiner id, because
            // getField ignores the examiner for this type; this assigns it to the chair.
            prueflingFeldDataNeu.setPrueferKammerId(getPrueferVorsitzender().getId());
            save(prueflingFeldDataNeu, prueflingFeldDataAlt);
        }
    }

    public void setBewertungErgebnis(PrueflingFeldTyp feldTyp, String value) {
        // A null feldTyp throws in the switch; any other type does nothing.
        switch (feldTyp) {
            case BEWERTUNG:
                setBewertung(value);
                break;
            case ERGEBNIS:
                setErgebnis(value);
                break;
        }
    }

    public void setAbgeschlossen(boolean abgeschlossen) {
        // The chair toggles the Ergebnis field. Otherwise a group whose Bewertungen can be closed
        // toggles the examiner's own Bewertung field. Nothing is saved when the state already
        // matches.
        if (isVorsitzender() && isAbgeschlossen() != abgeschlossen) {
            PrueflingFeldData prueflingFeldDataNeu = getOrCreateField(getPrueferVorsitzender(), PrueflingFeldTyp.ERGEBNIS);
            PrueflingFeldData prueflingFeldDataAlt = prueflingFeldDataNeu.createCopy();
            prueflingFeldDataNeu.setAbgeschlossen(abgeschlossen);
            prueflingFeldDataNeu.setPrueferKammerId(getPrueferVorsitzender().getId());
            save(prueflingFeldDataNeu, prueflingFeldDataAlt);
        } else if (bewertungAbschliessbar && isAbgeschlossen() != abgeschlossen) {
            PrueflingFeldData prueflingFeldDataNeu = getOrCreateField(prueferKammerDataSelbst, PrueflingFeldTyp.BEWERTUNG);
            PrueflingFeldData prueflingFeldDataAlt = prueflingFeldDataNeu.createCopy();
            prueflingFeldDataNeu.setAbgeschlossen(abgeschlossen);
            prueflingFeldDataNeu.setPrueferKammerId(prueferKammerDataSelbst.getId());
            save(prueflingFeldDataNeu, prueflingFeldDataAlt);
        }
    }

    //---------------------------------------------------------------------------------------------

    public List<PrueflingFeldData> getFeldList(final PrueflingFeldTyp feldTyp) {
        // Filters only by type and presence of a value, across the whole shared list, and returns
        // a new list that can be changed freely.
        List<PrueflingFeldData> list = new ArrayList<>();
        for (PrueflingFeldData item : prueflingFeldDataList) {
            if (item.getFeldtyp() == feldTyp && item.hasValue()) {
                list.add(item);
            }
        }
        return list;
    }

    //---------------------------------------------------------------------------------------------

    public AufgabeStatus getAufgabeStatus() {
        PrueflingFeldData feldErgebnis = getField(getPrueferVorsitzender(), PrueflingFeldTyp.ERGEBNIS);
        // Groups that cannot close Bewertungen take their status from the Ergebnis field first and
        // then from how the Bewertungen compare. For example, an open Ergebnis with a value that
        // is not hand-rated, plus two Bewertung fields with values, gives GLEICH or UNGLEICH
        // depending on ListUtil.valuesEquals.
        if (!bewertungAbschliessbar) {
            if (feldErgebnis != null) {
                if (feldErgebnis.isAbgeschlossen()) {
                    return AufgabeStatus.ABGESCHLOSSEN;
                } else if (feldErgebnis.hasValue() && feldErgebnis.isHaendischBewertet()) {
                    return AufgabeStatus.HAENDISCH_BEWERTET;
                }
            }
            List<PrueflingFeldData> list = getFeldList(PrueflingFeldTyp.BEWERTUNG);
            // Without any rated Bewertung field, or with an empty Ergebnis, there is nothing
            // automatic to report.
            if (list.size() == 0 || feldErgebnis == null || !feldErgebnis.hasValue()) {
                return AufgabeStatus.KEINE_BEWERTUNGEN;
            }
            return ListUtil.valuesEquals(list) ? AufgabeStatus.AUTOMATISCH_GLEICH_BEWERTET : AufgabeStatus.AUTOMATISCH_UNGLEICH_BEWERTET;
        } else {
            PrueflingFeldData feldBewertung = getField(prueferKammerDataSelbst, PrueflingFeldTyp.BEWERTUNG);
            // Here either a closed Ergebnis field or a closed own Bewertung field closes the task,
            // and any own Bewertung with a value counts as rated.
            if ((feldErgebnis != null && feldErgebnis.isAbgeschlossen()) || (feldBewertung != null && feldBewertung.isAbgeschlossen())) {
                return AufgabeStatus.ABGESCHLOSSEN;
            }
            if (feldBewertung != null && feldBewertung.hasValue()) {
                return AufgabeStatus.AUTOMATISCH_GLEICH_BEWERTET;
            }

            return AufgabeStatus.KEINE_BEWERTUNGEN;
        }
    }

    public boolean canEditBewertung() {
        return bewertungenErlaubt && !isAbgeschlossen();
    }

    public boolean canEditErgebnis() {
        return isVorsitzender() && !isAbgeschlossen();
    }

    public boolean canChangeAbwahl() {
        return canEditBewertung() && aufgabeData.isAbwahl();
    }

    public boolean canChangeUnbeantwortet() {
        return canEditBewertung() && aufgabeData.isUnbeantwortet();
    }

    public boolean CanChangeUnleserlich() {
        return canEditBewertung() && aufgabeData.isUnleserlich();
    }

    public boolean canChangeAbschluss() {
        // Requires the right to close (chair or closable Bewertung) and a status that allows
        // closing or reopening.
        return (isVorsitzender() || bewertungAbschliessbar) && (isAbschliessbar() || isAufschliessbar());
    }

    public boolean isErgebnisseErlaubt() {
        return ergebnisseErlaubt;
    }

    public boolean canShowErgebnis() {
        // Even without the right to see Ergebnisse, an existing Ergebnis value is shown.
        if (ergebnisseErlaubt) {
            return true;
        }
        PrueflingFeldData feldErgebnis = getField(getPrueferVorsitzender(), PrueflingFeldTyp.ERGEBNIS);
        return feldErgebnis != null && feldErgebnis.hasValue();
    }

    //---------------------------------------------------------------------------------------------

    private boolean canSave(PrueflingFeldData prueflingFeldData) {
        // Bewertung fields may always be saved; Ergebnis fields only by the chair.
        if (prueflingFeldData.getFeldtyp() == PrueflingFeldTyp.BEWERTUNG) {
            return true;
        } else if (!isVorsitzender()) {
            return false;
        }
        return true;
    }

    //---------------------------------------------------------------------------------------------

    private void save(final PrueflingFeldData prueflingFeldDataNeu, final PrueflingFeldData prueflingFeldDataAlt) {
        if (canSave(prueflingFeldDataNeu)) {
            // Set right away on the in-memory field, so isAufschliessbar sees it before the
            // background write has run.
            prueflingFeldDataNeu.setGeaendert(true);

            // The database work runs off the calling thread through the app's sequential executor,
            // so saves happen one after another in the order they were queued.
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    try {
                        IhkPrueferApp.getApp().getDatabase().runInTransaction(new Runnable() {
                            @Override
                            public void run() {
                                saveInTransaction(prueflingFeldDataNeu, prueflingFeldDataAlt);
                            }
                        });
                    } catch (Exception e) {
                        // A failed transaction is only printed; the in-memory field keeps its new
                        // values and the geaendert flag.
                        e.printStackTrace();
                    }
                }
            };
            IhkPrueferApp.getApp().executeSequentielTask(task);
        }
    }

    //---------------------------------------------------------------------------------------------

    private void saveInTransaction(final PrueflingFeldData prueflingFeldDataNeu, final PrueflingFeldData prueflingFeldDataAlt) {
        // The edited field is inserted as a whole; the statistics are updated in the same
        // transaction.
        IhkPrueferApp.getApp().getDatabase().prueflingFeldDao().insert(prueflingFeldDataNeu);

        //--- Statistiken aktualisieren und speichern ----------------------------------------------------------------------

        if (updateStatistikAbschluss(prueflingFeldDataNeu, prueflingFeldDataAlt)
                || updateStatistikBewertung(prueflingFeldDataNeu, prueflingFeldDataAlt)) {
            statistikDataPaar.save();
        }
    }

    //---------------------------------------------------------------------------------------------

    private PrueflingFeldData getField(PrueferKammerData prueferKammerData, PrueflingFeldTyp feldTyp) {
        // Bewertung fields are matched on task, candidate and examiner. Ergebnis fields are
        // matched on task and candidate only, and the first match is returned.
        if (feldTyp == PrueflingFeldTyp.BEWERTUNG) {
            for (PrueflingFeldData item : prueflingFeldDataList) {
                if (item.getAufgabeId().equals(aufgabeData.getId()) && item.getPrueferKammerId().equals(prueferKammerData.getId()) && item.getPrueflingId().equals(prueflingData.getId())
                        && item.getFeldtyp() == PrueflingFeldTyp.BEWERTUNG) {
                    return item;
                }
            }
        } else {
            for (PrueflingFeldData item : prueflingFeldDataList) {
                if (item.getAufgabeId().equals(aufgabeData.getId()) && item.getPrueflingId().equals(prueflingData.getId()) && item.getFeldtyp() == PrueflingFeldTyp.ERGEBNIS) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Returns the existing field or creates an empty one tied to this task, candidate and type. A
     * new field is appended to the shared list but not persisted until save() is called.
     */
    private PrueflingFeldData getOrCreateField(PrueferKammerData prueferKammerData, PrueflingFeldTyp feldTyp) {
        PrueflingFeldData field = getField(prueferKammerData, feldTyp);
        if (field != null) {
            return field;
        }

        field = new PrueflingFeldData();
        field.setAufgabeId(aufgabeData.getId());
        // A null examiner leaves the new field with IdValue.EMPTY as its examiner id.
        field.setPrueferKammerId(prueferKammerData != null ? prueferKammerData.getId() : IdValue.EMPTY);
        field.setPrueflingId(prueflingData.getId());
        field.setFeldtyp(feldTyp);

        prueflingFeldDataList.add(field);

        return field;
    }

    //---------------------------------------------------------------------------------------------

    private void erstelleBewertungVorschlag() {
        // Only when no own Bewertung exists yet, so earlier input is never overwritten. The
        // proposal stays in memory and is not saved here.
        if (aufgabeData.isImmerRichig() && getField(prueferKammerDataSelbst, PrueflingFeldTyp.BEWERTUNG) == null) {
            PrueflingFeldData field = getOrCreateField(prueferKammerDataSelbst, PrueflingFeldTyp.BEWERTUNG);
            field.setPunkte(aufgabeData.getMaximalPunkte());
            field.setImmerRichig(true);
        }
    }

    private void erstelleErgebnisVorschlag() {
        PrueferGruppeData prueferGruppeData = getPrueferGruppeDataSelbst();

        // Proposes the chair's Ergebnis from the Bewertung fields when the examiner's group has
        // ErgebnisseVorbelegen; the result is only changed in memory.
        if (prueferGruppeData != null && prueferGruppeData.isErgebnisseVorbelegen()) {
            // Bewertungsfelder durchsuchen, gleiche Werte suchen
            List<PrueflingFeldData> bewertungFeldDataList = getFeldList(PrueflingFeldTyp.BEWERTUNG);

            // Creates the Ergebnis field if needed, so with pre-filling on, the shared list always
            // ends up with one.
            PrueflingFeldData vorsitzenderFeld = getOrCreateField(getPrueferVorsitzender(), PrueflingFeldTyp.ERGEBNIS);
            // Hand-rated or closed Ergebnisse keep their values.
            if (vorsitzenderFeld.isHaendischBewertet() || vorsitzenderFeld.isAbgeschlossen()) {
                return;     // nichts tun
            }
            // The branches are checked in order: differing flags clear the proposal, then Abwahl
            // wins over Unbeantwortet, which wins over Unleserlich, and only fields without those
            // flags lead to an average.
            if (!checkAllFlagsEqual(bewertungFeldDataList)) {
                vorsitzenderFeld.clearValues();
            } else if (hasAbwahl(bewertungFeldDataList)) {
                vorsitzenderFeld.clearValues();
                vorsitzenderFeld.setAbwahl(true);
            } else if (hasUnbeantwortet(bewertungFeldDataList)) {
                vorsitzenderFeld.clearValues();
                vorsitzenderFeld.setUnbeantwortet(true);
            } else if (hasUnleserlich(bewertungFeldDataList)) {
                vorsitzenderFeld.clearValues();
                vorsitzenderFeld.setUnleserlich(true);
            } else if (ihkEinstellungenData != null && ihkEinstellungenData.isAutoMittelwert() && bewertungFeldDataList.size() > 0) {
                List<DecimalValue> values = new ArrayList<>();
                for (PrueflingFeldData field : bewertungFeldDataList) {
                    // Fields without points are skipped. For example, fields with 4 and 6 points
                    // plus one without points pass just [4, 6] to average, with the task's
                    // KommaStellen as precision.
                    if (field.hasPoints()) {
                        values.add(field.getPunkte());
                    }
                }
                DecimalValue avg = values.size() > 0 ? DecimalValue.average(values, getAufgabeData().getKommaStellen()) : DecimalValue.EMPTY;
                vorsitzenderFeld.clearValues();
                vorsitzenderFeld.setPunkte(avg);
            } else {
                vorsitzenderFeld.clearValues();
            }
        }
    }

    private static boolean checkAllFlagsEqual(List<PrueflingFeldData> prueflingFeldDataList) {
        // Zero or one field counts as agreeing.
        if (prueflingFeldDataList.size() <= 1) {
            return true;
        }

        // Comparing neighbours is enough: for three fields, pairs (0,1) and (1,2) agree only if
        // all three agree.
        for (int i = 0; i < prueflingFeldDataList.size() - 1; i++) {
            PrueflingFeldData item1 = prueflingFeldDataList.get(i);
            PrueflingFeldData item2 = prueflingFeldDataList.get(i + 1);

            if (!item1.flagsEquals(item2)) {
                return false;
            }
        }

        return true;
    }

    private static boolean hasAbwahl(List<PrueflingFeldData> prueflingFeldDataList) {
        for (PrueflingFeldData field : prueflingFeldDataList) {
            if (field.isAbwahl()) {
                return true;
            }
        }

        return false;
    }

    private static boolean hasUnbeantwortet(List<PrueflingFeldData> prueflingFeldDataList) {
        for (PrueflingFeldData field : prueflingFeldDataList) {
            if (field.isUnbeantwortet()) {
                return true;
            }
        }

        return false;
    }

    private static boolean hasUnleserlich(List<PrueflingFeldData> prueflingFeldDataList) {
        for (PrueflingFeldData field : prueflingFeldDataList) {
            if (field.isUnleserlich()) {
                return true;
            }
        }

        return false;
    }

    //---------------------------------------------------------------------------------------------

    private PrueferGruppeData getPrueferGruppeDataSelbst() {
        // Returns the first group entry whose examiner id matches, or null for a null or empty
        // list or when nothing matches.
        if (prueferGruppeDataList == null || prueferGruppeDataList.size() == 0) {
            return null;
        }

        for (PrueferGruppeData item : prueferGruppeDataList) {
            if (item.getPrueferKammerID().equals(prueferKammerDataSelbst.getId())) {
                return item;
            }
        }

        return null;
    }

    //---------------------------------------------------------------------------------------------

    private boolean updateStatistikBewertung(PrueflingFeldData prueflingFeldDataNeu, PrueflingFeldData prueflingFeldDataAlt) {
        // The modifier comes from comparing the new field with its copy from before the edit; zero
        // means the count is unchanged.
        int zaehlen = prueflingFeldDataNeu.getBewertungStatistikModifier(prueflingFeldDataAlt);
        if (zaehlen == 0) {
            return false;
        }

        PrueflingFeldTyp zaehlermodus = null;

        // The group type decides which field type is counted: NORMAL and PRAESENZ count
        // Bewertungen, PROTOKOLL counts Ergebnisse, and ZWEIPLUSEINS counts the Ergebnis for the
        // chair and the Bewertung for everyone else.
        switch (getPrueferGruppeDataSelbst().getGruppetyp()) {
            case NORMAL:
            case PRAESENZ:
                zaehlermodus = PrueflingFeldTyp.BEWERTUNG;
                break;
            case PROTOKOLL:
                zaehlermodus = PrueflingFeldTyp.ERGEBNIS;
                break;
            case ZWEIPLUSEINS:
                zaehlermodus = isVorsitzender() ? PrueflingFeldTyp.ERGEBNIS : PrueflingFeldTyp.BEWERTUNG;
                break;
        }

        if (zaehlermodus == null) {
            return false;
        }

        // Only a save of the counted field type changes the counter.
        if (prueflingFeldDataNeu.getFeldtyp() == zaehlermodus) {
            statistikDataPaar.changeAnzahlBewertungen(zaehlen);
            return true;
        }

        return false;
    }

    private boolean updateStatistikAbschluss(PrueflingFeldData prueflingFeldDataNeu, PrueflingFeldData prueflingFeldDataAlt) {
        // A nonzero modifier always changes the Ergebnis counter and makes the method return true.
        int zaehlen = prueflingFeldDataNeu.getErgebnisStatistikModifier(prueflingFeldDataAlt);

        if (zaehlen == 0) {
            return false;
        }

        statistikDataPaar.changeAnzahlErgebnisse(zaehlen);

        PrueflingFeldData feld = null;

        // Picks the field that counts as this examiner's rating, using the same group-type mapping
        // as updateStatistikBewertung.
        switch (getPrueferGruppeDataSelbst().getGruppetyp()) {
            case NORMAL:
            case PRAESENZ:
                feld = getFeldBewertung();
                break;
            case PROTOKOLL:
                feld = getFeldErgebnis();
                break;
            case ZWEIPLUSEINS:
                feld = isVorsitzender() ? getFeldErgebnis() : getFeldBewertung();
                break;
        }

        // When that field has no input, the rating counter moves by the same amount as the
        // Ergebnis counter.
        if (feld == null || !feld.hasInputValue()) {
            statistikDataPaar.changeAnzahlBewertungen(zaehlen);
        }

        return true;
    }

    //---------------------------------------------------------------------------------------------

}

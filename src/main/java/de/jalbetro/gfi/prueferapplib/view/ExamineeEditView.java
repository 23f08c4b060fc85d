/*
 * A custom LinearLayout that inflates a layout holding one GridLayout and fills it, cell by cell,
 * with a header block and then one row per task to be scored. The callers set the examiner lists,
 * the examiner's own data, the activity and the subject data first; addHeader then sizes the grid
 * and builds the header, and addAufgabe appends the task rows. Every editable cell gets a
 * TextWatcher. The watcher writes typed values into the task's AufgabeFelderItem and calls
 * updateAufgabeFelder, which refreshes that task's status button and result cell, the sum and
 * deselection totals, and the input checks. Maps keyed by task id or examiner id tie each task and
 * examiner to its cells. Closing or reopening a task swaps its EditText and TextView at the same
 * grid index and stores the new views back in those maps.
 */
package de.jalbetro.gfi.prueferapplib.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.gridlayout.widget.GridLayout;

import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.anim.ViewAnimator;
import de.jalbetro.gfi.prueferapplib.app.AppNavigator;
import de.jalbetro.gfi.prueferapplib.data.FachData;
import de.jalbetro.gfi.prueferapplib.data.PrueferAnzeigenData;
import de.jalbetro.gfi.prueferapplib.data.PrueferGruppeData;
import de.jalbetro.gfi.prueferapplib.data.PrueferKammerData;
import de.jalbetro.gfi.prueferapplib.data.TerminData;
import de.jalbetro.gfi.prueferapplib.data.consts.GruppeTyp;
import de.jalbetro.gfi.prueferapplib.data.consts.PrueflingFeldTyp;
import de.jalbetro.gfi.prueferapplib.data.values.DecimalValue;
import de.jalbetro.gfi.prueferapplib.data.values.IdValue;
import de.jalbetro.gfi.prueferapplib.event.IAsyncOperationListener;
import de.jalbetro.gfi.prueferapplib.filter.InputFilterBewertung;
import de.jalbetro.gfi.prueferapplib.gui.AppAssessmentEditActivity;
import de.jalbetro.gfi.prueferapplib.gui.AufgabeFelderItem;
import de.jalbetro.gfi.prueferapplib.gui.ExamineeEditKeyboardActionListener;
import de.jalbetro.gfi.prueferapplib.gui.IAppContainer;
import de.jalbetro.gfi.prueferapplib.gui.WidgetUtil;
import de.jalbetro.gfi.prueferapplib.match.IMatch;
import de.jalbetro.gfi.prueferapplib.util.DataUtil;
import de.jalbetro.gfi.prueferapplib.util.ListUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Datendarstellungselement fuer die Bewertung eines Prueflings.
 */
public final class ExamineeEditView extends LinearLayout {

    /** Index-Konstante fuer das Hinzufuegen in das GridLayout. Das Element wird am Ende angefuegt. */
    private final int INDEX_APPEND = -1;
    /** Aktivitaet, in der die View verwendet wird */
    private AppAssessmentEditActivity activity;
    /** Grid Layout mit den Bewertungen/Ergebnissen */
    private GridLayout gridLayout;
    /** {@link AufgabeFelderItem.AufgabeFelderItemMode} */
    private AufgabeFelderItem.AufgabeFelderItemMode aufgabeFelderItemMode = AufgabeFelderItem.AufgabeFelderItemMode.PRUEFLING;
    /** Liste der darzustellenden Aufgaben, Bewertungen und Ergebnisse */
    private final List<AufgabeFelderItem> aufgabeFelderItemList = new ArrayList<>();
    /** Zu den Pruefern gehoerende Bewertungs-Summen-Textfelder */
    private final HashMap<IdValue, TextView> hashMapTextViewSumme = new HashMap<>();
    /** Zu den Pruefern gehoerende Bewertungs-Abwahl-Textfelder */
    private final List<TextView> textViewBewertungAbwahlList = new ArrayList<>();
    /** Zu den Bewertungs-Aufgaben-Daten gehoerende Bewertungs-Textfelder */
    private final HashMap<IdValue, TextView> hashMapTextViewBewertung = new HashMap<>();
    /** Zu den Ergebnis-Aufgaben-Daten gehoerende Ergebnis-Textfelder */
    private final HashMap<IdValue, TextView> hashMapTextViewErgebnis = new HashMap<>();
    /** Zu den Ergebnis-Aufgaben-Daten gehoerende Ergebnis-Button */
    private final HashMap<IdValue, ImageButton> hashMapImageButtonErgebnis = new HashMap<>();
    /** Header-Textfeld fuer das Bewertungshauptergebnis */
    private TextView textViewErgebnisSumme;
    /** Header-Textfeld fuer das Abwahlhauptergebnis */
    private TextView textViewErgebnisAbwahl;
    /** Header-Image-View-Element fuer das Abschlussicon */
    private ImageView imageViewAbschluss;
    /** IDs der Pruefer, die angezeigt werden */
    private final HashSet<IdValue> prueferKammerSichtbar = new HashSet<>();
    /** Pruefer-Kammer-Daten fuer den angemeldeten Pruefer der App */
    private PrueferKammerData prueferKammerDataSelbst;
    /** TRUE bzw. FALSE, je nach dem ob der angemeldete Pruefer der Vorsitzende ist */
    private boolean prueferVorsitzender;
    /** Liste der Pruefer-Kammer-Daten */
    private List<PrueferKammerData> prueferKammerDataList;
    /** Liste der Pruefer-Gruppen-Daten */
    private List<PrueferGruppeData> prueferGruppeDataList;
    /** Liste der Prueferdaten die angezeigt werden duerfen */
    private List<PrueferAnzeigenData> prueferAnzeigenDataList;
    /** Fachdaten */
    private FachData fachData;
    /** Termindaten */
    private TerminData terminData;

    /**
     * Dieser Konstruktor wird zur Gewinnung einer View-Instanz per Code verwendet.
     * @param context {@link Context}
     */
    public ExamineeEditView(Context context) {
        super(context);
        // Each constructor ends in init, so the GridLayout reference exists before any add method
        // is called.
        init(null);
    }

    /**
     * Dieser Konstruktor wird zur Gewinnung einer View-Instanz durch den LayoutInflater verwendet.
     * @param context {@link Context}
     * @param attrs Liste der Elementattribute
     */
    public ExamineeEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * Dieser Konstruktor wird zur Gewinnung einer View-Instanz durch den LayoutInflater verwendet.
     * @param context {@link Context}
     * @param attrs Liste der Elementattribute
     * @param defStyleAttr Default-Style-Attribute
     */
    public ExamineeEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Dieser Konstruktor wird zur Gewinnung einer View-Instanz durch den LayoutInflater verwendet.
     * @param context {@link Context}
     * @param attrs Liste der Elementattribute
     * @param defStyleAttr Default-Style-Attribute
     * @param defStyleRes Default-Style-Ressource
     */
    public ExamineeEditView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    /** Leert die Listen der Aufgaben, Felder und sichtbaren Pruefer */
    public void clear() {
        // This resets only the per-task state and the visible-examiner set. The views already in
        // the grid stay, and so do the header sum fields, the deselection fields and the header
        // views, which addHeader resets the next time it runs.
        aufgabeFelderItemList.clear();
        hashMapTextViewBewertung.clear();
        hashMapTextViewErgebnis.clear();
        hashMapImageButtonErgebnis.clear();
        prueferKammerSichtbar.clear();
    }

    /** Getter */
    public AufgabeFelderItem.AufgabeFelderItemMode getAufgabeFelderItemMode() {
        return aufgabeFelderItemMode;
    }

    /** Setter */
    public void setAufgabeFelderItemMode(AufgabeFelderItem.AufgabeFelderItemMode aufgabeFelderItemMode) {
        this.aufgabeFelderItemMode = aufgabeFelderItemMode;
    }

    /** Getter */
    public Activity getActivity() {
        return activity;
    }

    /** Setter */
    public void setActivity(AppAssessmentEditActivity activity) {
        this.activity = activity;
    }

    /** Getter */
    public List<PrueferKammerData> getPrueferDataList() {
        return prueferKammerDataList;
    }

    /** Setter */
    public void setPrueferDataList(List<PrueferKammerData> prueferKammerDataList) {
        this.prueferKammerDataList = prueferKammerDataList;
    }

    /** Getter */
    public PrueferKammerData getPrueferDataSelbst() {
        return prueferKammerDataSelbst;
    }

    /** Setter */
    public void setPrueferDataSelbst(PrueferKammerData prueferKammerDataSelbst) {
        this.prueferKammerDataSelbst = prueferKammerDataSelbst;
    }

    /** Getter */
    public boolean isPrueferVorsitzender() {
        return prueferVorsitzender;
    }

    /** Setter */
    public void setPrueferVorsitzender(boolean prueferVorsitzender) {
        this.prueferVorsitzender = prueferVorsitzender;
    }

    /** Getter */
    public List<PrueferGruppeData> getPrueferGruppeDataList() {
        return prueferGruppeDataList;
    }

    /** Setter */
    public void setPrueferGruppeDataList(List<PrueferGruppeData> prueferGruppeDataList) {
        this.prueferGruppeDataList = prueferGruppeDataList;
    }

    /** Getter */
    public List<PrueferAnzeigenData> getPrueferAnzeigenDataList() {
        return prueferAnzeigenDataList;
    }

    /** Setter */
    public void setPrueferAnzeigenDataList(List<PrueferAnzeigenData> prueferAnzeigenDataList) {
        this.prueferAnzeigenDataList = prueferAnzeigenDataList;
        // The visible set is rebuilt from scratch on each call, so ids from an earlier call do not
        // linger. A null list throws on iteration.
        prueferKammerSichtbar.clear();
        for(PrueferAnzeigenData prueferAnzeigenData : prueferAnzeigenDataList) {
            prueferKammerSichtbar.add(prueferAnzeigenData.getPrueferKammerID());
        }
        // When nobody is listed and the first group is of type NORMAL, every examiner becomes
        // visible. This fallback reads prueferGruppeDataList and prueferKammerDataList, so
        // setPrueferGruppeDataList and setPrueferDataList must be called before this setter.
        // Otherwise the group check fails and the set stays empty.
        if(prueferKammerSichtbar.size() == 0 && (prueferGruppeDataList != null && prueferGruppeDataList.size() > 0 && prueferGruppeDataList.get(0).getGruppetyp() == GruppeTyp.NORMAL)) {
            for(PrueferKammerData prueferKammerData : prueferKammerDataList) {
                prueferKammerSichtbar.add(prueferKammerData.getId());
            }
        }
    }

    /** Getter */
    public FachData getFachData() {
        return fachData;
    }

    /** Setter */
    public void setFachData(FachData fachData) {
        this.fachData = fachData;
    }

    /** Getter */
    public TerminData getTerminData() {
        return terminData;
    }

    /** Setter */
    public void setTerminData(TerminData terminData) {
        this.terminData = terminData;
    }

    /**
     * Initialisiert das ExamineeEditView
     * @param attrs Attributsliste
     */
    private void init(AttributeSet attrs)  {
        // The layout is inflated into this view itself, and the grid with id grid_edit_form is the
        // single container that every add method writes into.
        inflate(getContext(), R.layout.examinee_edit_layout, this);
        gridLayout = findViewById(R.id.grid_edit_form);
    }

    /** Setzt den Outline Provider passend zur neuen Groesse */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The outline provider is replaced on each size change, so the outline used for clipping
        // or shadow matches the current width and height.
        setOutlineProvider(new CustomOutlineProvider(w, h));
    }

    /** Erzeugt einen Statusbutton */
    public ImageButton addImageButton() {
        // The button is appended with no column spec, so it takes the next free cell. In a task
        // row that is the last column. The margins are raw pixel values.
        final GridLayout layout = findViewById(R.id.grid_edit_form);
        final ImageButton button = new ImageButton(getContext());
        button.setBackgroundResource(R.drawable.shape_examinee_state_button);
        button.setPadding(0, 0, 0, 0);
        final GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.setGravity(Gravity.CENTER);
        params.leftMargin = 0;
        params.topMargin = 6;
        params.rightMargin = 12;
        params.bottomMargin = 6;
        layout.addView(button, params);
        return button;
    }

    /** Erzeugt ein Textfeld */
    public TextView addText(String text, int style) {
        return addText(text, style, INDEX_APPEND, 1, Gravity.FILL, 0, 0, 0, 0);
    }

    /** Erzeugt ein Textfeld */
    public TextView addText(String text, int style, int index, int columnSpan, int gravity, int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        final TextView textView = WidgetUtil.createTextView(getContext(), text, style);
        final GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        // GridLayout.UNDEFINED lets the grid place the cell in the next free position, spanning
        // columnSpan columns. The weight of 1.0 shares any spare width equally among weighted
        // cells.
        params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, columnSpan, GridLayout.CENTER, 1.0f);
        params.setGravity(gravity);
        params.leftMargin = leftMargin;
        params.topMargin = topMargin;
        params.rightMargin = rightMargin;
        params.bottomMargin = bottomMargin;
        // A negative index, such as INDEX_APPEND, appends the view. A non-negative index inserts
        // it at that child position, which editToText uses to put a replacement in the same cell.
        if(index < 0) {
            gridLayout.addView(textView, params);
        } else {
            gridLayout.addView(textView, index, params);
        }
        return textView;
    }

    /** Erzeugt ein Textfeld */
    public TextView addText(int resId, int style) {
        return addText(getResources().getString(resId), style);
    }

    /** Erzeugt ein Textfeld */
    public TextView addText(int resId, int style, int index, int columnSpan) {
        return addText(getResources().getString(resId), style, index, columnSpan, Gravity.FILL, 0, 0, 0, 0);
    }

    /** Erzeugt ein Eingabefeld */
    public EditText addEdit(String text, final AufgabeFelderItem aufgabeFelderItem, PrueflingFeldTyp feldTyp, int index) {
        // The ContextThemeWrapper applies the tableEditItem style to the new EditText. The
        // generated id gives each field a distinct view id.
        final EditText editText = new EditText(new ContextThemeWrapper(getContext(), R.style.tableEditItem));
        editText.setSelectAllOnFocus(true);
        editText.setId(View.generateViewId());
        editText.setText(text);
        editText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_CLASS_TEXT);
        // InputFilterBewertung checks each edit against the task data, and the LengthFilter then
        // caps the text at 6 characters. Android runs the filters in array order.
        editText.setFilters(new InputFilter[] { new InputFilterBewertung(editText, aufgabeFelderItem.getAufgabeData()), new InputFilter.LengthFilter(6) });
        editText.setGravity(Gravity.CENTER);
        // Autofill exclusion exists only from API 26 (Oreo), so older devices skip this call.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            editText.setImportantForAutofill(IMPORTANT_FOR_AUTOFILL_NO);
        }
        // Rating fields get the plain edit background. Result fields take their background from
        // getEditBackgroundResId, which marks open, automatically rated tasks.
        if(feldTyp == PrueflingFeldTyp.BEWERTUNG) {
            editText.setBackgroundResource(R.drawable.shape_edittext);
        } else {
            editText.setBackgroundResource(getEditBackgroundResId(aufgabeFelderItem));
        }
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, GridLayout.CENTER, 1.0f);
        params.setGravity(Gravity.CENTER);
        params.setMargins(8, 8, 8, 8);
        if(index < 0) {
            gridLayout.addView(editText, params);
        } else {
            gridLayout.addView(editText, index, params);
        }
        // This reads activity, so setActivity must have been called before any editable field is
        // created. With a custom keyboard the system soft input is suppressed, and both gaining
        // focus and clicking the field open the activity's keyboard for this field and task.
        if(activity.hasCustomKeyboard()) {
            // Optionales Hinterlegen der Tastatur
            editText.setShowSoftInputOnFocus(false);
            editText.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    openCustomKeyboard((EditText) v, aufgabeFelderItem, hasFocus);
                }
            });
            editText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCustomKeyboard((EditText) v, aufgabeFelderItem, true);
                }
            });
        }
        return editText;
    }

    /** Inhalt eines Eingabefeldes in ein Textfeld kopieren */
    public TextView editToText(TextView textView, int textStyle) {
        // A null view, for example the rating cell of a task whose own examiner is not visible,
        // passes straight through as null.
        if(textView == null) {
            return null;
        }
        int index = gridLayout.indexOfChild(textView);
        // If the view is no longer a child of the grid, it is returned unchanged and nothing is
        // swapped.
        if(index < 0 || index >= gridLayout.getChildCount()) {
            return textView; // EditText nicht gefunden
        }
        String text = textView.getText().toString();
        // The old view is removed and the new TextView is inserted at the same index, so the grid
        // keeps the cell in the same row and column. The new view has no TextWatcher or click
        // listener.
        gridLayout.removeViewAt(index);
        return addText(text, textStyle, index, 1, Gravity.FILL, 0, 0, 0, 0);
    }

    /** Ersetzt ein Textfeld durch ein Eingabefeld mit gleichem Inhalt */
    public TextView textToEdit(TextView textView, AufgabeFelderItem aufgabeFelderItem, PrueflingFeldTyp feldTyp) {
        // Like editToText, a null view yields null, so the caller can store the result straight
        // back into its map.
        if(textView == null) {
            return null;
        }
        // A view not found in the grid is returned unchanged, so the task keeps its current cell.
        int index = gridLayout.indexOfChild(textView);
        if(index < 0 || index >= gridLayout.getChildCount()) {
            return textView; // EditText nicht gefunden
        }
        String text = textView.getText().toString();
        // Neues Edit-Feld erzeugen an der gleichen Stelle und Entfernen des alten Feldes
        gridLayout.removeViewAt(index);
        // The EditText is inserted at the index of the removed TextView, so it lands in the same
        // row and column.
        TextView editText  = addEdit(text, aufgabeFelderItem, feldTyp, index);
        // Unlike the fields built in addAufgabe, a reopened field gets its change handler here at
        // once, independent of the chair flag.
        addEditHandler(editText, aufgabeFelderItem, feldTyp);
        return editText;
    }

    /** Erzeugt Eingabefelder und Labels der Breite 1 die mit Werten gefuellt werden */
    public void addAufgabe(final AufgabeFelderItem aufgabeFelderItem) {
        // A row has 2 + n + 2 cells for n visible examiners: identifier, maximum points, one cell
        // per visible examiner (own rating first if visible, then the others), the result or an
        // empty placeholder, and the status button. This matches the n + 4 columns set in
        // addHeader, so the rows stay aligned. The own data must be set, because its id is read
        // below.
        final PrueferKammerData prueferKammerDataSelbst = getPrueferDataSelbst();
        final List<PrueferKammerData> prueferKammerDataList = getPrueferKammerDataAnzeigenList();
        final int styleTextview = R.style.tableItem;
        aufgabeFelderItemList.add(aufgabeFelderItem);
        // Tasks flagged by isImmerRichig get the inactive exercise style, and all others get the
        // active one. Margins are 12 left and 8 top and bottom.
        final TextView textViewPruefling = addText(aufgabeFelderItem.getIdentifierText(),
                aufgabeFelderItem.getAufgabeData().isImmerRichig() ? R.style.tableItemExerciseInactive : R.style.tableItemExerciseActive,
                INDEX_APPEND, 1, Gravity.FILL, 12, 8, 0, 8);
        // The item is kept as the tag so the click listener can read it from the view and open the
        // overview dialog for this task.
        textViewPruefling.setTag(aufgabeFelderItem);
        textViewPruefling.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showExerciseOverview((AufgabeFelderItem)v.getTag());
            }
        });
        addText(aufgabeFelderItem.getAufgabeData().getMaximalPunkte().toString(), R.style.tableInfoItem);
        TextView textViewBewertung = null;
        TextView textViewErgebnis = null;
        // The own rating cell exists only when the logged-in examiner is visible. Editability
        // decides between an EditText and a TextView, and either one is stored under the task id
        // for later swapping and focus moves.
        if(prueferKammerSichtbar.contains(prueferKammerDataSelbst.getId())) {
            // Bewertung eintragen fuer eigene Pruefer-Kammer-Daten
            if (aufgabeFelderItem.canEditBewertung()) {
                textViewBewertung = addEdit(aufgabeFelderItem.getInputBewertung(), aufgabeFelderItem, PrueflingFeldTyp.BEWERTUNG, INDEX_APPEND);
            } else {
                textViewBewertung = addText(aufgabeFelderItem.getInputBewertung(), styleTextview);
            }
            hashMapTextViewBewertung.put(aufgabeFelderItem.getId(), textViewBewertung);
        }
        // Optionales Anzeigen von Bewertungen anderer Pruefer
        {
            for (PrueferKammerData prueferKammerData : prueferKammerDataList) {
                // Other examiners are skipped by reference identity with prueferKammerDataSelbst,
                // and each gets a read-only cell with that examiner's rating for this task.
                if (prueferKammerData != prueferKammerDataSelbst) {
                    addText(aufgabeFelderItem.getInputBewertung(prueferKammerData), styleTextview);
                }
            }
        }
        // The result cell is stored only when it is shown. The map entry is what
        // updateAufgabeFelder and the close and reopen paths look up.
        if(aufgabeFelderItem.canShowErgebnis()) {
            if(aufgabeFelderItem.canEditErgebnis()) {
                textViewErgebnis = addEdit(aufgabeFelderItem.getInputErgebnis(), aufgabeFelderItem, PrueflingFeldTyp.ERGEBNIS, INDEX_APPEND);
            } else {
                textViewErgebnis = addText(aufgabeFelderItem.getInputErgebnis(), styleTextview);
            }
            hashMapTextViewErgebnis.put(aufgabeFelderItem.getId(), textViewErgebnis);
        } else {
            // The empty cell keeps the column count of the row equal to the header when no result
            // may be shown.
            addText("", R.style.tableOverviewItem);
        }
        // The status button is stored by task id so that updates and closing can refresh its icon.
        // A click runs the close or reopen decision for this task.
        final ImageButton imageButtonPunkteStatus = addImageButton();
        hashMapImageButtonErgebnis.put(aufgabeFelderItem.getId(), imageButtonPunkteStatus);
        imageButtonPunkteStatus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openAbschliessenDialog(aufgabeFelderItem);
            }
        });
        WidgetUtil.setImageButtonPunkteStatus(imageButtonPunkteStatus, aufgabeFelderItem);
        // Change handlers are added only to open tasks. Only the chair's result field is wired, so
        // for other examiners a result EditText changes nothing in the item.
        if(!aufgabeFelderItem.isAbgeschlossen()) {
            if(textViewBewertung != null) {
                addEditHandler(textViewBewertung, aufgabeFelderItem, PrueflingFeldTyp.BEWERTUNG);
            }
            if(isPrueferVorsitzender() && textViewErgebnis != null) {
                // Nur der Vorsitzende darf Ergebnisse bearbeiten
                addEditHandler(textViewErgebnis, aufgabeFelderItem, PrueflingFeldTyp.ERGEBNIS);
            }
        }
    }

    /** Setzt den Fokus auf das erste Eingabefeld und blendet die Tastatur ein */
    public void requestEditFocus(IAppContainer appContainer) {
        // The grid's child order is scanned, and the first EditText found, which is the earliest
        // editable cell in row order, receives focus.
        EditText editText = null;
        for(int i = 0; i < gridLayout.getChildCount(); i++) {
            View view = gridLayout.getChildAt(i);
            if(view instanceof EditText) {
                editText = (EditText) view;
                editText.requestFocus();
                break;
            }
        }
        if(editText != null) {
            // The forced toggle shows the soft keyboard for the focused field's window. If the
            // system service is missing, nothing is shown.
            InputMethodManager imgr = (InputMethodManager)appContainer.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if(imgr != null) imgr.toggleSoftInputFromWindow(editText.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
        }
    }

    /** Reagiert auf den Statusbutton einer Aufgabe mit Abschluss-/Aufschluss-Abfrage oder Hinweis */
    private void openAbschliessenDialog(final AufgabeFelderItem aufgabeFelderItem) {
        // The checks run in a fixed order: permission to change first, then the closed state
        // (reopen or notice), then completeness. Only an open and complete task reaches the close
        // query.
        if(!aufgabeFelderItem.canChangeAbschluss()) {
            WidgetUtil.showInfoDialog(getContext(), R.string.alert_msg_aufgabe_abschliessen_nicht_erlaubt);
        } else if(aufgabeFelderItem.isAbgeschlossen()) {
            // Aufgabe ist abgeschlossen
            if(aufgabeFelderItem.isAufschliessbar()) {
                // Soll Aufgabe aufgeschlossen werden?
                aufgabeAufschliessenRequest(aufgabeFelderItem);
            } else {
                WidgetUtil.showInfoDialog(getContext(), R.string.alert_msg_aufgabe_abgeschlossen);
            }
        } else if(!aufgabeFelderItem.isAbschliessbar()) {
            // Bewertungen nicht komplett
            WidgetUtil.showInfoDialog(getContext(), R.string.alert_msg_aufgabe_abschliessen_keine_bewertungergebnis);
        } else {
            // Soll Aufgabe abgeschlossen werden?
            aufgabeAbschliessenRequest(aufgabeFelderItem);
        }
    }

    /** Setzt einen Eventhandler fuer die Aufgabenbewertung */
    private void addEditHandler(final TextView textView, final AufgabeFelderItem aufgabeFelderItem, final PrueflingFeldTyp feldTyp) {
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Bevor man die Eingabe aendert, ist Nichts zu tun
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Aenderungen werden nur uebernommen, wenn das Feld selbst den Fokus hat
                if(textView != getActivity().getCurrentFocus()) {
                    return;
                }
                // Because of the focus check above, text set by code, such as the result refresh
                // in updateAufgabeFelder, is not written back into the item.
                String value = textView.getText().toString();
                // The typed text goes into the item as a rating or a result, depending on which
                // kind of field this watcher was added for.
                aufgabeFelderItem.setBewertungErgebnis(feldTyp, value);
                // With input type TYPE_NULL, the whole content is selected again after each
                // change.
                if (textView instanceof EditText && ((EditText)textView).getInputType() == InputType.TYPE_NULL) {
                    ((EditText) textView).selectAll();
                }
                // After the value is stored, the status, the result cell, the totals and the
                // checks are recalculated from the item.
                updateAufgabeFelder(aufgabeFelderItem, feldTyp);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Nach Aenderung der Eingabe ist Nichts zu tun
            }
        });
    }

    /** Aktualisiert die Status-Icons und die Zahlenwerte Summe, Abwahl und Pruefling */
    private void updateAufgabeFelder(AufgabeFelderItem aufgabeFelderItem, PrueflingFeldTyp prueflingFeldTyp) {
        // Optionales Aktualisieren des Status-Buttons
        WidgetUtil.updateImageButtonPunkteStatus(hashMapImageButtonErgebnis.get(aufgabeFelderItem.getId()), aufgabeFelderItem);
        // Optionales Aktualisieren des Pruefling-Textfeldes
        final TextView textView;
        // Only tasks with a shown result have an entry here, so tasks without one skip both steps.
        if((textView = hashMapTextViewErgebnis.get(aufgabeFelderItem.getId())) != null) {
            // A rating change can alter the result the item reports, so the result cell is
            // refilled from the item. A result edit leaves the text as typed.
            if (prueflingFeldTyp == PrueflingFeldTyp.BEWERTUNG) {
                textView.setText(aufgabeFelderItem.getInputErgebnis());
            }
            // Only for the chair is the result background recalculated, switching between the
            // autorated and the plain look.
            if (isPrueferVorsitzender()) {
                textView.setBackgroundResource(getEditBackgroundResId(aufgabeFelderItem));
            }
        }
		// Fach-Bewertung- und Fach-Ergebnis-Summe-Ereignis
		updateFachBewerungErgebnisAbwahlen();
        // Optionales Anzeigen von Fehlermeldungen
        validateInput(prueflingFeldTyp);
    }

    /** Erzeugt die Eingabefelder fuer die Ueberschriften */
    public void addHeader(AufgabeFelderItem.AufgabeFelderItemMode mode, DecimalValue maxPunkteAufgabeGesamt)
    {
        int fontStyleReadonly = R.style.tableOverviewItem;
        // Ereignis-Liste aufraeumen bzw. neu initaliserien
        hashMapTextViewSumme.clear();
        // The header views are dropped here and rebuilt below. Outside PRUEFLING mode the sum and
        // deselection fields stay null or empty, and updateFachBewerungErgebnisAbwahlen then skips
        // them.
        textViewBewertungAbwahlList.clear();
        textViewErgebnisSumme = null;
        textViewErgebnisAbwahl = null;
        // The sorted visible list fixes the examiner column order, and later updates rely on that
        // same order.
        List<PrueferKammerData> prueferKammerDataList = getPrueferKammerDataAnzeigenList();

        GridLayout layout = findViewById(R.id.grid_edit_form);

        // All children are removed, so addHeader must run before addAufgabe, and running it again
        // discards any task rows already added.
        layout.removeAllViews();
        // The n + 4 columns are the 2-column title, n examiner columns, the result column and the
        // status column. For example, 2 visible examiners give 6 columns.
        layout.setColumnCount(prueferKammerDataList.size() + 4);

        // Uebrschriften erzeugen
        addText((mode == AufgabeFelderItem.AufgabeFelderItemMode.PRUEFLING) ? R.string.examinee_edit_exercise : R.string.examinee_edit_examinee, R.style.tableHeaderItem, INDEX_APPEND, 2);
        {
            // Each visible examiner gets one header cell in sorted order, and clicking it opens
            // that examiner's contact dialog.
            for(final PrueferKammerData prueferKammerData : prueferKammerDataList) {
                // The chair's cell is a horizontal LinearLayout holding the abbreviation and a
                // chair icon on the primary colour, and it is added to the grid directly with a
                // weighted column spec.
                if(DataUtil.isVorsitzender(prueferGruppeDataList, prueferKammerData)) {
                    // LinearLayout fuer Text- und Imageview erzeugen
                    final LinearLayout linearLayout = new LinearLayout(getContext());
                    linearLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    linearLayout.setGravity(Gravity.CENTER);
                    linearLayout.setLayoutParams(layoutParams);

                    // Textview mit dem Kuerzel des Vorsitzenden erzeugen
                    final TextView textView = WidgetUtil.createTextView(getContext(), prueferKammerData.getKuerzel(), R.style.tableHeaderItem);
                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryText));
                    linearLayout.addView(textView);

                    final ImageView imageView = new ImageView(getContext());
                    imageView.setImageResource(R.drawable.ic_vorsitzender);
                    imageView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                    imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorPrimaryText));
                    imageView.setPadding(4, 0, 0, 0);
                    linearLayout.addView(imageView);

                    final GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, GridLayout.CENTER, 1.0f);
                    params.setGravity(Gravity.FILL);
                    gridLayout.addView(linearLayout, params);
                    linearLayout.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showPrueferDialog(prueferKammerData, true);
                        }
                    });
                } else {
                    final TextView textView = addText(prueferKammerData.getKuerzel(), R.style.tableHeaderItem);
                    textView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showPrueferDialog(prueferKammerData, false);
                        }
                    });
                }
            }
        }

        // In PRUEFLING mode the result column shows a text heading. In the other mode it shows the
        // icon of the first group's type.
        if(aufgabeFelderItemMode == AufgabeFelderItem.AufgabeFelderItemMode.PRUEFLING) {
            addText(R.string.examinee_edit_result_final, R.style.tableHeaderItem);
        } else {
            final GruppeTyp gruppeTyp = getGruppeTyp();
            final ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(gruppeTyp.getIconResourceId());
            imageView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorPrimaryText));
            final GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.setGravity(Gravity.FILL);
            layout.addView(imageView, params);
        }
        {
            // The resource id is stored as the tag so updateHeader can compare the current icon
            // with the new one and animate only on a change.
            final int imageViewAbschlussResIdNeu = getHeaderAbschlussIconResId();
            imageViewAbschluss = new ImageView(getContext());
            imageViewAbschluss.setImageResource(imageViewAbschlussResIdNeu);
            imageViewAbschluss.setTag(imageViewAbschlussResIdNeu);
            imageViewAbschluss.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            imageViewAbschluss.setPadding(4, 4, 16, 4);
            final GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.setGravity(Gravity.FILL);
            layout.addView(imageViewAbschluss, params);
            imageViewAbschluss.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    alleAufgabenAbschliessenEvent();
                }
            });
        }

        // Only PRUEFLING mode adds the sum row and, if the subject allows deselection, the
        // deselection row. Each row has n + 4 cells: label, max value, n examiner cells, overall
        // value and an empty status cell.
        if(aufgabeFelderItemMode == AufgabeFelderItem.AufgabeFelderItemMode.PRUEFLING) {
            // Aufgabenanzahl darstellen
            addText(R.string.examinee_edit_exercisenumber, fontStyleReadonly);
            // Gesamtpunktzahl des Fachs darstellen
            addText(maxPunkteAufgabeGesamt.toString(), R.style.tableOverviewInfoItem, INDEX_APPEND, 1, Gravity.FILL, 0, 0, 0, 0);
            // Summenfelder der Pruefer
            {
                // Sum fields are keyed by examiner id, so updateFachBewerungErgebnisAbwahlen can
                // find them by id.
                for (PrueferKammerData data : prueferKammerDataList) {
                    final TextView textView = addText("", fontStyleReadonly);
                    hashMapTextViewSumme.put(data.getId(), textView);
                }
            }
            // Bewertungshauptergebnis
            textViewErgebnisSumme = addText("", fontStyleReadonly);

            // Leere Zelle in der Statusspalte
            addText("", fontStyleReadonly);
            // Abwahlen
            if(fachData.isAbwahl()) {
                // This reads fachData, so setFachData must be called before addHeader in PRUEFLING
                // mode.
                addText(R.string.examinee_edit_abwahl, fontStyleReadonly);
                // Anzahl der Abwahlen darstellen
                addText(Integer.toString(fachData.getAnzahlAbwahl()), R.style.tableOverviewInfoItem, INDEX_APPEND, 1, Gravity.FILL, 0, 0, 0, 0);
                // Abwahlfelder der Pruefer
                {
                    // Deselection fields go into a list in sorted examiner order, and the update
                    // reads them back by that position.
                    for (PrueferKammerData pruefer : prueferKammerDataList) {
                        final TextView textView = addText("", fontStyleReadonly);
                        textViewBewertungAbwahlList.add(textView);
                    }
                }
                // Abwahl-Ergebnis
                textViewErgebnisAbwahl = addText("", fontStyleReadonly);

                // Leere Zelle in der Statusspalte
                addText("", fontStyleReadonly);
            }
        }
    }

    /** Aktualisiert die Summen-, Ergebnis- und Abwahlfelder */
    public void updateFachBewerungErgebnisAbwahlen() {
        // The visible examiner list is built again in the same sorted order as the header.
        final List<PrueferKammerData> prueferDataList = getPrueferKammerDataAnzeigenList();
        // Bewertungen
        final List<DecimalValue> bewertungFachList = new ArrayList<>();
        final List<Integer> prueferBewertungenAnzahlList = new ArrayList<>();
        int i = 0; // Pruefer-Kammer-Nummer
        // Walks the visible Pruefer list, sorted as in the header, and stops after as many
        // entries as there are sum fields. Each field is found by Pruefer id, not by position.
        // When addHeader ran outside PRUEFLING mode the map is empty and the loop does nothing.
        while (i < prueferDataList.size() && i < hashMapTextViewSumme.size()) {
            final PrueferKammerData data = prueferDataList.get(i++);
            final TextView textViewSumme = hashMapTextViewSumme.get(data.getId());
            // Per examiner, each task's points are weighted by that task's data and summed. The
            // count of tasks with a rating is kept so completeness can be judged below.
            DecimalValue bewertungGesamt = DecimalValue.ZERO;
            int bewertungenAnzahl = 0;
            for (AufgabeFelderItem item : aufgabeFelderItemList) {
                DecimalValue punkteBewertung = item.getPunkteBewertung(data);
                bewertungGesamt = bewertungGesamt.add(item.getAufgabeData().berechneGewichtet(punkteBewertung));
                if (item.hasBewertung(data)) {
                    bewertungenAnzahl++;
                }
            }
            prueferBewertungenAnzahlList.add(bewertungenAnzahl);
            // The weighting of the sum uses the subject data from the app's global state, not the
            // fachData field of this view.
            DecimalValue bewertungFachGesamt = IhkPrueferApp.getApp().getStateValues().getStateFachData().berechneGewichtet(bewertungGesamt);
            bewertungFachList.add(bewertungFachGesamt);
            textViewSumme.setText(bewertungFachGesamt.toString());
        }
        // Gesamtbewertung
        if (textViewErgebnisSumme != null) {
            // If any task may show its result, the overall cell shows the weighted sum of the task
            // results, weighted again by the subject.
            if (ListUtil.any(aufgabeFelderItemList, new IMatch<AufgabeFelderItem>() {
                @Override
                public boolean isMatch(AufgabeFelderItem aufgabeFelderItem) {
                    return aufgabeFelderItem.canShowErgebnis();
                }
            })) {
                DecimalValue ergebnis = DecimalValue.ZERO;
                for (AufgabeFelderItem item : aufgabeFelderItemList) {
                    DecimalValue punkteErgebnis = item.getPunkteErgebnis();
                    ergebnis = ergebnis.add(item.getAufgabeData().berechneGewichtet(punkteErgebnis));
                }
                DecimalValue ergebnisFachGesamt = IhkPrueferApp.getApp().getStateValues().getStateFachData().berechneGewichtet(ergebnis);
                textViewErgebnisSumme.setText(ergebnisFachGesamt.toString());
            } else if(!ListUtil.valuesEquals(aufgabeFelderItemList.size(), prueferBewertungenAnzahlList)) {
                textViewErgebnisSumme.setText("");
            } else {
                // Pruefen, ob die Bewertungen der Pruefer zu weit voneinander abweichen
                if(!fachData.isMaxAbweichendePunktzahlUeberschritten(bewertungFachList)) {
                    // When the totals do not exceed the allowed deviation, their average is shown,
                    // rounded to the subject's decimal places or to 0 when those are unset. For
                    // example, totals 40 and 44 give 42.
                    final DecimalValue durchschnittsGesamtpunktzahl =
                            DecimalValue.average(bewertungFachList, fachData.getKommaStellen() != null ? fachData.getKommaStellen() : 0);
                    textViewErgebnisSumme.setText(durchschnittsGesamtpunktzahl.toString());
                } else {
                    // When the allowed deviation is exceeded, a message text is shown in place of
                    // a number.
                    textViewErgebnisSumme.setText(R.string.examinee_edit_groesser10prozent);
                }
            }
        }
        // Abwahlen von Pruefern
        {
            int j = 0; // Pruefer-Kammer-Nummer
            // j is already incremented when the field is read, so get(j - 1) is the field of the
            // same Pruefer. The Abwahl fields are matched by position in the visible, sorted
            // Pruefer list, not by id.
            while (j < prueferDataList.size() && j < textViewBewertungAbwahlList.size()) {
                final PrueferKammerData prueferKammerData = prueferDataList.get(j++);
                final TextView textView = textViewBewertungAbwahlList.get(j - 1);
                int abwahlenSumme = 0;
                for (AufgabeFelderItem item : aufgabeFelderItemList) {
                    if (item.hasAbwahlBewertung(prueferKammerData)) {
                        abwahlenSumme++;
                    }
                }
                textView.setText(Integer.toString(abwahlenSumme));
            }
        }
        // Abwahlen-Gesamtergebnis
        if (textViewErgebnisAbwahl != null) {
            // The overall deselection cell counts the tasks whose result is marked as deselected.
            int abwahlenSumme = 0;
            for (AufgabeFelderItem item : aufgabeFelderItemList) {
                if (item.hasAbwahlErgebnis()) {
                    abwahlenSumme++;
                }
            }
            textViewErgebnisAbwahl.setText(Integer.toString(abwahlenSumme));
        }
    }

    /** Aktualisiert das Abschluss-Image */
    public void updateHeader() {
        // imageViewAbschluss and its integer tag exist only after addHeader, so that must have run
        // first. The icon is swapped only when the new resource id differs.
        final int imageViewAbschlussResId = (int) imageViewAbschluss.getTag();
        final int imageViewAbschlussResIdNeu = getHeaderAbschlussIconResId();
        if(imageViewAbschlussResId != imageViewAbschlussResIdNeu) {
            // The new image and tag are set only after the fade-out ends, followed by a fade-in,
            // so the old icon is never replaced while visible.
            ViewAnimator.animateFadeOut(imageViewAbschluss, 0, new IAsyncOperationListener() {
                @Override
                public void onStart() {
                }
                @Override
                public void onEnd() {
                    imageViewAbschluss.setImageResource(imageViewAbschlussResIdNeu);
                    imageViewAbschluss.setTag(imageViewAbschlussResIdNeu);
                    ViewAnimator.animateFadeIn(imageViewAbschluss, 0, null);
                }
            });
        }
    }

    /** Optionales Garantie-Abfrage-Dialog for abschliessen einer Aufgabe */
    private void aufgabeAbschliessenRequest(final AufgabeFelderItem aufgabeFelderItem) {
        // The string key is handed to WidgetUtil with the dialog, and the closing and reopening
        // queries all pass the same key. Closing happens only on OK.
        WidgetUtil.showOkCancelQueryDialog(getContext(), R.string.alert_msg_aufgabe_abschliessen, "questions_showcloseexcerciserequest", new WidgetUtil.IOnDialogOkCancel() {
            @Override
            public void onOk() {
                aufgabeAbschliessen(aufgabeFelderItem);
            }
            @Override
            public void onCancel() {
            }
        });
    }

    /** Schliesst eine Aufgabe ab */
    private void aufgabeAbschliessen(AufgabeFelderItem aufgabeFelderItem) {
        // The check is repeated here because the bulk path calls this method for every task, and
        // tasks that are not closable are left untouched.
        if(aufgabeFelderItem.isAbschliessbar()) {
            final TextView textViewBewertung = hashMapTextViewBewertung.get(aufgabeFelderItem.getId());
            final TextView textViewErgebnis = hashMapTextViewErgebnis.get(aufgabeFelderItem.getId());
            // The item is marked closed before the status icon is refreshed, so the icon reflects
            // the new state.
            aufgabeFelderItem.setAbgeschlossen(true);
            WidgetUtil.setImageButtonPunkteStatus(hashMapImageButtonErgebnis.get(aufgabeFelderItem.getId()), aufgabeFelderItem);
            // Both editable cells become plain TextViews at the same grid positions. A missing
            // rating or result cell stays null.
            final TextView textViewBewertungNeu = editToText(textViewBewertung, R.style.tableItem);
            final TextView textViewErgebnisNeu = editToText(textViewErgebnis, R.style.tableItem);
            // The maps must point to the new views, or later swaps and focus moves would look up
            // views no longer in the grid.
            hashMapTextViewBewertung.put(aufgabeFelderItem.getId(), textViewBewertungNeu);
            hashMapTextViewErgebnis.put(aufgabeFelderItem.getId(), textViewErgebnisNeu);
            updateHeader();
        }
    }

    /** Optionales Garantie-Abfrage-Dialog for aufschliessen einer Aufgabe */
    private void aufgabeAufschliessenRequest(final AufgabeFelderItem aufgabeFelderItem) {
        WidgetUtil.showOkCancelQueryDialog(getContext(), R.string.alert_msg_aufgabe_aufschliessen, "questions_showcloseexcerciserequest", new WidgetUtil.IOnDialogOkCancel() {
            @Override
            public void onOk() {
                aufgabeAufschliessen(aufgabeFelderItem);
            }
            @Override
            public void onCancel() {
            }
        });
    }

    /** Schliesst Aufgabe auf */
    private void aufgabeAufschliessen(AufgabeFelderItem aufgabeFelderItem) {
        // The mirror of closing: marking the item open first lets the status icon and
        // getEditBackgroundResId see the open state.
        if (aufgabeFelderItem.isAufschliessbar()) {
            final TextView textViewBewertung = hashMapTextViewBewertung.get(aufgabeFelderItem.getId());
            final TextView textViewErgebnis = hashMapTextViewErgebnis.get(aufgabeFelderItem.getId());
            aufgabeFelderItem.setAbgeschlossen(false);
            WidgetUtil.setImageButtonPunkteStatus(hashMapImageButtonErgebnis.get(aufgabeFelderItem.getId()), aufgabeFelderItem);
            // Both cells become EditTexts with change handlers, and the result field is made
            // editable here regardless of the chair flag.
            final TextView textViewBewertungNeu = textToEdit(textViewBewertung, aufgabeFelderItem, PrueflingFeldTyp.BEWERTUNG);
            final TextView textViewErgebnisNeu = textToEdit(textViewErgebnis, aufgabeFelderItem, PrueflingFeldTyp.ERGEBNIS);
            hashMapTextViewBewertung.put(aufgabeFelderItem.getId(), textViewBewertungNeu);
            hashMapTextViewErgebnis.put(aufgabeFelderItem.getId(), textViewErgebnisNeu);
            updateHeader();
        }
    }

    /** Prueft, ob bei mindestens einer Aufgabe der Abschluss geaendert werden darf */
    private boolean canChangeAbschluss() {
        // Returns true as soon as one task allows a change. An empty task list gives false.
        for (AufgabeFelderItem item : aufgabeFelderItemList) {
            if (item.canChangeAbschluss()) {
                return true;
            }
        }
        return false;
    }

    /** Schliesst alles Aufgaben ab bzw. auf */
    private void alleAufgabenAbschliessenEvent() {
        // For example, with 3 tasks of which 1 is closed and the other 2 are closable, the
        // close-all query is offered. When all 3 are closed and at least one can be reopened, the
        // reopen-all query is offered.
        if(canChangeAbschluss()) {
            int anzahlAbgeschlossen = getAnzahlAbgeschlossen();
            int anzahlAufschliessbar = getAnzahlAufschliessbar();
            boolean alleAbschliessbar = isAlleAbschliessbar(anzahlAbgeschlossen);
            boolean alleAufschliessbar = isAlleAufschliessbar(anzahlAufschliessbar);
            if (alleAbschliessbar) {
                // Benutzerfrage
                alleAufgabenAbschliessenAufschliessenRequest(true);
            } else if(alleAufschliessbar) {
                //Benutzerfrage
                alleAufgabenAbschliessenAufschliessenRequest(false);
            } else if(anzahlAbgeschlossen == aufgabeFelderItemList.size()){
                // All tasks are closed but none can be reopened, so only a notice is shown.
                WidgetUtil.showInfoDialog(getContext(), R.string.alert_msg_aufgabe_alle_abgeschlossen);
            } else {
                // Some open task is not closable, so the bulk close is refused with a notice.
                WidgetUtil.showInfoDialog(getContext(), R.string.alert_msg_aufgabe_nicht_alle_abschliessbar);
            }
        } else {
            WidgetUtil.showInfoDialog(getContext(), R.string.alert_msg_aufgabe_abschliessen_nicht_erlaubt);
        }
    }

    /** Prueft, ob alle Aufgaben abgeschlossen oder aufschliessbar sind und mindestens eine aufschliessbar ist */
    private boolean isAlleAufschliessbar(final int anzahlAufschliessbar) {
        // A count of 0 rules this out, so a list with nothing to reopen never offers the bulk
        // reopen.
        return anzahlAufschliessbar > 0 && ListUtil.all(aufgabeFelderItemList, new IMatch<AufgabeFelderItem>() {
            @Override
            public boolean isMatch(AufgabeFelderItem aufgabeFelderItem) {
                return (aufgabeFelderItem.isAbgeschlossen() || aufgabeFelderItem.isAufschliessbar());
            }
        });
    }

    /** Prueft, ob alle Aufgaben abgeschlossen oder abschliessbar sind und mindestens eine offen ist */
    private boolean isAlleAbschliessbar(int anzahlAbgeschlossen) {
        // At least one task must still be open, so a fully closed list does not offer closing
        // again.
        return anzahlAbgeschlossen < aufgabeFelderItemList.size() && ListUtil.all(aufgabeFelderItemList, new IMatch<AufgabeFelderItem>() {
            @Override
            public boolean isMatch(AufgabeFelderItem aufgabeFelderItem) {
                return (aufgabeFelderItem.isAbgeschlossen() || aufgabeFelderItem.isAbschliessbar());
            }
        });
    }

    /** Zaehlt alle aufschliessbaren Aufgaben */
    private int getAnzahlAufschliessbar() {
        // Counts the tasks that report isAufschliessbar. The header icon and the bulk decision use
        // this count.
        return ListUtil.count(aufgabeFelderItemList, new IMatch<AufgabeFelderItem>() {
            @Override
            public boolean isMatch(AufgabeFelderItem aufgabeFelderItem) {
                return aufgabeFelderItem.isAufschliessbar();
            }
        });
    }

    /** Zaehlt alle abgeschlossenen Aufgaben */
    private int getAnzahlAbgeschlossen() {
        // Counts the closed tasks. The header icon compares this count with the list size.
        return ListUtil.count(aufgabeFelderItemList, new IMatch<AufgabeFelderItem>() {
            @Override
            public boolean isMatch(AufgabeFelderItem aufgabeFelderItem) {
                return aufgabeFelderItem.isAbgeschlossen();
            }
        });
    }

    /** Optionales Garantie-Abfrage-Dialog for abschliessen und aufschliessen aller Aufgaben */
    private void alleAufgabenAbschliessenAufschliessenRequest(final boolean abschliessen) {
        // One query serves both directions, and the flag picks the message and, on OK, the bulk
        // action.
        int resourceId = abschliessen ? R.string.alert_msg_aufgabe_alle_abschliessen : R.string.alert_msg_aufgabe_alle_aufschliessen;
        WidgetUtil.showOkCancelQueryDialog(getContext(), resourceId, "questions_showcloseexcerciserequest", new WidgetUtil.IOnDialogOkCancel() {
            @Override
            public void onOk() {
                if(abschliessen) {
                    alleAufgabenAbschliessen();
                } else {
                    alleAufgabenAufschliessen();
                }
            }
            @Override
            public void onCancel() {
            }
        });
    }

    /** Schliesst alle Aufgaben ab */
    private void alleAufgabenAbschliessen() {
        // Each item goes through the single-task path, which skips tasks that cannot be closed and
        // redraws the header after each one it closes.
        for (AufgabeFelderItem item : aufgabeFelderItemList) {
            aufgabeAbschliessen(item);
        }
    }

    /** Schliesst alle Aufgaben auf */
    private void alleAufgabenAufschliessen() {
        // Each item goes through the single-task path, which skips tasks that cannot be reopened.
        for (AufgabeFelderItem item : aufgabeFelderItemList) {
            aufgabeAufschliessen(item);
        }
    }

    /** Zeigt Prueferdialog an */
    public void showPrueferDialog(final PrueferKammerData prueferKammerData, boolean isVorsitzender) {
        // The close button has an empty handler, and AlertDialog dismisses the dialog on its own
        // when it is pressed.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.app_name);
        builder.setView(R.layout.pruefer_dialog_layout);
        builder.setPositiveButton(R.string.dialog_close, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog dialog = builder.create();
        // The view lookups follow show(), because the layout given by resource id is installed
        // only when the dialog is shown.
        dialog.show();
        {
            // The full name is joined from the first and last name with a single space.
            final TextView textView = dialog.findViewById(R.id.textview_name);
            textView.setText(TextUtils.concat(prueferKammerData.getVorname(), " ", prueferKammerData.getNachname()));
        }
        {
            final TextView textView = dialog.findViewById(R.id.textview_kurzel);
            textView.setText(prueferKammerData.getKuerzel());
        }
        {
            final TextView textView = dialog.findViewById(R.id.textview_vorsitzender);
            textView.setText(getResources().getString(isVorsitzender ? R.string.dialog_yes : R.string.dialog_no));
        }
        {
            final TextView textView = dialog.findViewById(R.id.textview_email);
            textView.setText(prueferKammerData.getEmail());
        }
        {
            final TextView textView = dialog.findViewById(R.id.textview_mobil);
            textView.setText(prueferKammerData.getMobil());
            WidgetUtil.addPhoneLink(textView);
        }
        {
            final TextView textView = dialog.findViewById(R.id.textview_festnetz);
            textView.setText(prueferKammerData.getFestnetz());
            WidgetUtil.addPhoneLink(textView);
        }
        {
            // The SMS row shows the mobile number and, on click, opens messaging for that same
            // number.
            final TextView textView = dialog.findViewById(R.id.textview_sms);
            textView.setText(prueferKammerData.getMobil());
            WidgetUtil.addCustomLink(textView);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The navigator is created from the activity set through setActivity.
                    AppNavigator navigator = new AppNavigator(getActivity());
                    navigator.openSms(prueferKammerData.getMobil());
                }
            });
        }
        {
            final TextView textView = dialog.findViewById(R.id.textview_addcontact);
            WidgetUtil.addCustomLink(textView);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppNavigator navigator = new AppNavigator(getActivity());
                    navigator.openContacts(prueferKammerData);
                }
            });
        }
    }

    /** Selektiert eine Bewertungs/Ergebnis-Feld zurueck */
    public void selectPreviousControl() {
        // The focused cell is found in grid order, and the search runs back toward the start.
        // Non-editable cells, such as closed tasks, are skipped.
        for(int i = 0; i < gridLayout.getChildCount(); i++) {
            View view = gridLayout.getChildAt(i);
            if(view.hasFocus()) {
                for(int j = i - 1; j >= 0; j--) {
                    // Der vorherige Text muss ein verwandter Text sein, also in der gleichen Spalte liegen
                    View next = gridLayout.getChildAt(j);
                    if(!next.isFocusable() || !(next instanceof EditText)) {
                        continue;
                    }
                    // A move happens only within the same kind of field. For example, from the
                    // rating field of row 3 it reaches the nearest earlier rating EditText and
                    // never a result field.
                    if(hashMapTextViewBewertung.containsValue(view) && hashMapTextViewBewertung.containsValue(next)) {
                        next.requestFocus();
                        return;
                    }
                    if(hashMapTextViewErgebnis.containsValue(view) && hashMapTextViewErgebnis.containsValue(next)) {
                        next.requestFocus();
                        return;
                    }
                }
            }
        }
    }

    /** Selektiert das Bewertungs/Ergebnis-Feld vor */
    public void selectNextControl() {
        // Mirror of selectPreviousControl: it searches forward from the focused cell to the next
        // EditText of the same kind. If none is found, focus stays where it is.
        for(int i = 0; i < gridLayout.getChildCount(); i++) {
            View view = gridLayout.getChildAt(i);
            if(view.hasFocus()) {
                for(int j = i+1; j < gridLayout.getChildCount(); j++) {
                    // Der naechste Text muss ein verwandter Text sein, also in der gleichen Spalte liegen
                    View next = gridLayout.getChildAt(j);
                    if(!next.isFocusable() || !(next instanceof EditText)) {
                        continue;
                    }
                    if(hashMapTextViewBewertung.containsValue(view) && hashMapTextViewBewertung.containsValue(next)) {
                        next.requestFocus();
                        return;
                    }
                    if(hashMapTextViewErgebnis.containsValue(view) && hashMapTextViewErgebnis.containsValue(next)) {
                        next.requestFocus();
                        return;
                    }
                }
            }
        }
    }

    /** Zeigt den ExamineeEditKeyboard */
    private void openCustomKeyboard(EditText editText, AufgabeFelderItem aufgabeFelderItem, boolean hasFocus) {
        // When focus is lost, or the activity has no keyboard view or listener, nothing happens.
        final KeyboardView keyboardView = activity.getKeyboardView();
        final ExamineeEditKeyboardActionListener keyboardActionListener = activity.getKeyboardActionListener();
        if (!hasFocus || keyboardView == null || keyboardActionListener == null) {
            return;
        }
        // The listener is given this view, the field and its task, so key presses can edit that
        // field and move focus through selectNextControl and selectPreviousControl.
        keyboardActionListener.setExamineeEditView(this);
        keyboardActionListener.setEditText(editText);
        keyboardActionListener.setAufgabeFelderItem(aufgabeFelderItem);
        activity.showCustomKeyboard();
    }

    /** Validiert die Anzahl der Abwahlen und Bewertungen */
    private void validateInput(PrueflingFeldTyp feldTyp) {
        // Without subject data no check runs. Both counts are taken for the field kind that just
        // changed.
        if (fachData != null) {
            int abwahlen = 0, bewertungen = 0;
            for (AufgabeFelderItem item : aufgabeFelderItemList) {
                abwahlen += item.hasAbwahl(feldTyp) ? 1 : 0;
                bewertungen += item.hasBewertungKeineAbwahl(feldTyp) ? 1 : 0;
            }
            // Too many deselections take priority. For example, with 2 allowed and 3 marked, the
            // message is filled with 3 and 2, and the rating-count check is not reached.
            if (abwahlen > fachData.getAnzahlAbwahl()) {
                showMessage(getResources().getString(R.string.message_abwahl_zuhoch, abwahlen, fachData.getAnzahlAbwahl()));
            } else if (fachData.getAnzahlAufgaben() > 0 && bewertungen > fachData.getAnzahlErlaubteBewertungen()) {
                // The rating count is checked only when the subject defines a positive number of
                // tasks.
                showMessage(getResources().getString(R.string.message_bewertungen_zuhoch, bewertungen, fachData.getAnzahlErlaubteBewertungen()));
            }
        }
    }

    /** Zeigt eine Fehlermeldung an. */
    private void showMessage(String message)  {
        // All input messages go through WidgetUtil as an error toast, with true passed as the
        // third argument.
        WidgetUtil.showToastErrorMessage(getContext(), message, true);
    }

    /** Gibt die Hintergrundressource fuer das Edit-Element zurueck */
    private int getEditBackgroundResId(AufgabeFelderItem aufgabeFelderItem) {
        final int backgroundResId;
        // The autorated background applies only while the task is open and its status reports
        // automatic rating. Closed tasks get the plain background.
        if(!aufgabeFelderItem.isAbgeschlossen() && aufgabeFelderItem.getAufgabeStatus().isAutomatischBewertet()) {
            backgroundResId = R.drawable.shape_examinee_edittext_autorated;
        } else {
            backgroundResId = R.drawable.shape_edittext;
        }
        return backgroundResId;
    }

    /** Gibt das Icon fuer das Header bzgl des Abschlussstatuses zurueck */
    private int getHeaderAbschlussIconResId() {
        // For example, with 3 tasks and 2 closed, the close-all icon is used. With all closed and
        // one reopenable, the local icon is used. With all closed and none reopenable, the
        // completed icon remains.
        int resId = R.drawable.ic_points_completed;
        final int anzahlAbgeschlossen = getAnzahlAbgeschlossen();
        final int anzahlAufschliessbar = getAnzahlAufschliessbar();
        if(anzahlAbgeschlossen < aufgabeFelderItemList.size()) {
            resId = R.drawable.ic_action_complete_all;
        } else if(anzahlAufschliessbar > 0) {
            resId = R.drawable.ic_points_completed_local;
        }
        return resId;
    }

    /** Zeigt die Uebersicht mit Bewertung und Ergebnis an */
    private void showExerciseOverview(final AufgabeFelderItem aufgabeFelderItem) {
        // The dialog is tied to the activity, so setActivity must have run before a task label is
        // clicked.
        ExerciseOverviewDialog exerciseOverviewDialog = new ExerciseOverviewDialog(activity);
        exerciseOverviewDialog.setAufgabeFelderItem(aufgabeFelderItem);
        exerciseOverviewDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // After the dialog closes, the rating field is refreshed if ratings are allowed
                // for the task, and the result field otherwise.
                PrueflingFeldTyp prueflingFeldTyp = aufgabeFelderItem.isBewertungenErlaubt() ? PrueflingFeldTyp.BEWERTUNG : PrueflingFeldTyp.ERGEBNIS;
                String pruefingInput = aufgabeFelderItem.getInput(prueflingFeldTyp);
                final TextView textView;
                if(prueflingFeldTyp == PrueflingFeldTyp.BEWERTUNG) {
                    textView = hashMapTextViewBewertung.get(aufgabeFelderItem.getId());
                } else {
                    textView = hashMapTextViewErgebnis.get(aufgabeFelderItem.getId());
                }
                // The cell may be missing, for example when the examiner is not visible. The
                // totals are refreshed below in either case.
                if(textView != null) {
                    textView.setText(pruefingInput);
                    if (textView instanceof EditText) {
                        ((EditText) textView).selectAll();
                    }
                }
                // This runs the same refresh as typing, so the status, the totals and the checks
                // reflect the values set in the dialog.
                updateAufgabeFelder(aufgabeFelderItem, prueflingFeldTyp);
            }
        });
        exerciseOverviewDialog.show();
    }

    /** Liefert die Liste der Pruefer-Kammer fuer die Anzeigen */
    private List<PrueferKammerData> getPrueferKammerDataAnzeigenList() {
        // A new list is built on each call, filtered by the visible ids. prueferKammerDataList
        // must be set, or the iteration throws.
        final ArrayList<PrueferKammerData> result = new ArrayList<>();
        for(PrueferKammerData prueferKammerData : prueferKammerDataList) {
            if(prueferKammerSichtbar.contains(prueferKammerData.getId())) {
                result.add(prueferKammerData);
            }
        }
        // Sorting uses the natural order of PrueferKammerData, which gives the header, the task
        // rows and the totals the same examiner column order.
        Collections.sort(result);
        return result;
    }

    /** Liefert den Gruppen-Typ als Hilfsfunktion */
    private GruppeTyp getGruppeTyp() {
        // Only the first group's type is used. With no groups or a null list, NORMAL is assumed.
        return  (prueferGruppeDataList != null && prueferGruppeDataList.size() > 0) ? prueferGruppeDataList.get(0).getGruppetyp() : GruppeTyp.NORMAL;
    }
}

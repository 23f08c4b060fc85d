/*
 * Checks each keystroke in a score field against the task's rules and either accepts, replaces or
 * rejects it. Android calls filter with the pending change, and StrUtil builds the text it
 * examines from that change and the current content. One of three marker words can stand for the
 * whole entry, and only when the task permits it. While a marker is shown the field's input type
 * is TYPE_NULL, which blocks typing. It returns to the input type saved at construction when the
 * text is cleared or a number is typed.
 */
package de.jalbetro.gfi.prueferapplib.filter;

import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;

import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.data.AufgabeData;
import de.jalbetro.gfi.prueferapplib.data.values.DecimalValue;
import de.jalbetro.gfi.prueferapplib.gui.WidgetUtil;
import de.jalbetro.gfi.prueferapplib.util.StrUtil;

/**
 * Text Filter for assessment edits.
 */
public class InputFilterBewertung implements InputFilter {
    /**
     * Task whose permissions for markers, decimal places and maximum score govern every check.
     */
    private final AufgabeData aufgabeData;
    /**
     * Maximum score read once at construction, so later changes to the task's maximum are not seen
     * by this filter.
     */
    private final DecimalValue maxPunkte;
    /**
     * Input type the field had at construction; setEditAble restores it after a marker has set
     * TYPE_NULL.
     */
    private final int inputType;
    private final EditText editText;

    public InputFilterBewertung(EditText editText, AufgabeData aufgabeData) {
        this.editText = editText;
        this.aufgabeData = aufgabeData;
        this.maxPunkte = aufgabeData.getMaximalPunkte();
        // Must run before the filter can set TYPE_NULL, or the saved type would be TYPE_NULL
        // itself.
        this.inputType = editText.getInputType();
    }

    /**
     * Follows the InputFilter contract: null keeps the change as typed, "" drops the inserted
     * characters, and any other text replaces them.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            String text = StrUtil.toStringFromFilter(source, start, end, dest, dstart, dend);
            // Clearing the field, for example by deleting a marker, makes it typeable again and
            // keeps it empty.
            if (TextUtils.isEmpty(text)) {
                setEditAble(true);
                return "";
            }
            // Each marker check replaces what was typed with the full marker text and locks the
            // field, or rejects it with a message if the task forbids that marker.
            if (IhkPrueferApp.getApp().getText().isAbwahl(text)) {
                if (aufgabeData.isAbwahl()) {
                    setEditAble(false);
                    return IhkPrueferApp.getApp().getText().getAbwahlText();
                } else {
                    showMessage(R.string.message_abwahlsperre);
                    return "";
                }
            }
            if (IhkPrueferApp.getApp().getText().isUnbeantwortet(text)) {
                if (aufgabeData.isUnbeantwortet()) {
                    setEditAble(false);
                    return IhkPrueferApp.getApp().getText().getUnbeantwortetText();
                } else {
                    showMessage(R.string.message_unbeantwortet);
                    return "";
                }
            }
            if (IhkPrueferApp.getApp().getText().isUnleserlich(text)) {
                if (aufgabeData.isUnleserlich()) {
                    setEditAble(false);
                    return IhkPrueferApp.getApp().getText().getUnleserlichText();
                } else {
                    showMessage(R.string.message_unlerserlich);
                    return "";
                }
            }
            // No marker matched, so a locked field is unlocked before the numeric checks.
            setEditAble(true);
            DecimalValue decimalValue = DecimalValue.parse(text);
            if (decimalValue.isEmpty()) {
                return "";
            }
            // With 2 allowed places, "1.25" passes and "1.255" (3 places) is rejected with both
            // counts in the message.
            if (decimalValue.decimalPlaces() > aufgabeData.getKommaStellen()) {
                showMessage(editText.getResources().getString(R.string.message_nachkommastellen_zuhoch, decimalValue.decimalPlaces(), aufgabeData.getKommaStellen()));
                return "";
            }
            // Both ends are inclusive: with a maximum of 10, "10" passes, while "10.5" and any
            // negative value are rejected.
            if (decimalValue.compareTo(DecimalValue.ZERO) < 0 || decimalValue.compareTo(maxPunkte) > 0) {
                showMessage(editText.getResources().getString(R.string.message_punkte_zuhoch, decimalValue.toString(), maxPunkte.toString()));
                return "";
            }
        } catch (NumberFormatException nfe) {
            return "";
        }
        // Every check passed, so the keystroke is kept as typed.
        return null;
    }

    private void setEditAble(boolean editAble) {
        editText.setInputType((editAble?inputType:InputType.TYPE_NULL));
    }

    private boolean isEditAble() {
        return (editText.getInputType() != InputType.TYPE_NULL);
    }

    private void showMessage(int resid) {
        showMessage(editText.getContext().getString(resid));
    }

    private void showMessage(String text) {
        WidgetUtil.showToastErrorMessage(editText.getContext(), text, true);
    }
}

/*
 * Receives key presses from a custom KeyboardView and applies them to the current score field. The
 * activity owns one listener, and the setters swap in the edit text, the view holding the input
 * controls and the task field item as focus moves. onKey uses all three, so they must be set
 * before the first key arrives. Special codes clear the field, hide the keyboard, move between
 * controls or fill in preset point values. Every other code is replayed to the EditText as a key
 * event.
 */
package de.jalbetro.gfi.prueferapplib.gui;

import android.inputmethodservice.KeyboardView;
import android.view.KeyEvent;
import android.widget.EditText;

import de.jalbetro.gfi.prueferapplib.data.values.DecimalValue;
import de.jalbetro.gfi.prueferapplib.view.ExamineeEditView;

public final class ExamineeEditKeyboardActionListener implements KeyboardView.OnKeyboardActionListener {

    /**
     * Used only to hide the custom keyboard.
     */
    private final AppAssessmentEditActivity activity;
    private ExamineeEditView examineeEditView;
    private EditText editText;
    private AufgabeFelderItem aufgabeFelderItem;

    public ExamineeEditKeyboardActionListener(final AppAssessmentEditActivity activity) {
        this.activity = activity;
    }

    public ExamineeEditView getExamineeEditView() {
        return this.examineeEditView;
    }

    public void setExamineeEditView(final ExamineeEditView examineeEditView) {
        this.examineeEditView = examineeEditView;
    }

    public EditText getEditText() {
        return this.editText;
    }

    public void setEditText(final EditText editText) {
        this.editText = editText;
    }

    public AufgabeFelderItem getAufgabeFelderItem() {
        return this.aufgabeFelderItem;
    }

    public void setAufgabeFelderItem(final AufgabeFelderItem aufgabeFelderItem) {
        this.aufgabeFelderItem = aufgabeFelderItem;
    }

    /**
     * Behandelt die Sondertasten der eigenen Tastatur; alle übrigen Codes werden als Tastendruck weitergereicht.
     */
    @Override
    public void onKey(final int primaryCode, final int[] keyCodes) {
        // The codes are checked in this order and the first match wins, so a code that matches a
        // special case never reaches sendKeyEvent.
        if (primaryCode == KeyEvent.KEYCODE_CLEAR) {
            editText.setText("");
        } else if (primaryCode == 36) {
            activity.hideCustomKeyboard();
        } else if (primaryCode == KeyEvent.KEYCODE_DPAD_UP) {
            examineeEditView.selectPreviousControl();
        } else if (primaryCode == KeyEvent.KEYCODE_ENTER) {
            examineeEditView.selectNextControl();
        } else if ((primaryCode == 54) || (primaryCode == 156)) {
            // Fills in 10 only when the task allows at least 10 points; otherwise the key does
            // nothing.
            if (this.aufgabeFelderItem.getAufgabeData().getMaximalPunkte().compareTo(new DecimalValue("10")) >= 0) {
                editText.setText("10");
            }
        } else if ((primaryCode == 41) || (primaryCode == 157)) {
            // Writes the task's maximum points as text, in the format DecimalValue.toString
            // produces.
            editText.setText(this.aufgabeFelderItem.getAufgabeData().getMaximalPunkte().toString());
        } else {
            sendKeyEvent(primaryCode);
        }
    }

    /**
     * Both a down and an up event are sent, so the EditText handles the code as one complete key
     * press.
     */
    private void sendKeyEvent(final int primaryCode) {
        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, primaryCode));
        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, primaryCode));
    }

    @Override
    public void onPress(final int primaryCode) {
    }

    @Override
    public void onRelease(final int primaryCode) {
    }

    @Override
    public void onText(final CharSequence text) {
    }

    /**
     * Swiping down is the only gesture acted on; it hides the keyboard just as code 36 does.
     */
    @Override
    public void swipeDown() {
        activity.hideCustomKeyboard();
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeUp() {
    }
}

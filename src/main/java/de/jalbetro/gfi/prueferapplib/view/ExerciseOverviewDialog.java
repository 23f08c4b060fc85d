/*
 * A dialog that shows the rules and scoring settings of one exercise item and lets the user toggle
 * its abwahl or unbeantwortet state. The item must be set through setAufgabeFelderItem before the
 * dialog is shown, because onStart reads it without a null check. onCreate builds a window without
 * a title from the dialog_exercise_overview layout. onStart then fills the labels from the item's
 * AufgabeData and wires the two toggle buttons. Any toggle change passes the new state to the item
 * and closes the dialog.
 */
package de.jalbetro.gfi.prueferapplib.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.data.values.DecimalValue;
import de.jalbetro.gfi.prueferapplib.gui.AufgabeFelderItem;

/**
 * The Class ExerciseOverviewDialog.
 */
public final class ExerciseOverviewDialog extends Dialog {

	/** The aufgabe felder item. */
	private AufgabeFelderItem aufgabeFelderItem;

	/**
	 * Gets the aufgabe felder item.
	 * 
	 * @return the aufgabe felder item
	 */
	public AufgabeFelderItem getAufgabeFelderItem() {
		return aufgabeFelderItem;
	}

	/**
	 * Sets the aufgabe felder item.
	 * 
	 * @param aufgabeFelderItem
	 *            the new aufgabe felder item
	 */
	public void setAufgabeFelderItem(final AufgabeFelderItem aufgabeFelderItem) {
		// Set this before show(), since onStart reads the item each time the dialog starts.
		this.aufgabeFelderItem = aufgabeFelderItem;
	}

	/**
	 * Instantiates a new exercise overview dialog.
	 * 
	 * @param context
	 *            the context
	 */
	public ExerciseOverviewDialog(final Context context) {
		// The customDialog style resource is used as the dialog theme.
		super(context, R.style.customDialog);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Dialog#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		// The no-title feature is requested before setContentView, since Android rejects window
		// feature requests once content has been added.
		super.onCreate(savedInstanceState);

		// remove window title
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// set the view layout
		setContentView(R.layout.dialog_exercise_overview);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Dialog#onStart()
	 */
	@Override
	protected void onStart() {
		// Every start refills all labels from the current item. Kommastellen is shown as a number
		// only when greater than 0, so 2 shows "2" and 0 shows the no-decimals string. Faktor and
		// divisor are shown only when they are non-null, non-empty and not equal to
		// DecimalValue.ONE. A factor of 1 therefore shows the not-present text, the same as a
		// missing one.
		super.onStart();

		// set head line
		((TextView) findViewById(R.id.dialog_exercise)).setText(aufgabeFelderItem.getAufgabeData().getAufgabeNr());

		// set abwahl text
		((TextView) findViewById(R.id.dialog_abwahl_text)).setText(getAufgabeFelderItem().getAufgabeData().isAbwahl() ? R.string.dialog_exercise_abwahl_erlaubt
				: R.string.dialog_exercise_abwahl_nicht_erlaubt);
		// set unbeantwortet text
		((TextView) findViewById(R.id.dialog_unbeantwortet_text)).setText(getAufgabeFelderItem().getAufgabeData().isUnbeantwortet() ? R.string.dialog_exercise_unbeantwortet_erlaubt
				: R.string.dialog_exercise_unbeantwortet_nicht_erlaubt);

		// Maximalpunkte
		((TextView) findViewById(R.id.dialog_aufgabe_maximalpunktzahl)).setText(getAufgabeFelderItem().getAufgabeData().getMaximalPunkte().toString());

		// Kommastellen
		((TextView) findViewById(R.id.dialog_aufgabe_nachkommastellen)).setText(getAufgabeFelderItem().getAufgabeData().getKommaStellen() > 0 ? Integer
				.toString(getAufgabeFelderItem().getAufgabeData().getKommaStellen()) : getContext().getResources().getString(
				R.string.dialog_exercise_aufgabe_keine_nachkommastellen));

		// Faktor
		final DecimalValue faktor = getAufgabeFelderItem().getAufgabeData().getFaktor();
		((TextView) findViewById(R.id.dialog_aufgabe_faktor)).setText(faktor != null && !faktor.isEmpty() && !faktor.equals(DecimalValue.ONE) ? faktor
				.toString() : getContext().getResources().getString(R.string.dialog_exercise_aufgabe_faktor_nicht_vorhanden));

		// Divisor
		final DecimalValue divisor = getAufgabeFelderItem().getAufgabeData().getDivisor();
		((TextView) findViewById(R.id.dialog_aufgabe_divisor)).setText(divisor != null && !divisor.isEmpty() && !divisor.equals(DecimalValue.ONE) ? divisor
				.toString() : getContext().getResources().getString(R.string.dialog_exercise_aufgabe_divisor_nicht_vorhanden));

		// Each button is enabled only when the item allows that state to change.
		final ToggleButton toggleButtonAbwahl = findViewById(R.id.dialog_abwahl_button);
		final ToggleButton toggleButtonUnbeantwortet = findViewById(R.id.dialog_unbeantwortet_button);
		toggleButtonAbwahl.setEnabled(getAufgabeFelderItem().canChangeAbwahl());
		toggleButtonUnbeantwortet.setEnabled(getAufgabeFelderItem().canChangeUnbeantwortet());

		// The initial checked states are set before this pass attaches its listeners, so these
		// values do not reach setBewertungErgebnis through those listeners.
		toggleButtonAbwahl.setChecked(getAufgabeFelderItem().hasAbwahl());
		toggleButtonUnbeantwortet.setChecked(getAufgabeFelderItem().hasUnbeantwortet());

		toggleButtonAbwahl.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
				// Turning abwahl on or off always sends unbeantwortet and unleserlich as false, so
				// this dialog never reports two marks at once.
				setBewertungErgebnis(isChecked, false, false);
			}
		});

		toggleButtonUnbeantwortet.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
				// This mirrors the abwahl listener, sending only the unbeantwortet value with the
				// other two flags false.
				setBewertungErgebnis(false, isChecked, false);
			}
		});

		((LinearLayout) findViewById(R.id.dialog_immerrichtig_layout)).setVisibility(aufgabeFelderItem.getAufgabeData().isImmerRichig() ? View.VISIBLE
				: View.GONE);
	}

	/**
	 * Sets the bewertung ergebnis.
	 * 
	 * @param abwahl
	 *            the abwahl
	 * @param unbeantwortet
	 *            the unbeantwortet
	 * @param unleserlich
	 *            the unleserlich
	 */
	private void setBewertungErgebnis(final boolean abwahl, final boolean unbeantwortet, final boolean unleserlich) {
		// The result goes to the item first and the dialog then closes, so each toggle change ends
		// the dialog.
		aufgabeFelderItem.setBewertungErgebnis(abwahl, unbeantwortet, unleserlich);
		dismiss();
	}
}

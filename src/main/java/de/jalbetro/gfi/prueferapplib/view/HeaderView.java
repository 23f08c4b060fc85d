/*
 * A header widget made of a title text and a table of rows, each row holding a label, a number and
 * a description. Every constructor calls init, which inflates header_layout into this view and,
 * when XML attributes are present, takes the title from the headerText attribute. The addHeader
 * methods format each record's number with fixed zero padding and pass it to addNameValueText,
 * which appends one row. clearNameValue empties the table so a new set of rows can be added.
 */
package de.jalbetro.gfi.prueferapplib.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.data.AufgabeData;
import de.jalbetro.gfi.prueferapplib.data.BerufData;
import de.jalbetro.gfi.prueferapplib.data.FachData;
import de.jalbetro.gfi.prueferapplib.data.IhkData;
import de.jalbetro.gfi.prueferapplib.data.PrueflingData;
import de.jalbetro.gfi.prueferapplib.data.TerminData;
import de.jalbetro.gfi.prueferapplib.data.consts.BildungTyp;
import de.jalbetro.gfi.prueferapplib.gui.WidgetUtil;

public final class HeaderView extends LinearLayout {

	public HeaderView(final Context context) {
		super(context);
		init(null);
	}

	public HeaderView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public HeaderView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		init(attrs);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public HeaderView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(attrs);
	}

	/**
	 * The text is appended to whatever is already shown, so repeated calls accumulate. Unlike
	 * setHeaderText, this does not change visibility.
	 */
	public void appendHeaderText(final String headerText) {
		final TextView headTextView = findViewById(R.id.header_text);
		headTextView.setText(headTextView.getText().toString() + headerText);
	}

	/**
	 * Only the rows are removed; the table keeps its current visibility.
	 */
	public void clearNameValue() {
		final TableLayout headTable = findViewById(R.id.header_table);
		headTable.removeAllViews();
	}

	public void addHeaderIhk(final IhkData ihkData) {
		// Knr is zero-padded to three digits, so 7 becomes "007".
		addNameValueText(R.string.title_ihk, String.format("%03d", ihkData.getKnr()), ihkData.getBezeichnung());
	}

	public void addHeaderTermin(final TerminData terminData) {
		// An empty value still passes the null check, so a row is added with a blank number cell.
		addNameValueText(R.string.title_termin, "", terminData.getBezeichnung());
	}

	public void addHeaderBeruf(final BerufData berufData) {
		// The WEITER type selects the weiterbildung label, and every other value selects
		// berufsbildung. BerufsNr is padded to four digits, so 42 becomes "0042".
		addNameValueText(berufData.getBildung() == BildungTyp.WEITER ? R.string.title_beruf_weiterbildung : R.string.title_beruf_berufsbildung,
				String.format("%04d", berufData.getBerufsNr()), berufData.getBezeichnung());
	}

	public void addHeaderFach(final FachData fachData) {
		// FachNr is padded to two digits, so 5 becomes "05", with the same WEITER rule choosing
		// the label.
		addNameValueText(fachData.getBildung() == BildungTyp.WEITER ? R.string.title_fach_weiterbildung : R.string.title_fach_berufsbildung, String
				.format("%02d", fachData.getFachNr()), fachData.getBezeichnung());
	}

	public void addHeaderPruefling(final PrueflingData prueflingData) {
		// PrueflingsNr is padded to five digits, so 123 becomes "00123".
		addNameValueText(R.string.title_pruefungsteilnehmer, String.format("%05d", prueflingData.getPrueflingsNr()), prueflingData.toName());
	}

	public void addHeaderAufgabe(final AufgabeData aufgabeData) {
		// AufgabeNr is used as it is. If it is null, no row is added.
		addNameValueText(R.string.title_aufgabe, aufgabeData.getAufgabeNr(), aufgabeData.getBezeichnung());
	}

	public void addNameValueText(final int nameId, final String value, final String text) {
		// A null value skips the row entirely, before the label resource is resolved.
		if (value != null) {
			addNameValueText(getResources().getString(nameId), value, text);
		}
	}

	private void addNameValueText(final String name, final String value, final String text) {
		if (value != null) {
			// table layout
			final TableLayout headTable = findViewById(R.id.header_table);
			// The table is made visible whenever a row is added.
			headTable.setVisibility(View.VISIBLE);

			// table row
			final TableRow tr = new TableRow(getContext());
			tr.addView(WidgetUtil.createTextView(getContext(), name, R.style.subjectHeaderInfo));
			final TextView tv = WidgetUtil.createTextView(getContext(), value, R.style.subjectHeaderText);
			// The number cell is end-aligned, so padded numbers line up under each other.
			tv.setGravity(Gravity.END);

			tr.addView(tv);
			tr.addView(WidgetUtil.createTextView(getContext(), text, R.style.subjectHeaderText));

			headTable.addView(tr);
		}
	}

	public void setHeaderText(final int headerResId) {
		final Resources res = getContext().getResources();
		final String headText = res.getString(headerResId);
		final TextView headTextView = findViewById(R.id.header_text);
		headTextView.setText(headText);
		headTextView.setVisibility(View.VISIBLE);
	}

	/**
	 * intialize view
	 */
	private void init(final AttributeSet attrs) {
		inflate(getContext(), R.layout.header_layout, this);

		if (attrs != null) {
			// get layout header attribute and set to header text
			final int headerResId = attrs.getAttributeResourceValue(null, "headerText", 0);
			final Resources res = getContext().getResources();
			final String headText = res.getString(headerResId);
			final TextView headTextView = findViewById(R.id.header_text);
			headTextView.setText(headText);
		}
	}
}

/*
 * Renders each PabPrueflingData as a list row. A row shows a result icon, a completed marker, the
 * number, and the texts from getKammerBezeichnung, getTerminBezeichnung and getBerufsBezeichnung.
 * A row view is inflated only when none is passed in; otherwise the recycled view is refilled.
 */
package de.jalbetro.gfi.prueferapplib.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.data.PabPrueflingData;

import java.util.List;
import java.util.Objects;

public final class PabPrueflingListAdapter extends BaseListAdapter<PabPrueflingData> {

    /**
     * This is the same list handed to the base adapter, and getItems exposes it.
     */
    private final List<PabPrueflingData> items;

    public PabPrueflingListAdapter(final Context context, final List<PabPrueflingData> items) {
        super(context, R.layout.listview_pab_pruefling_layout, items);
        this.items = items;
    }

    public List<PabPrueflingData> getItems() {
        return items;
    }

    @Override
    public View getView(final int position, View view, final ViewGroup parent) {

        // A recycled row is reused and every field is overwritten below; only a null view leads to
        // inflating the layout.
        if (view == null) {
            final LayoutInflater inflater = LayoutInflater.from(getContext());
            view = inflater.inflate(R.layout.listview_pab_pruefling_layout, null);
        }

        final PabPrueflingData item = getItem(position);
        // With no item the row is returned unchanged, so a recycled view still shows the previous
        // entry's content.
        if (item == null) {
            return view;
        }

        // Bestanden/Vollständig
        int bestandenImageID;
        int bestandenColorID;
        // getBestanden has three states. With null, getVollstaendig chooses: true gives the
        // unentschieden icon in warning colour, false gives the unknown icon in secondary colour.
        // A non-null true gives thumbs up in ok colour, and false gives thumbs down in error
        // colour.
        if (item.getBestanden() == null) {
            if (item.getVollstaendig()) {
                bestandenImageID = R.drawable.ic_unentschieden;
                bestandenColorID = R.color.colorStateWarningText;
            } else {
                bestandenImageID = R.drawable.ic_unknown;
                bestandenColorID = R.color.colorSecondryText;
            }
       } else {
            if (item.getBestanden()) {
                bestandenImageID = R.drawable.ic_thumb_up;
                bestandenColorID = R.color.colorStateOkText;
            } else {
                bestandenImageID = R.drawable.ic_thumb_down;
                bestandenColorID = R.color.colorStateErrorText;
            }
        }
        final ImageView bestandenView = view.findViewById(R.id.listview_image_state);
        bestandenView.setImageResource(bestandenImageID);
        final int bestandenColor = ContextCompat.getColor(getContext(), bestandenColorID);
        bestandenView.setColorFilter(bestandenColor, PorterDuff.Mode.SRC_IN);

        final View vollstaendigView = view.findViewById(R.id.listview_image_completed);
        // The completed marker is independent of the result icon. For example, a null getBestanden
        // with getVollstaendig true shows both the unentschieden icon and this marker.
        vollstaendigView.setVisibility(item.getVollstaendig() ? View.VISIBLE : View.GONE);

        // Daten
        final TextView prueflingView = view.findViewById(R.id.listview_item_pruefling);
        prueflingView.setText(Integer.toString(item.getPrueflingsNr()));

        final TextView kammerView = view.findViewById(R.id.listview_item_kammer);
        kammerView.setText(Objects.requireNonNull(item).getKammerBezeichnung());

        final TextView terminView = view.findViewById(R.id.listview_item_termin);
        terminView.setText(Objects.requireNonNull(item).getTerminBezeichnung());

        final TextView berufView = view.findViewById(R.id.listview_item_beruf);
        berufView.setText(Objects.requireNonNull(item).getBerufsBezeichnung());

        return view;
    }

}

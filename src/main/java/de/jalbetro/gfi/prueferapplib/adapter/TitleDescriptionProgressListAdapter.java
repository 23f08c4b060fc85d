/*
 * Generic list adapter for ITitleDescriptionProgressListItem rows. A row holds an optionally
 * tinted icon, a completed marker, a title and an optional description. It also has two optional
 * progress sections, Bewertung and Ergebnis, each made of a text and a progress bar. Each section
 * appears only when the item's matching hasProgress check is true. Rows are recycled, so every
 * element is either set or hidden on each call.
 */
package de.jalbetro.gfi.prueferapplib.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.gui.ITitleDescriptionProgressListItem;
import de.jalbetro.gfi.prueferapplib.util.StrUtil;

import java.util.List;

public class TitleDescriptionProgressListAdapter<T extends ITitleDescriptionProgressListItem> extends BaseListAdapter<T> {

    public TitleDescriptionProgressListAdapter(final Context context) {
        super(context, R.layout.listview_title_description_progress_item_layout);
    }

    public TitleDescriptionProgressListAdapter(final Context context, final List<T> objects) {
        super(context, R.layout.listview_title_description_progress_item_layout, objects);
    }

    @Override
    public View getView(final int position, View view, final ViewGroup parent) {

        // A null view is inflated from the row layout; otherwise the recycled row is refilled.
        if (view == null) {
            final LayoutInflater inflater = LayoutInflater.from(getContext());
            view = inflater.inflate(R.layout.listview_title_description_progress_item_layout, null);
        }

        final T item = getItem(position);
        // For a null item the view is returned unchanged.
        if (item != null) {

            // Image
            final ImageView imageView = view.findViewById(R.id.listview_image);
            imageView.setImageResource(item.getImageID());
            // 0 means no tint, and any filter the icon already had is cleared.
            if (item.getImageColorID() != 0) {
                final int imageColor = ContextCompat.getColor(getContext(), item.getImageColorID());
                imageView.setColorFilter(imageColor, PorterDuff.Mode.SRC_IN);
            } else {
                imageView.clearColorFilter();
            }

            // Completed
            final ImageView completedView = view.findViewById(R.id.listview_image_completed);
            // The marker always gets the same secondary dark tint, whatever the item's icon
            // colour; only its visibility depends on isCompleted.
            completedView.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorSecondryDark), PorterDuff.Mode.SRC_IN);
            completedView.setVisibility(item.isCompleted() ? View.VISIBLE : View.GONE);

            // Title
            final TextView titleView = view.findViewById(R.id.listview_item_title);
            titleView.setText(item.getTitle());

            // Description
            final TextView descriptionView = view.findViewById(R.id.listview_item_description);
            final String description = item.getDescription();
            descriptionView.setText(item.getDescription());
            // A null or empty description collapses the view out of the row.
            descriptionView.setVisibility(StrUtil.isNullOrEmpty(description) ? View.GONE : View.VISIBLE);

            // Progress Text Bewertung
            if (item.hasProgressBewertung()) {
                final TextView progressBewertungTextView = view.findViewById(R.id.listview_item_progress_bewertung_text);
                progressBewertungTextView.setText(item.getProgressTextBewertung());
                progressBewertungTextView.setVisibility(View.VISIBLE);

                // Progress Bewertung
                final ProgressBar progressBewertungView = view.findViewById(R.id.listview_item_progress_bewertung_value);
                progressBewertungView.setProgress(item.getProgressValueBewertung());
                progressBewertungView.setVisibility(View.VISIBLE);
            } else {
                final TextView progressBewertungTextView = view.findViewById(R.id.listview_item_progress_bewertung_text);
                progressBewertungTextView.setVisibility(View.GONE);

                // Progress Bewertung
                final ProgressBar progressBewertungView = view.findViewById(R.id.listview_item_progress_bewertung_value);
                progressBewertungView.setVisibility(View.GONE);
            }

            // Progress Text Ergebnis
            if (item.hasProgressErgebnis()) {
                final TextView progressErgebnisTextView = view.findViewById(R.id.listview_item_progress_ergebnis_text);
                progressErgebnisTextView.setText(item.getProgressTextErgebnis());
                progressErgebnisTextView.setVisibility(View.VISIBLE);

                // Progress Ergebnis
                final ProgressBar progressErgebnisView = view.findViewById(R.id.listview_item_progress_ergebnis_value);
                progressErgebnisView.setProgress(item.getProgressValueErgebnis());
                progressErgebnisView.setVisibility(View.VISIBLE);
            } else {
                final TextView progressErgebnisTextView = view.findViewById(R.id.listview_item_progress_ergebnis_text);
                progressErgebnisTextView.setVisibility(View.GONE);

                // Progress Ergebnis
                final ProgressBar progressErgebnisView = view.findViewById(R.id.listview_item_progress_ergebnis_value);
                progressErgebnisView.setVisibility(View.GONE);
            }
        }
        // Returns either the view that was passed in or the one inflated above, for the list to
        // display.
        return view;
    }

}

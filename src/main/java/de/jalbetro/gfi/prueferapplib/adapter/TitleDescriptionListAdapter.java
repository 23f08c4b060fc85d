/*
 * Generic list adapter that renders any ITitleDescriptionListItem as a row. A row has an icon,
 * tinted only when a colour is given, a title, and a description that is hidden when empty. It can
 * start empty or from a given list; both ways use the same row layout.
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
import de.jalbetro.gfi.prueferapplib.gui.ITitleDescriptionListItem;
import de.jalbetro.gfi.prueferapplib.util.StrUtil;

import java.util.List;

public class TitleDescriptionListAdapter<T extends ITitleDescriptionListItem> extends BaseListAdapter<T> {

    public TitleDescriptionListAdapter(final Context context) {
        super(context, R.layout.listview_title_description_item_layout);
    }

    public TitleDescriptionListAdapter(final Context context, final List<T> objects) {
        super(context, R.layout.listview_title_description_item_layout, objects);
    }

    @Override
    public View getView(final int position, View view, final ViewGroup parent) {

        // Only a null view is inflated. A recycled row has every field overwritten below,
        // including the tint and the description visibility, so nothing carries over from its
        // previous item.
        if (view == null) {
            final LayoutInflater inflater = LayoutInflater.from(getContext());
            view = inflater.inflate(R.layout.listview_title_description_item_layout, null);
        }

        final T item = getItem(position);
        // For a null item the view is returned as received, without clearing it.
        if (item != null) {

            // Image
            final ImageView imageView = view.findViewById(R.id.listview_image);
            imageView.setImageResource(item.getImageID());
            // 0 is not a valid resource ID, so it means no tint. The icon then is shown
            // without a color filter.
            if (item.getImageColorID() != 0) {
                final int imageColor = ContextCompat.getColor(getContext(), item.getImageColorID());
                imageView.setColorFilter(imageColor, PorterDuff.Mode.SRC_IN);
            } else {
                imageView.clearColorFilter();
            }

            // Title
            final TextView titleView = view.findViewById(R.id.listview_item_title);
            titleView.setText(item.getTitle());

            // Description
            final TextView descriptionView = view.findViewById(R.id.listview_item_description);
            final String description = item.getDescription();
            descriptionView.setText(item.getDescription());
            // GONE rather than empty text, so a row without a description shrinks to the title
            // line.
            descriptionView.setVisibility(StrUtil.isNullOrEmpty(description) ? View.GONE : View.VISIBLE);

        }
        return view;
    }

}

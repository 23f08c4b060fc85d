/*
 * A tile widget with an image, a main text, an optional sub text and an info text. Every
 * constructor calls init, which inflates tile_layout into this view. When XML attributes are
 * present, init fills the image and both texts from the tileImage, tileText and tileSubText
 * resource attributes. The public setters change the same child views later.
 */
package de.jalbetro.gfi.prueferapplib.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.jalbetro.gfi.prueferapp.R;

public final class TileView extends LinearLayout {

	public TileView(Context context) {
		super(context);
		init(null);
	}

	public TileView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public TileView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public TileView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(attrs);
	}

	public void setTileText(String tileText) {
		TextView tileTextView = findViewById(R.id.tile_text);
		tileTextView.setText(tileText);
	}

	public void setTileInfoText(String tileInfoText) {
		TextView tileInfoTextView = findViewById(R.id.tile_info_text);
		tileInfoTextView.setText(tileInfoText);
		// The info text is hidden when it is null or empty and shown otherwise.
		tileInfoTextView.setVisibility(!TextUtils.isEmpty(tileInfoText) ? View.VISIBLE : View.GONE);
	}

	public void setTileImage(int tileImageId) {
		ImageView tileImageView = findViewById(R.id.tile_image);
		tileImageView.setImageResource(tileImageId);
	}

	/**
	 * intialize view
	 */
	private void init(AttributeSet attrs) {
		inflate(getContext(), R.layout.tile_layout, this);

		// Each attribute is read without a namespace, and 0 means the attribute is absent.
		if (attrs != null) {
			// get layout image attribute and set to image view
			int imageResId = attrs.getAttributeResourceValue(null, "tileImage", 0);
			ImageView tileImage = findViewById(R.id.tile_image);
			tileImage.setImageResource(imageResId);

			// get layout text attribute and set to text view
			int textResId = attrs.getAttributeResourceValue(null, "tileText", 0);
			// An absent tileText gives an empty string rather than a resource lookup.
			final String tileText = textResId != 0 ? getContext().getResources().getString(textResId) : "";
			TextView tileTextView = findViewById(R.id.tile_text);
			tileTextView.setText(tileText);

			// hide if no text set
			if (TextUtils.isEmpty(tileText)) {
				// Without text, the text view is removed from layout and the tile contents are
				// centred, leaving the image alone in the middle.
				tileTextView.setVisibility(View.GONE);
				LinearLayout tileLayout = findViewById(R.id.tile_layout);
				tileLayout.setGravity(Gravity.CENTER);
			}

			// get layout sub text attribute and set to text view
			int subTextResId = attrs.getAttributeResourceValue(null, "tileSubText", 0);
			final String tileSubText = subTextResId != 0 ? getContext().getResources().getString(subTextResId) : "";
			TextView tileSubTextView = findViewById(R.id.tile_sub_text);
			tileSubTextView.setText(tileSubText);
			// The sub text is only ever made visible here and never hidden, so without it the
			// layout's own visibility applies.
			if (!TextUtils.isEmpty(tileSubText)) {
				tileSubTextView.setVisibility(View.VISIBLE);
			}
		}
	}

}

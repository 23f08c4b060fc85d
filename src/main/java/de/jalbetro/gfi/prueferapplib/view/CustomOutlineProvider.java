package de.jalbetro.gfi.prueferapplib.view;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Outline of the fixed rectangle given at construction, so the shadow matches the view size.
 */
class CustomOutlineProvider extends ViewOutlineProvider {

    private final int width;
    private final int height;

    CustomOutlineProvider(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRect(0, 0, width, height);
    }
}

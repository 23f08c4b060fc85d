/*
 * Adapts ItemTouchHelper swipes to a listener callback that also receives the adapter position.
 */
package de.jalbetro.gfi.prueferapplib.gui;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes each swipe with the item's adapter position to the listener. Items are never moved.
 */
public class RecyclerItemTouchHelper extends ItemTouchHelper.SimpleCallback {

    public interface RecyclerItemTouchHelperListener {
        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }

    private final RecyclerItemTouchHelperListener listener;

    public RecyclerItemTouchHelper(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false refuses every drag, even when dragDirs allows one.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The position is read at swipe time; it is RecyclerView.NO_POSITION (-1) when the item's
        // place in the adapter is not known.
        listener.onSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
    }
}

package de.jalbetro.gfi.prueferapplib.filter;

import android.widget.ArrayAdapter;
import android.widget.Filter;

import de.jalbetro.gfi.prueferapplib.match.IMatch;

import java.util.ArrayList;
import java.util.List;

/**
 * Generic List filter class for array adapter views filtered by match objects.
 */
public final class MatchListFilter<T> extends Filter {
    private final ArrayAdapter<T> adapter;
    /**
     * Snapshot of the adapter contents, taken on the first filtering only. Every later filter runs
     * against this snapshot, not the adapter's current items.
     */
    private ArrayList<T> originalList;
    private IMatch<T> match;

    /**
     * Constructor with array adapter instance to filter.
     * @param adapter Adapter to be filtered.
     */
    public MatchListFilter(ArrayAdapter<T> adapter) {
        this.adapter = adapter;
        this.originalList = null;
    }

    /**
     * Start filtering with given match instance.
     * @param match Match object to filter array adapter.
     */
    public void filter(IMatch<T> match) {
        this.match = match;
        // The constraint string is not used; the match object alone decides which items are kept.
        filter("", null);
    }

    /**
     * @see Filter#performFiltering(CharSequence)
     */
    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // Filter runs this on a worker thread and publishResults on the UI thread.
        if (originalList == null) {
            originalList = new ArrayList<T>();
            int count = adapter.getCount();
            for(int i = 0; i < count; i++) {
                originalList.add(adapter.getItem(i));
            }
        }
        FilterResults results = new FilterResults();
        List<T> newList = new ArrayList<T>();
        // A null match yields an empty list, so every item is hidden.
        if (match != null) {
            for(T item : originalList) {
                if (match.isMatch(item)) {
                    newList.add(item);
                }
            }
        }
        results.values = newList;
        results.count = newList.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.clear();
        if (results.count == 0) {
            adapter.notifyDataSetInvalidated();
        } else {
            adapter.addAll((List<T>)results.values);
            adapter.notifyDataSetChanged();
        }
    }

}

package de.jalbetro.gfi.prueferapplib.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ListView;

import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.anim.ListViewAnimator;
import de.jalbetro.gfi.prueferapplib.event.IAsyncOperationListener;
import de.jalbetro.gfi.prueferapplib.filter.MatchListFilter;
import de.jalbetro.gfi.prueferapplib.match.IMatch;

import java.util.List;

/**
 * The class BaseListAdapter.
 *
 * @param <T> the generic type
 */
public abstract class BaseListAdapter<T> extends ArrayAdapter<T> {
    // *************************************************************************
    // private members
    // *************************************************************************

    /**
     * The filter.
     */
    private final MatchListFilter<T> filter = new MatchListFilter<>(this);

    // *************************************************************************
    // public methods
    // *************************************************************************

    /**
     * Instances a new BaseListAdapter.
     *
     * @param context the context
     * @param resource the resource
     */
    public BaseListAdapter(Context context, int resource) {
        super(context, resource);
    }

    /**
     * Instances a new BaseListAdapter.
     *
     * @param context the context
     * @param resource the resource
     * @param textViewResourceId the text view resource id
     */
    public BaseListAdapter(Context context, int resource, int textViewResourceId) {
        super(context, resource, textViewResourceId);
    }

    /**
     * Instances a new BaseListAdapter.
     *
     * @param context the context
     * @param resource the resource
     * @param textViewResourceId the text view resource id
     * @param objects the objects
     */
    public BaseListAdapter(Context context, int resource, int textViewResourceId, List<T> objects) {
        super(context, resource, textViewResourceId, objects);
    }

    /**
     * Instances a new BaseListAdapter.
     *
     * @param context the context
     * @param resource the resource
     * @param textViewResourceId the text view resource id
     * @param objects the objects
     */
    public BaseListAdapter(Context context, int resource, int textViewResourceId, T[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

    /**
     * Instances a new BaseListAdapter.
     *
     * @param context the context
     * @param resource the resource
     * @param objects the objects
     */
    public BaseListAdapter(Context context, int resource, List<T> objects) {
        super(context, resource, objects);
    }

    /**
     * Instances a new BaseListAdapter.
     *
     * @param context the context
     * @param resource the resource
     * @param objects the objects
     */
    public BaseListAdapter(Context context, int resource, T[] objects) {
        super(context, resource, objects);
    }

    /**
     * Returns the shared MatchListFilter, so ArrayAdapter filtering also goes through it.
     */
    @Override
    public Filter getFilter()  {
        return filter;
    }

    /**
     * Gets the MatchFilter.
     *
     * @return the MatchFilter
     */
    public MatchListFilter<T> getMatchFilter() {
        return filter;
    }

    /**
     * Filter with match.
     *
     * @param match the match
     */
    public void filter(IMatch<T> match) {
        // Applies the match through the adapter's own MatchListFilter instance.
        getMatchFilter().filter(match);
    }

    /**
     * Filter with match.
     *
     * @param match the match
     * @param listView the listView
     */
    public void filterAnimated(final IMatch<T> match, final ListView listView) {
        filterAnimated(match, listView, null);
    }

    /**
     * Filter with match.
     *
     * @param match the match
     * @param listView the listView
     * @param listener the listener
     */
    public void filterAnimated(final IMatch<T> match, final ListView listView, final IAsyncOperationListener listener) {
        // Order: listener.onStart, fade-out animation, filter once it ends, fade-in animation,
        // then listener.onEnd. The list changes while it is hidden. listener may be null.
        final Context context = getContext();
        // Captured because inside the anonymous listeners "this" refers to the listener, not the
        // adapter.
        final BaseListAdapter<T> adapter = this;

        if(listener != null) {
            listener.onStart();
        }

        ListViewAnimator.animate(getContext(), listView, R.anim.listview_filter_out_animation, new IAsyncOperationListener() {
            @Override
            public void onStart() {
                // Nothing to do
            }

            @Override
            public void onEnd() {
                // Filtering waits for the out animation so the old rows are not replaced
                // mid-animation.
                adapter.filter(match);

                ListViewAnimator.animate(context, listView, R.anim.listview_filter_in_animation, new IAsyncOperationListener() {
                    @Override
                    public void onStart() {
                        // Nothing to do
                    }

                    @Override
                    public void onEnd() {
                        if(listener != null) {
                            listener.onEnd();
                        }
                    }
                });
            }
        });
    }
}

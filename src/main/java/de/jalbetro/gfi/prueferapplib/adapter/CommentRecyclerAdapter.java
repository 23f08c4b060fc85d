/*
 * Shows scan comments in a RecyclerView as chat-style bubbles: the user's own comments are pushed
 * to the end side in the primary colour, and others are pushed to the start side. Author names
 * come from a map of PrueferKammerData keyed by id, built once in the constructor. add and delete
 * change the comment list, notify the RecyclerView and then queue a database write on the app's
 * sequential executor. The list passed in is used directly, so those changes also appear in the
 * caller's list.
 */
package de.jalbetro.gfi.prueferapplib.adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.data.PrueferKammerData;
import de.jalbetro.gfi.prueferapplib.data.ScanCommentData;
import de.jalbetro.gfi.prueferapplib.data.values.IdValue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The class CommentRecyclerAdapter.
 * <p>
 * RecyclerAdapter for Kommentare.
 */
public final class CommentRecyclerAdapter extends RecyclerView.Adapter<CommentRecyclerAdapter.CommentRecyclerViewHolder> {
    // *************************************************************************
    // private final members
    // *************************************************************************

    /**
     * The scan comment list.
     */
    private final List<ScanCommentData> scanCommentDataList;

    /**
     * The pruefer kammer hash map.
     */
    private final HashMap<IdValue, PrueferKammerData> prueferKammerDataHashMap;

    // *************************************************************************
    // private members
    // *************************************************************************

    /**
     * The last position.
     */
    private int lastPosition;

    // *************************************************************************
    // public methods
    // *************************************************************************
    /**
     * Instantiates a new CommentRecyclerAdapter.
     *
     * @param scanCommentDataList List of ScanCommentData
     * @param prueferKammerDataList List of PrueferKammerData
     */
    public CommentRecyclerAdapter(List<ScanCommentData> scanCommentDataList,  List<PrueferKammerData> prueferKammerDataList) {
        // The caller's list is kept by reference, not copied.
        this.scanCommentDataList =  scanCommentDataList;

        prueferKammerDataHashMap = new HashMap<>();
        lastPosition = scanCommentDataList.size();

        for(PrueferKammerData prueferKammerData: prueferKammerDataList){
            // If two entries share an id, the later one replaces the earlier one in the map.
            prueferKammerDataHashMap.put(prueferKammerData.getId(), prueferKammerData);
        }
    }

    @Override
    public CommentRecyclerAdapter.CommentRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_comment_layout, parent, false);

        return new CommentRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CommentRecyclerViewHolder holder, final int position) {
        // Positions outside the list leave the holder unchanged.
        if(position >= 0 && position < scanCommentDataList.size()) {
            ScanCommentData scanCommentData = scanCommentDataList.get(position);
            boolean selbst = scanCommentData.isSelbst();

            LinearLayout commentView = holder.itemView.findViewById(R.id.comment_view);
            CardView commentCardView  = holder.itemView.findViewById(R.id.comment_cardview);

            TextView nameView  = holder.itemView.findViewById(R.id.comment_name);
            TextView dateView  = holder.itemView.findViewById(R.id.comment_datetime);
            TextView messageView  = holder.itemView.findViewById(R.id.comment_message);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels. Own comments get start 100 and end 16, which pushes them
            // toward the end; others get the reverse.
            layoutParams.setMarginStart(selbst ? 100 : 16);
            layoutParams.setMarginEnd(selbst ? 16 : 100);
            // The top margin is 40 where the author side changes from the previous item, otherwise
            // 8; the first item always gets 8. For example, the sequence own, own, other gives 8,
            // 8, 40.
            layoutParams.topMargin = position > 0 && scanCommentDataList.get(position - 1).isSelbst() != scanCommentData.isSelbst() ? 40 : 8;
            layoutParams.bottomMargin = 8;
            commentView.setLayoutParams(layoutParams);
            commentView.setGravity(selbst? Gravity.END : Gravity.START);

            int backgroundColor = holder.itemView.getResources().getColor(selbst ? R.color.colorPrimary : R.color.colorBackgroundEdit);
            int textColor = holder.itemView.getResources().getColor(selbst ? R.color.colorPrimaryText : R.color.colorSecondryText);

            commentCardView.setCardBackgroundColor(backgroundColor);

            // If the author id is not in the map, an empty name is shown.
            PrueferKammerData prueferKammerData = prueferKammerDataHashMap.get(scanCommentData.getPrueferKammerId());
            String name = prueferKammerData != null ? prueferKammerData.toString() : "";

            nameView.setText(name);
            nameView.setTextColor(textColor);
            dateView.setText(scanCommentData.getErstelltAm().toLocaleString());
            dateView.setTextColor(textColor);
            messageView.setText(scanCommentData.getKommentar());
            messageView.setTextColor(textColor);
        }
    }

    @Override
    public int getItemCount() {
        return scanCommentDataList.size();
    }

    /**
     * Gets the item.
     *
     * @param position the position
     * @return the item
     */
    public ScanCommentData getItem(int position) {
        return scanCommentDataList.get(position);
    }

    /**
     * Gets pruefer kammer.
     *
     * @param id the id
     * @return the pruefer kammer data
     */
    public PrueferKammerData getPrueferKammer(IdValue id) {
        return prueferKammerDataHashMap.get(id);
    }

    /**
     * Gets pruefer kammer selbst.
     *
     * @return the PrueferKammerData
     */
    public PrueferKammerData getPrueferKammerSelbst() {
        for(Map.Entry<IdValue, PrueferKammerData> entry : prueferKammerDataHashMap.entrySet()) {
            if(entry.getValue().isSelbst()) {
                return entry.getValue();
            }
        }

        return null;
    }

    /**
     * Add.
     *
     * @param scanCommentData the scan comment data
     */
    public void add(final ScanCommentData scanCommentData) {
        // The new order number is one above the highest existing one. For example, values 1, 3 and
        // 2 give 4, and an empty list gives 1.
        int maxReihenfolge = 0;

        for(ScanCommentData sCData: scanCommentDataList) {
            if(sCData.getReihenfolge() > maxReihenfolge) {
                maxReihenfolge = sCData.getReihenfolge();
            }
        }

        scanCommentData.setReihenfolge(maxReihenfolge + 1);

        this.scanCommentDataList.add(scanCommentData);
        // The item is appended, so the insert is reported at the last index.
        notifyItemInserted(scanCommentDataList.size() - 1);

        // The database insert runs on the app's single background thread, so it follows any writes
        // queued before it.
        IhkPrueferApp.getApp().executeSequentielTask(new Runnable() {
            @Override
            public void run() {
                IhkPrueferApp.getApp().getDatabase().scanCommentDao().insert(scanCommentData);
            }
        });
    }

    /**
     * Delete.
     *
     * @param scanCommentData the scan comment data
     */
    public void delete(final ScanCommentData scanCommentData) {
        // Only the user's own comments are handled; other comments are left untouched.
        if(scanCommentData.isSelbst()) {
            // The comment is not removed from the database. The same object is written back with
            // null text and the modified flag set.
            scanCommentData.setKommentar(null);
            scanCommentData.setModified(true);

            // indexOf matches by equals. If the object is not in the list, only the database write
            // happens.
            int index = scanCommentDataList.indexOf(scanCommentData);
            if(index >= 0) {
                this.scanCommentDataList.remove(index);
                lastPosition = scanCommentDataList.size();
                notifyItemRemoved(index);
            }

            IhkPrueferApp.getApp().executeSequentielTask(new Runnable() {
                @Override
                public void run() {
                    IhkPrueferApp.getApp().getDatabase().scanCommentDao().insert(scanCommentData);
                }
            });
        }
    }

    // *************************************************************************
    // public interfaces
    // *************************************************************************

    /**
     * The interface IOnItemClickListener.
     */
    public interface IOnItemClickListener {

        /**
         * Clicked.
         *
         * @param position the position
         */
        void onClick(int position);
    }

    // *************************************************************************
    // private classes
    // *************************************************************************

    /**
     * The class CommentRecyclerViewHolder.
     * <p>
     * ViewHolder for Kommentare.
     */
    public static final class CommentRecyclerViewHolder extends RecyclerView.ViewHolder{
        // *************************************************************************
        // public methods
        // *************************************************************************

        /**
         * Instantiates a new CommentRecyclerViewHolder.
         *
         * @param view the layout
         */
        public CommentRecyclerViewHolder(View view) {
            super (view);
        }
    }
}

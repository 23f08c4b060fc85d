/*
 * Shows scan thumbnails in a RecyclerView. Each row is numbered from 1, labelled with its ScanData
 * text and highlighted while selected. Tapping a row moves the selection through setSelectedIndex,
 * and the IOnItemClickListener hears about it only if the selection changed. Thumbnail bitmaps and
 * the comment flag are loaded through the app's sequential task executor. The results are then
 * posted back through a Handler to update the row's views.
 */
package de.jalbetro.gfi.prueferapplib.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.data.ScanData;
import de.jalbetro.gfi.prueferapplib.data.values.IdValue;

import java.io.File;
import java.util.List;

public final class ThumbnailRecyclerAdapter extends RecyclerView.Adapter<ThumbnailRecyclerAdapter.ThumbnailRecyclerViewHolder> {

    private final List<ScanData> scanDataList;
    private final IOnItemClickListener onItemClickListener;
    /**
     * Created in the constructor, so it posts to the looper of the thread that built the adapter;
     * the loaded bitmaps are applied on that thread.
     */
    private final Handler handler;

    /**
     * -1 means nothing is selected.
     */
    private int selectedIndex;

    public ThumbnailRecyclerAdapter(final List<ScanData> scanDataList, final IOnItemClickListener onItemClickListener) {
        this.scanDataList = scanDataList;
        this.onItemClickListener = onItemClickListener;
        this.handler = new Handler();
        selectedIndex = -1;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public boolean setSelectedIndex(final int selectedIndex) {
        // Only an index inside the list that differs from the current one is accepted. Both the
        // old and the new row are rebound so their backgrounds swap. For example, moving from 2 to
        // 5 rebinds rows 2 and 5 and returns true, while choosing 5 again returns false.
        if (selectedIndex >= 0 &&
            selectedIndex < getItemCount() &&
            selectedIndex != this.selectedIndex) {
            final int oldSelected = this.selectedIndex;
            this.selectedIndex = selectedIndex;
            notifyItemChanged(oldSelected);
            notifyItemChanged(selectedIndex);
            return true;
        }
        return false;
    }

    /**
     * Rebinds only the first scan whose id equals the given one; an id not in the list changes
     * nothing.
     */
    public void notifyItemChanged(final IdValue scanDataId) {
        for (int i = 0; i < scanDataList.size(); i++) {
            final ScanData scanData = scanDataList.get(i);
            if (scanData.getScanId().equals(scanDataId)) {
                notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public ThumbnailRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recyclerview_thumbnail_layout, parent, false);
        return new ThumbnailRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ThumbnailRecyclerViewHolder holder, final int position) {

        // Positions outside the list leave the holder untouched.
        if (position < 0 || position >= scanDataList.size()) return;

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener fires only when the selection actually changed, so tapping the
                // already selected row does nothing.
                if (setSelectedIndex(position)) {
                    onItemClickListener.onClick(position);
                }
            }
        });

        final boolean isSelected = selectedIndex == position;
        final int backgroundColor = holder.itemView.getResources().getColor(isSelected ? R.color.colorAccent : R.color.colorBackgroundDark);
        holder.itemView.setBackgroundColor(backgroundColor);

        final ScanData scanData = scanDataList.get(position);

        // Scan index
        final TextView scanIndex = holder.itemView.findViewById(R.id.scan_thumbnail_page);
        // Page numbers start at 1: position 0 shows "1".
        scanIndex.setText(Integer.toString(position + 1));

        // Exercise
        final TextView scanTitle = holder.itemView.findViewById(R.id.scan_thumbnail_excercise);
        scanTitle.setText(scanData.toString());

        // Thumbnail
        final ImageView imageViewThumbnail = holder.itemView.findViewById(R.id.scan_thumbnail_image);
        final ImageView imageViewComment = holder.itemView.findViewById(R.id.scan_thumbnail_comment);
        // The file check, the decoding and the database lookup run on the app's executor instead
        // of inside the bind call; only the view updates are posted back through the handler.
        IhkPrueferApp.getApp().executeSequentielTask(new Runnable() {
            @Override
            public void run() {
                final String fileName = IhkPrueferApp.getApp().getScansPath() + scanData.getScanThumbnailFileName();
                final File file = new File(fileName);
                // If the thumbnail file is missing, the image is cleared and the comment icon is
                // hidden.
                final boolean exists = file.exists();
                final Bitmap bitmap = exists ? BitmapFactory.decodeFile(fileName) : null;
                final boolean hasComment = exists && IhkPrueferApp.getApp().getDatabase().scanCommentDao().exists(scanData.getScanId().getValue());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null bitmap clears any image left from a scan bound to this holder
                        // earlier.
                        imageViewThumbnail.setImageBitmap(bitmap);
                        imageViewComment.setVisibility(hasComment ? View.VISIBLE : View.GONE);
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return scanDataList.size();
    }

    public static final class ThumbnailRecyclerViewHolder extends RecyclerView.ViewHolder {
        public ThumbnailRecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface IOnItemClickListener {
        void onClick(final int position);
    }

}

/*
 * Binds message items to the rows of a RecyclerView. Each row shows a tinted icon, a title, an
 * optional description and time text. Messages that have a reference and a non-empty prueflingId
 * also get an open action that calls back into the MessageActivity. The item list is held by
 * reference and exposed through getMessageListItems. removeItem, insertItem and sort each change
 * that list and then send the matching change notification, so edits should go through them to
 * keep rows and data in step.
 */
package de.jalbetro.gfi.prueferapplib.adapter;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import de.jalbetro.gfi.prueferapp.MessageActivity;
import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.gui.MessageListItem;
import de.jalbetro.gfi.prueferapplib.util.StrUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class MessageRecyclerAdapter extends RecyclerView.Adapter<MessageRecyclerAdapter.MessageRecyclerViewHolder> {

    /**
     * Serves both as the Context for resolving colours and time text and as the target of the open
     * action.
     */
    private final MessageActivity messageActivity;
    private final List<MessageListItem> messageListItems;

    public MessageRecyclerAdapter(final MessageActivity messageActivity, final List<MessageListItem> messageListItems) {
        this.messageActivity = messageActivity;
        this.messageListItems = messageListItems;
    }

    public List<MessageListItem> getMessageListItems() {
        return messageListItems;
    }

    @Override
    public MessageRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recyclerview_message_layout, parent, false);
        return new MessageRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageRecyclerViewHolder holder, int position) {

        // A position past the end leaves the holder as it was instead of throwing.
        if (messageListItems == null) return;
        if (position >= messageListItems.size()) return;

        final MessageListItem messageListItem = messageListItems.get(position);

        // Image/Color
        final ImageView imageView = holder.itemView.findViewById(R.id.listview_image);
        imageView.setImageResource(messageListItem.getImageID());
        // The item's colour resource is resolved once and used for both the icon tint and the
        // title text.
        final int textColor = ContextCompat.getColor(messageActivity, messageListItem.getImageColorID());
        imageView.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);

        // Text
        final TextView titleView = holder.itemView.findViewById(R.id.listview_item_title);
        titleView.setTextColor(textColor);
        titleView.setText(messageListItem.getTitle());

        final TextView descriptionView = holder.itemView.findViewById(R.id.listview_item_description);
        final String description = messageListItem.getDescription();
        descriptionView.setText(messageListItem.getDescription());
        // A null or empty description sets the view to GONE, so it takes no space in the row.
        descriptionView.setVisibility(StrUtil.isNullOrEmpty(description) ? View.GONE : View.VISIBLE);

        // Time
        final TextView timeView = holder.itemView.findViewById(R.id.listview_item_time);
        timeView.setText(messageListItem.getTimeText(messageActivity));

        // Open
        final View actionOpen = holder.itemView.findViewById(R.id.action_open);
        // The action is shown only if the message has a reference and its prueflingId is
        // non-empty. A holder recycled from a row that showed the action keeps its old listener,
        // but a GONE view receives no clicks.
        if (!messageListItem.getMessageData().isHasReference() ||
                messageListItem.getMessageData().getPrueflingId().isEmpty()) {
            actionOpen.setVisibility(View.GONE);
        } else {
            actionOpen.setVisibility(View.VISIBLE);
            actionOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    messageActivity.openEditExaminee(messageListItem.getMessageData().getPrueflingId());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return messageListItems.size();
    }

    /**
     * The backing list is changed before the notification, so the adapter's count already matches
     * when the RecyclerView reacts.
     */
    public void removeItem(final int position) {
        messageListItems.remove(position);
        notifyItemRemoved(position);
    }

    public void insertItem(final MessageListItem messageListItem, final int position) {
        messageListItems.add(position, messageListItem);
        notifyItemInserted(position);
    }

    public MessageListItem getItem(final int position) {
        return messageListItems.get(position);
    }

    public void sort(Comparator<MessageListItem> comparator)
    {
        // Sorting can move any item to any row, so after the in-place sort every position is
        // marked as changed.
        Collections.sort(messageListItems, comparator);
        notifyItemRangeChanged(0, messageListItems.size());
    }

    public static final class MessageRecyclerViewHolder extends RecyclerView.ViewHolder {
        public MessageRecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}

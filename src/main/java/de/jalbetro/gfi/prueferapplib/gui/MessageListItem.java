/*
 * Adapts a MessageData to the title/description list item interface. Title and description pass
 * straight through, the message type picks both an icon and a matching color resource, and the
 * message time is formatted for display.
 */
package de.jalbetro.gfi.prueferapplib.gui;

import android.content.Context;

import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.data.MessageData;
import de.jalbetro.gfi.prueferapplib.util.StrUtil;

public final class MessageListItem implements ITitleDescriptionListItem {

    private final MessageData messageData;

    public MessageListItem(MessageData messageData) {
        this.messageData = messageData;
    }

    public MessageData getMessageData() {
        return messageData;
    }

    @Override
    public String getTitle() {
        return messageData.getTitle();
    }

    @Override
    public String getDescription() {
        return messageData.getMessage();
    }

    @Override
    public int getImageID() {

        // INFO, WARNING and ERROR each get their own icon. Any other message type falls through to
        // the OK icon.
        switch (messageData.getMessageType()) {

            case INFO:
                return R.drawable.ic_state_info;

            case WARNING:
                return R.drawable.ic_state_warning;

            case ERROR:
                return R.drawable.ic_state_error;

            default:
                return R.drawable.ic_state_ok;
        }
    }

    @Override
    public int getImageColorID() {

        // Mirrors getImageID case by case so icon and color stay paired. A new message type
        // handled in one switch needs the same case in the other.
        switch (messageData.getMessageType()) {

            case INFO:
                return R.color.colorStateHintText;

            case WARNING:
                return R.color.colorStateWarningText;

            case ERROR:
                return R.color.colorStateErrorText;

            default:
                return R.color.colorStateOkText;
        }
    }

    /**
     * Formats the same timestamp twice, date first and then time, both in the context's locale,
     * joined by a comma and a space.
     */
    public String getTimeText(Context context) {
        return StrUtil.toLocaleDateString(context, getMessageData().getMessageTime()) +
                ", " + StrUtil.toLocaleTimeString(context, getMessageData().getMessageTime());
    }
}

/*
 * Holds one user-facing message (title, text, code, type, optional reasons and help text), which
 * Gson fills from JSON or code builds directly, for example through getError. Fields marked
 * Expose(serialize = false, deserialize = false) hold local bookkeeping (id, read flag, time). A
 * Gson instance that honors Expose skips them, so after parsing they keep their initializer
 * values. toString merges the text, reasons and help into one display string.
 */
package de.jalbetro.gfi.prueferapplib.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import de.jalbetro.gfi.prueferapplib.data.consts.MessageType;
import de.jalbetro.gfi.prueferapplib.data.converter.IdValueJsonConverter;
import de.jalbetro.gfi.prueferapplib.data.converter.MessageTypeJsonConverter;
import de.jalbetro.gfi.prueferapplib.data.values.IdValue;
import de.jalbetro.gfi.prueferapplib.util.ListUtil;

import java.util.Date;

public final class MessageData
{
    /**
     * Code that getError assigns; other codes come from JSON or from the four-argument
     * constructor.
     */
    public final static int MESSAGECODE_GENERICERROR = 1;

    public MessageData()
    {
    }

    public MessageData(String title, String message, int messagecode, MessageType messagetype)
    {
        this();
        this.title = title;
        this.message = message;
        this.messageCode = messagecode;
        this.messageType = messagetype;
    }

    public static MessageData getError(String title, String message)
    {
        // Builds a generic error. For example, getError("X", "Y") yields code 1, type ERROR, no
        // reasons and no help, so toString returns just "Y".
        return new MessageData(title, message, MESSAGECODE_GENERICERROR, MessageType.ERROR);
    }

    public int getId()
    {
        return id;
    }
    public void setId(int value)
    {
        id = value;
    }

    public boolean isMessageRead()
    {
        return messageRead;
    }
    public void setMessageRead(boolean value)
    {
        messageRead = value;
    }

    public String getTitle()
    {
        return title;
    }
    public void setTitle(String value)
    {
        title = value;
    }

    public String getMessage()
    {
        return message;
    }
    public void setMessage(String value)
    {
        message = value;
    }

    public int getMessageCode()
    {
        return messageCode;
    }
    public void setMessageCode(int value)
    {
        messageCode = value;
    }

    public MessageType getMessageType()
    {
        return messageType;
    }
    public void setMessageType(MessageType value)
    {
        messageType = value;
    }

    public Date getMessageTime()
    {
        return messageTime;
    }
    public void setMessageTime(Date value)
    {
        messageTime = value;
    }

    public boolean isException()
    {
        return isException;
    }
    public void setException(boolean value)
    {
        isException = value;
    }

    public boolean isHasReference()
    {
        return hasReference;
    }
    public void setHasReference(boolean value)
    {
        hasReference = value;
    }

    public IdValue getPrueflingId()
    {
        return prueflingId;
    }
    public void setPrueflingId(IdValue value)
    {
        prueflingId = value;
    }

    public String getMessageHelp()
    {
        return messageHelp;
    }
    public String[] getMessageReasons()
    {
        return messageReasons;
    }

    @Override
    public String toString()
    {
        // With no reasons and no help, the plain message field is returned as it is, which may be
        // null.
        if (ListUtil.isNullOrEmpty(messageReasons) && TextUtils.isEmpty(messageHelp))
        {
            return message;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(message);
        if (!ListUtil.isNullOrEmpty(messageReasons))
        {
            // A blank line separates the message from the reasons, and each reason goes on its own
            // bullet line. For example, message "M" with reasons ["a","b"] gives "M\n\n• a\n•
            // b\n".
            sb.append("\n\n");
            for (String reason : messageReasons)
            {
                sb.append("\u2022 ");
                sb.append(reason);
                sb.append("\n");
            }
        }
        if (!TextUtils.isEmpty(messageHelp))
        {
            // The help text follows behind a telephone sign. Each reason line already ends in a
            // newline, so reasons plus help give three line breaks before the sign, e.g. "M\n\n•
            // a\n\n\n☎ H".
            sb.append("\n\n☎ ");
            sb.append(messageHelp);
        }
        return sb.toString();
    }

    @Expose(deserialize = false, serialize = false)
    private int id = 0;

    @Expose(deserialize = false, serialize = false)
    private boolean messageRead = false;

    @Expose
    @SerializedName(value = "title")
    private String title = null;

    @Expose
    @SerializedName(value = "message")
    private String message = null;

    @Expose
    @SerializedName(value = "messageCode")
    private int messageCode = 0;

    @Expose
    @JsonAdapter(MessageTypeJsonConverter.class)
    @SerializedName(value = "messageType")
    private MessageType messageType = MessageType.SUCCESS;

    @Expose(deserialize = false, serialize = false)
    private Date messageTime = new Date();

    @Expose
    @SerializedName(value = "isException")
    private boolean isException = false;

    @Expose
    @SerializedName(value = "hasReference")
    private boolean hasReference = false;

    @Expose
    @JsonAdapter(IdValueJsonConverter.class)
    @SerializedName(value = "prueflingId")
    private IdValue prueflingId = IdValue.EMPTY;

    @Expose
    @SerializedName(value = "messageReasons")
    private String[] messageReasons = null;

    @Expose
    @SerializedName(value = "messageHelp")
    private String messageHelp = null;

}

/*
 * Pairs one examinee record with a message about it. Gson fills both from the "pruefling" and
 * "message" keys, and either stays null if its key is missing.
 */
package de.jalbetro.gfi.prueferapplib.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PabMessageData
{
    public PabPrueflingData getPruefling()
    {
        return pruefling;
    }

    public MessageData getMessageData()
    {
        return messageData;
    }

    @Expose
    @SerializedName(value = "pruefling")
    private PabPrueflingData pruefling = null;

    @Expose
    @SerializedName(value = "message")
    private MessageData messageData = null;
}

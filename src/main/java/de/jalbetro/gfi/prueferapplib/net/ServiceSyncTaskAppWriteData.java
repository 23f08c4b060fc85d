/*
 * Uploads locally changed data to the "app/data" endpoint, then resets the local database, keeping
 * only messages. execute collects the contact preferences, and readDatabase gathers changed
 * records on a background task. sendData posts everything, and updateDataBase replaces all tables
 * with the existing messages plus those the server returned; only then does the listener get
 * onServiceSyncEnd. Callers set abrechnungsUebersichtData before execute, and it is sent as it
 * stands, null included. newMessages is reset on each run and can be read through hasNewMessages
 * after the end callback.
 */
package de.jalbetro.gfi.prueferapplib.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.android.volley.VolleyError;

import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.data.AbrechnungsUebersichtData;
import de.jalbetro.gfi.prueferapplib.data.AppWriteData;
import de.jalbetro.gfi.prueferapplib.data.ExceptionData;
import de.jalbetro.gfi.prueferapplib.data.MessageData;
import de.jalbetro.gfi.prueferapplib.data.PreferencesData;
import de.jalbetro.gfi.prueferapplib.data.PrueflingData;
import de.jalbetro.gfi.prueferapplib.data.PrueflingFeldData;
import de.jalbetro.gfi.prueferapplib.data.PrueflingFeldMeldenData;
import de.jalbetro.gfi.prueferapplib.data.ScanCommentData;
import de.jalbetro.gfi.prueferapplib.event.IAsyncTaskListener;
import de.jalbetro.gfi.prueferapplib.task.AppAsyncTask;
import de.jalbetro.gfi.prueferapplib.util.Tuple3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ServiceSyncTaskAppWriteData extends ServiceSyncTask {
    /**
     * Sent with every upload and not reset by execute, so it stays in effect across runs until
     * cleared or replaced.
     */
    private AbrechnungsUebersichtData abrechnungsUebersichtData = null;
    /**
     * Set to true by updateDataBase when the server response held at least one message.
     */
    private boolean newMessages = false;

    public ServiceSyncTaskAppWriteData(IServiceSyncListener listener) {
        super(R.string.synctask_appdata_write_name, R.string.synctask_appdata_write_description, listener);
    }

    public AbrechnungsUebersichtData getAbrechnungsUebersichtData() {
        return abrechnungsUebersichtData;
    }

    public void setAbrechnungsUebersichtData(AbrechnungsUebersichtData abrechnungsUebersichtData) {
        this.abrechnungsUebersichtData = abrechnungsUebersichtData;
    }

    /**
     * Replaces any earlier value with a new object built from the two dates.
     */
    public void setAbrechnungsUebersichtData(Date from, Date to) {
        this.abrechnungsUebersichtData = new AbrechnungsUebersichtData(from, to);
    }

    public void clearAbrechnungsUebersichtData() {
        this.abrechnungsUebersichtData = null;
    }

    public boolean hasNewMessages() {
        return newMessages;
    }

    @Override
    protected void execute(final Context context) {
        // Reset first so a result from a previous run is not reported again.
        newMessages = false;

        final AppWriteData appData = new AppWriteData();

        appData.setPrueferEinstellungen(getPreferencesData(context));
        appData.setAbrechnungsUebersicht(abrechnungsUebersichtData);

        readDatabase(new IAsyncTaskListener<Tuple3<List<PrueflingFeldMeldenData>, List<ExceptionData>, List<ScanCommentData>>>() {
            @Override
            public void onFinished(Tuple3<List<PrueflingFeldMeldenData>, List<ExceptionData>, List<ScanCommentData>> data) {
                // A null result from readDatabase means one of the reads threw; it is wrapped in a
                // VolleyError so listeners get the same error type as for network failures.
                if (data == null) {
                    VolleyError error = new VolleyError("Reading the local database failed");
                    getServiceSyncListener().onServiceSyncError(ServiceSyncTaskAppWriteData.this, error.getMessage(), error);
                    return;
                }

                appData.setFelder(data.getItem1());
                appData.setExceptions(data.getItem2());
                appData.setScanComments(data.getItem3());

                // The request is sent only after all three lists are attached to appData.
                sendData(context, appData);
            }
        });
    }

    private void sendData(Context context, AppWriteData appData) {
        ServiceRequest request = new ServiceRequest(context);

        RequestBuilder requestBuilder = new RequestBuilder(IhkPrueferApp.getApp(), "app/data");

        request.post(requestBuilder, appData, new ServiceRequest.OnPostListener<String>() {
            @Override
            public void onPost(String response) {
                // The response is parsed as a MessageData array, and the end is reported only
                // after the database update's onDone has run.
                updateDataBase(ServiceRequest.fromJson(response, MessageData[].class), new IAsyncTaskListener<Void>() {
                    @Override
                    public void onFinished(Void data) {
                        getServiceSyncListener().onServiceSyncEnd(ServiceSyncTaskAppWriteData.this);
                    }
                });
            }

            @Override
            public void onError(VolleyError error) {
                getServiceSyncListener().onServiceSyncError(ServiceSyncTaskAppWriteData.this, error.getMessage(), error);
            }
        });
    }

    /**
     * The name flag and version are always filled in; each contact value is set only when its
     * share flag is true and stays unset otherwise. For example, with email sharing on and mobile
     * sharing off, only the email is set.
     */
    private PreferencesData getPreferencesData(Context context) {
        final PreferencesData preferences = new PreferencesData();

        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);

        preferences.setNameSichtbar(pref.getBoolean("contact_name_share", false));

        // contact details are only sent when the user agreed to share them
        if (pref.getBoolean("contact_email_share", false))
            preferences.setEmail(pref.getString("contact_email", null));

        if (pref.getBoolean("contact_mobil_share", false))
            preferences.setMobil(pref.getString("contact_mobil", null));

        if (pref.getBoolean("contact_festnetz_share", false))
            preferences.setFestnetz(pref.getString("contact_festnetz", null));

        // 0 is used when no version has been stored yet.
        preferences.setVersion(pref.getInt("version", 0));

        return preferences;
    }

    /**
     * Reads changed prueflinge and changed fields, pairs each field with its pruefling, and adds
     * unreported exceptions and modified scan comments.
     */
    private void readDatabase(final IAsyncTaskListener<Tuple3<List<PrueflingFeldMeldenData>, List<ExceptionData>, List<ScanCommentData>>> listener) {
        new AppAsyncTask<Void, Tuple3<List<PrueflingFeldMeldenData>, List<ExceptionData>, List<ScanCommentData>>>() {
            @Override
            protected Tuple3<List<PrueflingFeldMeldenData>, List<ExceptionData>, List<ScanCommentData>> onRun(Void params) {
                try {
                    List<PrueflingData> prueflinge = IhkPrueferApp.getApp().getDatabase().prueflingDao().selectChangedData();
                    List<PrueflingFeldData> prueflingFelder = IhkPrueferApp.getApp().getDatabase().prueflingFeldDao().selectChangedData();

                    // Keyed by id for field lookup. HashMap compares keys with equals, so getId
                    // and getPrueflingId must return equal objects of the same type for a match.
                    Map<Object, PrueflingData> prueflingDict = new HashMap<>();

                    for (PrueflingData pruefling : prueflinge)
                        prueflingDict.put(pruefling.getId(), pruefling);

                    List<PrueflingFeldMeldenData> felder = new ArrayList<>(prueflingFelder.size());

                    for (PrueflingFeldData feld : prueflingFelder) {
                        // A field whose pruefling is not among the changed prueflinge gets null
                        // here, and that null is passed to PrueflingFeldMeldenData.
                        PrueflingData pruefling = prueflingDict.get(feld.getPrueflingId());

                        felder.add(new PrueflingFeldMeldenData(pruefling, feld));
                    }

                    List<ExceptionData> exceptions = IhkPrueferApp.getApp().getDatabase().exceptionDao().selectUnreported();

                    List<ScanCommentData> scanCommentDataList = IhkPrueferApp.getApp().getDatabase().scanCommentDao().selectModified();

                    return new Tuple3<>(felder, exceptions, scanCommentDataList);
                }
                catch (Throwable ex) {
                    // Any read failure collapses to null, which onFinished reports as an error.
                    return null;
                }
            }

            @Override
            protected void onDone(Tuple3<List<PrueflingFeldMeldenData>, List<ExceptionData>, List<ScanCommentData>> result) {
                listener.onFinished(result);
            }
        }.execute();
    }

    /**
     * clearAllTables also empties the message table, so the current messages are read before it
     * and written back after it. For example, 2 local messages and 3 received ones insert 5 rows
     * and set newMessages; 0 received ones reinsert the 2 and leave the flag false.
     */
    private void updateDataBase(final MessageData[] messages, final IAsyncTaskListener<Void> listener) {
        new AppAsyncTask<Void, Void>() {
            @Override
            protected Void onRun(Void params) {
                List<MessageData> currentMessages = IhkPrueferApp.getApp().getDatabase().messageDao().select();

                // all local data is dropped; only the messages are kept and extended by the new ones
                IhkPrueferApp.getApp().getDatabase().clearAllTables();

                if (messages.length > 0) {
                    // Written on the background task and read later by callers through
                    // hasNewMessages.
                    newMessages = true;

                    currentMessages.addAll(Arrays.asList(messages));
                }

                IhkPrueferApp.getApp().getDatabase().messageDao().insert(currentMessages);

                return null;
            }

            @Override
            protected void onDone(Void object) {
                listener.onFinished(null);
            }
        }.execute();
    }
}

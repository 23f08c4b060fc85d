/*
 * Downloads app data from the "app/data/4" endpoint, stores it in the local database, then copies
 * the returned contact preferences into the default SharedPreferences. execute issues the GET
 * request. On success, an AppAsyncTask runs writeAppData, which inserts every list through its DAO
 * inside one database transaction; prueflinge and their fields go through the static insert
 * overload. Settings are updated and the end is reported only after that write succeeds. A write
 * failure or a network error is passed to onServiceSyncError instead.
 */
package de.jalbetro.gfi.prueferapplib.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.android.volley.VolleyError;

import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.data.AppReadData;
import de.jalbetro.gfi.prueferapplib.data.PreferencesData;
import de.jalbetro.gfi.prueferapplib.data.PrueflingData;
import de.jalbetro.gfi.prueferapplib.data.PrueflingFeldData;
import de.jalbetro.gfi.prueferapplib.sys.AppException;
import de.jalbetro.gfi.prueferapplib.task.AppAsyncTask;

import java.util.List;

public final class ServiceSyncTaskAppReadData extends ServiceSyncTask {
    public ServiceSyncTaskAppReadData(IServiceSyncListener listener) {
        super(R.string.synctask_appdata_read_name, R.string.synctask_appdata_read_description, listener);
    }

    @Override
    protected void execute(final Context context) {
        final ServiceRequest request = new ServiceRequest(context);

        RequestBuilder requestBuilder = new RequestBuilder(IhkPrueferApp.getApp(), "app/data/4");

        request.getItem(requestBuilder, AppReadData.class, new ServiceRequest.OnGetItemListener<AppReadData>() {
            @Override
            public void onGet(final AppReadData appData) {
                // The write runs in an AppAsyncTask whose onRun returns the caught Throwable
                // instead of throwing it, so onDone can choose between the end and error callbacks
                // from a single value.
                new AppAsyncTask<Void, Throwable>() {
                    @Override
                    protected Throwable onRun(Void params) {
                        try {
                            writeAppData(appData);
                            return null;
                        }
                        catch (Throwable e) {
                            return e;
                        }
                    }

                    @Override
                    protected void onDone(Throwable error) {
                        if (error == null) {
                            // Preferences are changed only after the database write succeeded, so
                            // a failed write leaves the previous settings untouched.
                            updateSettings(context, appData.getPrueferEinstellungen());

                            getServiceSyncListener().onServiceSyncEnd(ServiceSyncTaskAppReadData.this);
                        } else {
                            // Only the message is forwarded here; the Throwable itself is not a
                            // VolleyError, so the cause argument is null.
                            getServiceSyncListener().onServiceSyncError(ServiceSyncTaskAppReadData.this, error.getMessage(), null);
                        }
                    }
                }.execute();
            }

            @Override
            public void onError(VolleyError error) {
                getServiceSyncListener().onServiceSyncError(ServiceSyncTaskAppReadData.this, error.getMessage(), error);
            }
        });
    }

    /**
     * All inserts share one runInTransaction call, so an exception from any of them, including the
     * AppException from insert(List<PrueflingData>), leaves the Runnable early and reaches the
     * catch in onRun.
     */
    private void writeAppData(final AppReadData appData) {
        IhkPrueferApp.getApp().getDatabase().runInTransaction(new Runnable() {
            @Override
            public void run() {
                // Each entity list is written through its own DAO in this fixed order, with
                // prueflinge last.
                insert(IhkPrueferApp.getApp().getDatabase().ihkDao(), appData.getIhk());
                insert(IhkPrueferApp.getApp().getDatabase().ihkEinstellungenDao(), appData.getIhkEinstellungen());
                insert(IhkPrueferApp.getApp().getDatabase().terminDao(), appData.getTermine());
                insert(IhkPrueferApp.getApp().getDatabase().berufDao(), appData.getBerufe());
                insert(IhkPrueferApp.getApp().getDatabase().fachDao(), appData.getFaecher());
                insert(IhkPrueferApp.getApp().getDatabase().aufgabeDao(), appData.getAufgaben());
                insert(IhkPrueferApp.getApp().getDatabase().fachAufgabenDao(), appData.getFachAufgaben());
                insert(IhkPrueferApp.getApp().getDatabase().prueferKammerDao(), appData.getPruefer());
                insert(IhkPrueferApp.getApp().getDatabase().prueferGruppeDao(), appData.getPrueferGruppen());
                insert(IhkPrueferApp.getApp().getDatabase().prueferAnzeigenDao(), appData.getPrueferAnzeigen());
                insert(IhkPrueferApp.getApp().getDatabase().statistikDao(), appData.getStatistik());
                insert(IhkPrueferApp.getApp().getDatabase().scanDao(), appData.getScans());
                insert(IhkPrueferApp.getApp().getDatabase().scanCommentDao(), appData.getScanComments());
                // Prueflinge use the overload below because their fields need the owning id set
                // before they can be stored.
                insert(appData.getPrueflinge());
            }
        });
    }

    /**
     * A null or empty list does nothing. Otherwise all prueflinge are inserted first, then each
     * one's non-empty field array. For example, two prueflinge, the first with three fields and
     * the second with none, give one prueflingDao insert and one prueflingFeldDao insert of three
     * rows. Any failure is logged and rethrown as AppException so the surrounding transaction ends
     * with an error.
     */
    private static void insert(List<PrueflingData> data) {
        try {
            if (data != null && data.size() > 0) {
                IhkPrueferApp.getApp().getDatabase().prueflingDao().insert(data);
                for (PrueflingData item : data) {
                    if (item.getFelder() != null && item.getFelder().length > 0) {
                        // link each field to its owning pruefling before storing
                        for (PrueflingFeldData feld : item.getFelder())
                            feld.setPrueflingId(item.getId());
                        IhkPrueferApp.getApp().getDatabase().prueflingFeldDao().insert(item.getFelder());
                    }
                }
            }
        }
        catch (Throwable e) {
            Log.e("ERROR", e.toString());
            throw new AppException(e.getMessage(), e);
        }
    }

    /**
     * Writes into the same keys that ServiceSyncTaskAppWriteData.getPreferencesData reads, so the
     * values received here are sent back on the next upload. preferences must not be null; apply
     * commits the edit asynchronously.
     */
    private void updateSettings(Context context, PreferencesData preferences) {
        final SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();

        editor.putBoolean("contact_name_share", preferences.getNameSichtbar());
        editor.putBoolean("contact_email_share", preferences.isEmailShare());
        editor.putString("contact_email", preferences.getEmail());
        editor.putBoolean("contact_mobil_share", preferences.isMobilShare());
        editor.putString("contact_mobil", preferences.getMobil());
        editor.putBoolean("contact_festnetz_share", preferences.isFestnetzShare());
        editor.putString("contact_festnetz", preferences.getFestnetz());
        // The version stored here is read back with a default of 0 when building the upload.
        editor.putInt("version", preferences.getVersion());

        editor.apply();
    }
}

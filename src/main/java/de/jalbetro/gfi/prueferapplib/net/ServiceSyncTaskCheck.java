/*
 * Calls the "pruefer/check" endpoint. Any response that parses as MessageData ends the task, and a
 * network error is forwarded together with its VolleyError.
 */
package de.jalbetro.gfi.prueferapplib.net;

import android.content.Context;

import com.android.volley.VolleyError;

import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.data.MessageData;

public final class ServiceSyncTaskCheck extends ServiceSyncTask {
    public ServiceSyncTaskCheck(IServiceSyncListener listener) {
        super(R.string.synctask_check_name, R.string.synctask_check_description, listener);
    }

    @Override
    protected void execute(final Context context) {
        final ServiceRequest request = new ServiceRequest(context);

        RequestBuilder requestBuilder = new RequestBuilder(IhkPrueferApp.getApp(), "pruefer/check");

        request.getItem(requestBuilder, MessageData.class, new ServiceRequest.OnGetItemListener<MessageData>() {
            @Override
            public void onGet(final MessageData message) {
                // The received message is not used; a successful parse alone counts as success.
                getServiceSyncListener().onServiceSyncEnd(ServiceSyncTaskCheck.this);
            }

            @Override
            public void onError(VolleyError error) {
                getServiceSyncListener().onServiceSyncError(ServiceSyncTaskCheck.this, error.getMessage(), error);
            }
        });
    }
}

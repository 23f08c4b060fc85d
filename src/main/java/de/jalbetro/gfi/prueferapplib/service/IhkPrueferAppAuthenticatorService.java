/*
 * Binds the account authenticator: each bind creates a new IhkPrueferAppAuthenticator with this
 * service as its context and returns that authenticator's binder, so the service keeps no state of
 * its own.
 */
package de.jalbetro.gfi.prueferapplib.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import de.jalbetro.gfi.prueferapplib.auth.IhkPrueferAppAuthenticator;

public class IhkPrueferAppAuthenticatorService extends Service {
    public IhkPrueferAppAuthenticatorService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        IhkPrueferAppAuthenticator authenticator = new IhkPrueferAppAuthenticator(this);
        return authenticator.getIBinder();
    }
}

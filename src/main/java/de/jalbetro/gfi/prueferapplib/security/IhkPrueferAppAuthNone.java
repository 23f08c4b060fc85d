/*
 * Used when password storing is disabled. Both operations report a cancel with null values at
 * once, and isSupported is false, so no prompt or cipher is involved.
 */
package de.jalbetro.gfi.prueferapplib.security;

import android.content.Context;

public class IhkPrueferAppAuthNone implements IIhkPrueferAppAuth {
    private final Context context;
    private final IIhkPrueferAppAuthResult result;

    public IhkPrueferAppAuthNone(Context context, IIhkPrueferAppAuthResult result) {
        this.context = context;
        this.result = result;
    }

    @Override
    public void encryptPassword(String password) {
        // The cancel flag is true, the same report the prompt classes give for their cancel
        // button.
        this.result.onSuccess(null, null, true);
    }

    @Override
    public void decryptPassword(String password, String ciperIV) {
        this.result.onSuccess(null, null, true);
    }

    @Override
    public boolean isSupported() {
        return false;
    }
}

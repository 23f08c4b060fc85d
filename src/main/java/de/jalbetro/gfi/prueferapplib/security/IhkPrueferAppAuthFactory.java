/*
 * Chooses the authentication implementation. If storing is disabled, it returns one that reports
 * cancel at once. Otherwise it returns the biometric prompt on API 28 (P) and later, or the
 * fingerprint dialog below that.
 */
package de.jalbetro.gfi.prueferapplib.security;

import android.content.Context;
import android.os.Build;

public final class IhkPrueferAppAuthFactory {
    public static IIhkPrueferAppAuth create(Context context, IIhkPrueferAppAuthResult result){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return new IhkPrueferAppAuthBiometric(context,result);
        }
        return new IhkPrueferAppAuthFingerprint(context,result);
    }

    public static IIhkPrueferAppAuth create(boolean storePasswordEnabled,Context context, IIhkPrueferAppAuthResult result){
        if (!storePasswordEnabled) {
            return new IhkPrueferAppAuthNone(context, result);
        }

        return create(context,result);
    }

    /**
     * Passes null as the result callback, so this overload suits calls that report nothing, such
     * as isSupported.
     */
    public static IIhkPrueferAppAuth create(Context context){
        return create(context,null);
    }
}

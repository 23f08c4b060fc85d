/*
 * Fingerprint-based version of the password flow, using FingerprintManager and its own dialog
 * aligned to the bottom of the screen. encryptPassword or decryptPassword opens the cipher in the
 * matching mode and keeps the password. authorize then checks the lock screen, the permission, the
 * hardware and enrolled fingerprints before it shows the dialog and starts authentication with the
 * cipher as its crypto object. As the manager's callback, the class runs the cipher on success,
 * animates the dialog image when a finger is rejected, and reports errors through onFailed. cancel
 * closes the dialog, cancels the signal and drops the password. The dialog's cancel listener
 * compares against the field to tell a user's cancel from one made by cancel.
 */
package de.jalbetro.gfi.prueferapplib.security;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.anim.ViewAnimator;

public final class IhkPrueferAppAuthFingerprint extends FingerprintManager.AuthenticationCallback implements IIhkPrueferAppAuth {
    /**
     * Set by openDialog and cleared by cancel; the cancel listener uses its identity to decide
     * whether the dialog is still current.
     */
    private AlertDialog fingerprintDialog = null;
    /**
     * Non-null only while the manager is listening; null tells onAuthenticationError the session
     * was already reported.
     */
    private CancellationSignal cancellationSignal;
    private final Context context;
    private final IIhkPrueferAppAuthResult result;
    private final IhkPrueferAppCipher cipher;
    /**
     * Plain text for encryption or Base64 ciphertext for decryption, kept until the session ends.
     */
    private String password;

    /**
     * Only creates the cipher wrapper; nothing is opened until encryptPassword or decryptPassword
     * runs.
     */
    @TargetApi(23)
    public IhkPrueferAppAuthFingerprint(Context context, IIhkPrueferAppAuthResult result) {
        super();
        this.context = context;
        this.result = result;
        this.cipher = new IhkPrueferAppCipher();
        this.cancellationSignal = null;
        this.password = null;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        super.onAuthenticationError(errorCode, errString);
        // A session already ended by cancel() has been reported to the caller.
        if (cancellationSignal == null) {
            return;
        }
        cancel();
        result.onFailed(errString.toString());
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        super.onAuthenticationHelp(helpCode, helpString);
        // A help hint is recoverable, so the session and the dialog stay open for a retry.
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        // The key requires user authentication, so the cipher becomes usable only once the
        // fingerprint has unlocked it.
        if (cipher.isEncryptMode()) {
            String encPwd = cipher.encrypt(password);
            String ciperIV = cipher.getCiperIvAsString();
            // Closing the dialog and signal before reporting keeps the dialog's cancel listener
            // and later error callbacks from reporting a second outcome.
            cancel();
            this.result.onSuccess(encPwd, ciperIV, false);
        } else {
            String decPwd = cipher.decrypt(password);
            cancel();
            this.result.onSuccess(decPwd, null, false);
        }
    }

    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        // A rejected finger keeps the session open; the dialog may already be gone, so both it and
        // its image are checked before the deny animation runs.
        if (fingerprintDialog != null) {
            ImageView fingerprintImage = fingerprintDialog.findViewById(R.id.dialog_image);
            if (fingerprintImage != null) {
                ViewAnimator.animateDeny(fingerprintImage);
            }
        }
    }

    @Override
    public void encryptPassword(String password) {
        // On a failed open, the dialog and the fingerprint session are never started.
        if (!cipher.openEncrypt()) {
            this.result.onFailed(context.getResources().getString(R.string.auth_cipher_failed));
        } else {
            this.password = password;
            authorize();
        }
    }

    @Override
    public void decryptPassword(String password, String ciperIV) {
        // Needs the Base64 IV from the matching encrypt; a wrong IV makes the decrypted result
        // invalid.
        if (!cipher.openDecrypt(ciperIV)) {
            this.result.onFailed(context.getResources().getString(R.string.auth_cipher_failed));
        } else {
            this.password = password;
            authorize();
        }
    }

    @TargetApi(23)
    @Override
    public boolean isSupported() {
        // Check if Fingerprint-Hardware is available
        FingerprintManager fingerprintManager = (FingerprintManager)
                context.getSystemService(Context.FINGERPRINT_SERVICE);
        // Checks only the hardware; the lock screen, the permission and enrolled fingerprints are
        // checked later in authorize.
        return ((fingerprintManager != null) && (fingerprintManager.isHardwareDetected()));
    }


    /**
     * Closes the dialog before cancelling the signal. Both steps are guarded, so repeated calls
     * are harmless.
     */
    public void cancel() {
        if (fingerprintDialog != null) {
            fingerprintDialog.cancel();
            fingerprintDialog = null;
        }
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
        this.password = null;
    }

    /**
     * The checks run in order: lock screen, USE_FINGERPRINT permission, hardware, enrolled
     * fingerprints. The first failure reports its message and returns before the dialog opens. If
     * no KeyguardManager is returned, the lock-screen check is skipped.
     */
    private void authorize() {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        if ((keyguardManager != null) && (!keyguardManager.isKeyguardSecure())) {
            this.result.onFailed(context.getResources().getString(R.string.auth_fingerprint_lockscreen_not_enabled));
            return;
        }
        if (context.checkSelfPermission(Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            this.result.onFailed(context.getResources().getString(R.string.auth_fingerprint_no_permission));
            return;

        }
        // Check if Fingerprint-Hardware is available and registered
        FingerprintManager fingerprintManager = (FingerprintManager)
                context.getSystemService(Context.FINGERPRINT_SERVICE);
        if ((fingerprintManager == null) || (!fingerprintManager.isHardwareDetected())) {
            this.result.onFailed(context.getResources().getString(R.string.auth_fingerprint_nohardware));
            return;
        }
        if (!fingerprintManager.hasEnrolledFingerprints()) {
            this.result.onFailed(context.getResources().getString(R.string.auth_fingerprint_nonregistered));
            return;
        }

        // The dialog is set up before listening starts, so onAuthenticationFailed can already find
        // its image; the title depends on the cipher mode opened earlier.
        openDialog();

        // Start listening for fingerprint event
        cancellationSignal = new CancellationSignal();
        fingerprintManager.authenticate(
                new FingerprintManager.CryptoObject(cipher.getCipher()),
                cancellationSignal,
                0,  // optional flags; should be 0
                this,
                null);
    }


    /**
     * Builds the dialog from the fingerprint layout, with a title chosen by cipher mode. Both the
     * cancel button and a user dismissal report a cancel with null values.
     */
    private void openDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Trace: cancel() calls fingerprintDialog.cancel() and then nulls the field. The
                // cancel listener later sees the field as null and stays silent, so only this one
                // cancel report is made.
                cancel();
                result.onSuccess(null, null, true);
            }
        });

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent because the dialog supplies the container; the lint warning
        // for that is suppressed.
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.fingerprint_layout, null);

        TextView dialogTitle = dialogView.findViewById(R.id.dialog_title);
        int resTitle = cipher.isEncryptMode() ? R.string.auth_dialog_title_storepassword : R.string.auth_dialog_title_receivepassword;
        dialogTitle.setText(resTitle);

        builder.setView(dialogView);

        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Only a cancel by the user still finds this dialog current; cancel() clears it first.
                if (dialog == fingerprintDialog) {
                    cancel();
                    result.onSuccess(null, null, true);
                }
            }
        });

        fingerprintDialog = builder.create();
        // The window exists only after create(), so the gravity is set between create and show.
        fingerprintDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        fingerprintDialog.show();
    }
}

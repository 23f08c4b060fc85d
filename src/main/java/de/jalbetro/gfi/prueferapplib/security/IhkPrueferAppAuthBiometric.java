/*
 * Guards a password operation with the system biometric prompt on API 28 and later.
 * encryptPassword or decryptPassword first opens this object's cipher in the matching mode and
 * keeps the password, then authorize checks the lock screen and permission and starts the prompt
 * with the cipher as its crypto object. The class is itself the prompt's callback. On success it
 * runs the cipher on the kept password and reports through onSuccess. Errors go to onFailed, and
 * the cancel button goes to onSuccess with the cancel flag. cancel drops the signal and the
 * password, so an error that arrives after the session ended is not reported again.
 */
package de.jalbetro.gfi.prueferapplib.security;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import androidx.annotation.RequiresApi;

import de.jalbetro.gfi.prueferapp.R;

@RequiresApi(28)
public final class IhkPrueferAppAuthBiometric extends BiometricPrompt.AuthenticationCallback implements IIhkPrueferAppAuth {
    private final Context context;
    private final IIhkPrueferAppAuthResult result;
    private final IhkPrueferAppCipher cipher;
    /**
     * Non-null only while a prompt is running; onAuthenticationError treats null as "session
     * already reported".
     */
    private CancellationSignal cancellationSignal;
    /**
     * Plain text when encrypting, Base64 ciphertext when decrypting; held from the open until the
     * session ends.
     */
    private String password;

    public IhkPrueferAppAuthBiometric(Context context, IIhkPrueferAppAuthResult result) {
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
        // A help hint is recoverable, so the prompt stays open for a retry.
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        if (cipher.isEncryptMode()) {
            String encPwd = cipher.encrypt(password);
            // The fresh IV must be stored by the caller with the ciphertext, because
            // decryptPassword needs it later; decryption returns null for the IV instead.
            String ciperIV = cipher.getCiperIvAsString();
            // Ending the session before reporting means a later error callback finds no signal and
            // stays silent.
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
        // A rejected biometric does not end the session, so nothing is reported and the user can
        // try again.
        super.onAuthenticationFailed();
    }

    @Override
    public void encryptPassword(String password) {
        // Opening in encrypt mode creates the key if it is missing and yields a new IV; if that
        // fails, no prompt is shown.
        if (!cipher.openEncrypt()) {
            this.result.onFailed(context.getResources().getString(R.string.auth_cipher_failed));
        } else {
            this.password = password;
            authorize();
        }
    }

    @Override
    public void decryptPassword(String password, String ciperIV) {
        // ciperIV is the Base64 IV that an earlier encrypt success returned; a different IV makes
        // decryption fail.
        if (!cipher.openDecrypt(ciperIV)) {
            this.result.onFailed(context.getResources().getString(R.string.auth_cipher_failed));
        } else {
            this.password = password;
            authorize();
        }
    }

    /**
     * Checks the secure lock screen, then the USE_BIOMETRIC permission; each failure reports its
     * own message and returns before any prompt starts. If no KeyguardManager is returned, the
     * lock-screen check is skipped.
     */
    private void authorize() {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        if ((keyguardManager != null) && (!keyguardManager.isKeyguardSecure())) {
            this.result.onFailed(context.getResources().getString(R.string.auth_biometric_lockscreen_not_enabled));
            return;
        }
        if (context.checkSelfPermission(Manifest.permission.USE_BIOMETRIC) != PackageManager.PERMISSION_GRANTED) {
            this.result.onFailed(context.getResources().getString(R.string.auth_biometric_no_permission));
            return;
        }
        // The mode is only set once openEncrypt or openDecrypt has succeeded, so this must run
        // after the open.
        int resTitle = cipher.isEncryptMode() ? R.string.auth_dialog_title_storepassword : R.string.auth_dialog_title_receivepassword;
        String dialogTitle = context.getResources().getString(resTitle);
        String dialogInfo = context.getResources().getString(R.string.auth_dialog_info_text);
        String dialogCancel = context.getResources().getString(R.string.dialog_cancel);
        BiometricPrompt biometricDialog = new BiometricPrompt.Builder(context)
                .setTitle(dialogTitle)
                .setDescription(dialogInfo)
                .setNegativeButton(dialogCancel, context.getMainExecutor(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The button only ends the session; the result is a cancel with null
                        // values rather than a failure.
                        cancel();
                        result.onSuccess(null, null, true);
                    }
                }).build();
        // Created just before authenticate so that the callbacks of this session see a live
        // signal.
        cancellationSignal = new CancellationSignal();
        biometricDialog.authenticate(
                new BiometricPrompt.CryptoObject(cipher.getCipher()),
                cancellationSignal,
                context.getMainExecutor(),
                this);
    }

    /**
     * Also callable by the owner to abort; repeated calls do nothing more than clear the password.
     */
    public void cancel(){
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
        this.password = null;
    }

    @Override
    public boolean isSupported() {
        // Returns true without a hardware check; the lock screen and permission are checked only
        // when authorize runs.
        return true;
    }
}

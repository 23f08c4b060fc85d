/*
 * Wraps one AES/CBC/PKCS7 cipher whose key lives in the Android KeyStore under a fixed alias and
 * requires user authentication. openEncrypt or openDecrypt loads the store, fetches or generates
 * the key and initialises a new cipher. Encryption takes a new IV from the cipher; decryption uses
 * the IV given as bytes or as Base64. After the cipher has been authorised as a crypto object,
 * encrypt and decrypt convert between UTF-8 text and Base64 ciphertext through doCrypt. Failures
 * are printed and returned as false or null instead of being thrown.
 */
package de.jalbetro.gfi.prueferapplib.security;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public class IhkPrueferAppCipher {

    // Define KeyStore Alias
    private static final String KEY_NAME = "IhkPrueferAppSecretKey";

    // Access the default Android Certificate Store using the Provider of "AndroidKeyStore"
    private KeyStore keyStore = null;
    /**
     * Replaced by each open, so one instance serves one operation.
     */
    private Cipher cipher = null;
    /**
     * Read from the cipher after an encrypt open, or set by openDecrypt before the decrypt init.
     * AES blocks are 16 bytes, so a CBC IV is 16 bytes.
     */
    private byte[] cipherIV = null;

    // 0 until a cipher has been opened
    private int cipherMode = 0;

    /**
     * Cipher.ENCRYPT_MODE is 1 and DECRYPT_MODE is 2, so the initial 0 makes both checks false
     * until an open succeeds.
     */
    public boolean isEncryptMode() {
        return cipherMode == Cipher.ENCRYPT_MODE;
    }

    public boolean isDecryptMode() {
        return cipherMode == Cipher.DECRYPT_MODE;
    }

    public boolean openEncrypt() {
        return initCipher(Cipher.ENCRYPT_MODE);
    }

    public boolean openDecrypt(byte[] ciperIV) {
        // The array is stored by reference and read by initCipher.
        this.cipherIV = ciperIV;
        return initCipher(Cipher.DECRYPT_MODE);
    }

    public boolean openDecrypt(String ciperIV) {
        // Uses the same NO_WRAP encoding as getCiperIvAsString, so a string returned from it
        // decodes back to the same IV.
        this.cipherIV = Base64.decode(ciperIV, Base64.NO_WRAP);
        return initCipher(Cipher.DECRYPT_MODE);
    }

    public Cipher getCipher() {
        return cipher;
    }

    public byte[] getCipherIV() {
        return cipherIV;
    }

    public String getCiperIvAsString() {
        // NO_WRAP adds no line breaks; a 16-byte IV becomes 24 characters.
        return Base64.encodeToString(cipherIV, Base64.NO_WRAP);
    }

    /**
     * Runs one doFinal over the whole input. A null input gives null, and padding or block-size
     * errors, such as a wrong key or IV when decrypting, also give null.
     */
    public byte[] doCrypt(byte[] bInput) {
        byte[] bOutput = null;
        if (bInput == null) {
            return null;
        }
        try {
            bOutput = cipher.doFinal(bInput);
        } catch (BadPaddingException | IllegalBlockSizeException e) {
            e.printStackTrace();
            return null;
        }
        return bOutput;
    }

    /**
     * Example: a 16-byte UTF-8 password becomes 32 bytes, because PKCS7 always adds padding (here
     * a whole block), which is 44 Base64 characters.
     */
    public String encrypt(String sInput) {
        byte[] bInput = null;
        byte[] bOutput = null;
        String sOutput = null;
        if (sInput == null) {
            return null;
        }
        try {
            bInput = sInput.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
        bOutput = doCrypt(bInput);
        sOutput = Base64.encodeToString(bOutput, Base64.NO_WRAP);
        return sOutput;
    }

    /**
     * Reverses encrypt: Base64 to bytes, decryption, then UTF-8 text; a failure in the cipher step
     * returns null.
     */
    public String decrypt(String sInput) {
        byte[] bInput = null;
        byte[] bOutput = null;
        String sOutput = null;
        if (sInput == null) {
            return null;
        }
        bInput = Base64.decode(sInput, Base64.NO_WRAP);
        bOutput = doCrypt(bInput);
        if (bOutput == null) {
            return null;
        }
        try {
            sOutput = new String(bOutput, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
        return sOutput;
    }

    /**
     * The order is store, key, cipher instance, init. cipherMode is recorded only when all steps
     * succeed, so a failed open leaves the previous mode in place.
     */
    private boolean initCipher(int cipherMode) {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
        } catch (KeyStoreException e) {
            e.printStackTrace();
            return false;
        }

        try {
            // The AndroidKeyStore must be loaded with a null parameter before its entries can be
            // read.
            keyStore.load(null);
        } catch (CertificateException | IOException | NoSuchAlgorithmException e) {
            e.printStackTrace();
            return false;
        }

        // Create a new key if needed.
        SecretKey key = generateKey();
        if (key == null) {
            return false;
        }

        try {
            cipher = Cipher.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES + "/"
                            + KeyProperties.BLOCK_MODE_CBC + "/"
                            + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        try {
            // Without an IV, the provider picks a random one, which is read back so that it can be
            // stored with the ciphertext.
            if (cipherMode == Cipher.ENCRYPT_MODE) {
                cipher.init(cipherMode, key);
                cipherIV = cipher.getIV();
            } else {
                // Decryption must use exactly the IV the ciphertext was encrypted with.
                cipher.init(cipherMode, key, new IvParameterSpec(cipherIV));
            }
        } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
            e.printStackTrace();
            // This exception is raised, for example, after the lock screen is disabled or new
            // biometrics are enrolled.
            if (e instanceof KeyPermanentlyInvalidatedException) {
                try {
                    // The key can no longer be used; remove it so the next open creates a new one.
                    keyStore.deleteEntry(KEY_NAME);
                } catch (KeyStoreException ke) {
                    ke.printStackTrace();
                }
            }
            return false;
        }
        this.cipherMode = cipherMode;
        return true;
    }


    /**
     * Returns the existing key under the alias if one exists. Otherwise it generates one inside
     * the store and reads it back by alias. Any failure gives null.
     */
    private SecretKey generateKey() {
        // Generate the key in the Android KeyStore if needed

        SecretKey key = null;
        try {
            key = (SecretKey) keyStore.getKey(KEY_NAME, null);
        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException e) {
            e.printStackTrace();
            return null;
        }
        if (key != null) {
            return key;
        }

        KeyGenerator keyGen = null;
        try {
            // With the "AndroidKeyStore" provider, the key is created inside the store, which is
            // why it is read back by alias below.
            keyGen = KeyGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES,
                    "AndroidKeyStore");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        try {
            keyStore.load(null);
            // Set the alias of the entry in Android KeyStore where the key will appear
            // and the constrains (purposes) in the constructor of the Builder
            keyGen.init(new KeyGenParameterSpec.Builder
                    (KEY_NAME, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            // The returned key is ignored; the entry just created under the alias is fetched again
            // from the store.
            keyGen.generateKey();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        try {
            key = (SecretKey) keyStore.getKey(KEY_NAME, null);
        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException e) {
            e.printStackTrace();
            return null;
        }
        return key;
    }
}

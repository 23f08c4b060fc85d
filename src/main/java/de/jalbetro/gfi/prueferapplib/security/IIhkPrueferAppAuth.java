/*
 * Contract for running password encryption or decryption behind device authentication.
 */
package de.jalbetro.gfi.prueferapplib.security;

public interface IIhkPrueferAppAuth {
    void encryptPassword(String password);
    void decryptPassword(String password,String ciperIV);
    boolean isSupported();
}

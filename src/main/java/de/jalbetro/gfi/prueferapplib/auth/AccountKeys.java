/*
 * String constants naming an account type, a token type and six user-data keys. As compile-time
 * constants they are inlined into every class that uses them, so a changed value only reaches
 * callers once those are recompiled.
 */
package de.jalbetro.gfi.prueferapplib.auth;

public final class AccountKeys {

    public static final String ACCOUNT_TYPE = "de.jalbetro.gfi.IhkPrueferApp";
    public static final String ACCOUNT_TOKENTYPE = "prueferapp/userinfo";

    public static final String ACCOUNT_USERDATA_TOUVERSION = "IHKPRUEFERAPP_TOUVERSION";
    public static final String ACCOUNT_USERDATA_PPVERSION = "IHKPRUEFERAPP_PPVERSION";
    public static final String ACCOUNT_USERDATA_PIN = "IHKPRUEFERAPP_PIN";
    public static final String ACCOUNT_USERDATA_PINID = "IHKPRUEFERAPP_PINID";
    public static final String ACCOUNT_USERDATA_LASTLOGIN = "IHKPRUEFERAPP_LASTLOGIN";
    public static final String ACCOUNT_USERDATA_CIPHERIV = "IHKPRUEFERAPP_CIPHERIV";
}

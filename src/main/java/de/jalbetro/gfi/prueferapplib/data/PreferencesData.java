/*
 * Holds the user's shareable contact details (name visibility, email, mobile and landline numbers)
 * plus a version number, which Gson reads and writes as JSON. The share flags are not stored; each
 * one is derived from whether the matching contact string is non-empty. The PREFKEY constants are
 * plain string keys, and most of them name settings this class does not hold as fields.
 */
package de.jalbetro.gfi.prueferapplib.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class PreferencesData implements Serializable
{
    public final static String PREFKEY_APP_LOCK = "app_lock";
    public final static String PREFKEY_NOTIFICATIONS_ACTIVE = "notifications_active";
    public final static String PREFKEY_NOTIFICATIONS_RINGTONE = "notifications_ringtone";
    public final static String PREFKEY_NOTIFICATIONS_VIBRATIONS = "notifications_vibrate";
    public final static String PREFKEY_NOTIFICATIONS_NEWAPPVERSION = "notifications_newappversion";
    public final static String PREFKEY_GENERAL_SAVEPASSWORD = "general_savepasswort";
    public final static String PREFKEY_GENERAL_CUSTOMKEYBOARD = "general_customkeyboard_mode";
    public final static String PREFKEY_GENERAL_DAYNIGHTMODE = "general_daynightmode";
    public final static String PREFKEY_QUESTIONS_SHOWCLOSEEXCERCISEREQUEST = "questions_showcloseexcerciserequest";
    public final static String PREFKEY_CONTACT_NAME_SHARE = "contact_name_share";
    public final static String PREFKEY_CONTACT_EMAIL = "contact_email";
    public final static String PREFKEY_CONTACT_MOBIL = "contact_mobil";
    public final static String PREFKEY_CONTACT_FESTNETZ = "contact_festnetz";
    public final static String PREFKEY_CONTACT_EMAIL_SHARE = "contact_email_share";
    public final static String PREFKEY_CONTACT_MOBIL_SHARE = "contact_mobil_share";
    public final static String PREFKEY_CONTACT_FESTNETZ_SHARE = "contact_festnetz_share";
    public final static String PREFKEY_VERSION = "version";

    public boolean getNameSichtbar()
    {
        return nameSichtbar;
    }
    public void setNameSichtbar(boolean value)
    {
        nameSichtbar = value;
    }

    public String getEmail()
    {
        return email;
    }
    public void setEmail(String value)
    {
        email = value;
    }

    public String getMobil()
    {
        return mobil;
    }
    public void setMobil(String value)
    {
        mobil = value;
    }

    public String getFestnetz()
    {
        return festnetz;
    }
    public void setFestnetz(String value)
    {
        festnetz = value;
    }

    public int getVersion()
    {
        return version;
    }
    public void setVersion(int value)
    {
        version = value;
    }

    public boolean isEmailShare()
    {
        // TextUtils.isEmpty is true for null or a zero-length string. So an email of null or ""
        // reports no sharing, while a single space reports sharing. Changing the email is
        // therefore the only way to change this flag.
        return !TextUtils.isEmpty(email);
    }

    public boolean isMobilShare()
    {
        return !TextUtils.isEmpty(mobil);
    }

    public boolean isFestnetzShare()
    {
        return !TextUtils.isEmpty(festnetz);
    }


    @Expose
    @SerializedName(value = "version")
    private int version;

    @Expose
    @SerializedName(value = "nameSichtbar")
    private boolean nameSichtbar;

    @Expose
    @SerializedName(value = "email")
    private String email;

    @Expose
    @SerializedName(value = "mobil")
    private String mobil;

    @Expose
    @SerializedName(value = "festnetz")
    private String festnetz;
}

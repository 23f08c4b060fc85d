/*
 * Holds a user's identity, session and PIN fields as Gson reads them from JSON, and offers them
 * through getters only. Because there are no setters, values arrive only through Gson's field
 * reflection or Java deserialization. getSessionId serves as the IUserSessionContainer
 * implementation.
 */
package de.jalbetro.gfi.prueferapplib.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import de.jalbetro.gfi.prueferapplib.auth.IUserSessionContainer;
import de.jalbetro.gfi.prueferapplib.data.converter.IdValueJsonConverter;
import de.jalbetro.gfi.prueferapplib.data.values.IdValue;

import java.io.Serializable;

public final class UserData implements IUserSessionContainer, Serializable {
    public final static String INTENT_NAME = "userdata";
    
    @Expose
    @SerializedName("id")
    @JsonAdapter(IdValueJsonConverter.class)
    private IdValue id;
    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("vorname")
    private String vorname;
    @Expose
    @SerializedName("nachname")
    private String nachname;
    @Expose
    @SerializedName("testUser")
    private boolean testUser;
    
    // Session
    @Expose
    @SerializedName("sessionId")
    private String sessionId;
    /**
     * Defaults to false when the JSON omits it, as does testUser.
     */
    @Expose
    @SerializedName("activateDeviceRequired")
    private boolean activateDeviceRequired;
    
    // PIN
    @Expose
    @SerializedName("pinId")
    private String pinId;
    @Expose
    @SerializedName("pinNumber")
    private byte pinNumber;
    
    /**
     * Each getter returns the stored field directly. Fields missing from the JSON stay null for
     * object types and 0 or false for primitives such as pinNumber.
     */
    public IdValue getId() {
        return id;
    }
    
    public String getUsername() {
        return username;
    }
    
    public String getVorname() {
        return vorname;
    }
    
    public String getNachname() {
        return nachname;
    }
    
    @Override
    public String getSessionId() {
        return sessionId;
    }
    
    public String getPinId() {
        return pinId;
    }
    
    public byte getPinNumber() {
        return pinNumber;
    }
    
    public boolean isActivateDeviceRequired() {
        return activateDeviceRequired;
    }
    
    public boolean isTestUser() {
        return testUser;
    }
}

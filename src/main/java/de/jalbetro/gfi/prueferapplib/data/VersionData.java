/*
 * Models a major.minor.build version made of short numbers, parsed from text or taken from
 * BuildConfig.VERSION_NAME, with value equality and numeric ordering. The valid flag separates
 * versions built from three numbers from the empty default. Gson also uses that default
 * constructor before filling the fields, including valid, from JSON.
 */
package de.jalbetro.gfi.prueferapplib.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import de.jalbetro.gfi.prueferapp.BuildConfig;

import java.io.Serializable;

public final class VersionData implements Comparable<VersionData>, Serializable {
    @Expose
    @SerializedName("major")
    private short major;
    @Expose
    @SerializedName("minor")
    private short minor;
    @Expose
    @SerializedName("build")
    private short build;
    @Expose
    @SerializedName("valid")
    private boolean valid;
    
    public VersionData() {
    }
    
    public VersionData(short major, short minor, short build) {
        this.major = major;
        this.minor = minor;
        this.build = build;
        this.valid = true;
    }
    
    /**
     * Splits on a literal dot, and anything other than three parts yields an invalid 0.0.0, e.g.
     * "1.2". Each of three parts must parse as a short, or NumberFormatException is thrown, as for
     * "1.x.3" or a part above 32767. A null version throws NullPointerException.
     */
    public static VersionData parse(String version) {
        String[] parts = version.split("\\.");
        
        if (parts.length != 3) {
            return new VersionData();
        }
        
        short major = Short.parseShort(parts[0]);
        short minor = Short.parseShort(parts[1]);
        short build = Short.parseShort(parts[2]);
        
        return new VersionData(major, minor, build);
    }
    
    public static VersionData fromBuildConfig() {
        return parse(BuildConfig.VERSION_NAME);
    }
    
    public short getMajor() {
        return major;
    }
    
    public short getMinor() {
        return minor;
    }
    
    public short getBuild() {
        return build;
    }
    
    public boolean isValid() {
        return valid;
    }
    
    @Override
    public String toString() {
        return major + "." + minor + "." + build;
    }
    
    /**
     * Ignores valid, so an invalid default instance equals a parsed "0.0.0".
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        
        VersionData that = (VersionData) obj;
        
        if (major != that.major) return false;
        if (minor != that.minor) return false;
        return build == that.build;
    }
    
    /**
     * For 1.2.3: (1*31+2)*31+3 = 1026.
     */
    @Override
    public int hashCode() {
        int result = major;
        result = 31 * result + minor;
        result = 31 * result + build;
        return result;
    }
    
    /**
     * Compares each field numerically, so 1.10.0 sorts after 1.9.5 because minor 10 exceeds 9.
     */
    @Override
    public int compareTo(VersionData versionData) {
        int result;
        
        result = Short.compare(this.major, versionData.major);
        if (result != 0) {
            return result;
        }
    
        result = Short.compare(this.minor, versionData.minor);
        if (result != 0) {
            return result;
        }
    
        result = Short.compare(this.build, versionData.build);
        return result;
    }
}

/*
 * A Serializable, Gson-mapped date range with a from date and a to date; setToday collapses it to
 * the current day.
 */
package de.jalbetro.gfi.prueferapplib.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public final class AbrechnungsUebersichtData implements Serializable {

    @Expose
    @SerializedName("abrechnungVon")
    private Date abrechnungVon;

    @Expose
    @SerializedName("abrechnungBis")
    private Date abrechnungBis;


    public AbrechnungsUebersichtData() {
    }

    public AbrechnungsUebersichtData(Date abrechnungVon, Date abrechnungBis) {
        this.abrechnungVon = abrechnungVon;
        this.abrechnungBis = abrechnungBis;
    }

    public Date getAbrechnungVon() {
        return abrechnungVon;
    }

    public void setAbrechnungVon(Date abrechnungVon) {
        this.abrechnungVon = abrechnungVon;
    }

    public Date getAbrechnungBis() {
        return abrechnungBis;
    }

    public void setAbrechnungBis(Date abrechnungBis) {
        this.abrechnungBis = abrechnungBis;
    }

    /**
     * Truncates the current time to midnight in the default time zone, so 14:35:12.250 becomes
     * 00:00:00.000 of the same day. Both fields then hold the same Date instance, so mutating the
     * object returned by one getter changes the other.
     */
    public void setToday() {
        Calendar now = Calendar.getInstance();
        now.set(Calendar.HOUR_OF_DAY, 0);
        now.set(Calendar.MINUTE, 0);
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MILLISECOND, 0);
        abrechnungVon = abrechnungBis = now.getTime();
    }
}

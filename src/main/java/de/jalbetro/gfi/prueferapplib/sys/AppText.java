/*
 * Recognises special answer entries: deselected, unanswered and illegible. Each check lowercases
 * the input and compares it with fixed short codes and with the lowercased localized text, which
 * is read from resources once in the constructor.
 */
package de.jalbetro.gfi.prueferapplib.sys;

import android.content.Context;
import android.text.TextUtils;

import de.jalbetro.gfi.prueferapp.R;

public final class AppText {
    private final Context context;

    private final String abwahlText;
    private final String unbeantwortetText;
    private final String unleserlichText;

    public AppText(Context context) {
        this.context = context;

        abwahlText =  getString(R.string.apptext_abwahl);
        unbeantwortetText = getString(R.string.apptext_unbeantwortet);
        unleserlichText = getString(R.string.apptext_unlerserlich);
    }

    public String getString(int resId) {
        return this.context.getResources().getString(resId);
    }

    public String getAbwahlText(){
        return this.abwahlText;
    }

    public String getUnbeantwortetText(){
        return this.unbeantwortetText;
    }

    public String getUnleserlichText(){
        return this.unleserlichText;
    }

    /**
     * For example "A" becomes "a" and counts as deselected, as does "/".
     */
    public boolean isAbwahl(String value) {
        value = normalize(value);
        return (TextUtils.equals(value, "a")) ||
                    (TextUtils.equals(value, "/")) ||
                    (TextUtils.equals(value, normalize(abwahlText)));
    }

    public boolean isUnbeantwortet(String value) {
        value = normalize(value);
        return  (TextUtils.equals(value, "x")) ||
                    (TextUtils.equals(value, "u")) ||
                    (TextUtils.equals(value, "-")) ||
                    (TextUtils.equals(value, normalize(unbeantwortetText)));
    }

    /**
     * For example "L" or "*" counts as illegible.
     */
    public boolean isUnleserlich(String value) {
        value = normalize(value);
        return  (TextUtils.equals(value, "l")) ||
                    (TextUtils.equals(value, "*")) ||
                    (TextUtils.equals(value, normalize(unleserlichText)));
    }

    /**
     * Null and empty input both become "". Lowercasing uses the default locale.
     */
    private static String normalize(String value) {
        return !TextUtils.isEmpty(value) ? value.toLowerCase() : "";
    }
}

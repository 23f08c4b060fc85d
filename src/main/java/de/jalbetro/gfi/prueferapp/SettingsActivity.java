/*
 * Shows the app's settings screen: the activity places a SettingsFragment in its settings_content
 * container, and the fragment loads the preference tree from R.xml.preferences. The fragment
 * enables the save-password preference only when the auth factory reports support. It handles the
 * day/night mode preference itself by storing the new value and then passing it to the application
 * object.
 */
package de.jalbetro.gfi.prueferapp;

import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;
import de.jalbetro.gfi.prueferapplib.data.PreferencesData;
import de.jalbetro.gfi.prueferapplib.gui.AppBaseActivity;
import de.jalbetro.gfi.prueferapplib.security.IhkPrueferAppAuthFactory;

/**
 * Edits the settings of res/xml/preferences.xml, stored in the default SharedPreferences.
 */
public class SettingsActivity extends AppBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // Navigation Drawer menu markieren
        registerNavigationView(R.id.action_settings);

        // Only on the first creation; after a recreation the FragmentManager restores the existing
        // fragment, and replacing it again would build a second one.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(R.id.settings_content, new SettingsFragment()).commit();
        }
    }

    public static class SettingsFragment extends PreferenceFragment {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.preferences);

            // Storing the password is offered only where the device can protect it.
            findPreference(PreferencesData.PREFKEY_GENERAL_SAVEPASSWORD).setEnabled(IhkPrueferAppAuthFactory.create(getActivity()).isSupported());

            findPreference(PreferencesData.PREFKEY_GENERAL_DAYNIGHTMODE).setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    // Stored first, because applying the mode recreates this screen.
                    ((ListPreference) preference).setValue((String) newValue);
                    IhkPrueferApp.getApp().updateDayNightMode((String) newValue);
                    // False keeps the preference from saving the value itself, since it was
                    // already set above.
                    return false;
                }
            });
        }
    }
}

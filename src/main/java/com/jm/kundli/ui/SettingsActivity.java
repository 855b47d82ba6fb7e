/*
 * Settings screen built from the settings XML and stored in the CalculationOptions preferences
 * file. Only the preferred-language entry gets a listener; it saves a changed language and
 * restarts the app.
 */
package com.jm.kundli.ui;

import android.os.Bundle;
import android.preference.Preference;

import com.actionbarsherlock.app.SherlockPreferenceActivity;
import com.jm.kundli.R;
import com.jm.kundli.utils.CalculationPrefs;
import com.jm.kundli.utils.UiUtils;
import com.jm.sprinkle.language.Language;

/**
 * The settings screen. Calculation and display options are kept in "CalculationOptions", where
 * OptionsLoader and CalculationPrefs read them; the default location in "AppSettings".
 */
public class SettingsActivity extends SherlockPreferenceActivity implements
        Preference.OnPreferenceChangeListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // before the preferences are inflated, so they read and write this file
        getPreferenceManager().setSharedPreferencesName("CalculationOptions");
        addPreferencesFromResource(R.xml.settings);
        findPreference(getString(R.string.cfg_key_preferred_language))
                .setOnPreferenceChangeListener(this);
    }

    /**
     * A new language is saved and the app restarted: KundliApplication then applies it to the
     * fonts, string tables, help texts and report list as it starts.
     */
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // The preference hands over its value as a string, which is parsed as the language index;
        // a value that is not an integer throws NumberFormatException here.
        Language language = Language.fromIndex(Integer.parseInt((String) newValue));
        // Picking the language already in use does nothing, so no restart happens.
        if (language != CalculationPrefs.loadLanguage(this)) {
            CalculationPrefs.saveLanguage(this, language);
            UiUtils.restartApp(this);
        }
        // Returning true lets the preference store the value as well.
        return true;
    }
}

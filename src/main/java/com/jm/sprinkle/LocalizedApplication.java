package com.jm.sprinkle;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.jm.sprinkle.language.Language;

import java.util.Locale;

public abstract class LocalizedApplication extends Application {
    // Indicate if the application context is changing its locale.
    private boolean localeUpdating = false;
    /**
     * Stays ENGLISH only until onCreate applies getDefaultLanguage().
     */
    private Language  language = Language.ENGLISH;

    private void applyLocale(Language language, Configuration config) {
        // A call that arrives while a change is in progress is dropped, not queued. This includes
        // calls made from onLanguageChanged.
        if (localeUpdating) {
            return;
        }

        localeUpdating = true;

        Resources resources = getBaseContext().getResources();

        // Use the current resources configuration as base if no
        // configuration was sent to the onConfigurationChanged method.
        if (config == null) {
            // Both branches copy, so the caller's or the system's Configuration object is never
            // modified.
            config = new Configuration(resources.getConfiguration());
        } else {
            config = new Configuration(config);
        }

        // Set the language's locale as default
        Locale locale = language.getLocale();
        // Process-wide: this changes default formatting for all code in the app, not just these
        // resources.
        Locale.setDefault(locale);

        // Setup the new locale to be applied.
        config.locale = locale;

        // Apply the new configuration.
        resources.updateConfiguration(config,
                resources.getDisplayMetrics());

        // Save the language
        this.language = language;

        // Notify the language change.
        onLanguageChanged(language);

        localeUpdating = false;
    }

    /**
     * Must not return null, because applyLocale calls getLocale() on it.
     */
    protected abstract Language getDefaultLanguage();

    /**
     * Runs after the resources are updated but while localeUpdating is still true, so setLanguage
     * called from here has no effect.
     */
    protected void onLanguageChanged(Language language) {
        // Could be extended by anyone wanting to do
        // some operation when the language changes.
    }

    public void setLanguage(Language language) {
        applyLocale(language, null);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Apply the saved locale
        applyLocale(language, newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Apply the default language
        setLanguage(getDefaultLanguage());
    }

}

/*
 * Android application object that keeps a static reference to itself and one BirthDetails holder.
 * Both are set in onCreate, so getInstance, get and getChartData return null until it has run. On
 * a language change it applies fonts for the new language, registers them, and then switches the
 * Translations and HelpMessages tables to that language.
 */
package com.jm.kundli;

import com.jm.kundli.birth.BirthDetails;
import com.jm.kundli.help.HelpMessages;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.utils.CalculationPrefs;
import com.jm.kundli.utils.FontLoader;
import com.jm.sprinkle.LocalizedApplication;
import com.jm.sprinkle.language.Language;

public class KundliApplication extends LocalizedApplication {
    private static KundliApplication instance;

    private BirthDetails chartData;


    public static KundliApplication getInstance() {
        return instance;
    }

    public static KundliApplication get() {
        return instance;
    }

    @Override
    protected Language getDefaultLanguage() {
        // The starting language is read from the saved calculation preferences through
        // CalculationPrefs instead of being fixed in code.
        return CalculationPrefs.loadLanguage(this);
    }

    @Override
    protected void onLanguageChanged(Language newLang) {
        super.onLanguageChanged(newLang);

        FontLoader.applyFonts(newLang, this);
        // registerFonts runs after applyFonts, so it sees the fonts already chosen for the new
        // language.
        FontLoader.registerFonts();
        Translations.setLanguage(newLang);
        HelpMessages.setLanguage(newLang);
    }

    public BirthDetails getChartData() {
        return chartData;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        chartData = new BirthDetails();

        // instance is published after chartData is created, so code that reaches the application
        // through getInstance finds a non-null chart holder.
        instance = this;
    }
}

/*
 * Checks the settings screen against the "CalculationOptions" preferences file and the code that
 * reads it. Opening the screen must write every option with the value type its reader expects. A
 * chosen ayanamsha must flow through OptionsLoader into a recalculated chart. A chosen language
 * must take effect when the application is created again. The chart helper repeats the
 * load-options, apply-input and calculate steps in that order, because the engine only sees
 * options loaded before the calculation.
 */
package com.jm.kundli.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.ListPreference;

import com.jm.kundli.KundliApplication;
import com.jm.kundli.R;
import com.jm.kundli.birth.BirthDetails;
import com.jm.kundli.birth.CalcHolder;
import com.jm.kundli.birth.OptionsLoader;
import com.jm.kundli.birth.Planet;
import com.jm.kundli.birth.Varga;
import com.jm.kundli.strings.Translations;
import com.jm.sprinkle.helpers.FontCache;
import com.jm.sprinkle.language.Language;
import com.jm.sprinkle.util.TypefaceLoader;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The settings screen over "CalculationOptions": what it stores, and how an option and the
 * language get from there to the engine, the string tables and the fonts.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * The Robolectric application under test; the same instance holds the preferences file the
     * screen writes.
     */
    private final KundliApplication app = (KundliApplication) RuntimeEnvironment.getApplication();

    /**
     * Each call builds and resumes a new activity, which is when the screen writes its defaults.
     */
    private static SettingsActivity open() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /**
     * Preferences are looked up by key; the cast fails if the key names a preference of another
     * kind.
     */
    private static ListPreference list(SettingsActivity activity, String key) {
        return (ListPreference) activity.findPreference(key);
    }

    /** The chart the input screen starts with, computed as the chart screen does. */
    private static double sunLongitude(Context context) {
        // Loads the stored options before the chart is built, so the calculation below sees the
        // current settings.
        OptionsLoader.loadOptions(context, null, true);
        BirthDetails details = new BirthDetails();
        OptionsLoader.applyChartInput(details, false);
        OptionsLoader.calculateChart(details);
        // Returns the Sun's longitude in the Rashi chart from the chart just calculated.
        return Planet.Sun.getLongitude(Varga.Rashi);
    }

    /** Opening the screen stores every option its readers take, as that type, at their defaults. */
    @Test
    public void storesEachOptionAsItsReaderTakesIt() {
        open();
        // Mode 0 is Context.MODE_PRIVATE; getAll returns each value boxed in the type it was
        // stored as.
        Map<String, ?> stored = app.getSharedPreferences("CalculationOptions", 0).getAll();
        String[] engineInts = {"planet_positions", "planet_coordinates", "sunrise_type", "ayanamsha",
                "house_system", "year_length", "sahams_mode", "moon_benefic_on", "mercury_benefic_on",
                "node_type", "vyatipata_mode", "varga_hora_mode", "varga_drekkana_mode",
                "varga_chaturtamsha_mode", "varga_panchamsha_mode", "varga_navamsha_mode",
                "varga_dashamsha_mode", "varga_trimshamsha_mode", "varga_shashtiamsha_mode", "arudha_mode",
                "av_mode", "sav_mode", "pinda_shodhana_mode", "cheshta_bala_mode", "gulika_rise_portion",
                "mandi_rise_portion", "kmay_rise_at", "gulika_rise_at", "mandi_rise_at",
                app.getString(R.string.cfg_key_preferred_language)};
        for (String key : engineInts) {
            // The expected value is an Integer, so an option stored as the string "0" or as a Long
            // would fail here even though it looks equal.
            assertEquals(key, 0, stored.get(key));
        }
        assertEquals(false, stored.get("use_sunrise_refraction"));
        assertEquals(false, stored.get("friend_based_on_varga"));
        // the defaults the display code falls back to
        String[] display = {"display_date_time_selector_type", "display_time_format", "display_dasha_depth",
                "display_varga_count_type", "display_chart_footers", "length_format_type", "kundli_type"};
        // Paired by index with the keys above; for example, display_time_format is expected to be
        // 2.
        int[] defaults = {0, 2, 2, 3, 1, 0, 0};
        for (int i = 0; i < display.length; i++) {
            assertEquals(display[i], defaults[i], stored.get(display[i]));
        }
    }

    /** An ayanamsha chosen here reaches the engine through OptionsLoader and moves the planets. */
    @Test
    public void ayanamshaChosenHereReachesTheEngine() {
        SettingsActivity activity = open();
        double lahiri = sunLongitude(activity);
        double ayanamsha = CalcHolder.PanchangaTimes.getAyanamsha();
        // The default ayanamsha is a sidereal offset of more than 20 degrees, so the two charts
        // below must differ noticeably.
        assertTrue(ayanamsha > 20);

        // Selecting entry "5" writes the option; the next chart calculation reads it back through
        // OptionsLoader.
        list(activity, "ayanamsha").setValue("5");
        double sayana = sunLongitude(activity);
        assertEquals(5, CalcHolder.PanchangaTimes.getAyanamshaType());
        // Type 5 carries a zero ayanamsha, so its longitudes are tropical.
        assertEquals(0, CalcHolder.PanchangaTimes.getAyanamsha(), 1e-9);
        // Sidereal equals tropical minus the ayanamsha, so tropical equals lahiri plus the
        // ayanamsha modulo 360; for example, 350 + 24 = 374 wraps to 14.
        assertEquals((lahiri + ayanamsha) % 360, sayana, 1e-6);
    }

    /**
     * A language chosen here is what the restarted app applies: its string tables, the fonts of
     * its script and the report list's language.
     */
    @Test
    public void languageChosenHereIsAppliedOnRestart() {
        // Entry "1" selects Kannada, the language checked below.
        list(open(), app.getString(R.string.cfg_key_preferred_language)).setValue("1");
        // what UiUtils.restartApp leads to: the application starting again
        app.onCreate();

        assertEquals(Language.KANNADA, Translations.getCurrentLanguage());
        // assertSame holds only because TypefaceLoader hands back the same Typeface instance for a
        // name, so the "fra" slot must hold the script font itself.
        assertSame(TypefaceLoader.load(app, "jmk_regular"), FontCache.get("fra"));
        // Guards the check above: if both loads returned the same typeface, the assertSame alone
        // would prove nothing.
        assertNotEquals(TypefaceLoader.load(app, "RobotoR"), FontCache.get("fra"));
        // The "fea" slot keeps the Roboto face whatever the language.
        assertSame(TypefaceLoader.load(app, "RobotoR"), FontCache.get("fea"));
    }
}

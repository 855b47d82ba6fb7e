/*
 * Opens the default-location preference on the real settings screen, types a location into its
 * dialog and confirms it. It then loads a fresh BirthDetails from the same "AppSettings"
 * preferences. The loaded name and coordinates must match what was typed, trimmed, while the
 * emptied timezone field leaves the stored timezone at 5.5.
 */
package com.jm.kundli.ui.pref;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.preference.PreferenceScreen;
import android.widget.EditText;

import com.jm.kundli.R;
import com.jm.kundli.birth.BirthDetails;
import com.jm.kundli.ui.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The default location set on the settings screen is the one a new input screen loads.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationPreferenceTest {

    private static void type(AlertDialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    @Test
    public void locationSetHereIsWhatANewChartLoads() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        LocationPreference preference = (LocationPreference) activity.findPreference("default_location");
        PreferenceScreen screen = activity.getPreferenceScreen();
        // The dialog is opened the way a tap does it: the loop finds the preference's row in the
        // screen's root adapter and passes that position to onItemClick.
        for (int i = 0; i < screen.getRootAdapter().getCount(); i++) {
            if (screen.getRootAdapter().getItem(i) == preference) {
                screen.onItemClick(null, null, i, 0);
            }
        }
        AlertDialog dialog = (AlertDialog) preference.getDialog();
        // The trailing space is dropped when the name is saved, as the assert on "Mysore"
        // requires.
        type(dialog, R.id.et_pref_location_name, "Mysore ");
        type(dialog, R.id.et_pref_location_longitude, "76.65");
        type(dialog, R.id.et_pref_location_latitude, "12.3");
        type(dialog, R.id.et_pref_location_timezone, "");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Draining the main looper lets the click reach the dialog's listener, which stores the
        // values.
        shadowOf(Looper.getMainLooper()).idle();

        BirthDetails details = new BirthDetails();
        // Starting from the current time mirrors a new input screen before the saved location is
        // loaded over it.
        details.setToNow();
        details.load(activity.getSharedPreferences("AppSettings", 0));
        assertEquals("Mysore", details.getLocationName());
        assertEquals(76.65, details.getLongitude(), 0);
        assertEquals(12.3, details.getLatitude(), 0);
        // an empty field keeps the value it had
        assertEquals(5.5, details.getTimezone(), 0);
        // The summary is the name with the coordinates text on a second line, built from the same
        // saved values.
        assertEquals("Mysore\n" + details.getCoordinatesText(), preference.getSummary().toString());
    }
}

/*
 * Opens the location picker, pre-filled from the input screen's kundliData.
 */
package com.jm.kundli.ui;

import android.view.View;

import com.jm.sprinkle.widgets.locationpicker.LocationPickerDialog;

class LocationPickerClickListener implements View.OnClickListener {

    final HoroscopeInputActivity inputActivity;
    final LocationPickerDialog locationPicker;

    LocationPickerClickListener (HoroscopeInputActivity inputActivity,
                                 LocationPickerDialog locationPicker){

        this.inputActivity = inputActivity;
        this.locationPicker = locationPicker;
    }

    @Override
    public void onClick(View v) {
        // No new picker is shown while this one is already visible.
        if (!inputActivity.isFragmentShown(locationPicker)) {
            // Saved state is set to be ignored before the picker is seeded from kundliData's
            // place, longitude, latitude and time zone.
            locationPicker.setIgnoreSavedState(true);
            // Place name, longitude, latitude and time zone are taken from kundliData when the tap
            // happens, so each opening reflects the current values.
            locationPicker.setLocation(
                    inputActivity.kundliData.getPlaceName(), inputActivity.kundliData.getLongitude(),
                    inputActivity.kundliData.getLatitude(), inputActivity.kundliData.getTimeZone());
            // The tag "locationpicker" names the fragment in the support fragment manager.
            locationPicker.show(inputActivity.getSupportFragmentManager(), "locationpicker");
        }
    }
}

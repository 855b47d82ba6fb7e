/*
 * Receives the name, longitude, latitude and timezone picked on done.
 */
package com.jm.sprinkle.widgets.locationpicker;

public interface LocationSelectedListener {
    public void onLocationPicked(LocationPickerDialog dialog, String locationName, double longitude, double latitude, double timezone);
}

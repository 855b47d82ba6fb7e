/*
 * Settings entry for the default location. It loads a BirthDetails from AppSettings when
 * constructed, shows the place name and coordinates as its summary, and edits them in a dialog of
 * four text fields. Only a positive close writes back, through BirthDetails.save, and refreshes
 * the summary. Across recreation, the in-memory location travels in SavedState rather than being
 * read again.
 */
package com.jm.kundli.ui.pref;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.jm.kundli.R;
import com.jm.kundli.birth.BirthDetails;

/**
 * The default location: place name, longitude (east +), latitude (north +) and timezone (hours),
 * kept in "AppSettings" through BirthDetails.save, so a fresh input screen's BirthDetails.load
 * starts from it.
 */
public class LocationPreference extends DialogPreference {
    /**
     * The single copy that the summary, the dialog and the saved state all read from; it is
     * changed only by a confirmed dialog and by a state restore.
     */
    private final BirthDetails location = new BirthDetails();

    private EditText nameInput;
    private EditText longitudeInput;
    private EditText latitudeInput;
    private EditText timezoneInput;

    public LocationPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDialogLayoutResource(R.layout.pref_location);
        // the values live in AppSettings, not under this preference's key
        setPersistent(false);
        // Loaded in the constructor so the summary is right before the dialog is ever opened.
        location.load(getAppSettings());
        updateSummary();
    }

    private SharedPreferences getAppSettings() {
        return getContext().getSharedPreferences("AppSettings", Context.MODE_PRIVATE);
    }

    private void updateSummary() {
        // Two lines: the place name, then the coordinates text that BirthDetails builds.
        setSummary(location.getLocationName() + "\n" + location.getCoordinatesText());
    }

    @Override
    protected void onBindDialogView(View view) {
        super.onBindDialogView(view);
        nameInput = (EditText) view.findViewById(R.id.et_pref_location_name);
        longitudeInput = (EditText) view.findViewById(R.id.et_pref_location_longitude);
        latitudeInput = (EditText) view.findViewById(R.id.et_pref_location_latitude);
        timezoneInput = (EditText) view.findViewById(R.id.et_pref_location_timezone);

        // The fields are refilled from the in-memory location each time the dialog is bound, so
        // cancelled edits do not reappear.
        nameInput.setText(location.getLocationName());
        longitudeInput.setText(String.valueOf(location.getLongitude()));
        latitudeInput.setText(String.valueOf(location.getLatitude()));
        timezoneInput.setText(String.valueOf(location.getTimezone()));
    }

    /**
     * A number field that does not parse keeps its previous value.
     */
    private static double parse(EditText input, double previous) {
        try {
            // For example, "12.5" gives 12.5, while an empty field or "12,5" throws and the
            // previous value is returned.
            return Double.parseDouble(input.getText().toString());
        } catch (NumberFormatException e) {
            return previous;
        }
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        super.onDialogClosed(positiveResult);
        // Cancel or dismiss leaves both memory and AppSettings as they were.
        if (positiveResult) {
            // The name is trimmed; each number keeps its old value only when it fails to parse,
            // and is otherwise taken as typed.
            location.setLocationName(nameInput.getText().toString().trim());
            location.setLongitude(parse(longitudeInput, location.getLongitude()));
            location.setLatitude(parse(latitudeInput, location.getLatitude()));
            location.setTimezone(parse(timezoneInput, location.getTimezone()));
            location.save(getAppSettings());
            updateSummary();
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // The four values ride along with the superclass state, so after recreation they override
        // what the constructor loaded from AppSettings.
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.name = location.getLocationName();
        state.longitude = location.getLongitude();
        state.latitude = location.getLatitude();
        state.timezone = location.getTimezone();
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState saved = (SavedState) state;
        location.setLocationName(saved.name);
        location.setLongitude(saved.longitude);
        location.setLatitude(saved.latitude);
        location.setTimezone(saved.timezone);
        updateSummary();
        // restores a dialog left open, bound to the values above
        super.onRestoreInstanceState(saved.getSuperState());
    }

    /**
     * The location shown, kept across recreation.
     */
    public static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator CREATOR = new LocationSavedStateCreator();

        String name;
        double longitude;
        double latitude;
        double timezone;

        /**
         * Reads in the order writeToParcel writes: superclass state, name, then longitude,
         * latitude and timezone. Changing one order without the other misreads the parcel.
         */
        public SavedState(Parcel source) {
            super(source);
            name = source.readString();
            longitude = source.readDouble();
            latitude = source.readDouble();
            timezone = source.readDouble();
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(name);
            dest.writeDouble(longitude);
            dest.writeDouble(latitude);
            dest.writeDouble(timezone);
        }
    }
}

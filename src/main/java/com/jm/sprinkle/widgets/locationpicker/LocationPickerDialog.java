/*
 * Dialog fragment where the user enters a place name, with city suggestions, plus a longitude,
 * latitude and timezone, each typed as whole degrees or hours, then minutes, then a sign spinner.
 * The values live in the name and coordinate fields. newInstance or setLocation fills those fields
 * before the view exists, and onCreate may replace them from the saved bundle. onCreateView pushes
 * them into the widgets, and readInputs pulls them back out. Picking a suggestion makes the
 * adapter call showCoordinates, and the done button calls readInputs before handing the fields to
 * the listener. onDestroyView detaches the suggestion adapter and closes its resources.
 */
package com.jm.sprinkle.widgets.locationpicker;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockDialogFragment;
import com.jm.kundli.R;
import com.jm.kundli.utils.RangeInputFilter;
import com.jm.kundli.utils.UiUtils;
import com.jm.sprinkle.helpers.StringResolver;
import com.jm.sprinkle.helpers.TextHelper;

import java.util.HashSet;

public class LocationPickerDialog extends SherlockDialogFragment {

    private AutoCompleteTextView locationNameInput;
    private TextView longitudeDegView;
    private TextView longitudeSecView;
    private Spinner longitudeSpinner;
    private TextView latitudeDegView;
    private TextView latitudeSecView;
    private Spinner latitudeSpinner;
    private TextView timezoneHourView;
    private TextView timezoneMinView;
    private Spinner timezoneSignSpinner;

    /**
     * Signed decimal values, where a negative value matches spinner position 1. They are
     * package-private so the done handler can read them right after readInputs.
     */
    double longitude, latitude, timezone;

    /**
     * When true, onCreate keeps the values given through setLocation instead of the saved bundle,
     * and the adapter is built so that it skips its first query.
     */
    private boolean ignoreSavedState;

    String locationName;

    private LocationSuggestionAdapter adapter;

    private HashSet suggestions = new HashSet();

    /**
     * Read by the done handler; when it is null, pressing done only dismisses the dialog.
     */
    LocationSelectedListener listener;

    /**
     * Copies the widgets into the fields, turning a null name into an empty string. It needs the
     * views assigned in onCreateView, so it must not run before the view exists.
     */
    void readInputs() {
        this.locationName = locationNameInput.getText() == null ? "" : locationNameInput.getText().toString();
        longitude = parseCoordinate(longitudeDegView, longitudeSecView, longitudeSpinner);
        latitude = parseCoordinate(latitudeDegView, latitudeSecView, latitudeSpinner);
        timezone = parseCoordinate(timezoneHourView, timezoneMinView, timezoneSignSpinner);
    }

    /**
     * Splits each signed value into whole units and truncated minutes and sets the sign spinner.
     * For example, -77.5 gives 77, 30 and position 1, and 5.5 gives 5, 30 and position 0. It is
     * called when the view is built and when a suggestion is picked.
     */
    void showCoordinates(final double longitudeVal, final double latitudeVal, final double timezoneVal) {
        // the small offset keeps values that are stored slightly below a whole minute from being truncated
        final double longitudeAbs = Math.abs(longitudeVal) + 0.00000001;
        final double latitudeAbs = Math.abs(latitudeVal) + 0.00000001;
        final double timezoneAbs = Math.abs(timezoneVal) + 0.00000001;

        // The int casts truncate, which is why the absolute values are used. Any fraction of a
        // minute is dropped.
        int longD = (int) longitudeAbs, longM = (int) (60 * (longitudeAbs - longD));
        longitudeDegView.setText(UiUtils.format("%d", longD));
        longitudeSecView.setText(UiUtils.format("%d", longM));
        longitudeSpinner.setSelection(longitudeVal >= 0 ? 0 : 1);

        int latD = (int) latitudeAbs, latM = (int) (60 * (latitudeAbs - latD));
        latitudeDegView.setText(UiUtils.format("%d", latD));
        latitudeSecView.setText(UiUtils.format("%d", latM));
        latitudeSpinner.setSelection(latitudeVal >= 0 ? 0 : 1);

        int tzH = (int) timezoneAbs, tzM = (int) (60 * (timezoneAbs - tzH));
        timezoneHourView.setText(UiUtils.format("%d", tzH));
        timezoneMinView.setText(UiUtils.format("%d", tzM));
        timezoneSignSpinner.setSelection(timezoneVal >= 0 ? 0 : 1);
    }

    private void showLocation(final String locationName, final double longitudeVal, final double latitudeVal, final double timezoneVal) {
        locationNameInput.setText(locationName);

        showCoordinates(longitudeVal, latitudeVal, timezoneVal);
    }

    /**
     * Works as the inverse of showCoordinates. An empty field counts as 0, and the result is
     * negated when the spinner is at position 1, so "77", "30" and position 1 give -77.5. Text
     * that is not an integer makes Integer.valueOf throw NumberFormatException.
     */
    private double parseCoordinate(final TextView textViewDeg, final TextView textViewMin, final Spinner spinner) {
        CharSequence text = textViewDeg.getText();
        if (text == null || text.length() == 0) {
            text = "0";
        }

        double val = Integer.valueOf(text.toString());

        text = textViewMin.getText();
        if (text == null || text.length() == 0) {
            text = "0";
        }

        // Dividing by 60.0 keeps the fraction; integer division by 60 would drop the minutes
        // entirely.
        val += Integer.valueOf(text.toString()) / 60.0;
        val *= spinner.getSelectedItemPosition() == 1 ? -1 : 1;

        return val;
    }

    /**
     * Stores the listener and starting values in fields before the fragment is shown. The widgets
     * are filled from these fields later, in onCreateView.
     */
    public static LocationPickerDialog newInstance(final LocationSelectedListener listener, final String locationName, final double longitude, final double latitude, final double timezone) {
        final LocationPickerDialog dialog = new LocationPickerDialog();
        dialog.setListener(listener);
        dialog.setLocation(locationName, longitude, latitude, timezone);
        return dialog;
    }

    public void setListener(final LocationSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Only updates the fields, so calling it after the view exists does not change what is
     * displayed.
     */
    public void setLocation(final String locationName, final double longitude, final double latitude, final double timezone) {
        this.locationName = locationName;
        this.longitude = longitude;
        this.latitude = latitude;
        this.timezone = timezone;
    }

    public void setIgnoreSavedState(final boolean ignoreSavedState) {
        this.ignoreSavedState = ignoreSavedState;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // Restored values overwrite those given to newInstance unless ignoreSavedState is set. The
        // keys match those written in onSaveInstanceState.
        if (savedInstanceState != null && !ignoreSavedState) {
            locationName = savedInstanceState.getString("LOCATION_NAME");
            longitude = savedInstanceState.getDouble("LONGITUDE");
            latitude = savedInstanceState.getDouble("LATITUDE");
            timezone = savedInstanceState.getDouble("TIMEZONE");
        }
	}

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Window.requestFeature must be called before the window's content is set, so it comes
        // first here.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        final View view = inflater.inflate(R.layout.location_picker_dialog, null);

        // The adapter opens its own city database, which onDestroyView closes again.
        adapter = new LocationSuggestionAdapter(this, getActivity(), ignoreSavedState);

        locationNameInput = (AutoCompleteTextView) view.findViewById(R.id.actv_lp_loc_name);
        // The same adapter supplies the suggestions and handles a pick, which fills in the
        // coordinates.
        locationNameInput.setAdapter(adapter);
        locationNameInput.setOnItemClickListener(adapter);

        longitudeDegView = (TextView) view.findViewById(R.id.stv_lp_longitude_deg);
        longitudeDegView.setFilters(new InputFilter[] { new RangeInputFilter(0, 180) });

        longitudeSecView = (TextView) view.findViewById(R.id.stv_lp_longitude_sec);
        longitudeSecView.setFilters(new InputFilter[] { new RangeInputFilter(0, 59) });

        longitudeSpinner = (Spinner) view.findViewById(R.id.sp_lp_longitude_east_west);
        // parseCoordinate and showCoordinates both read position 0 of each sign spinner as
        // positive and position 1 as negative, so the array order must follow that rule.
        UiUtils.populateSpinnerFromResource(getActivity(), longitudeSpinner, R.array.location_east_west, "EW");

        latitudeDegView = (TextView) view.findViewById(R.id.stv_lp_latitude_deg);
        latitudeDegView.setFilters(new InputFilter[] { new RangeInputFilter(0, 180) });

        latitudeSecView = (TextView) view.findViewById(R.id.stv_lp_latitude_sec);
        latitudeSecView.setFilters(new InputFilter[] { new RangeInputFilter(0, 59) });

        latitudeSpinner = (Spinner) view.findViewById(R.id.sp_lp_latitude_north_south);
        UiUtils.populateSpinnerFromResource(getActivity(), latitudeSpinner, R.array.location_north_south, "NS");

        timezoneHourView = (TextView) view.findViewById(R.id.stv_lp_timezone_hour);
        timezoneHourView.setFilters(new InputFilter[] { new RangeInputFilter(0, 12) });

        timezoneMinView = (TextView) view.findViewById(R.id.stv_lp_timezone_min);
        timezoneMinView.setFilters(new InputFilter[] { new RangeInputFilter(0, 59) });

        timezoneSignSpinner = (Spinner) view.findViewById(R.id.sp_lp_timezone_plus_minus);
        UiUtils.populateSpinnerFromResource(getActivity(), timezoneSignSpinner, R.array.location_plus_minus, "PM");

        final Button doneButton = (Button) view.findViewById(R.id.btn_lp_done);
        doneButton.setText(TextHelper.toDisplayText(StringResolver.resolve(getString(R.string.datetime_picker_done_label))));
        doneButton.setOnClickListener(new DoneClickListener(this));

        // Runs only after every widget is found and every spinner is populated, since it writes to
        // all of them.
        showLocation(locationName, longitude, latitude, timezone);

        // With select-all-on-focus set, dropping focus and requesting it again selects the shown
        // name, so typing replaces it.
        locationNameInput.setSelectAllOnFocus(true);
        locationNameInput.clearFocus();
        locationNameInput.requestFocus();

        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        return view;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate reads these keys back. The inputs are read only while the view exists.
        if (locationNameInput != null) {
            readInputs();
        }
        outState.putString("LOCATION_NAME", locationName);
        outState.putDouble("LONGITUDE", longitude);
        outState.putDouble("LATITUDE", latitude);
        outState.putDouble("TIMEZONE", timezone);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (adapter != null) {
            // Detaching the adapter first stops the text view from querying it. changeCursor(null)
            // then closes the current cursor, and closeResources closes the database.
            locationNameInput.setAdapter((LocationSuggestionAdapter) null);
            adapter.changeCursor(null);
            adapter.closeResources();
        }
    }
}

/*
 * Supplies the wheel-based view for the time picker fragment: a centred horizontal row of
 * two-digit number wheels. createPickerView builds the wheels from the stored hour, minute and
 * second and keeps references to them, and readPickerView later copies their values back. The
 * seconds wheel exists only if showSeconds was set before the view was built.
 */
package com.jm.sprinkle.widgets.pickers;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * The spinner style: one number wheel each for hour (0-23), minute and, if asked, second.
 */
public class PickerTimeDialog extends TimePickerFragment {

    private NumberPicker hourPicker, minutePicker, secondPicker;

    /**
     * The last argument (vibrate on change) is not used by the wheels.
     */
    public static PickerTimeDialog newInstance(TimeSetListener listener, int hour, int minute,
            int second, boolean showSeconds, boolean vibrate) {
        PickerTimeDialog dialog = new PickerTimeDialog();
        dialog.setListener(listener);
        dialog.setTime(hour, minute, second);
        dialog.showSeconds = showSeconds;
        return dialog;
    }

    /**
     * Each wheel runs from 0 to max, starts at the given value and is appended to the row, so the
     * wheels appear in the order they are added.
     */
    private static NumberPicker addWheel(LinearLayout row, int max, int value) {
        NumberPicker wheel = new NumberPicker(row.getContext());
        wheel.setMinValue(0);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        wheel.setFormatter(TWO_DIGITS);
        row.addView(wheel);
        return wheel;
    }

    private static final NumberPicker.Formatter TWO_DIGITS = new NumberPicker.Formatter() {
        @Override
        public String format(int value) {
            // The fixed US locale keeps ASCII digits, so 7 shows as "07" in every locale.
            return String.format(java.util.Locale.US, "%02d", value);
        }
    };

    @Override
    protected View createPickerView(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        hourPicker = addWheel(row, 23, hour);
        minutePicker = addWheel(row, 59, minute);
        // Without seconds, secondPicker stays null, and readPickerView checks for that.
        secondPicker = showSeconds ? addWheel(row, 59, second) : null;
        return row;
    }

    @Override
    protected void readPickerView() {
        // Clearing focus first commits a value typed into a wheel's text field.
        hourPicker.clearFocus();
        minutePicker.clearFocus();
        hour = hourPicker.getValue();
        minute = minutePicker.getValue();
        // With no seconds wheel, second keeps the value setTime gave it.
        if (secondPicker != null) {
            secondPicker.clearFocus();
            second = secondPicker.getValue();
        }
    }
}

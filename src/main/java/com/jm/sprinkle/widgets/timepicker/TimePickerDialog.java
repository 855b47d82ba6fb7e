/*
 * Builds the time dialog's content from Android's TimePicker and an optional NumberPicker for
 * seconds, seeded from the hour, minute and second held by the TimePickerFragment base, and writes
 * the chosen values back into those fields when read. newInstance sets the listener, the time and
 * the seconds flag before any view exists, because createPickerView reads them. readPickerView
 * must come after createPickerView, since it reads the pickers that call created.
 */
package com.jm.sprinkle.widgets.timepicker;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import com.jm.sprinkle.widgets.pickers.TimeSetListener;
import com.jm.sprinkle.widgets.pickers.TimePickerFragment;

/**
 * The dialog style: Android's TimePicker in 24-hour form, with a wheel for the second if asked.
 */
public class TimePickerDialog extends TimePickerFragment {

    private TimePicker picker;
    /**
     * Stays null when seconds are hidden; readPickerView tests it, so the stored second is left
     * unchanged in that case.
     */
    private NumberPicker secondPicker;

    /**
     * The last argument (vibrate on change) is not used.
     */
    public static TimePickerDialog newInstance(TimeSetListener listener, int hour, int minute,
            int second, boolean showSeconds, boolean vibrate) {
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.setListener(listener);
        dialog.setTime(hour, minute, second);
        dialog.showSeconds = showSeconds;
        return dialog;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected View createPickerView(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        picker = new TimePicker(context);
        picker.setIs24HourView(true);
        picker.setCurrentHour(hour);
        picker.setCurrentMinute(minute);
        row.addView(picker);
        if (showSeconds) {
            secondPicker = new NumberPicker(context);
            // Seconds run 0 to 59 and start at the stored second.
            secondPicker.setMinValue(0);
            secondPicker.setMaxValue(59);
            secondPicker.setValue(second);
            row.addView(secondPicker);
        }
        return row;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void readPickerView() {
        // Clearing focus first makes a value still being edited in a field count before it is
        // read.
        picker.clearFocus();
        hour = picker.getCurrentHour();
        minute = picker.getCurrentMinute();
        if (secondPicker != null) {
            secondPicker.clearFocus();
            second = secondPicker.getValue();
        }
    }
}

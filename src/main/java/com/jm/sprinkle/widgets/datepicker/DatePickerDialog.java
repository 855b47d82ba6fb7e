/*
 * Supplies the calendar-style date dialog by letting the shared picker fragment build a plain
 * DatePicker. newInstance sets the listener and the opening date before the fragment is shown.
 */
package com.jm.sprinkle.widgets.datepicker;

import android.content.Context;
import android.widget.DatePicker;

import com.jm.sprinkle.widgets.pickers.DatePickerFragment;
import com.jm.sprinkle.widgets.pickers.DateSetListener;

/**
 * The dialog style: Android's DatePicker in the form the theme gives it (a calendar).
 */
public class DatePickerDialog extends DatePickerFragment {

    /**
     * The month is zero-based. The last argument (vibrate on change) is not used.
     */
    public static DatePickerDialog newInstance(DateSetListener listener, int year, int month,
            int day, boolean vibrate) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.setListener(listener);
        dialog.setDate(year, month, day);
        return dialog;
    }

    @Override
    protected DatePicker createDatePicker(Context context) {
        return new DatePicker(context);
    }
}

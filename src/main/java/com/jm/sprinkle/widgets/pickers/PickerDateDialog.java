/*
 * Supplies the spinner-style date dialog: the shared picker fragment gets a DatePicker shown as
 * wheels, with the calendar hidden.
 */
package com.jm.sprinkle.widgets.pickers;

import android.content.Context;
import android.widget.DatePicker;

/**
 * The spinner style: Android's DatePicker as day, month and year wheels.
 */
public class PickerDateDialog extends DatePickerFragment {

    /**
     * The month is zero-based. The last argument (vibrate on change) is not used by the wheels.
     */
    public static PickerDateDialog newInstance(DateSetListener listener, int year, int month,
            int day, boolean vibrate) {
        PickerDateDialog dialog = new PickerDateDialog();
        dialog.setListener(listener);
        dialog.setDate(year, month, day);
        return dialog;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected DatePicker createDatePicker(Context context) {
        // Builds the picker with the platform's Widget_DatePicker style, then turns the wheels on
        // and the calendar off so the theme's default form does not apply. These setters are
        // deprecated, which is why the warning is suppressed.
        DatePicker picker = new DatePicker(context, null, 0, android.R.style.Widget_DatePicker);
        picker.setCalendarViewShown(false);
        picker.setSpinnersShown(true);
        return picker;
    }
}

/*
 * Opens a time picker pre-filled with the hour, minute and second stored in the input screen's
 * kundliData.
 */
package com.jm.kundli.ui;

import android.view.View;

import com.jm.sprinkle.widgets.pickers.TimePickerFragment;

class HoroscopeInputTimePickerListener  implements View.OnClickListener {

    final HoroscopeInputActivity inputActivity;
    final TimePickerFragment timePicker;

    HoroscopeInputTimePickerListener(HoroscopeInputActivity inputActivity,
                                            TimePickerFragment timePicker){
        this.inputActivity = inputActivity;
        this.timePicker = timePicker;
    }

    @Override
    public void onClick(View v) {
        // No new picker is shown while this one is already visible.
        if (!inputActivity.isFragmentShown(timePicker)) {
            // Unlike the date picker, the values are passed without any shift. An hour of 14
            // reaches the picker as 14.
            timePicker.setTime(
                    inputActivity.kundliData.getHour(), inputActivity.kundliData.getMinute(),
                    inputActivity.kundliData.getSecond());
            // The tag "timepicker" names the fragment in the support fragment manager.
            timePicker.show(inputActivity.getSupportFragmentManager(), "timepicker");
        }
    }
}

/*
 * Opens a date picker pre-filled with the date held in the input screen's kundliData.
 */
package com.jm.kundli.ui;

import android.view.View;

import com.jm.sprinkle.widgets.pickers.DatePickerFragment;

class HoroscopeInputDatePickerListener implements View.OnClickListener {

    final HoroscopeInputActivity inputActivity;
    final DatePickerFragment datePicker;

    HoroscopeInputDatePickerListener(HoroscopeInputActivity inputActivity, DatePickerFragment datePicker){
        this.inputActivity = inputActivity;
        this.datePicker = datePicker;
    }

    @Override
    public void onClick(View v) {
        // A tap while the picker is already showing does nothing, so it is never shown twice.
        if (!inputActivity.isFragmentShown(datePicker)) {
            // The stored month is shifted down by one before it reaches the picker. A stored month
            // of 1 is passed as 0, while year and day go through unchanged.
            datePicker.setDate(inputActivity.kundliData.getYear(),
                    inputActivity.kundliData.getMonth() - 1, inputActivity.kundliData.getDay());
            datePicker.show(inputActivity.getSupportFragmentManager(), "datepicker");
        }
    }
}

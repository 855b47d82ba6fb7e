/*
 * Callback that receives the hour, minute and second confirmed in a TimePickerFragment.
 */
package com.jm.sprinkle.widgets.pickers;

public interface TimeSetListener {
    /**
     * Called when the user confirms a time in the picker.
     */
    void onTimeSet(TimePickerFragment fragment, int hour, int minute, int second);
}

/*
 * Callback that receives the date confirmed in a DatePickerFragment, together with the fragment
 * itself.
 */
package com.jm.sprinkle.widgets.pickers;

public interface DateSetListener {
    /**
     * Called when the user confirms a date in the picker. The month is zero-based, as in
     * java.util.Calendar.
     */
    void onDateSet(DatePickerFragment fragment, int year, int month, int day);
}

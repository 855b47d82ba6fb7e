package com.jm.kundli.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * <p>Input filter that accepts numerical values only within the specified range</p>
 */
public class RangeInputFilter implements InputFilter {
    private int minValue;
    private int maxValue;

    public RangeInputFilter(int min, int max) {
        minValue = min;
        maxValue = max;
    }

    /**
     * Both bounds are inclusive and may come in either order. With (10, 1), 5 is accepted.
     */
    private boolean isInRange(int a, int b, int c) {
        return (b > a) ? (c >= a && c <= b) : (c >= b && c <= a);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
            int dend) {
        // Remove the string out of destination that is to be replaced
        String newVal = dest.toString().substring(0, dstart)
                + dest.toString().substring(dend, dest.toString().length());

        // Add the new string in
        newVal = newVal.substring(0, dstart) + source.toString()
                + newVal.substring(dstart, newVal.length());
        // Returning null keeps the edit, and "" rejects it. Text that does not parse is rejected,
        // including text left empty after a deletion.
        try {
            int input = Integer.parseInt(newVal);
            if (isInRange(minValue, maxValue, input)) {
                return null;
            }
        } catch (NumberFormatException nfe) {
        }
        return "";
    }
}

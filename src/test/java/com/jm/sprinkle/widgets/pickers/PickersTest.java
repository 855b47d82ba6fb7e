/*
 * Shows each picker dialog fragment in a FragmentActivity, presses its positive button and checks
 * the values handed back. The test class is itself the TimeSetListener and DateSetListener. Both
 * callbacks overwrite the shared result array, so each assertion must directly follow the confirm
 * that produced it.
 */
package com.jm.sprinkle.widgets.pickers;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

import com.jm.sprinkle.widgets.datepicker.DatePickerDialog;
import com.jm.sprinkle.widgets.timepicker.TimePickerDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * As the input screen uses them: set the values, show, confirm; the listener gets the values back.
 */
@RunWith(RobolectricTestRunner.class)
public class PickersTest implements TimeSetListener, DateSetListener {

    private FragmentActivity activity;
    private int[] result;

    @Override
    public void onTimeSet(TimePickerFragment fragment, int hour, int minute, int second) {
        result = new int[] { hour, minute, second };
    }

    @Override
    public void onDateSet(DatePickerFragment fragment, int year, int month, int day) {
        result = new int[] { year, month, day };
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private void showAndConfirm(DialogFragment picker) {
        picker.show(activity.getSupportFragmentManager(), "picker");
        // Runs the pending show transaction at once, so getDialog returns the created dialog for
        // the click.
        activity.getSupportFragmentManager().executePendingTransactions();
        ((AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click reaches the listener through the main looper, so result is only set after this
        // idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void timePickersReturnTheTimeSet() {
        // The spinner picker is created at 0:00:00, and setTime replaces that before it is shown.
        TimePickerFragment spinner = PickerTimeDialog.newInstance(this, 0, 0, 0, true, false);
        spinner.setTime(21, 45, 30);
        showAndConfirm(spinner);
        assertArrayEquals(new int[] { 21, 45, 30 }, result);

        // Without a seconds field the second set is handed back unchanged.
        TimePickerFragment clock = TimePickerDialog.newInstance(this, 5, 7, 9, false, false);
        showAndConfirm(clock);
        assertArrayEquals(new int[] { 5, 7, 9 }, result);
    }

    @Test
    public void datePickersReturnTheDateSetWithAZeroBasedMonth() {
        DatePickerFragment spinner = PickerDateDialog.newInstance(this, 2000, 0, 1, false);
        // Month 0 comes back as 0: the month is zero-based going in and coming out.
        spinner.setDate(2013, 0, 31);
        showAndConfirm(spinner);
        assertArrayEquals(new int[] { 2013, 0, 31 }, result);

        // Month 11, the last month, also comes back unchanged from the second picker.
        showAndConfirm(DatePickerDialog.newInstance(this, 1980, 11, 25, false));
        assertArrayEquals(new int[] { 1980, 11, 25 }, result);
    }
}

/*
 * Builds an OK/Cancel alert dialog around a DatePicker that a subclass creates, and starts the
 * picker at the stored year, month and day. OK copies the picker's date back into those fields and
 * passes it to the listener; Cancel only closes the dialog. The date survives recreation because
 * it is saved in the instance state bundle and read back in onCreateDialog.
 */
package com.jm.sprinkle.widgets.pickers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

/**
 * A date picker dialog over Android's DatePicker. setDate gives the date it opens with (month
 * zero-based); the listener gets the date confirmed with the done button. Subclasses choose the
 * DatePicker's form.
 */
public abstract class DatePickerFragment extends DialogFragment implements DialogInterface.OnClickListener {

    protected int year, month, day;
    private DateSetListener listener;
    private DatePicker picker;

    public void setDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void setListener(DateSetListener listener) {
        this.listener = listener;
    }

    protected abstract DatePicker createDatePicker(Context context);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A saved bundle takes precedence over the date given to setDate, so a recreated dialog
        // reopens on the date the picker last showed.
        if (savedInstanceState != null) {
            setDate(savedInstanceState.getInt("year"), savedInstanceState.getInt("month"),
                    savedInstanceState.getInt("day"));
        }
        picker = createDatePicker(getActivity());
        // No change listener is given; the picker is read only when OK is pressed or the state is
        // saved.
        picker.init(year, month, day, null);
        return new AlertDialog.Builder(getActivity())
                .setView(picker)
                .setPositiveButton(android.R.string.ok, this)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private void readPicker() {
        // Clearing focus first commits a value still being typed into one of the picker's fields
        // before it is read.
        picker.clearFocus();
        setDate(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        readPicker();
        if (listener != null) {
            listener.onDateSet(this, year, month, day);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // picker stays null until the dialog has been created; in that case the stored fields are
        // saved as they are.
        if (picker != null) {
            readPicker();
        }
        outState.putInt("year", year);
        outState.putInt("month", month);
        outState.putInt("day", day);
    }
}

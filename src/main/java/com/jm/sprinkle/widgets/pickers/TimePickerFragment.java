/*
 * Builds an OK/Cancel alert dialog around a view that a subclass creates from the stored hour,
 * minute, second and showSeconds. OK makes the subclass copy the view's values into those fields
 * and then hands them to the listener; Cancel only closes the dialog. The fields and showSeconds
 * are saved in the instance state bundle and restored in onCreateDialog before the view is built.
 */
package com.jm.sprinkle.widgets.pickers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;

/**
 * A time picker dialog. setTime gives the values it opens with; the listener gets the values
 * confirmed with the done button. Subclasses give the picker view.
 */
public abstract class TimePickerFragment extends DialogFragment implements DialogInterface.OnClickListener {

    protected int hour, minute, second;
    protected boolean showSeconds;
    private TimeSetListener listener;

    public void setTime(int hour, int minute, int second) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    public void setListener(TimeSetListener listener) {
        this.listener = listener;
    }

    /**
     * A view showing hour, minute and second (if showSeconds).
     */
    protected abstract View createPickerView(Context context);

    /**
     * Copies the view's values into hour, minute and second.
     */
    protected abstract void readPickerView();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The restore must come before createPickerView, because the subclass reads these fields,
        // including showSeconds, while it builds its wheels.
        if (savedInstanceState != null) {
            setTime(savedInstanceState.getInt("hour"), savedInstanceState.getInt("minute"),
                    savedInstanceState.getInt("second"));
            showSeconds = savedInstanceState.getBoolean("show_seconds");
        }
        return new AlertDialog.Builder(getActivity())
                .setView(createPickerView(getActivity()))
                .setPositiveButton(android.R.string.ok, this)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The view is read first, so the listener gets the values shown on screen rather than the
        // opening ones.
        readPickerView();
        if (listener != null) {
            listener.onTimeSet(this, hour, minute, second);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The view is read only once the dialog exists; before that the subclass's wheels have not
        // been built, and the stored values are saved as they are.
        if (getDialog() != null) {
            readPickerView();
        }
        outState.putInt("hour", hour);
        outState.putInt("minute", minute);
        outState.putInt("second", second);
        outState.putBoolean("show_seconds", showSeconds);
    }
}

/*
 * Handles the dialog's done button: copies the typed values into the dialog's fields, passes them
 * to the listener if one is set, then dismisses the dialog.
 */
package com.jm.sprinkle.widgets.locationpicker;

import android.view.View;

class DoneClickListener implements View.OnClickListener {

    final LocationPickerDialog dialog;

    DoneClickListener(final LocationPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        dialog.readInputs();

        if (dialog.listener != null) {
            dialog.listener.onLocationPicked(dialog, dialog.locationName, dialog.longitude, dialog.latitude, dialog.timezone);
        }

        dialog.dismiss();
    }
}

/*
 * Saves the kundli named in the input screen. An empty name is rejected with a toast. If a kundli
 * with the same name already exists for the current chart type, the user must confirm before it is
 * overwritten.
 */
package com.jm.kundli.ui;

import android.app.AlertDialog;
import android.view.View;

import com.jm.kundli.R;

class SaveKundliClickListener implements View.OnClickListener {

    final HoroscopeInputActivity inputActivity;


    SaveKundliClickListener(HoroscopeInputActivity inputActivity){
        this.inputActivity = inputActivity;
    }

    @Override
    public void onClick(View v) {
        // Leading and trailing spaces are removed, so a name of only spaces counts as empty.
        String name = inputActivity.nameInput.getText().toString().trim();
        if (name.length() == 0) {
            this.inputActivity.showToast(R.string.as_name_should_not_be_empty);
        } else {
            // The lookup uses both chart type and name, so the same name under another chart type
            // is not a clash.
            if (inputActivity.kundliSaver.exists(inputActivity.kundliData.getChartType(), name)) {
                // Yes goes through OverwriteConfirmListener to save. No has a null listener and
                // only closes the dialog.
                new AlertDialog.Builder(inputActivity)
                        .setTitle(inputActivity.getLocalizedText(R.string.app_name))
                        .setMessage(inputActivity.getLocalizedText(R.string.as_kundli_exists_overwrite))
                        .setPositiveButton(inputActivity.getLocalizedText(R.string.as_label_yes),
                                new OverwriteConfirmListener(this))
                        .setNegativeButton(inputActivity.getLocalizedText(R.string.as_label_no), null).create().show();
            } else {
                // A new name is saved right away, with no prompt.
                this.inputActivity.save();
            }
        }
    }
}

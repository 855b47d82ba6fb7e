/*
 * Handles the OK button of the options dialog and keeps the dialog open until the name field holds
 * non-blank text. With a valid name it has the dialog save its options, hands the name, licensee
 * and option map to the callback if one is set, then dismisses.
 */
package com.jm.kundli.ui.dialogs;

import android.view.View;

import com.jm.kundli.R;

import java.util.Map;

class HoroOptionsClickListener implements View.OnClickListener {
    final HoroOptionsShowListener showListener;

    HoroOptionsClickListener(HoroOptionsShowListener showListener) {
        this.showListener = showListener;
    }

    @Override
    public void onClick(View view) {
        // Without a name field there is nothing to check, so OK just closes the dialog.
        if (showListener.owner.nameInput == null) {
            showListener.dialog.dismiss();
        } else {
            String name = showListener.owner.nameInput.getText().toString().trim();
            if (name.length() == 0) {
                showListener.owner.nameInput.setLocalizedError(
                        showListener.owner.getString(R.string.as_name_should_not_be_empty));
            } else {
                if (showListener.owner.callback != null) {
                    // saveOptions also refreshes the dialog's name and licensee fields from the
                    // inputs, so the values passed on the next line are the ones just entered,
                    // untrimmed.
                    Map options = showListener.owner.saveOptions();
                    showListener.owner.callback.onOptionsConfirmed(showListener.owner.name, showListener.owner.licensee, options);
                }

                showListener.dialog.dismiss();
            }
        }
    }
}

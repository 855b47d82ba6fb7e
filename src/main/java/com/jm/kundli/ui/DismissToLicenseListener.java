/*
 * Closes a dialog and then opens LicenseActivity from the horoscope input screen.
 */
package com.jm.kundli.ui;

import android.content.Intent;
import android.view.View;

import com.jm.sprinkle.widgets.style.StyledDialog;

class DismissToLicenseListener implements View.OnClickListener {

    final HoroscopeInputActivity inputActivity;
    final StyledDialog dialog;

    DismissToLicenseListener(HoroscopeInputActivity inputActivity,
                                    StyledDialog dialog){
        this.inputActivity = inputActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the new activity is started, so it is gone when the user
        // comes back.
        dialog.dismiss();
        Intent licenseIntent = new Intent(inputActivity, LicenseActivity.class);
        inputActivity.startActivity(licenseIntent);
    }
}

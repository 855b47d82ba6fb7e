/*
 * A click that asks LicenseActivity to show its activation dialog.
 */
package com.jm.kundli.ui;

import android.view.View;

class LicenseApplyClickListener implements View.OnClickListener{

    final LicenseActivity licenseActivity;

    LicenseApplyClickListener(LicenseActivity activity){
        licenseActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog itself, and the key check behind it, belong to the activity.
        licenseActivity.showActivationDialog();
    }
}

/*
 * A click that calls LicenseActivity.showBuyFromDev.
 */
package com.jm.kundli.ui;

import android.view.View;

class LicenseCancelClickListener implements View.OnClickListener {

    final LicenseActivity licenseActivity;

    LicenseCancelClickListener(LicenseActivity licenseActivity) {
        this.licenseActivity = licenseActivity;
    }

    @Override
    public void onClick(View v) {
        // The tap is only forwarded, and no state changes here.
        licenseActivity.showBuyFromDev();
    }
}

/*
 * A click that asks LicenseActivity to restore an earlier purchase.
 */
package com.jm.kundli.ui;

import android.view.View;

class LicenseSubmitClickListener implements View.OnClickListener{

    final LicenseActivity licenseActivity;

    LicenseSubmitClickListener(LicenseActivity activity) {
        licenseActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // The restore itself is done by the activity.
        licenseActivity.restorePurchase();
    }
}

/*
 * A click that starts the purchase through Google from LicenseActivity.
 */
package com.jm.kundli.ui;

import android.view.View;

class LicenseLinkClickListener implements View.OnClickListener{

    final LicenseActivity licenseActivity;

    LicenseLinkClickListener(LicenseActivity activity){
        licenseActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // The whole purchase is handled by the activity's buyFromGoogle.
        licenseActivity.buyFromGoogle();
    }
}

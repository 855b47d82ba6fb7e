/*
 * A click that shows the license info, passing whether the activity's keyType is 1.
 */
package com.jm.kundli.ui;

import android.view.View;

class LicenseToggleClickListener implements View.OnClickListener{
    final LicenseActivity licenseActivity;

    LicenseToggleClickListener(final LicenseActivity activity) {
        licenseActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // The flag is true only when keyType equals 1.
        licenseActivity.showLicenseInfo(licenseActivity.keyType == 1);
    }
}

package com.jm.kundli.ui;

import android.view.View;

class LicenseTapResetListener implements View.OnClickListener {

    final LicenseActivity licenseActivity;

    LicenseTapResetListener(LicenseActivity licenseActivity) {
        this.licenseActivity = licenseActivity;
    }

    @Override
    public void onClick(View v) {
        // Five taps, each within a second of the previous one, load an empty key file name
        long now = System.currentTimeMillis();
        // attempts and lastActionTime are shared with LicenseTapListener. The listener whose tap
        // reaches 5 decides which file name is loaded.
        if (now - licenseActivity.lastActionTime < 1000) {
            licenseActivity.attempts++;
            if (licenseActivity.attempts >= 5) {
                licenseActivity.attempts = 0;
                licenseActivity.taskFragment.startImport("");
            }
        } else {
            // A pause of 1000 ms or more restarts the count, so six taps with gaps under a second
            // are needed.
            licenseActivity.attempts = 0;
        }
        licenseActivity.lastActionTime = now;
    }
}

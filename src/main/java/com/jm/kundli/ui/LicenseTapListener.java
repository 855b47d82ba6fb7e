/*
 * Counts rapid taps and starts an import of a fixed file name once enough arrive. The tap count
 * and the time of the last tap are kept on LicenseActivity.
 */
package com.jm.kundli.ui;

import android.view.View;

class LicenseTapListener implements View.OnClickListener {

    final LicenseActivity licenseActivity;

    LicenseTapListener(final LicenseActivity activity) {
        licenseActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // Five taps, each within a second of the previous one, load the key file
        long now = System.currentTimeMillis();
        // A gap of 1000 ms or more resets the count, and a shorter gap adds one. For example,
        // after a slow first tap resets the count to 0, five quick taps raise it to 5 and the last
        // one triggers the import.
        if (now - licenseActivity.lastActionTime < 1000) {
            licenseActivity.attempts++;
            if (licenseActivity.attempts >= 5) {
                // The count is cleared before importing, so another import needs a full new run of
                // taps.
                licenseActivity.attempts = 0;
                licenseActivity.taskFragment.startImport("A10252014.jrf");
            }
        } else {
            licenseActivity.attempts = 0;
        }
        // The time is updated on every tap, so each gap is measured from the tap just before it.
        licenseActivity.lastActionTime = now;
    }
}

/*
 * Receives the billing manager's callbacks for the license screen. When setup ends, it records
 * whether in-app billing is available and refreshes the screen. When a purchase ends, it verifies
 * and applies the purchase through AstroLib and stores it as the activation key, then either
 * refreshes the license status or shows an error.
 */
package com.jm.kundli.ui;

import com.jm.astrolib.AstroLib;
import com.jm.kundli.R;
import com.jm.kundli.billing.BillingManager;
import com.jm.kundli.utils.ActivationUtils;

class BillingListener implements BillingManager.Listener {

    final LicenseActivity licenseActivity;

    BillingListener(LicenseActivity licenseActivity) {
        this.licenseActivity = licenseActivity;
    }

    @Override
    public void onSetupFinished(boolean available) {
        // The only place billingAvailable is set; Buy and Restore follow it.
        licenseActivity.billingAvailable = available;
        licenseActivity.refreshLicenseStatus();
    }

    @Override
    public void onPurchaseFinished(boolean success, String productId, String purchaseData,
            String signature) {
        boolean licensed = false;
        // As with a developer key, the purchase counts only if the engine verifies it and applying
        // it leaves the app licensed. The purchase data is longer than 10 characters, so the
        // stored key reads as a Google activation.
        if (success && AstroLib.verifyPurchase(productId, purchaseData, signature)) {
            AstroLib.applyKey(purchaseData);
            licensed = AstroLib.isLicensed();
            if (licensed) {
                ActivationUtils.saveActivationKey(licenseActivity, purchaseData);
            }
        }
        // Every failure ends in the same error message, whether it was the purchase itself, its
        // verification or the license check after applying it.
        if (licensed) {
            licenseActivity.refreshLicenseStatus();
        } else {
            licenseActivity.showError(licenseActivity.getString(R.string.as_msg_unable_to_buy_from_google));
        }
    }
}

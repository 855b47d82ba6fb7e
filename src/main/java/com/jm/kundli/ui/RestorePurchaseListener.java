/*
 * Finishes a restore on the license screen. A found product is passed to the screen's
 * billingListener as a successful purchase, so it goes through the same verification and
 * activation as a new purchase. The restore button is enabled again afterwards.
 */
package com.jm.kundli.ui;

import com.jm.kundli.billing.BillingManager;

class RestorePurchaseListener implements BillingManager.RestoreListener {

    final LicenseActivity licenseActivity;

    RestorePurchaseListener(LicenseActivity licenseActivity) {
        this.licenseActivity = licenseActivity;
    }

    @Override
    public void onRestoreFinished(String productId, String purchaseData, String signature) {
        // An owned product is taken as a purchase; the button disabled by restorePurchase comes
        // back in every case.
        if (productId != null) {
            licenseActivity.billingListener.onPurchaseFinished(true, productId, purchaseData,
                    signature);
        }
        licenseActivity.restoreButton.setEnabled(true);
    }
}

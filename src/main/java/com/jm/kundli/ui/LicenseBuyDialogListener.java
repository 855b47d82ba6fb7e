/*
 * Starts an in-app purchase of the "upgrade_pro_1" product from a dialog button. If that fails, it
 * shows an error message instead.
 */
package com.jm.kundli.ui;

import android.content.DialogInterface;

import com.jm.astrolib.AstroLib;
import com.jm.kundli.R;
import com.jm.kundli.billing.BillingHelper;

class LicenseBuyDialogListener implements DialogInterface.OnClickListener {

    final LicenseActivity licenseActivity;

    LicenseBuyDialogListener(LicenseActivity activity){
        licenseActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // The payload passed to the purchase flow is built by AstroLib for the same product
            // id.
            String data = AstroLib.getPayload("upgrade_pro_1");
            // The activity's billing helper and its billingListener receive the purchase result.
            licenseActivity.licenseBilling.launchPurchaseFlow(licenseActivity,
                    "upgrade_pro_1", BillingHelper.ITEM_TYPE,
                    licenseActivity.billingListener, data);
        } catch (Exception e) {
            // Any exception, from building the payload or from launching the flow, ends up here as
            // a user-facing message.
            licenseActivity.showMessage((CharSequence) licenseActivity.getString(R.string.as_msg_unable_to_buy_from_google));
        }
    }
}

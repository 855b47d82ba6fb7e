/*
 * Each callback runs at once on the caller's thread, before the method returns; the constructor
 * keeps neither the activity nor the config.
 */
package com.jm.kundli.billing;

import android.app.Activity;
import android.content.Intent;

import com.jm.kundli.birth.AppConfig;

/**
 * Stand-in for the app's client of the store's billing service, which is not available here.
 * Setup reports billing unavailable, a purchase flow ends unpaid and a restore finds nothing, so
 * nothing is ever bought or restored.
 */
public class BillingManager {

    /** Told the setup result and the end of a purchase flow. */
    public interface Listener {
        void onSetupFinished(boolean available);

        /** purchaseData and signature are null unless the purchase succeeded. */
        void onPurchaseFinished(boolean success, String productId, String purchaseData,
                String signature);
    }

    /** Told what a restore found; productId is null when nothing was owned. */
    public interface RestoreListener {
        void onRestoreFinished(String productId, String purchaseData, String signature);
    }

    public BillingManager(Activity activity, AppConfig config) {
    }

    public void setListener(Listener listener) {
        listener.onSetupFinished(false);
    }

    public void launchPurchaseFlow(Activity activity, String productId, String itemType,
            Listener listener, String payload) {
        listener.onPurchaseFinished(false, productId, null, null);
    }

    public void restorePurchases(RestoreListener listener) {
        listener.onRestoreFinished(null, null, null);
    }

    /** No request of the billing service is ever pending, so no result is its own. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void dispose() {
    }
}

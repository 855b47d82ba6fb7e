/*
 * Checks a typed license key for the input dialog. A key must be exactly 10 characters and parse
 * as a non-negative number. It must also pass AstroLib's check and leave the library licensed once
 * applied. On success, the key is saved and the activity is refreshed. Otherwise, an error is set
 * on the dialog.
 */
package com.jm.kundli.ui;

import android.text.TextUtils;

import com.jm.astrolib.AstroLib;
import com.jm.kundli.ui.dialogs.InputDialogBuilder;
import com.jm.kundli.ui.dialogs.InputValidator;
import com.jm.kundli.utils.ActivationUtils;

class LicenseKeyValidator implements InputValidator {

    final LicenseActivity licenseActivity;

    LicenseKeyValidator(LicenseActivity licenseActivity) {
        this.licenseActivity = licenseActivity;
    }

    @Override
    public boolean validate(InputDialogBuilder dialog, String value) {
        boolean valid = false;
        // The length check comes first. Empty input or any length other than 10 gets the
        // digit-count error.
        if (!TextUtils.isEmpty(value) && value.length() == 10) {
            long val = -1;
            try {
                // Text that does not parse as a long leaves val at -1, so it fails the next check.
                val = Long.valueOf(value);
            } catch (Exception e) {

            }
            if (val > -1) {
                // The key is rebuilt from the number, so leading zeros are dropped. For example,
                // "0012345678" becomes "12345678".
                String keyStr = String.valueOf(val);
                if (AstroLib.isValidKey(keyStr)) {
                    AstroLib.applyKey(keyStr);
                    // A key that passes isValidKey still counts only if the library then reports
                    // itself licensed.
                    valid = AstroLib.isLicensed();
                    if (valid) {
                        // Only a key that really activated the license is stored.
                        ActivationUtils.saveActivationKey(licenseActivity, keyStr);
                    }
                }
            }

            // Both the message and the status refresh happen only on success.
            if (valid) {
                licenseActivity.showSuccessMessage("License applied successfully. Thanks for the purchase");
                licenseActivity.refreshLicenseStatus();
            } else {
                dialog.setError("Invalid license key");
            }
        } else {
            dialog.setError("License number must be exactly 10 digits");
        }

        // The return value tells the dialog whether the input was accepted.
        return valid;
    }
}

/*
 * Treats a cancelled rating dialog as a postponement: it clears the stored launch count and
 * install time, so both triggers restart.
 */
package com.jm.kundli.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;

final class RateCancelListener implements DialogInterface.OnCancelListener {

    final Context context;

    RateCancelListener(Context context) {
        this.context = context;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        AppRater.resetRatingState(context);
    }

}

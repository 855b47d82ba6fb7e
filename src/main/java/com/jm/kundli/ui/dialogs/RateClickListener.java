/*
 * Handles the rating dialog's buttons, telling them apart by the button constant that AlertDialog
 * passes in.
 */
package com.jm.kundli.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class RateClickListener implements DialogInterface.OnClickListener {

    final Context context;

    RateClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Positive opens the store page for this package and then opts out; negative only opts
        // out. Any other code, including the neutral button, reaches default and resets the count
        // and date. The default label sits in the middle but catches only the codes not listed.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                Uri marketUri = Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName());
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                context.startActivity(marketIntent);
                AppRater.setOptOut(context, true);
                break;
            default:
                AppRater.resetRatingState(context);
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                AppRater.setOptOut(context, true);
                break;
        }
    }

}

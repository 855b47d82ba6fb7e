/*
 * Positive-button listener for an intro page. It holds the activity and the index of the page to
 * show next, and passes both to IntroDialogs.showPage when tapped.
 */
package com.jm.kundli.ui.dialogs;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Next on an intro page: shows the following page.
 */
class IntroPageListener implements DialogInterface.OnClickListener {

    final Activity activity;
    final int page;

    IntroPageListener(Activity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        IntroDialogs.showPage(activity, page);
    }
}

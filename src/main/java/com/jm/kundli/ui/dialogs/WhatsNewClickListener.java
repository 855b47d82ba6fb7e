/*
 * On any button click, whichever it is, records the current version as seen, so the what's-new
 * dialog stops appearing for this version.
 */
package com.jm.kundli.ui.dialogs;

import android.content.DialogInterface;

class WhatsNewClickListener implements DialogInterface.OnClickListener {

    final WhatsNew whatsNew;

    WhatsNewClickListener(WhatsNew whatsNew) {
        this.whatsNew = whatsNew;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        whatsNew.saveVersion();
    }

}

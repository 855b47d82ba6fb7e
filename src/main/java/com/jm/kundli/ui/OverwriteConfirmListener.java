/*
 * The Yes button of the overwrite prompt. It saves the kundli through the input screen reached via
 * the save listener.
 */
package com.jm.kundli.ui;

import android.content.DialogInterface;

class OverwriteConfirmListener implements DialogInterface.OnClickListener {

    final SaveKundliClickListener saveListener;

    OverwriteConfirmListener(SaveKundliClickListener saveListener) {
        this.saveListener = saveListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index is not checked, because this listener is attached only as the positive
        // button.
        this.saveListener.inputActivity.save();
    }
}

/*
 * Once the options dialog is showing, replaces its OK button's handler with
 * HoroOptionsClickListener. That handler dismisses only on a valid name, instead of the builder's
 * handler, which always closes the dialog.
 */
package com.jm.kundli.ui.dialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

class HoroOptionsShowListener implements DialogInterface.OnShowListener {
    /**
     * The click listener reaches the dialog fragment and the AlertDialog through these two fields.
     */
    final HoroOptionsDialog owner;
    final AlertDialog dialog;

    HoroOptionsShowListener(HoroOptionsDialog owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);

        if (button != null) {
            button.setOnClickListener(
                    new HoroOptionsClickListener(this));
        }
    }
}

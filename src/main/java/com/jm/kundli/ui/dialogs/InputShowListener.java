/*
 * Runs once the input dialog is showing, when its buttons exist. It replaces the OK handler with
 * InputClickListener so the validator, not the built-in auto-dismiss, decides whether the dialog
 * closes.
 */
package com.jm.kundli.ui.dialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

class InputShowListener implements DialogInterface.OnShowListener {
    final InputDialogBuilder builder;
    final AlertDialog dialog;

    InputShowListener(InputDialogBuilder builder, AlertDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);

        // getButton gives null for a button the dialog does not have.
        if (button != null) {
            button.setOnClickListener(
                    new InputClickListener(this));
        }
    }
}

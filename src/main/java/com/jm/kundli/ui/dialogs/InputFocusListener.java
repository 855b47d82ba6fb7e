/*
 * Makes the input dialog's soft keyboard visible once its text field gains focus; losing focus
 * changes nothing.
 */
package com.jm.kundli.ui.dialogs;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

class InputFocusListener implements View.OnFocusChangeListener {
    final InputDialogBuilder builder;
    final AlertDialog dialog;

    InputFocusListener(final InputDialogBuilder builder, final AlertDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // With ALWAYS_VISIBLE on the dialog's window, the keyboard is shown whenever that window
        // gets input focus.
        if (hasFocus) {
            Window window = dialog.getWindow();

            // show the keyboard
            window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
}

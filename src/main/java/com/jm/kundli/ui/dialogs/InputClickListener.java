/*
 * Closes the input dialog on OK only when no validator is set or the validator accepts the current
 * text; otherwise the dialog stays open, showing any error the validator set.
 */
package com.jm.kundli.ui.dialogs;

import android.view.View;

class InputClickListener implements View.OnClickListener {
    final InputShowListener showListener;

    InputClickListener(final InputShowListener showListener) {
        this.showListener = showListener;
    }

    @Override
    public void onClick(View view) {
        if (showListener.builder.validator == null
                || showListener.builder.validator.validate(showListener.builder, showListener.builder.getInputText()))
            showListener.dialog.dismiss();
    }
}

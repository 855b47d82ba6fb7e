/*
 * Dismisses the help dialog from ChartsInfoFragment on click; the dialog comes in through the
 * constructor and the fragment reference is only stored.
 */
package com.jm.kundli.ui.charts;

import android.view.View;

import com.jm.sprinkle.widgets.style.StyledDialog;

class DialogClickListener implements View.OnClickListener {
    final StyledDialog dialog;
    final ChartsInfoFragment outer;

    DialogClickListener(ChartsInfoFragment outer, StyledDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        this.dialog.dismiss();
    }
}

/*
 * A button tap that calls the input screen's chooseKundli.
 */
package com.jm.kundli.ui;

import android.view.View;

class HoroscopeInputSubmitListener implements View.OnClickListener {

    final HoroscopeInputActivity inputActivity;

    HoroscopeInputSubmitListener(HoroscopeInputActivity inputActivity) {
        this.inputActivity = inputActivity;
    }

    @Override
    public void onClick(View v) {
        // All the work is done by the activity. This listener only forwards the tap.
        this.inputActivity.chooseKundli();
    }
}

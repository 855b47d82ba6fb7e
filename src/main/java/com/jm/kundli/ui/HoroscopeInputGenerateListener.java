/*
 * Validates and saves the input form, then opens HoroscopeActivity with a display type derived
 * from the chart type.
 */
package com.jm.kundli.ui;

import android.content.Intent;
import android.view.View;

class HoroscopeInputGenerateListener implements View.OnClickListener {

    final HoroscopeInputActivity inputActivity;

    HoroscopeInputGenerateListener(HoroscopeInputActivity inputActivity) {
        this.inputActivity = inputActivity;
    }

    @Override
    public void onClick(View v) {
        // Invalid input stops here, and nothing is saved or opened.
        if (this.inputActivity.validateInput()) {
            // The input is saved before the next screen starts.
            inputActivity.saveInput();

            // Map the input chart type to the type shown by HoroscopeActivity
            int horoscopeType = 0;
            // Chart type 1 becomes 2, 2 becomes 3 and 3 becomes 1. Chart type 0, and any other
            // value, keeps the default of 0.
            switch (inputActivity.kundliData.getChartType()) {
                case 1:
                    horoscopeType = 2;
                    break;
                case 2:
                    horoscopeType = 3;
                    break;
                case 3:
                    horoscopeType = 1;
                    break;
            }

            Intent intent = new Intent(inputActivity, HoroscopeActivity.class);
            // Marks that the horoscope was requested from this screen.
            intent.putExtra("from_user", true);
            intent.putExtra("horoscope_type", horoscopeType);
            inputActivity.startActivity(intent);
        }
    }
}

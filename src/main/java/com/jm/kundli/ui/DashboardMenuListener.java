/*
 * Starts the screen that matches a tapped dashboard menu key. The three chart entries and
 * Panchanga first record a chart type on the application-wide chart data, and then start their
 * activity. The input screen reads that shared value later.
 */
package com.jm.kundli.ui;

import android.content.Intent;

import com.jm.kundli.KundliApplication;
import com.jm.kundli.menu.MainScreen;
import com.jm.sprinkle.widgets.OnMenuItemSelectedListener;

/**
 * Routes menu picks by comparing the item key with MainScreen ordinals, so reordering that enum
 * changes which screen opens.
 */
class DashboardMenuListener implements OnMenuItemSelectedListener {

    /**
     * The activity that owns the menu. It is used as the Context for each Intent and to start it.
     */
    final DashboardActivity dashboard;

    DashboardMenuListener(DashboardActivity dashboardActivity){
        dashboard = dashboardActivity;
    }

    @Override
    public boolean onMenuItemSelected(int key) {
        // A key that matches no MainScreen entry starts nothing.
        Intent mIntent;
        // Horoscope, Prashna and Ashtamangala all open HoroscopeInputActivity. They differ only in
        // the chart type set first: 0, 1 or 2. The type must be set before startActivity so the
        // input screen sees it.
        if (key == MainScreen.Horoscope.ordinal()) {
            mIntent = new Intent(dashboard, HoroscopeInputActivity.class);
            KundliApplication.getInstance().getChartData().setChartType(0);
            dashboard.startActivity(mIntent);
        } else if (key == MainScreen.Prashna.ordinal()) {
            mIntent = new Intent(dashboard, HoroscopeInputActivity.class);
            KundliApplication.getInstance().getChartData().setChartType(1);
            dashboard.startActivity(mIntent);
        } else if (key == MainScreen.Ashtamangala.ordinal()) {
            mIntent = new Intent(dashboard, HoroscopeInputActivity.class);
            KundliApplication.getInstance().getChartData().setChartType(2);
            dashboard.startActivity(mIntent);
        } else if (key == MainScreen.Panchanga.ordinal()) {
            // Panchanga has its own activity but still stores chart type 3.
            mIntent = new Intent(dashboard, PanchangaActivity.class);
            KundliApplication.getInstance().getChartData().setChartType(3);
            dashboard.startActivity(mIntent);
        } else if (key == MainScreen.Settings.ordinal()) {
            mIntent = new Intent(dashboard, SettingsActivity.class);
            dashboard.startActivity(mIntent);
        } else if (key == MainScreen.Licensing.ordinal()) {
            mIntent = new Intent(dashboard, LicenseActivity.class);
            dashboard.startActivity(mIntent);
        }
        // The result is false for every key, handled or not.
        return false;
    }
}

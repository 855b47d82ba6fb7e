/*
 * Opens the About dialog when the dashboard's title or subtitle is tapped. It reads the installed
 * version name and fills the about message with the app name, the app's title and that version, in
 * that order.
 */
package com.jm.kundli.ui;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.view.View;

import com.jm.kundli.R;

/**
 * About, shown from the dashboard's title and subtitle: the app's title, subtitle and version.
 */
class AboutClickListener implements View.OnClickListener {

    final DashboardActivity dashboard;

    AboutClickListener(DashboardActivity dashboardActivity) {
        dashboard = dashboardActivity;
    }

    @Override
    public void onClick(View view) {
        // This stays empty if the package manager cannot find this package, and the dialog is
        // still shown.
        String version = "";
        try {
            version = dashboard.getPackageManager().getPackageInfo(dashboard.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        new AlertDialog.Builder(dashboard)
                .setTitle(R.string.as_title_about)
                .setMessage(dashboard.getString(R.string.as_msg_about,
                        dashboard.getString(R.string.app_name),
                        dashboard.getString(R.string.as_title_app_name), version))
                .setPositiveButton(R.string.button_ok, null)
                .show();
    }
}

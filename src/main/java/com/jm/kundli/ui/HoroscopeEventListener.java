/*
 * Passes the confirmed export options, with the report given at construction, to the horoscope
 * activity's task fragment.
 */
package com.jm.kundli.ui;

import java.util.Map;

import com.jm.kundli.report.ReportBase;
import com.jm.kundli.ui.dialogs.OptionsCallback;

class HoroscopeEventListener implements OptionsCallback {

    final HoroscopeActivity horoscopeActivity;

    final ReportBase report;

    HoroscopeEventListener(HoroscopeActivity activity, ReportBase report){
        horoscopeActivity = activity;
        this.report = report;
    }

    @Override
    public void onOptionsConfirmed(String name, String licensee, Map options) {
       // The report comes from this listener and the other values from the dialog. The options map
       // is passed through as received.
       horoscopeActivity.taskFragment.startExport(this.report, name, licensee, options);
    }
}

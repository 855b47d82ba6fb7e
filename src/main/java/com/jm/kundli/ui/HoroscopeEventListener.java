package com.jm.kundli.ui;

import java.util.Map;

import com.jm.kundli.report.ReportBase;
import com.jm.kundli.ui.dialogs.OptionsCallback;

/**
 * Holds one report model from construction, so every confirmed options dialog generates a report
 * for that same model.
 */
class HoroscopeEventListener implements OptionsCallback {

    final HoroscopeActivity horoscopeActivity;

    final ReportBase inputModel;

    HoroscopeEventListener(HoroscopeActivity activity, ReportBase input){
        horoscopeActivity = activity;
        this.inputModel = input;
    }

    @Override
    public void onOptionsConfirmed(String query, String input, Map options) {
       horoscopeActivity.taskFragment.startExport(this.inputModel, query, input, options);
    }
}

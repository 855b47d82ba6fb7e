package com.jm.kundli.ui;

import com.jm.kundli.ui.chart.InfoItem;
import com.jm.kundli.ui.dialogs.ItemSelectionListener;

class HoroscopeItemClickListener implements ItemSelectionListener {

    final HoroscopeActivity horoscopeActivity;

    HoroscopeItemClickListener(HoroscopeActivity activity){
        horoscopeActivity = activity;
    }

    @Override
    public void onItemSelected(InfoItem item, int position) {
        // A negative position or a null item is ignored; otherwise a PDF is generated for the
        // item's key.
        if (position >= 0 && item != null) {
            horoscopeActivity.generatePdf(item.key);
        }
    }
}

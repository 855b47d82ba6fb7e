/*
 * Shows the Yogini dasha tree through the shared base, which takes its calculator, report type and
 * title from here.
 */
package com.jm.kundli.ui.charts;

import com.jm.kundli.R;
import com.jm.kundli.birth.DashaType;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.ui.base.DashaTreeFragment;

public class YoginiDashaChart extends DashaTreeFragment {

    @Override
    protected int getItemLayout() {
        // The other dasha screens here pass 0, but this one gives layout code 2.
        return 2;
    }

    @Override
    protected DashaType getCalculator() {
        return DashaType.Yogini;
    }

    @Override
    public ReportType getInfoType() {
        return ReportType.YoginiDasha;
    }

    @Override
    public CharSequence getTitle() {
        return getString(R.string.as_menu_yogini_dasha);
    }
}

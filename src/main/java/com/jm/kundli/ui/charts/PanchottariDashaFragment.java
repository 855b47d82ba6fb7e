/*
 * Shows the Panchottari dasha tree through DashaTreeFragment, choosing DashaType.Panchottari and
 * its own title and report type. It uses item layout 0 rather than the 1 used by the other dasha
 * tables here.
 */
package com.jm.kundli.ui.charts;

import com.jm.kundli.R;
import com.jm.kundli.birth.DashaType;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.ui.base.DashaTreeFragment;

public class PanchottariDashaFragment extends DashaTreeFragment {

    @Override
    protected int getItemLayout() {
        return 0;
    }

    @Override
    protected DashaType getCalculator() {
        return DashaType.Panchottari;
    }

    @Override
    public CharSequence getTitle() {
        return getString(R.string.as_menu_panchottari_dasha);
    }

    @Override
    public ReportType getInfoType() {
        return ReportType.PanchottariDasha;
    }

}

/*
 * Shows the Vimshottari dasha tree; the shared dasha tree base does the work using the calculator,
 * report type and title given here.
 */
package com.jm.kundli.ui.charts;

import com.jm.kundli.R;
import com.jm.kundli.birth.DashaType;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.ui.base.DashaTreeFragment;

public class VimshottariDashaChart extends DashaTreeFragment {

    @Override
    protected int getItemLayout() {
        // Layout code 0, the same as the Ashtottari screen.
        return 0;
    }

    @Override
    protected DashaType getCalculator() {
        return DashaType.Vimshottari;
    }

    @Override
    public ReportType getInfoType() {
        return ReportType.VimshottariDasha;
    }

    @Override
    public CharSequence getTitle() {
        return getString(R.string.as_menu_vimshottari_dasha);
    }
}

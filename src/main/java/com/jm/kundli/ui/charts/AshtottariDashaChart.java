/*
 * Shows the Ashtottari dasha tree by telling the shared dasha tree base which calculator, report
 * type and title to use.
 */
package com.jm.kundli.ui.charts;

import com.jm.kundli.R;
import com.jm.kundli.birth.DashaType;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.ui.base.DashaTreeFragment;

public class AshtottariDashaChart extends DashaTreeFragment {

    @Override
    protected int getItemLayout() {
        // Layout code 0 is handed to the base tree, as the Vimshottari screen also does.
        return 0;
    }

    @Override
    protected DashaType getCalculator() {
        return DashaType.Ashtottari;
    }

    @Override
    public ReportType getInfoType() {
        return ReportType.AshtottariDasha;
    }

    @Override
    public CharSequence getTitle() {
        return getString(R.string.as_menu_ashtottari_dasha);
    }
}

/*
 * Supplies the RangacharyaCharaDasha dasha type, item layout 1, report type and menu title to the
 * hooks of DashaTreeFragment.
 */
package com.jm.kundli.ui.charts;

import com.jm.kundli.R;
import com.jm.kundli.birth.DashaType;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.ui.base.DashaTreeFragment;

public class RangacharyaCharaDashaFragment extends DashaTreeFragment {

    @Override
    protected DashaType getCalculator() {
        return DashaType.RangacharyaCharaDasha;
    }

    /**
     * Returns 1 like the KNRao and Parashara chara dasha fragments; the other dasha fragments
     * return 0.
     */
    @Override
    protected int getItemLayout() {
        return 1;
    }

    @Override
    public ReportType getInfoType() {
        return ReportType.RangacharyaCharaDasha;
    }

    @Override
    public CharSequence getTitle() {
        return getString(R.string.as_menu_rangacharya_chara_dasha);
    }
}

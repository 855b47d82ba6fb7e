/*
 * Supplies the ParasharaCharaDasha dasha type, item layout 1, report type and menu title to the
 * hooks of DashaTreeFragment.
 */
package com.jm.kundli.ui.charts;

import com.jm.kundli.R;
import com.jm.kundli.birth.DashaType;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.ui.base.DashaTreeFragment;

public class ParasharaCharaDashaFragment extends DashaTreeFragment {

    @Override
    protected DashaType getCalculator() {
        return DashaType.ParasharaCharaDasha;
    }

    /**
     * Returns 1 like the KNRao and Rangacharya chara dasha fragments; the other dasha fragments
     * return 0.
     */
    @Override
    protected int getItemLayout() {
        return 1;
    }

    @Override
    public ReportType getInfoType() {
        return ReportType.ParasharaCharaDasha;
    }

    @Override
    public CharSequence getTitle() {
        return getString(R.string.as_menu_parashara_chara_dasha);
    }
}

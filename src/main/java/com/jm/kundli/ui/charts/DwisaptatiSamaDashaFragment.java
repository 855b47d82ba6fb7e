/*
 * Supplies the DwisaptatiSama dasha type, item layout 0, report type and menu title to the hooks
 * of DashaTreeFragment.
 */
package com.jm.kundli.ui.charts;

import com.jm.kundli.R;
import com.jm.kundli.birth.DashaType;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.ui.base.DashaTreeFragment;

public class DwisaptatiSamaDashaFragment extends DashaTreeFragment {

    @Override
    protected DashaType getCalculator() {
        return DashaType.DwisaptatiSama;
    }

    /**
     * Returns 0 like the ChaturashitiSama and Dwadashottari fragments; the chara dasha fragments
     * return 1.
     */
    @Override
    protected int getItemLayout() {
        return 0;
    }

    @Override
    public ReportType getInfoType() {
        return ReportType.DwisaptatiSamaDasha;
    }

    @Override
    public CharSequence getTitle() {
        return getString(R.string.as_menu_dwisaptati_sama_dasha);
    }
}

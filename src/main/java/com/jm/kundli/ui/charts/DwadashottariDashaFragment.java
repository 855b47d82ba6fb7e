/*
 * Supplies the Dwadashottari dasha type, item layout 0, report type and menu title to the hooks of
 * DashaTreeFragment.
 */
package com.jm.kundli.ui.charts;

import com.jm.kundli.R;
import com.jm.kundli.birth.DashaType;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.ui.base.DashaTreeFragment;

public class DwadashottariDashaFragment extends DashaTreeFragment {

    @Override
    protected DashaType getCalculator() {
        return DashaType.Dwadashottari;
    }

    /**
     * Returns 0 like the ChaturashitiSama and DwisaptatiSama fragments; the chara dasha fragments
     * return 1.
     */
    @Override
    protected int getItemLayout() {
        return 0;
    }

    @Override
    public ReportType getInfoType() {
        return ReportType.DwadashottariDasha;
    }

    @Override
    public CharSequence getTitle() {
        return getString(R.string.as_menu_dwadashottari_dasha);
    }
}

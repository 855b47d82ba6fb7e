/*
 * Shows the Lagna Kendradi rashi dasha through DashaTreeFragment, which draws the tree. This
 * subclass only chooses DashaType.LagnaKendradiRashiDasha, item layout 1, the menu title string
 * and its report type.
 */
package com.jm.kundli.ui.charts;

import com.jm.kundli.R;
import com.jm.kundli.birth.DashaType;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.ui.base.DashaTreeFragment;

public class LagnaKendradiRashiDashaFragment extends DashaTreeFragment {

    @Override
    protected int getItemLayout() {
        return 1;
    }

    @Override
    protected DashaType getCalculator() {
        return DashaType.LagnaKendradiRashiDasha;
    }

    @Override
    public CharSequence getTitle() {
        return getString(R.string.as_menu_lagna_kr_dasha);
    }

    @Override
    public ReportType getInfoType() {
        return ReportType.LagnaKendradiRashiDasha;
    }

}

/*
 * Shows the Trisputa dasha tree through DashaTreeFragment. It picks DashaType.TrisputaDasha as the
 * calculator, and its constructor sets the inherited division and reference planet to None.
 */
package com.jm.kundli.ui.charts;

import com.jm.kundli.R;
import com.jm.kundli.birth.DashaType;
import com.jm.kundli.birth.Planet;
import com.jm.kundli.birth.Varga;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.ui.base.DashaTreeFragment;

public class TrisputaDashaPage extends DashaTreeFragment {
    public TrisputaDashaPage() {
        this.division = Varga.None;
        this.referencePlanet = Planet.None;
    }

    @Override
    protected DashaType getCalculator() {
        return DashaType.TrisputaDasha;
    }

    @Override
    protected int getItemLayout() {
        return 0;
    }

    @Override
    public ReportType getInfoType() {
        return com.jm.kundli.menu.ReportType.AsmTrisputaDasha;
    }

    @Override
    public CharSequence getTitle() {
        return this.getString(R.string.as_menu_asm_trisputa_dasha);
    }
}

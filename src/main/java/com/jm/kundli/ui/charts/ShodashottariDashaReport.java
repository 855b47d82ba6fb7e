/*
 * Shows the Shodashottari dasha tree by naming its DashaType, item layout 0, report type and menu
 * title for DashaTreeFragment to build from.
 */
package com.jm.kundli.ui.charts;

import com.jm.kundli.R;
import com.jm.kundli.birth.DashaType;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.ui.base.DashaTreeFragment;

public class ShodashottariDashaReport extends DashaTreeFragment {

	@Override
	protected DashaType getCalculator() {
		return DashaType.Shodashottari;
	}

	@Override
	protected int getItemLayout() {
		return 0;
	}

	@Override
	public ReportType getInfoType() {
		return ReportType.ShodashottariDasha;
	}

	@Override
	public CharSequence getTitle() {
		return getString(R.string.as_menu_shodashottari_dasha);
	}

}

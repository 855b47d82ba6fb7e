/*
 * Shows the Sudasha tree by giving DashaTreeFragment the Sudasha DashaType, item layout 1, report
 * type and title.
 */
package com.jm.kundli.ui.charts;

import com.jm.kundli.R;
import com.jm.kundli.birth.DashaType;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.ui.base.DashaTreeFragment;

public class SudashaReport extends DashaTreeFragment {

	@Override
	protected DashaType getCalculator() {
		return DashaType.Sudasha;
	}

	@Override
	protected int getItemLayout() {
		return 1;
	}

	@Override
	public ReportType getInfoType() {
		return ReportType.Sudasha;
	}

	@Override
	public CharSequence getTitle() {
		return getString(R.string.as_menu_sudasha);
	}
}

/*
 * Shows the Kaalachakra dasha in the DashaTreeFragment tree view; the class only supplies the
 * dasha type, item layout 1, its menu title and the matching report type.
 */
package com.jm.kundli.ui.charts;

import com.jm.kundli.R;
import com.jm.kundli.birth.DashaType;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.ui.base.DashaTreeFragment;

public class KaalaChakraDashaFragment extends DashaTreeFragment {

	@Override
	protected int getItemLayout() {
		return 1;
	}

	@Override
	protected DashaType getCalculator() {
		return DashaType.Kaalachakra;
	}

	@Override
	public CharSequence getTitle() {
		return getString(R.string.as_menu_kaala_chakra_dasha);
	}

	@Override
	public ReportType getInfoType() {
		return ReportType.KaalaChakraDasha;
	}
}

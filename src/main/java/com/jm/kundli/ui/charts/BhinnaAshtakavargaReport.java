/*
 * Builds the bhinna ashtakavarga report. The title line is filled with the report title, the name
 * of varga 0 and the ascendant's sign, and the chart always uses the shared offset0Calc
 * calculator.
 */
package com.jm.kundli.ui.charts;

import com.jm.kundli.R;
import com.jm.kundli.birth.Calculators;
import com.jm.kundli.birth.OffsetIntCalc;
import com.jm.kundli.birth.Planet;
import com.jm.kundli.birth.Varga;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.strings.Translations;
import com.jm.sprinkle.text.TextTemplate;

public class BhinnaAshtakavargaReport extends BhinnaAshtakavargaFragment {

	@Override
	protected void prepareChart() {
		// The title is set only when a title view exists. The placeholders "title", "varga" and
		// "rashi" are filled before build.
		if (titleView != null) {
			// The ascendant's sign index is read from the rashi varga and turned into a sign name.
			int selectorIndex = Planet.Ascendant.getRashi(Varga.Rashi);
			titleView.setText(TextTemplate
					.from(getString(R.string.as_title_bav_info))
				.put("title", getTitle())
				.put("varga", Translations.getVargaName(0))
				.put("rashi", Translations.getSignName(selectorIndex)).build(true));
		}
	}

	@Override
	protected OffsetIntCalc getChart() {
		return Calculators.offset0Calc;
	}
	
	@Override
	public ReportType getInfoType() {
		return ReportType.BhinnaAshtakavarga;
	}

	@Override
	public CharSequence getTitle() {
		return getString(R.string.as_menu_bhinna_ashtakavarga);
	}
}

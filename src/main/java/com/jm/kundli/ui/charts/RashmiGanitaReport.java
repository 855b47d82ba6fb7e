/*
 * Builds the rashmi table for the planets from Sun through Saturn. Rashmi sputa is taken from
 * BalaKind.Rashmi and formatted as degrees using the length-format preference. Rashmi bala comes
 * from doubleCalc and is shown with two decimals. The two values per row match the two columns
 * added in configureGrid.
 */
package com.jm.kundli.ui.charts;

import com.jm.kundli.R;
import com.jm.kundli.birth.BalaKind;
import com.jm.kundli.birth.Calculators;
import com.jm.kundli.birth.Planet;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.strings.DegreeFormat;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.ui.base.TableFragment;
import com.jm.kundli.ui.chart.TableModel;
import com.jm.kundli.utils.CalculationPrefs;
import com.jm.kundli.utils.UiUtils;

public class RashmiGanitaReport extends TableFragment {

	@Override
	protected void configureGrid(TableModel gridModel) {
		styleGrid(gridModel);
		gridModel.setCornerLayout(getString(R.string.as_label_planet),
				dpToPx(80), dpToPx(32), dpToPx(35),
				3, 0);
		gridModel.addRow(getString(R.string.as_label_rashmi_sputa), dpToPx(108), 1, 1);
		gridModel.addRow(getString(R.string.as_label_rashmi_bala), dpToPx(64), 1, 1);
	}

	@Override
	protected void prepareData() {
		super.prepareData();
		int lengthFormatType = CalculationPrefs.getIntOption(getActivity(),
				"length_format_type", 0);
		titleProvider.clear();
		int minPlanetIndex = Planet.Sun.getId();
		int maxPlanetIndex = Planet.Saturn.getId();
		// Constants with an id below Sun's are skipped. The loop ends at the first id above
		// Saturn's.
		for (Planet thisPlanet : Planet.values()) {
			if (thisPlanet.getId() < minPlanetIndex)
				continue;
			if (thisPlanet.getId() > maxPlanetIndex)
				break;
			// "%5.2f" pads to width 5, so 3.14159 shows as " 3.14".
			titleProvider
					.addRow(Translations.getExtendedEntry(thisPlanet.getId()))
					.addValue(DegreeFormat.formatDegrees(BalaKind.Rashmi.getTotalFor(thisPlanet),
							lengthFormatType))
					.addValue(UiUtils.format("%5.2f", Calculators.doubleCalc.getRashmiBala(thisPlanet)));
		}
	}

	@Override
	protected void populateContent() {
		gridAdapter.notifyDataChanged();
	}

	@Override
	public ReportType getInfoType() {
		return ReportType.RashimiGanita;
	}

	@Override
	public CharSequence getTitle() {
		return getString(R.string.as_menu_rashmi_ganita);
	}
}

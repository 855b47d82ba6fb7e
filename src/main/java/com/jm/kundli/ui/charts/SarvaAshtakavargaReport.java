/*
 * Builds the sarva ashtakavarga table: one row per sign with each planet's points and the sign
 * total. A final unlabelled row holds per-planet sums and the grand total. All values come from
 * the shared offset0Calc.
 */
package com.jm.kundli.ui.charts;

import com.jm.kundli.R;
import com.jm.kundli.birth.Calculators;
import com.jm.kundli.birth.Planet;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.ui.base.TableFragment;
import com.jm.kundli.ui.chart.InfoRow;
import com.jm.kundli.ui.chart.TableModel;

public class SarvaAshtakavargaReport extends TableFragment {

	@Override
	protected void configureGrid(TableModel gridModel) {
		styleGrid(gridModel);
		gridModel.setCornerText(getString(R.string.as_label_rashi));
		// The eight per-planet columns are followed by a sarva total column.
		for (int i = 0; i < 8; i++) {
			gridModel.addRow(Translations.getExtendedEntryAlt(i), dpToPx(28),
					1, 1);
		}
		gridModel.addRow(getString(R.string.as_label_sarva), dpToPx(42), 1, 1);
	}

	@Override
	protected void prepareData() {
		super.prepareData();
		titleProvider.clear();
		int totalSum = 0;
		int maxSystemPlanetIndex = Planet.Saturn.getId();
		// There are 12 signs, indices 0 to 11. Each row gets points for the planets declared up to
		// Saturn, then offset0Calc's total for that sign.
		for (int i = 0; i < 12; i++) {
			InfoRow infoRow = titleProvider.addRow(Translations.getSignName(i));
			for (Planet thisPlanet : Planet.values()) {
				if (thisPlanet.getId() > maxSystemPlanetIndex)
					break;
				infoRow.addValue(Calculators.offset0Calc.getValueAt(thisPlanet, i));
			}
			int thisRashiTotal = Calculators.offset0Calc.getValue(i);
			infoRow.addValue(thisRashiTotal);
			// For example, totals of 28 and 30 for the first two signs make totalSum 58. The 12
			// totals feed the final cell.
			totalSum += thisRashiTotal;
		}
		// The closing row reads each planet's own sum through getValueFor and ends with totalSum.
		InfoRow infoRow = titleProvider.addStyledRow("", 0);
		for (Planet thisPlanet : Planet.values()) {
			if (thisPlanet.getId() > maxSystemPlanetIndex)
				break;
			infoRow.addValue(Calculators.offset0Calc.getValueFor(thisPlanet));
		}
		infoRow.addValue(totalSum);
	}

	@Override
	protected void populateContent() {
		gridAdapter.notifyDataChanged();
	}

	@Override
	public ReportType getInfoType() {
		return ReportType.SarvaAshtakavarga;
	}

	@Override
	public CharSequence getTitle() {
		return getString(R.string.as_menu_sarva_ashtakavarga);
	}
}

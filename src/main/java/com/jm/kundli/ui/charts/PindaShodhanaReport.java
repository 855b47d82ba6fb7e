/*
 * Builds a table of shodhya, rashi and planet pinda values, one row per planet. configureGrid sets
 * up the corner, the header styles and the three value columns. prepareData then rebuilds
 * titleProvider from yogaCalc, adding three values per row to match those columns. populateContent
 * only tells the adapter the data changed.
 */
package com.jm.kundli.ui.charts;

import com.jm.kundli.R;
import com.jm.kundli.birth.Calculators;
import com.jm.kundli.birth.Planet;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.ui.base.TableFragment;
import com.jm.kundli.ui.chart.TableModel;
import com.jm.kundli.utils.UiUtils;

public class PindaShodhanaReport extends TableFragment {

	@Override
	protected void configureGrid(TableModel gridModel) {
		styleGrid(gridModel);
		// The corner holds the planet label. Style sets 0 to 3 all get the large header style.
		gridModel.setCornerLayout(getString(R.string.as_label_planet),
				dpToPx(80), dpToPx(58), dpToPx(35),
				3, 0);
		gridModel.getStyleSet(0).headerStyle.setStyle(R.style.AppTheme_GridCell_Big, 2);
		gridModel.getStyleSet(1).headerStyle.setStyle(R.style.AppTheme_GridCell_Big, 2);
		gridModel.getStyleSet(2).headerStyle.setStyle(R.style.AppTheme_GridCell_Big, 2);
		gridModel.getStyleSet(3).headerStyle.setStyle(R.style.AppTheme_GridCell_Big, 2);
		// Each column header joins its two labels with the {br} token.
		gridModel.addRow(
				UiUtils.format("%s{br}%s", getString(R.string.as_label_shodhya),
						getString(R.string.as_label_pinda)), dpToPx(80), 1, 1);
		gridModel.addRow(
				UiUtils.format("%s{br}%s", getString(R.string.as_label_rashi),
						getString(R.string.as_label_pinda)), dpToPx(80), 1, 1);
		gridModel.addRow(
				UiUtils.format("%s{br}%s", getString(R.string.as_label_planet),
						getString(R.string.as_label_pinda)), dpToPx(80), 1, 1);
	}

	@Override
	protected void prepareData() {
		super.prepareData();
		// The rows are cleared before they are refilled, so a refresh does not append a second
		// copy.
		titleProvider.clear();
		int maxPlanetIndex = Planet.Saturn.getId();
		// The loop stops at the first constant whose id is greater than Saturn's. Only constants
		// declared before that point are listed.
		for (Planet thisPlanet : Planet.values()) {
			if (thisPlanet.getId() > maxPlanetIndex)
				break;
			titleProvider.addRow(Translations.getExtendedEntry(thisPlanet.getId()))
					.addValue(Calculators.yogaCalc.getShodhyaPinda(thisPlanet))
					.addValue(Calculators.yogaCalc.getRashiPinda(thisPlanet))
					.addValue(Calculators.yogaCalc.getPlanetPinda(thisPlanet));
		}
	}

	@Override
	protected void populateContent() {
		gridAdapter.notifyDataChanged();
	}

	@Override
	public ReportType getInfoType() {
		return ReportType.PindaShodhana;
	}

	@Override
	public CharSequence getTitle() {
		return getString(R.string.as_menu_pinda_shodhana);
	}
}

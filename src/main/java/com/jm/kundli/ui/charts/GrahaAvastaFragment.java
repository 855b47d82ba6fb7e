/*
 * Shows a table of three avastha states for each planet in Planet.TABLE_PLANETS except the
 * Ascendant, all for the Rashi varga. The columns have two-line headers set up in configureGrid.
 * prepareData builds the rows in titleProvider, and populateContent only notifies the grid
 * adapter.
 */
package com.jm.kundli.ui.charts;

import com.jm.kundli.R;
import com.jm.kundli.birth.Planet;
import com.jm.kundli.birth.Varga;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.ui.base.TableFragment;
import com.jm.kundli.ui.chart.TableModel;
import com.jm.kundli.utils.UiUtils;

public class GrahaAvastaFragment extends TableFragment {

	@Override
	protected void configureGrid(TableModel model) {
		styleGrid(model);

		// Set the corner title, and the grid dimensions
		model.setCornerLayout(getString(R.string.as_label_planet), dpToPx(80), dpToPx(58), dpToPx(35),
				3, 0);

		// Center align the titles
		model.getStyleSet(0).headerStyle.setStyle(R.style.AppTheme_GridCell_Big, 2);
		model.getStyleSet(1).headerStyle.setStyle(R.style.AppTheme_GridCell_Big, 2);
		model.getStyleSet(2).headerStyle.setStyle(R.style.AppTheme_GridCell_Big, 2);
		model.getStyleSet(3).headerStyle.setStyle(R.style.AppTheme_GridCell_Big, 2);

		// Add the columns
		model.addRow(UiUtils.format("%s{br}%s", getString(R.string.as_label_baladi), getString(R.string.as_label_avasta)),
				dpToPx(80), 1, 3);
		model.addRow(
				UiUtils.format("%s{br}%s", getString(R.string.as_label_jaagritadi), getString(R.string.as_label_avasta)),
				dpToPx(80), 1, 3);
		model.addRow(
				UiUtils.format("%s{br}%s", getString(R.string.as_label_deeptadi), getString(R.string.as_label_avasta)),
				dpToPx(80), 1, 3);
	}

	@Override
	protected void prepareData() {
		super.prepareData();
		// Clearing first keeps repeated calls from duplicating rows.
		titleProvider.clear();

		// Varga
		Varga varga = Varga.Rashi;

		// Add the row values as well. Don't add the ascendant
		for (Planet planet : Planet.TABLE_PLANETS) {
			// Skipping the Ascendant means the table has one row fewer than Planet.TABLE_PLANETS
			// when that array contains it.
			if (planet != Planet.Ascendant) {
				titleProvider.addRow(Translations.getExtendedEntry(planet.index()))
						.addValue(Translations.getBaladiName(planet.getBaladi(varga)))
						.addValue(Translations.getJaagritadiName(planet.getJaagritadi(varga)))
						.addValue(Translations.getDeeptadiName(planet.getDeeptadi(varga)));
			}
		}
	}

	@Override
	protected void populateContent() {
		// The rows were built in prepareData; this step only refreshes the grid.
		gridAdapter.notifyDataSetChanged();
	}

	@Override
	public ReportType getInfoType() {
		return ReportType.GrahaAvastas;
	}

	@Override
	public CharSequence getTitle() {
		return getString(R.string.as_menu_graha_avastas);
	}
}

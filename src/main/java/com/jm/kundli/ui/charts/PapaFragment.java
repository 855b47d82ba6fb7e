/*
 * Tabulates papa values for Sun, Mars, Saturn, Rahu and Ketu, each measured from the Ascendant,
 * the Moon and Venus. prepareData writes one row per planet with the value and house from each
 * reference plus their sum. It then adds a total row whose three reference totals come from
 * ChartCalculations.getPapaTotal. configureGrid builds the matching four column headers, and
 * populateContent only refreshes the grid.
 */
package com.jm.kundli.ui.charts;

import com.jm.kundli.R;
import com.jm.kundli.birth.Planet;
import com.jm.kundli.birth.Varga;
import com.jm.kundli.astro.calc.ChartCalculations;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.ui.base.TableFragment;
import com.jm.kundli.ui.chart.TableModel;
import com.jm.kundli.utils.UiUtils;
import com.jm.sprinkle.text.TextTemplate;

public class PapaFragment extends TableFragment {

	@Override
	protected void populateContent() {
		gridAdapter.refresh();
	}

	@Override
	protected void prepareData() {
		super.prepareData();

		this.titleProvider.clear();

		for (Planet planet : new Planet[] { Planet.Sun, Planet.Mars, Planet.Saturn, Planet.Rahu, Planet.Ketu }) {

			// One value per reference point, shown in the first three columns in the same
			// Ascendant, Moon, Venus order as the headers.
			double planetValueFromAsc = ChartCalculations.getPapaValue(Planet.Ascendant, planet);
			double planetValuefromMoon = ChartCalculations.getPapaValue(Planet.Moon, planet);
			double planetValueFromVenus = ChartCalculations.getPapaValue(Planet.Venus, planet);

			// house counted from each reference, 1 to 12
			int ascendantHouse = (planet.getSign(Varga.Rashi) - Planet.Ascendant.getSign(Varga.Rashi) + 12) % 12 + 1;
			int moonHouse = (planet.getSign(Varga.Rashi) - Planet.Moon.getSign(Varga.Rashi) + 12) % 12 + 1;
			int venusHouse = (planet.getSign(Varga.Rashi) - Planet.Venus.getSign(Varga.Rashi) + 12) % 12 + 1;

			// Each reference cell reads like " 3.50 (5)", the value in %5.2f and then the house;
			// the last cell sums the three values.
			this.titleProvider.addRow(Translations.getExtendedEntry(planet.getIndex()))
					.addValue(UiUtils.format("%5.2f (%d)", planetValueFromAsc, ascendantHouse)).addValue(UiUtils.format("%5.2f (%d)", planetValuefromMoon, moonHouse)).addValue(UiUtils.format("%5.2f (%d)", planetValueFromVenus, venusHouse)).addValue(UiUtils.format("%5.2f", planetValueFromAsc + planetValuefromMoon + planetValueFromVenus));
		}

		// Column totals are read from getPapaTotal rather than added up from the planet rows
		// above.
		double totalAscVal = ChartCalculations.getPapaTotal(Planet.Ascendant);
		double totalMoonVal = ChartCalculations.getPapaTotal(Planet.Moon);
		double totalVenusValue = ChartCalculations.getPapaTotal(Planet.Venus);

		// The last total cell is the sum of the three reference totals.
		this.titleProvider.addRow(getString(R.string.as_label_total))
				.addValue(UiUtils.format("%5.2f", totalAscVal)).addValue(UiUtils.format("%5.2f", totalMoonVal)).addValue(UiUtils.format("%5.2f", totalVenusValue)).addValue(UiUtils.format("%5.2f", totalAscVal + totalMoonVal + totalVenusValue));
	}

	@Override
	protected void configureGrid(TableModel tableModel) {
		styleGrid(tableModel);

		tableModel.setCornerLayout(getString(R.string.as_label_planet), dpToPx(80), dpToPx(58), dpToPx(35), 3, 0);
		tableModel.getStyleSet(0).headerStyle.setStyle(R.style.AppTheme_GridCell_Big, 2);
		tableModel.getStyleSet(1).headerStyle.setStyle(R.style.AppTheme_GridCell_Big, 2);

		tableModel.getStyleSet(2).headerStyle.setStyle(R.style.AppTheme_GridCell_Big, 2);
		tableModel.getStyleSet(3).headerStyle.setStyle(R.style.AppTheme_GridCell_Big, 2);
		tableModel.getStyleSet(3).headerStyle.setStyle(R.style.AppTheme_GridCell_Big, 2);

		// populate the header
		tableModel.addRow(
				TextTemplate.from(getString(R.string.as_label_from_x)).put("x", Translations.getPlanetLabel(Planet.Ascendant.getIndex())).format(true), dpToPx(80), 0, 1);
		// Each header fills the x placeholder of the from_x template with a planet label.
		tableModel.addRow(
				TextTemplate.from(getString(R.string.as_label_from_x)).put("x", Translations.getPlanetLabel(Planet.Moon.getIndex())).format(true), dpToPx(80), 0, 1);
		tableModel.addRow(
				TextTemplate.from(getString(R.string.as_label_from_x)).put("x", Translations.getPlanetLabel(Planet.Venus.getIndex())).format(true), dpToPx(80), 0, 1);

		tableModel.addRow(getString(R.string.as_label_total), dpToPx(80), 1, 1);
	}
    @Override
    public CharSequence getTitle() {
        return getString(R.string.as_menu_papa);
    }

    @Override
    public ReportType getInfoType() {
        return ReportType.Papata;
    }

}

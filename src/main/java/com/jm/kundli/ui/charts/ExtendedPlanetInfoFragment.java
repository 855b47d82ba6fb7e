/*
 * Shows a table with one row per planet in Planet.TABLE_PLANETS and four columns computed for the
 * Rashi varga: ushna shikha, visha ghati, amruta ghati and drekkana type. configureGrid defines
 * the columns, prepareData builds the rows in titleProvider, and populateContent only notifies the
 * grid adapter. The order of addValue calls in prepareData must match the column order in
 * configureGrid.
 */
package com.jm.kundli.ui.charts;

import com.jm.kundli.R;
import com.jm.kundli.birth.Planet;
import com.jm.kundli.birth.Varga;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.ui.base.TableFragment;
import com.jm.kundli.ui.chart.TableModel;

public class ExtendedPlanetInfoFragment extends TableFragment {
	/**
	 * All four values are computed for this one varga.
	 */
	private Varga varga = Varga.Rashi;

	@Override
	protected void configureGrid(TableModel model) {
		styleGrid(model);
		model.setCornerLayout(getString(R.string.as_label_planet), dpToPx(80), dpToPx(58), dpToPx(35),
				3, 0);

		// Center align the titles
		model.getStyleSet(0).headerStyle.setStyle(R.style.AppTheme_GridCell_Big, 2);
		model.getStyleSet(1).headerStyle.setStyle(R.style.AppTheme_GridCell_Big, 2);
		model.getStyleSet(2).headerStyle.setStyle(R.style.AppTheme_GridCell_Big, 2);
		model.getStyleSet(3).headerStyle.setStyle(R.style.AppTheme_GridCell_Big, 2);

		// Add the columns and row headers
		model.addRow(getString(R.string.as_label_ushna_shikha), dpToPx(64), 1,
				3);
		model.addRow(getString(R.string.as_label_visha_ghati), dpToPx(64), 1,
				3);
		model.addRow(getString(R.string.as_label_amruta_ghati), dpToPx(64), 1,
				3);
		model.addRow(getString(R.string.as_label_drekkana_type), dpToPx(144), 1,
				3);
	}

	@Override
	protected void prepareData() {
		super.prepareData();
		// Clearing before refilling keeps repeated calls from duplicating rows.
		titleProvider.clear();

		for (Planet planet : Planet.TABLE_PLANETS) {
			// The first three values show a dash or a label from the planet's value. The fourth
			// uses the drekkana type label.
			titleProvider.addRow(Translations.getExtendedEntry(planet.index()))
					.addValue(Translations.getDashOrLabel(planet.getUshnaShikha(varga)))
					.addValue(Translations.getDashOrLabel(planet.getVishaGhati(varga)))
					.addValue(Translations.getDashOrLabel(planet.getAmrutaGhati(varga)))
					.addValue(Translations.getDrekkanaTypeLabel(planet.getDrekkanaType(varga)));
		}
	}

	@Override
	protected void populateContent() {
		// The data is already built in prepareData, so this step only refreshes the grid.
		gridAdapter.notifyDataSetChanged();
	}

	@Override
	public ReportType getInfoType() {
		return ReportType.ExtendedPlanetInfo;
	}

	@Override
	public CharSequence getTitle() {
		return getString(R.string.as_menu_ext_planet_info);
	}
}

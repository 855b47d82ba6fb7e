/*
 * Lists each saham with its longitude formatted by the "length_format_type" preference.
 * Sahams.None is skipped, and so is any saham whose longitude from AstroLib is not greater than 0.
 * The table therefore has only one value column, the sputa.
 */
package com.jm.kundli.ui.charts;

import com.jm.astrolib.AstroLib;
import com.jm.astrolib.Sahams;
import com.jm.kundli.R;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.strings.DegreeFormat;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.ui.base.TableFragment;
import com.jm.kundli.ui.chart.TableModel;
import com.jm.kundli.utils.CalculationPrefs;

public class SahamsReport extends TableFragment {

	@Override
	protected void configureGrid(TableModel gridModel) {
		styleGrid(gridModel);
		gridModel.setCornerLayout(getString(R.string.as_label_saham),
				dpToPx(132), dpToPx(32), dpToPx(35),
				3, 0);
		gridModel.addRow(getString(R.string.as_label_sputa), dpToPx(108), 1, 1);
	}

	@Override
	protected void prepareData() {
		super.prepareData();
		int lengthFormatType = CalculationPrefs.getIntOption(getActivity(),
				"length_format_type", 0);
		titleProvider.clear();
		for (Sahams thisSaham : Sahams.values()) {
			if (thisSaham == Sahams.None)
				continue;
			double sahamLongitude = AstroLib.getSahams(thisSaham);
			// A longitude of exactly 0 or below leaves the saham out of the table.
			if (sahamLongitude > 0) {
				titleProvider
						.addRow(Translations.getSahamName(thisSaham.getCode()))
						.addValue(DegreeFormat.formatDegrees(sahamLongitude, lengthFormatType));
			}
		}
	}

	@Override
	protected void populateContent() {
		gridAdapter.notifyDataChanged();
	}

	@Override
	public ReportType getInfoType() {
		return ReportType.Sahams;
	}

	@Override
	public CharSequence getTitle() {
		return getString(R.string.as_menu_sahams);
	}
}

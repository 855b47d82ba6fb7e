/*
 * Lists each planet's longitude, nakshatra, paada and sign in the varga held by currentVarga.
 * prepareData reads the "length_format_type" preference, which defaults to 0, to format degrees.
 * It then writes four values per row to match the four columns set in configureGrid.
 */
package com.jm.kundli.ui.charts;

import com.jm.kundli.R;
import com.jm.kundli.birth.Planet;
import com.jm.kundli.birth.Varga;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.strings.DegreeFormat;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.ui.base.TableFragment;
import com.jm.kundli.ui.chart.TableModel;
import com.jm.kundli.utils.CalculationPrefs;

public class PlanetLongitudesReport extends TableFragment {

	/**
	 * Every lookup in prepareData uses this varga. It starts as the rashi varga.
	 */
	private Varga currentVarga = Varga.Rashi;

	@Override
	protected void configureGrid(TableModel gridModel) {
		styleGrid(gridModel);
		gridModel.setCornerStyle(getString(R.string.as_label_planet),
				3, dpToPx(80));
		gridModel.addRowSpec(getString(R.string.as_label_sputa), dpToPx(144),
				0, 1, R.style.AppTheme_GridCell_Big, -1);
		gridModel.addRow(getString(R.string.as_label_nakshatra), dpToPx(144),
				0, 3);
		gridModel.addRow(getString(R.string.as_label_paada), dpToPx(48), 1, 1);
		gridModel.addRow(getString(R.string.as_label_rashi), dpToPx(64), 0, 3);
	}

	@Override
	protected void prepareData() {
		super.prepareData();
		int lengthFormatType = CalculationPrefs.getIntOption(getActivity(),
				"length_format_type", 0);
		titleProvider.clear();
		for (Planet thisPlanet : Planet.values()) {
			// None, InduLagna and VarnadaLagna get no row. Every other constant does.
			if (thisPlanet == Planet.None || thisPlanet == Planet.InduLagna
					|| thisPlanet == Planet.VarnadaLagna)
				continue;
			// The longitude text gets " R" appended when the planet is retrograde.
			titleProvider
					.addRow(Translations.getExtendedEntry(thisPlanet.getId()))
					.addFormattedValue("%s%s",
							DegreeFormat.formatDegrees(
									thisPlanet.getLongitude(currentVarga),
									lengthFormatType),
							thisPlanet.isRetrograde() ? " R" : "")
					.addValue(Translations.getNakshatraName(thisPlanet.getNakshatra(currentVarga)))
					.addValue(thisPlanet.getPaada(currentVarga))
					.addValue(Translations.getSignName(thisPlanet.getRashi(currentVarga)));
		}
	}

	@Override
	protected void populateContent() {
		gridAdapter.notifyDataChanged();
	}

	@Override
	public ReportType getInfoType() {
		return ReportType.PlanetLongitudes;
	}

	@Override
	public CharSequence getTitle() {
		return getString(R.string.as_menu_planet_longitudes);
	}
}

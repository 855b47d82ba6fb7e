/*
 * Trisputaadi table. configureGrid lays out a corner and one value column. prepareData fills
 * titleProvider with one row per entry of SputaKind.firstGroup, holding its name and its sputa
 * formatted as degrees. populateContent only asks the grid adapter to redraw from that data.
 */
package com.jm.kundli.ui.charts;

import com.jm.kundli.R;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.birth.SputaKind;
import com.jm.kundli.strings.DegreeFormat;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.ui.base.TableFragment;
import com.jm.kundli.ui.chart.TableModel;
import com.jm.kundli.utils.CalculationPrefs;

public class TrisputaadiReport extends TableFragment {

	@Override
	protected void configureGrid(TableModel gridModel) {
		styleGrid(gridModel);
		// The corner label is left empty, and the row labels come from getSputaName instead.
		gridModel.setCornerLayout("", dpToPx(160), dpToPx(32), dpToPx(35),
				3, 0);
		gridModel.addRow(getString(R.string.as_label_sputa), dpToPx(160), 0, 1);
	}

	@Override
	protected void prepareData() {
		super.prepareData();
		// The format is read on each prepareData, so a changed setting applies on refresh. It
		// falls back to 0 when unset.
		int lengthFormatType = CalculationPrefs.getIntOption(getActivity(),
				"length_format_type", 0);
		// Cleared first so that each prepareData rebuilds the rows instead of appending to the
		// previous set.
		titleProvider.clear();
		// Rows follow the order of SputaKind.firstGroup, each labelled by its kind's index.
		for (SputaKind thisSputa : SputaKind.firstGroup) {
			titleProvider.addRow(Translations.getSputaName(thisSputa.getIndex()))
					.addValue(DegreeFormat.formatDegrees(thisSputa.getAsmSputa(), lengthFormatType));
		}
	}

	@Override
	protected void populateContent() {
		// No rows are built here; they come from prepareData, which must run first.
		gridAdapter.notifyDataChanged();
	}

	@Override
	public ReportType getInfoType() {
		return ReportType.Trisputaadi;
	}

	@Override
	public CharSequence getTitle() {
		return getString(R.string.as_menu_trisputaadi);
	}
}

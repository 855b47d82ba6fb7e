/*
 * Lists the chougadiya periods from sunrise to next sunrise in a table with start and end columns,
 * split into day and night halves by two styled header rows. getPanchangaSource picks the
 * ChartKind that supplies the entries and sun times. prepareData turns them into rows, and
 * populateContent just refreshes the grid.
 */
package com.jm.kundli.ui.charts;

import com.jm.kundli.KundliApplication;
import com.jm.kundli.R;
import com.jm.kundli.birth.BalaEntry;
import com.jm.kundli.birth.ChartKind;
import com.jm.kundli.birth.SunTimes;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.ui.base.TableFragment;
import com.jm.kundli.ui.chart.TableModel;

import java.util.List;

public class ChougadiyaFragment extends TableFragment {

	protected ChartKind getPanchangaSource() {
		// Place selection 3 switches to the ChartKind.Alone source; every other value reads from
		// ChartKind.Chart.
		return KundliApplication.get().getChartData().getPlaceSelection() == 3 ? ChartKind.Alone : ChartKind.Chart;
	}

	@Override
	protected void populateContent() {
		gridAdapter.refresh();
	}

	@Override
	protected void configureGrid(TableModel tableModel) {
		styleGrid(tableModel);

		tableModel.setCornerLayout(getString(R.string.as_label_chougadiya), dpToPx(128), dpToPx(32), dpToPx(35), 3,
				0);

		// populate the header
		tableModel.addRowSpec(getString(R.string.as_label_start), dpToPx(80), 1, 1, R.style.AppTheme_GridCell, -1);
		tableModel.addRowSpec(getString(R.string.as_label_end), dpToPx(80), 1, 1, R.style.AppTheme_GridCell, -1);
	}

	@Override
	protected void prepareData() {
		super.prepareData();

		this.titleProvider.clear();
        ChartKind ps = getPanchangaSource();

        List<BalaEntry> balas = ps.getChougadiyas();
		// Both time columns are formatted against the span from this sunrise to the next.
		SunTimes suntimes = new SunTimes(ps.getSunrise(), ps.getNextSunrise());

		// mark the day and night chougadiya
		this.titleProvider.addStyledRow(getString(R.string.as_label_day_chougadiya), 0);

		int markCounter = 0;
		for (BalaEntry bala : balas) {
			titleProvider.addRow(Translations.getChougadiyaName(bala.getIndex()))
					.addValue(suntimes.formatTimeOfDay(bala.getStart(), true)).addValue(suntimes.formatTimeOfDay(bala.getEnd(), true));

			markCounter++;
			// The night header follows the first half: with 16 entries it lands after the 8th,
			// with 15 after the 7th. With fewer than two entries size/2 is 0, which markCounter
			// never equals, so no night header appears.
			if (markCounter == balas.size() / 2)
				titleProvider.addStyledRow(getString(R.string.as_label_night_chougadiya), 0);
		}
	}

	@Override
	public CharSequence getTitle() {
		return getString(R.string.as_menu_panchanga_chougadiya);
	}

	@Override
	public ReportType getInfoType() {
		return ReportType.PanchangaChougadiya;
	}
}

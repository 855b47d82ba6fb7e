/*
 * Lists the horas from sunrise to next sunrise with start and end times, under a day header and a
 * night header. Each hora is labelled through Translations.getExtendedEntry of its index.
 * prepareData builds the rows from the ChartKind chosen by getPanchangaSource, and populateContent
 * only refreshes the grid.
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

public class HoraFragment extends TableFragment {

	protected ChartKind getPanchangaSource() {
		// Place selection 3 reads the horas from ChartKind.Alone and any other value from
		// ChartKind.Chart; the chougadiya, muhurta and panchanga tables use the same rule.
		return KundliApplication.get().getChartData().getPlaceSelection() == 3 ? ChartKind.Alone : ChartKind.Chart;
	}

	@Override
	protected void populateContent() {
		gridAdapter.refresh();
	}

	@Override
	protected void configureGrid(TableModel tableModel) {
		styleGrid(tableModel);

		tableModel.setCornerLayout(getString(R.string.as_label_adhipathi), dpToPx(128), dpToPx(32), dpToPx(35), 3,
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

		List<BalaEntry> balas = ps.getHoras();
		SunTimes suntimes = new SunTimes(ps.getSunrise(), ps.getNextSunrise());

		// mark the day and night horas
		this.titleProvider.addStyledRow(getString(R.string.as_label_day_hora), 0);

		int markCounter = 0;
		for (BalaEntry bala : balas) {
			titleProvider.addRow(Translations.getExtendedEntry(bala.getIndex()))
					.addValue(suntimes.formatTimeOfDay(bala.getStart(), true)).addValue(suntimes.formatTimeOfDay(bala.getEnd(), true));

			markCounter++;
			// Integer halving puts the night header after entry 12 of 24, or after entry 11 of 23.
			// A list of zero or one entry gets no night header, because the counter is already 1
			// at the first check.
			if (markCounter == balas.size() / 2)
				titleProvider.addStyledRow(getString(R.string.as_label_night_hora), 0);
		}
	}

	@Override
	public CharSequence getTitle() {
		return getString(R.string.as_menu_panchanga_hora);
	}

	@Override
	public ReportType getInfoType() {
		return ReportType.PanchangaHora;
	}
}

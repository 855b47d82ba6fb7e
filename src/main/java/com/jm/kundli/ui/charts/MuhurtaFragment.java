/*
 * Tabulates the muhurtas with their start and end times. prepareData reads the list from the
 * ChartKind chosen by getPanchangaSource and formats each boundary with a SunTimes spanning
 * sunrise to next sunrise. configureGrid sets a muhurta corner label and two 80dp columns, and
 * populateContent refreshes the grid.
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

public class MuhurtaFragment extends TableFragment {

    protected ChartKind getPanchangaSource() {
        // Place selection 3 uses ChartKind.Alone; all other selections use ChartKind.Chart.
        return KundliApplication.get().getChartData().getPlaceSelection() == 3 ? ChartKind.Alone : ChartKind.Chart;
    }

    @Override
    protected void populateContent() {
        gridAdapter.refresh();
    }

    @Override
    protected void configureGrid(TableModel tableModel) {
        styleGrid(tableModel);

        tableModel.setCornerLayout(getString(R.string.as_label_muhurta), dpToPx(128), dpToPx(32), dpToPx(35), 3,
                0);

        // populate the header
        tableModel.addRowSpec(getString(R.string.as_label_start), dpToPx(80), 1, 1, R.style.AppTheme_GridCell, -1);
        tableModel.addRowSpec(getString(R.string.as_label_end), dpToPx(80), 1, 1, R.style.AppTheme_GridCell, -1);
    }

    @Override
    protected void prepareData() {
        super.prepareData();

        // Clearing first keeps a repeated prepareData from doubling the rows.
        this.titleProvider.clear();
        ChartKind ps = getPanchangaSource();

        List<BalaEntry> balas = ps.getMuhurtas();
        SunTimes suntimes = new SunTimes(ps.getSunrise(), ps.getNextSunrise());

        // Rows follow the list order; unlike the chougadiya and hora tables, no day or night
        // header rows are inserted.
        for (BalaEntry bala : balas) {
            titleProvider.addRow(Translations.getMuhurtaKalaName(bala.getIndex()))
                    .addValue(suntimes.formatTimeOfDay(bala.getStart(), true)).addValue(suntimes.formatTimeOfDay(bala.getEnd(), true));
        }
    }

    @Override
    public CharSequence getTitle() {
        return getString(R.string.as_menu_panchanga_muhurtas);
    }

    @Override
    public ReportType getInfoType() {
        return ReportType.PanchangaMuhurta;
    }
}

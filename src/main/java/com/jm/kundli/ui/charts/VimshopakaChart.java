/*
 * Shows vimsopakaCalc scores for Sun through Saturn across four varga groups, with one row per
 * planet and one value per group. configureGrid sets the planet corner and the four group headers,
 * prepareData clears and refills the rows, and populateContent redraws from them. The
 * Vaisheshikamsha screen reads the same calculator's dignities with the same group order.
 */
package com.jm.kundli.ui.charts;

import com.jm.kundli.R;
import com.jm.kundli.birth.Calculators;
import com.jm.kundli.birth.Planet;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.ui.chart.InfoRow;
import com.jm.kundli.ui.chart.TableModel;
import com.jm.kundli.ui.base.TableFragment;
import com.jm.kundli.utils.UiUtils;

public class VimshopakaChart extends TableFragment {

    @Override
    protected void configureGrid(TableModel tableModel) {
        styleGrid(tableModel);
        tableModel.setCornerLayout(getString(R.string.as_label_planet), dpToPx(80), dpToPx(58), dpToPx(35), 3, 0);

        // Each of style sets 0 to 3 gets the big header style, the same count as the group headers
        // added below.
        tableModel.getStyleSet(0).headerStyle.setStyle(R.style.AppTheme_GridCell_Big, 2);
        tableModel.getStyleSet(1).headerStyle.setStyle(R.style.AppTheme_GridCell_Big, 2);
        tableModel.getStyleSet(2).headerStyle.setStyle(R.style.AppTheme_GridCell_Big, 2);
        tableModel.getStyleSet(3).headerStyle.setStyle(R.style.AppTheme_GridCell_Big, 2);

        tableModel.addRow(UiUtils.format("%s{br}%s", getString(R.string.as_label_shad), getString(R.string.as_label_varga)), dpToPx(80), 1, 1);
        tableModel.addRow(UiUtils.format("%s {br}%s", getString(R.string.as_label_sapta), getString(R.string.as_label_varga)), dpToPx(80), 1, 1);
        tableModel.addRow(UiUtils.format("%s {br}%s", getString(R.string.as_label_dasha), getString(R.string.as_label_varga)), dpToPx(80), 1, 1);
        tableModel.addRow(UiUtils.format("%s{br}%s", getString(R.string.as_label_shodasha), getString(R.string.as_label_varga)), dpToPx(80), 1, 1);
    }

    @Override
    protected void prepareData() {
        super.prepareData();
        titleProvider.clear();

        // Sun and Saturn bound the range by index, both included; planets below the range are
        // skipped, and the first one above ends the loop.
        int fromPlanet = Planet.Sun.getIndex(), toPlanet = Planet.Saturn.getIndex();
        for (Planet p : Planet.values()){
            if (p.getIndex() < fromPlanet) continue;
            if (p.getIndex() > toPlanet) break;
            InfoRow row = titleProvider.addRow(Translations.getExtendedEntry(p.getIndex()));
            for (int i = 0; i < 4; i++) {
                // Score i goes under header i. %5.2f pads to a width of five with two decimals, so
                // 7.5 shows as " 7.50" and 12.5 as "12.50".
                row.addValue(UiUtils.format("%5.2f", Calculators.vimsopakaCalc.getScore(p, i)));
            }
        }
    }

    @Override
    protected void populateContent() {
        gridAdapter.refresh();
    }

    @Override
    public ReportType getInfoType() {
        return ReportType.Vimshopaka;
    }

    @Override
    public CharSequence getTitle() {
        return getString(R.string.as_menu_vimshopaka);
    }
}

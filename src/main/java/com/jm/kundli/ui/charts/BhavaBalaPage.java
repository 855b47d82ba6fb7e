/*
 * Shows a bhava bala table with one entry per house, and each entry holds five values under the
 * five labels that configureGrid adds. configureGrid styles the grid, sets the bhava corner cell
 * and adds those labels in order. prepareData fills the row provider with each house's label and
 * values. populateContent only asks the grid adapter to refresh, so it shows whatever prepareData
 * last produced.
 */
package com.jm.kundli.ui.charts;

import com.jm.kundli.R;
import com.jm.kundli.birth.HouseIndex;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.ui.chart.InfoRow;
import com.jm.kundli.ui.chart.TableModel;
import com.jm.kundli.ui.base.TableFragment;
import com.jm.kundli.utils.UiUtils;

public class BhavaBalaPage extends TableFragment {

    @Override
    protected void configureGrid(TableModel model) {
        this.styleGrid(model);
        model.setCornerLayout(this.getString(R.string.as_label_bhava), this.dpToPx(64), this.dpToPx(58), this.dpToPx(35), 1, 1);
        model.getStyleSet(0).headerStyle.setStyle(R.style.AppTheme_GridCell_Big, 2);
        model.getStyleSet(1).headerStyle.setStyle(R.style.AppTheme_GridCell_Big, 2);
        model.getStyleSet(2).headerStyle.setStyle(R.style.AppTheme_GridCell_Big, 2);
        model.getStyleSet(3).headerStyle.setStyle(R.style.AppTheme_GridCell_Big, 2);
        model.addRow(this.getString(R.string.as_label_adhipathi), this.dpToPx(80), 1, 3);
        String adhipathi = this.getString(R.string.as_label_adhipathi);
        String bala = this.getString(R.string.as_label_bala);
        model.addRow(UiUtils.format("%s %s", adhipathi, bala), this.dpToPx(64), 1, 1);
        model.addRow(this.getString(R.string.as_label_drishti_bala), this.dpToPx(64), 1, 1);
        model.addRow(this.getString(R.string.as_label_digbala), this.dpToPx(64), 1, 1);
        model.addRow(this.getString(R.string.as_label_bhava_bala), this.dpToPx(64), 1, 1);
    }

    @Override
    protected void populateContent() {
        this.gridAdapter.refresh();
    }

    @Override
    protected void prepareData() {
        super.prepareData();
        // Clearing before the loop keeps a repeated preparation from adding each house twice.
        this.titleProvider.clear();
        HouseIndex[] houses = HouseIndex.values();
        int count = houses.length;
        int index = 0;
        while(index < count) {
            HouseIndex house = houses[index];
            // HouseIndex.None gets no row, and every other constant gets exactly one.
            if(house != HouseIndex.None) {
                InfoRow row = this.titleProvider.addRow(house.getHouseLabel());
                // The first value is a translated entry looked up by the house's integer index,
                // and it sits under the first label added in configureGrid.
                row.addValue(Translations.getExtendedEntry(house.getIntHouse()));
                // Each format sets its own width and precision. For example, 12.345 prints as "
                // 12.35" with %6.2f, and 7.0 prints as " 7" with %2.0f.
                row.addValue(UiUtils.format("%6.2f", Double.valueOf(house.getInitialHouseValue())));
                row.addValue(UiUtils.format("%5.2f", Double.valueOf(house.getSecondHouseValue())));
                row.addValue(UiUtils.format("%2.0f", Double.valueOf(house.getThirdHouseValue())));
                row.addValue(UiUtils.format("%6.2f", Double.valueOf(house.getSixthHouseValue())));
            }

            ++index;
        }
    }

    @Override
    public ReportType getInfoType() {
        return com.jm.kundli.menu.ReportType.BhavaBala;
    }

    @Override
    public CharSequence getTitle() {
        return this.getString(R.string.as_menu_bhava_bala);
    }
}

/*
 * Shows, for every house, the aspect value from each planet in the Sun to Saturn index range,
 * followed by the shubha sum, the papa sum and the net total. configureGrid adds one label per
 * planet in that range and then the three total labels. prepareData writes each house's values in
 * that same order, so the planet range must stay the same in both loops. populateContent only
 * refreshes the grid adapter with what prepareData produced.
 */
package com.jm.kundli.ui.charts;

import com.jm.kundli.R;
import com.jm.kundli.birth.HouseIndex;
import com.jm.kundli.birth.Planet;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.ui.chart.InfoRow;
import com.jm.kundli.ui.chart.TableModel;
import com.jm.kundli.ui.base.TableFragment;
import com.jm.kundli.utils.UiUtils;

public class BhavaDrikBalaPage extends TableFragment {

    @Override
    protected void configureGrid(TableModel model) {
        this.styleGrid(model);
        model.setCornerLayout(this.getString(R.string.as_label_bhava), this.dpToPx(64), this.dpToPx(58), this.dpToPx(35), 1, 1);
        model.getStyleSet(0).headerStyle.setStyle(R.style.AppTheme_GridCell_Big, 2);
        model.getStyleSet(1).headerStyle.setStyle(R.style.AppTheme_GridCell_Big, 2);
        model.getStyleSet(2).headerStyle.setStyle(R.style.AppTheme_GridCell_Big, 2);
        model.getStyleSet(3).headerStyle.setStyle(R.style.AppTheme_GridCell_Big, 2);
        // The loop uses Planet indices, so these labels line up with the values written over the
        // same range in prepareData.
        for(int index = Planet.Sun.getIndex(); index <= Planet.Saturn.getIndex(); ++index) {
            model.addRow(Translations.getExtendedEntry(index), this.dpToPx(64), 1, 1);
        }

        String shubhaElement = this.getString(R.string.as_label_shubha);
        String totalElement = this.getString(R.string.as_label_total);
        model.addRow(UiUtils.format("%s %s", shubhaElement, totalElement), this.dpToPx(64), 1, 1);
        String papaElement = this.getString(R.string.as_label_papa);
        totalElement = this.getString(R.string.as_label_total);
        model.addRow(UiUtils.format("%s %s", papaElement, totalElement), this.dpToPx(64), 1, 1);
        model.addRow(this.getString(R.string.as_label_total), this.dpToPx(64), 1, 1);
    }

    @Override
    protected void populateContent() {
        this.gridAdapter.refresh();
    }

    @Override
    protected void prepareData() {
        super.prepareData();
        // Clearing before the loop keeps repeated preparation from duplicating house rows.
        this.titleProvider.clear();
        HouseIndex[] houses = HouseIndex.values();
        int count = houses.length;
        int houseIndex = 0;
        while(houseIndex < count) {
            HouseIndex house = houses[houseIndex];
            if(house != HouseIndex.None) {
                // Both sums restart at zero for each house, so no total carries over between rows.
                double shubhaDrikAmount = 0.0;
                double papaDrikAmount = 0.0;
                InfoRow row = this.titleProvider.addRow(house.getHouseLabel());
                for(int planetIndex = Planet.Sun.getIndex(); planetIndex <= Planet.Saturn.getIndex(); ++planetIndex) {
                    double houseValue = house.getHouseValueAt(planetIndex);
                    row.addValue(UiUtils.format("%5.2f", Double.valueOf(houseValue)));
                    // negative aspects count as papa, the rest as shubha
                    if(houseValue < 0.0) {
                        papaDrikAmount += houseValue;
                    }
                    else {
                        shubhaDrikAmount += houseValue;
                    }
                }

                // With aspect values 10.5, -3.25 and 0.0, the shubha sum is 10.5 because zero
                // counts as shubha, the papa sum is -3.25, and the total prints as 7.25.
                row.addValue(UiUtils.format("%5.2f", Double.valueOf(shubhaDrikAmount)));
                row.addValue(UiUtils.format("%5.2f", Double.valueOf(papaDrikAmount)));
                // The papa sum keeps its negative sign, so the net total is the plain sum of the
                // two.
                row.addValue(UiUtils.format("%5.2f", Double.valueOf(papaDrikAmount + shubhaDrikAmount)));
            }

            ++houseIndex;
        }
    }

    @Override
    public ReportType getInfoType() {
        return com.jm.kundli.menu.ReportType.BhavaDrikBala;
    }

    @Override
    public CharSequence getTitle() {
        return this.getString(R.string.as_menu_bhava_drik_bala);
    }
}

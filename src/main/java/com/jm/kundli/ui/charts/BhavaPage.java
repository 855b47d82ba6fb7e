/*
 * Shows three degree positions for every house in HouseIndex except None, formatted in the length
 * format chosen in preferences. configureGrid adds the start, cusp and end labels. prepareData
 * fills one row per house with getCusp, getBhava and getBhavaMiddle in that order. populateContent
 * only refreshes the grid adapter.
 */
package com.jm.kundli.ui.charts;

import com.jm.kundli.R;
import com.jm.kundli.birth.HouseIndex;
import com.jm.kundli.strings.DegreeFormat;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.ui.chart.InfoRow;
import com.jm.kundli.ui.chart.TableModel;
import com.jm.kundli.ui.base.TableFragment;
import com.jm.kundli.utils.CalculationPrefs;

public class BhavaPage extends TableFragment {

    @Override
    protected void configureGrid(TableModel model) {
        this.styleGrid(model);
        model.setCornerLayout(this.getString(R.string.as_label_bhava), this.dpToPx(64), this.dpToPx(32), this.dpToPx(35), 1, 1);
        model.addRowSpec(this.getString(R.string.as_label_start), this.dpToPx(132), 0, 1, R.style.AppTheme_GridCell_Big, -1);
        model.addRowSpec(this.getString(R.string.as_label_cusp), this.dpToPx(132), 0, 1, R.style.AppTheme_GridCell_Big, -1);
        model.addRowSpec(this.getString(R.string.as_label_end), this.dpToPx(132), 0, 1, R.style.AppTheme_GridCell_Big, -1);
    }

    @Override
    protected void populateContent() {
        this.gridAdapter.refresh();
    }

    @Override
    protected void prepareData() {
        super.prepareData();
        // The preference is read on every preparation, so a new length_format_type shows the next
        // time data is prepared. 0 is passed as the fallback.
        int lengthFormat = CalculationPrefs.getIntOption(this.getActivity(), "length_format_type", 0);
        this.titleProvider.clear();
        HouseIndex[] houses = HouseIndex.values();
        int count = houses.length;
        int index = 0;
        while(index < count) {
            HouseIndex house = houses[index];
            // None is skipped, so only the other HouseIndex constants get rows.
            if(house != HouseIndex.None) {
                InfoRow row = this.titleProvider.addRow(house.getHouseLabel());
                row.addValue(DegreeFormat.formatDegrees(house.getCusp(), lengthFormat));
                row.addValue(DegreeFormat.formatDegrees(house.getBhava(), lengthFormat));
                row.addValue(DegreeFormat.formatDegrees(house.getBhavaMiddle(), lengthFormat));
            }

            ++index;
        }
    }

    @Override
    public ReportType getInfoType() {
        return com.jm.kundli.menu.ReportType.Bhava;
    }

    @Override
    public CharSequence getTitle() {
        return this.getString(R.string.as_menu_bhava);
    }
}

/*
 * Builds a table with one row per planet from Sun through Ketu inclusive, each holding three
 * values: the one-based rashi sign number, the BhavaShashtyamsha score to two decimals, and that
 * score as a percentage of 60. configureGrid sets the corner layout and the three value specs,
 * prepareData fills titleProvider, and populateContent only tells the grid adapter the data
 * changed.
 */
package com.jm.kundli.ui.charts;

import com.jm.kundli.R;
import com.jm.kundli.birth.BalaKind;
import com.jm.kundli.birth.Planet;
import com.jm.kundli.birth.Varga;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.ui.chart.TableModel;
import com.jm.kundli.ui.base.TableFragment;
import com.jm.kundli.utils.UiUtils;

public class BhavaShashtyamshaFragment extends TableFragment {

    @Override
    protected void configureGrid(final TableModel model) {
        styleGrid(model);
        model.setCornerLayout(getString(R.string.as_label_planet), dpToPx(80), dpToPx(32), dpToPx(35), 3, 0);
        model.addRowSpec(getString(R.string.as_label_bhava), dpToPx(64), 1, 1, R.style.AppTheme_GridCell, -1);
        model.addRowSpec(getString(R.string.as_label_amsha), dpToPx(64), 1, 1, R.style.AppTheme_GridCell, -1);
        model.addRowSpec(getString(R.string.as_label_percent), dpToPx(64), 1, 1, R.style.AppTheme_GridCell, -1);
    }

    @Override
    protected void prepareData() {
        super.prepareData();
        // Cleared first so a repeated prepareData replaces the rows instead of appending
        // duplicates.
        titleProvider.clear();
        for (int index = Planet.Sun.getIndex(); index <= Planet.Ketu.getIndex(); index++) {
            double score = BalaKind.BhavaShashtyamsha.getScore(index, 0);
            // Sign index is zero-based, so adding 1 shows signs as 1 to 12.
            titleProvider.addRow(Translations.getExtendedEntry(index)).addValue(Planet.fromIndex(index).getSignIndex(Varga.Rashi) + 1)
                         .addValue(UiUtils.format("%5.2f", score))
                         .addValue(UiUtils.format("%5.2f", (score / 60D) * 100));
        }
    }

    @Override
    protected void populateContent() {
        gridAdapter.notifyDataSetChanged();
    }

    @Override
    public ReportType getInfoType() {
        return ReportType.BhavaShashtyamsha;
    }

    @Override
    public CharSequence getTitle() {
        return getString(R.string.as_menu_bhava_shashtyamsha);
    }
}

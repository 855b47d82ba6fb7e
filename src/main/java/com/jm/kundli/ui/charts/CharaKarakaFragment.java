/*
 * Shows the chara karakas as a table of karaka title, planet and symbol. prepareData rebuilds the
 * rows in titleProvider from ChartCalculations. configureGrid lays out the corner cell and the two
 * value columns. populateContent only refreshes the grid adapter, which draws whatever rows
 * prepareData left.
 */
package com.jm.kundli.ui.charts;

import com.jm.kundli.R;
import com.jm.kundli.astro.calc.ChartCalculations;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.ui.base.TableFragment;
import com.jm.kundli.ui.chart.TableModel;

public class CharaKarakaFragment extends TableFragment {

    @Override
    protected void populateContent() {
        gridAdapter.refresh();
    }

    @Override
    protected void configureGrid(TableModel tableModel) {
        styleGrid(tableModel);

        tableModel.setCornerLayout("", dpToPx(132), dpToPx(32), dpToPx(35), 3, 0);

        //populate the header
        tableModel.addRow(getString(R.string.as_label_kaaraka), dpToPx(108), 0, 3);
        tableModel.addRow(getString(R.string.as_label_symbol), dpToPx(48), 0, 1);
    }

    @Override
    protected void prepareData() {
        super.prepareData();

        // Cleared first so that running prepareData again replaces the rows instead of appending a
        // second set.
        titleProvider.clear();
        final String karakaString = getString(R.string.as_label_kaaraka);

        // Skipped slots leave no gap, so a row's position need not match its slot index i.
        for(int i=0; i<8; ++i) {
            int planetIndex = ChartCalculations.getCharaKaraka(i);
            // negative index means no karaka for this slot
            if (planetIndex < 0)
                continue;

            titleProvider.addFormattedRow("%s %s", Translations.getKarakaName(i), karakaString).addValue(Translations.getPlanetLabel(planetIndex)).addValue(Translations.getKarakaSymbol(i));
        }
    }

    @Override
    public CharSequence getTitle() {
        return getString(R.string.as_menu_chara_kaarakas);
    }

    @Override
    public ReportType getInfoType() {
        return ReportType.CharaKaraka;
    }

}

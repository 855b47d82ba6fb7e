/*
 * Builds a table of the planets from Sun through Saturn against four varga groups, showing each
 * planet's dignity from vimsopakaCalc together with a translated name. configureGrid sets the
 * planet corner and the four group headers. prepareData rebuilds one row per planet with exactly
 * four values, one under each header. populateContent then refreshes the adapter from those rows.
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
import com.jm.sprinkle.text.Localizer;

public class VaisheshikamshaChart extends TableFragment {

    @Override
    protected void configureGrid(TableModel tableModel) {
        styleGrid(tableModel);
        tableModel.setCornerLayout(getString(R.string.as_label_planet), dpToPx(80), dpToPx(58), dpToPx(35), 3, 0);

        // Style sets 0 to 3 all get the big header style with setting 2, the same count as the
        // four headers added below.
        tableModel.getStyleSet(0).headerStyle.setStyle(R.style.AppTheme_GridCell_Big, 2);
        tableModel.getStyleSet(1).headerStyle.setStyle(R.style.AppTheme_GridCell_Big, 2);
        tableModel.getStyleSet(2).headerStyle.setStyle(R.style.AppTheme_GridCell_Big, 2);
        tableModel.getStyleSet(3).headerStyle.setStyle(R.style.AppTheme_GridCell_Big, 2);

        tableModel.addRow(UiUtils.format("%s{br}%s", getString(R.string.as_label_shad), getString(R.string.as_label_varga)), dpToPx(96), 1, 1);
        tableModel.addRow(UiUtils.format("%s {br}%s", getString(R.string.as_label_sapta), getString(R.string.as_label_varga)), dpToPx(96), 1, 1);
        tableModel.addRow(UiUtils.format("%s {br}%s", getString(R.string.as_label_dasha), getString(R.string.as_label_varga)), dpToPx(96), 1, 1);
        tableModel.addRow(UiUtils.format("%s{br}%s", getString(R.string.as_label_shodasha), getString(R.string.as_label_varga)), dpToPx(96), 1, 1);
    }

    @Override
    protected void prepareData() {
        super.prepareData();
        titleProvider.clear();

        // Planets are picked by index between Sun and Saturn inclusive. The break assumes
        // Planet.values() runs in rising index order, so the first later planet ends the loop.
        int fromPlanet = Planet.Sun.getIndex(), toPlanet = Planet.Saturn.getIndex();
        for (Planet p : Planet.values()){
            if (p.getIndex() < fromPlanet) continue;
            if (p.getIndex() > toPlanet) break;
            InfoRow row = titleProvider.addRow(Translations.getExtendedEntry(p.getIndex()));
            // i is the varga group, in the same order as the headers: 0 Shad, 1 Sapta, 2 Dasha, 3
            // Shodasha.
            for (int i = 0; i < 4; i++) {
                String s;
                int dignity = Calculators.vimsopakaCalc.getDignity(p, i);
                // values from 2 upwards index the name table starting at 0
                if (dignity > 1) {
                    // For example, dignity 3 reads name index 1 and shows as "3-" followed by that
                    // name. Dignity 0 or 1 leaves the cell empty but still adds it, which keeps
                    // four values in every row.
                    s = UiUtils.format("%d-%s", dignity, Localizer.getInstance().resolve(Translations.getVaisheshikamshaName(i, dignity - 2)).getText());
                } else {
                    s = "";
                }
                row.addValue(s);
            }
        }
    }

    @Override
    protected void populateContent() {
        gridAdapter.refresh();
    }

    @Override
    public ReportType getInfoType() {
        return ReportType.Vaisheshikamsha;
    }

    @Override
    public CharSequence getTitle() {
        return getString(R.string.as_menu_vaisheshikamsha);
    }
}

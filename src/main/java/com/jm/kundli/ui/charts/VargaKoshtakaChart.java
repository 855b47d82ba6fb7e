/*
 * Lists, for each planet up to Gulika, the sign it falls in and that sign's lord in every varga of
 * Varga.ALL, with one header per varga.
 */
package com.jm.kundli.ui.charts;

import com.jm.kundli.R;
import com.jm.kundli.birth.Planet;
import com.jm.kundli.birth.Varga;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.ui.chart.InfoRow;
import com.jm.kundli.ui.chart.TableModel;
import com.jm.kundli.ui.base.TableFragment;
import com.jm.kundli.utils.UiUtils;
import com.jm.sprinkle.text.Localizer;

public class VargaKoshtakaChart extends TableFragment {

    /**
     * Shared by configureGrid and prepareData, so the headers and each row's values come in the
     * same varga order and count.
     */
    private final Varga[] vargas = Varga.ALL;

    @Override
    protected void configureGrid(TableModel tableModel) {
        styleGrid(tableModel);
        tableModel.setCornerLayout(getString(R.string.as_label_planet), dpToPx(64), dpToPx(32), dpToPx(35), 3, 1);

        for (Varga v : vargas) {
            tableModel.addRow(Translations.getVargaName(v.getIndex()), dpToPx(64), 1, 1);
        }
    }

    @Override
    protected void prepareData() {
        super.prepareData();
        titleProvider.clear();

        for (Planet p : Planet.values()) {
            // Planets past Gulika's index end the loop, which relies on Planet.values() running in
            // rising index order.
            if (p.getIndex() > Planet.Gulika.getIndex()) break;

            InfoRow row = titleProvider.addRow(Translations.getExtendedEntry(p.getIndex()));
            for (Varga v : vargas) {
                // getSign is zero-based, so sign 0 shows as " 1" (padded to two places) and sign
                // 11 as "12", followed by the lord's alternate name in brackets.
                row.addValue(UiUtils.format("%2d (%s)", p.getSign(v) + 1,
                        Localizer.getInstance().resolve(Translations.getExtendedEntryAlt(p.getSignLord(v))).getText()));
            }
        }
    }

    @Override
    protected void populateContent() {
        gridAdapter.refresh();
    }

    @Override
    public ReportType getInfoType() {
        return ReportType.VargaKoshtaka;
    }

    @Override
    public CharSequence getTitle() {
        return getString(R.string.as_menu_varga_koshtaka);
    }
}

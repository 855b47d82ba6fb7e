/*
 * Lists each sputa in SputaKind.secondGroup with its value in degrees in a single table column.
 * prepareData reads the length_format_type preference (default 0) on every run and formats each
 * value with it, so a changed preference shows on the next refresh; populateContent only notifies
 * the grid adapter.
 */
package com.jm.kundli.ui.charts;

import com.jm.kundli.R;
import com.jm.kundli.birth.SputaKind;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.strings.DegreeFormat;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.ui.chart.TableModel;
import com.jm.kundli.ui.base.TableFragment;
import com.jm.kundli.utils.CalculationPrefs;

public class DhoomaadiFragment extends TableFragment {
    public DhoomaadiFragment() {
        super();
    }

    @Override
    protected void configureGrid(final TableModel model) {
        styleGrid(model);
        model.setCornerLayout("", dpToPx(160), dpToPx(32), dpToPx(35), 3, 0);
        model.addRow(getString(R.string.as_label_sputa), dpToPx(160), 0, 1);
    }

    @Override
    protected void prepareData() {
        super.prepareData();
        // Read once per fill and used for every row, so all values share one format.
        final int degreeFormat = CalculationPrefs.getIntOption(getActivity(), "length_format_type", 0);
        // Cleared before refilling so repeated calls don't duplicate rows.
        titleProvider.clear();
        for (final SputaKind kind : SputaKind.secondGroup) {
            titleProvider.addRow(Translations.getSputaName(kind.getIndex())).addValue(DegreeFormat.formatDegrees(kind.getAsmSputa(), degreeFormat));
        }
    }

    @Override
    protected void populateContent() {
        gridAdapter.notifyDataSetChanged();
    }

    @Override
    public ReportType getInfoType() {
        return ReportType.Dhoomaadi;
    }

    @Override
    public CharSequence getTitle() {
        return getString(R.string.as_menu_dhoomaadi);
    }
}

/*
 * Lists sputa longitudes from SputaKind, one row for each kind whose index is at or above that of
 * BeejaKshetraSputa1. formatSputa builds each row label and adds the chart's quality qualifier to
 * the three Beeja/Kshetra kinds. prepareData writes the matching degree value in the preferred
 * length format. populateContent only refreshes the grid adapter.
 */
package com.jm.kundli.ui.charts;

import com.jm.kundli.R;
import com.jm.kundli.birth.SputaKind;
import com.jm.kundli.strings.DegreeFormat;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.ui.chart.InfoRow;
import com.jm.kundli.ui.chart.TableModel;
import com.jm.kundli.ui.base.TableFragment;
import com.jm.kundli.utils.CalculationPrefs;

public class SputasPage extends TableFragment {

    private String formatSputa(SputaKind sputa) {
        int ordinal = sputa.ordinal();
        String label = Translations.getSputaName(sputa.getIndex());
        // Beeja/Kshetra sputas are prefixed with the chart's qualifier
        if ((ordinal == SputaKind.BeejaKshetraSputa1.ordinal()) || (ordinal == SputaKind.BeejaKshetraSputa2.ordinal()) || (ordinal == SputaKind.BeejaKshetraSputa3.ordinal())) {
            // With qualifier Q and sputa label L the label reads Q (L). The qualifier index comes
            // from the data store, not from the sputa.
            return String.format("%s (%s)", Translations.getSputaKindName(this.getDataStore().getQualityIndex()), label);
        }

        return label;
    }

    @Override
    protected void configureGrid(TableModel model) {
        this.styleGrid(model);
        // The corner cell has no title text.
        model.setCornerLayout("", this.dpToPx(172), this.dpToPx(32), this.dpToPx(35), 3, 0);
        model.addRow(this.getString(R.string.as_label_sputa), this.dpToPx(132), 0, 1);
    }

    @Override
    protected void populateContent() {
        this.gridAdapter.refresh();
    }

    @Override
    protected void prepareData() {
        super.prepareData();
        // Read on each preparation, with 0 passed as the fallback.
        int lengthFormat = CalculationPrefs.getIntOption(this.getActivity(), "length_format_type", 0);
        this.titleProvider.clear();
        int firstIndex = SputaKind.BeejaKshetraSputa1.getIndex();
        SputaKind[] sputas = SputaKind.values();
        int count = sputas.length;
        int index = 0;
        while(index < count) {
            SputaKind sputa = sputas[index];
            // Filtering goes by getIndex, not by declaration order, so a kind with a lower index
            // is left out wherever it is declared.
            if(sputa.getIndex() >= firstIndex) {
                InfoRow row = this.titleProvider.addRow(this.formatSputa(sputa));
                row.addValue(DegreeFormat.formatDegrees(sputa.getAsmSputa(), lengthFormat));
            }

            ++index;
        }
    }

    @Override
    public ReportType getInfoType() {
        return com.jm.kundli.menu.ReportType.AsmSputas;
    }

    @Override
    public CharSequence getTitle() {
        return this.getString(R.string.as_menu_asm_sputas);
    }
}

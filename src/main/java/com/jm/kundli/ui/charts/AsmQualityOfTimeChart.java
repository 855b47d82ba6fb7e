package com.jm.kundli.ui.charts;

import static com.jm.kundli.birth.SutraKind.*;
import static com.jm.sprinkle.text.Localizer.localize;

import com.jm.kundli.R;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.ui.chart.TableModel;
import com.jm.kundli.ui.base.TableFragment;

/**
 * Two-column table: one row per AsmFactor term with its label and a value text built from its
 * AsmPart. The order of rows below is the display order.
 */
public class AsmQualityOfTimeChart extends TableFragment {

    @Override
    protected void configureGrid(TableModel tableModel) {
        styleGrid(tableModel);
        // Only a single data column follows, so the corner label heads the term names.
        tableModel.setCornerLayout(getString(R.string.as_label_item), dpToPx(128), dpToPx(32), dpToPx(35), 3, 0);
        // A single wide value column, since value texts are longer than the labels.
        tableModel.addRow(getString(R.string.as_label_value), dpToPx(320), 0, 1);
    }

    @Override
    protected void prepareData() {
        super.prepareData();
        // Rows are cleared first so a repeated prepareData does not append a second copy.
        titleProvider.clear();
        // The first five factors format their value with getDashOrSecondLabel. Keep this group
        // together when reordering.
        titleProvider.addRow(Translations.getTermLabel(AmrutaGhati.getIndex())).addValue(
                localize(Translations.getDashOrSecondLabel(AmrutaGhati.getAsmPart())));
        titleProvider.addRow(Translations.getTermLabel(ShubhaYoga.getIndex())).addValue(
                localize(Translations.getDashOrSecondLabel(ShubhaYoga.getAsmPart())));
        titleProvider.addRow(Translations.getTermLabel(ShubhaMuhurta.getIndex())).addValue(
                localize(Translations.getDashOrSecondLabel(ShubhaMuhurta.getAsmPart())));
        titleProvider.addRow(Translations.getTermLabel(ShubhaUdaya.getIndex())).addValue(
                localize(Translations.getDashOrSecondLabel(ShubhaUdaya.getAsmPart())));
        titleProvider.addRow(Translations.getTermLabel(LagnaShubhaDrishti.getIndex())).addValue(
                localize(Translations.getDashOrSecondLabel(LagnaShubhaDrishti.getAsmPart())));
        // Tara is the only factor whose value goes through getHouseLabel.
        titleProvider.addRow(Translations.getTermLabel(Tara.getIndex())).addValue(
                localize(Translations.getHouseLabel(Tara.getAsmPart())));
        // Every factor from here to the end uses getDashOrLabel. A new factor needs its own row,
        // with the label taken from getIndex and the value from getAsmPart.
        titleProvider.addRow(Translations.getTermLabel(Janmashtama.getIndex())).addValue(
                localize(Translations.getDashOrLabel(Janmashtama.getAsmPart())));
        titleProvider.addRow(Translations.getTermLabel(BalannaVarjya.getIndex())).addValue(
                localize(Translations.getDashOrLabel(BalannaVarjya.getAsmPart())));
        titleProvider.addRow(Translations.getTermLabel(NakGandantha.getIndex())).addValue(
                localize(Translations.getDashOrLabel(NakGandantha.getAsmPart())));
        titleProvider.addRow(Translations.getTermLabel(UshnaShika.getIndex())).addValue(
                localize(Translations.getDashOrLabel(UshnaShika.getAsmPart())));
        titleProvider.addRow(Translations.getTermLabel(Ahishiras.getIndex())).addValue(
                localize(Translations.getDashOrLabel(Ahishiras.getAsmPart())));
        titleProvider.addRow(Translations.getTermLabel(VishaGhati.getIndex())).addValue(
                localize(Translations.getDashOrLabel(VishaGhati.getAsmPart())));
        titleProvider.addRow(Translations.getTermLabel(RiktaTithi.getIndex())).addValue(
                localize(Translations.getDashOrLabel(RiktaTithi.getAsmPart())));
        titleProvider.addRow(Translations.getTermLabel(AshtamiTithi.getIndex())).addValue(
                localize(Translations.getDashOrLabel(AshtamiTithi.getAsmPart())));
        titleProvider.addRow(Translations.getTermLabel(TriyodashiTithi.getIndex())).addValue(
                localize(Translations.getDashOrLabel(TriyodashiTithi.getAsmPart())));
        titleProvider.addRow(Translations.getTermLabel(Pradosha.getIndex())).addValue(
                localize(Translations.getDashOrLabel(Pradosha.getAsmPart())));
        titleProvider.addRow(Translations.getTermLabel(VishtiKarana.getIndex())).addValue(
                localize(Translations.getDashOrLabel(VishtiKarana.getAsmPart())));
        titleProvider.addRow(Translations.getTermLabel(SthiraKarana.getIndex())).addValue(
                localize(Translations.getDashOrLabel(SthiraKarana.getAsmPart())));
        titleProvider.addRow(Translations.getTermLabel(DinaMrutyu.getIndex())).addValue(
                localize(Translations.getDashOrLabel(DinaMrutyu.getAsmPart())));
        titleProvider.addRow(Translations.getTermLabel(DagdaYoga.getIndex())).addValue(
                localize(Translations.getDashOrLabel(DagdaYoga.getAsmPart())));
        titleProvider.addRow(Translations.getTermLabel(AmshaSandhi.getIndex())).addValue(
                localize(Translations.getDashOrLabel(AmshaSandhi.getAsmPart())));
        titleProvider.addRow(Translations.getTermLabel(TithiSandhi.getIndex())).addValue(
                localize(Translations.getDashOrLabel(TithiSandhi.getAsmPart())));
        titleProvider.addRow(Translations.getTermLabel(NakSandhi.getIndex())).addValue(
                localize(Translations.getDashOrLabel(NakSandhi.getAsmPart())));
        titleProvider.addRow(Translations.getTermLabel(RashiSandhi.getIndex())).addValue(
                localize(Translations.getDashOrLabel(RashiSandhi.getAsmPart())));
        titleProvider.addRow(Translations.getTermLabel(Sankranti.getIndex())).addValue(
                localize(Translations.getDashOrLabel(Sankranti.getAsmPart())));
        titleProvider.addRow(Translations.getTermLabel(Gulikodaya.getIndex())).addValue(
                localize(Translations.getDashOrLabel(Gulikodaya.getAsmPart())));
        titleProvider.addRow(Translations.getTermLabel(Ekargala.getIndex())).addValue(
                localize(Translations.getDashOrLabel(Ekargala.getAsmPart())));
        titleProvider.addRow(Translations.getTermLabel(LagnaPapaDrishti.getIndex())).addValue(
                localize(Translations.getDashOrLabel(LagnaPapaDrishti.getAsmPart())));
        titleProvider.addRow(Translations.getTermLabel(PapaUdaya.getIndex())).addValue(
                localize(Translations.getDashOrLabel(PapaUdaya.getAsmPart())));
        titleProvider.addRow(Translations.getTermLabel(SunAspect.getIndex())).addValue(
                localize(Translations.getDashOrLabel(SunAspect.getAsmPart())));
    }

    @Override
    protected void populateContent() {
        gridAdapter.refresh();
    }

    @Override
    public ReportType getInfoType() {
        return ReportType.AsmQualityOfTime;
    }

    @Override
    public CharSequence getTitle() {
        return getString(R.string.as_menu_asm_quality_of_time);
    }
}

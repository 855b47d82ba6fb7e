/*
 * Fills a table of quality-of-time factors, with a name for each factor and one value under the
 * single value header. configureGrid lays out the grid. prepareData rebuilds every row in
 * titleProvider from the SutraKind constants. populateContent only asks gridAdapter to redraw from
 * those rows. Each row pairs a translated factor name, found by the constant's index, with a
 * localized label chosen from the constant's asm part. The table therefore shows thirty rows, in
 * the order of the addRow calls.
 */
package com.jm.kundli.ui.charts;

import static com.jm.kundli.birth.SutraKind.*;
import static com.jm.sprinkle.text.Localizer.localize;

import com.jm.kundli.R;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.ui.chart.TableModel;
import com.jm.kundli.ui.base.TableFragment;

public class AsmQualityOfTimeChart extends TableFragment {

    @Override
    protected void configureGrid(TableModel tableModel) {
        // styleGrid runs before the corner and header settings, so those settings come after the
        // shared styling.
        styleGrid(tableModel);
        // The corner cell carries the item label, with its sizes written in dp and converted
        // through dpToPx.
        tableModel.setCornerLayout(getString(R.string.as_label_item), dpToPx(128), dpToPx(32), dpToPx(35), 3, 0);
        // Only one value header is added, which matches the single addValue call made for each
        // factor in prepareData.
        tableModel.addRow(getString(R.string.as_label_value), dpToPx(320), 0, 1);
    }

    @Override
    protected void prepareData() {
        // Base preparation runs first, then the provider is cleared so that each run builds the
        // thirty rows from empty instead of adding to earlier ones.
        super.prepareData();
        titleProvider.clear();
        // The first five factors, from this one through LagnaShubhaDrishti, turn their asm part
        // into text through getDashOrSecondLabel, and the result is localized before it becomes
        // the row's only value.
        titleProvider.addRow(Translations.getSutraName(AmrutaGhati.getIndex())).addValue(
                localize(Translations.getDashOrSecondLabel(AmrutaGhati.getAsmPart())));
        titleProvider.addRow(Translations.getSutraName(ShubhaYoga.getIndex())).addValue(
                localize(Translations.getDashOrSecondLabel(ShubhaYoga.getAsmPart())));
        titleProvider.addRow(Translations.getSutraName(ShubhaMuhurta.getIndex())).addValue(
                localize(Translations.getDashOrSecondLabel(ShubhaMuhurta.getAsmPart())));
        titleProvider.addRow(Translations.getSutraName(ShubhaUdaya.getIndex())).addValue(
                localize(Translations.getDashOrSecondLabel(ShubhaUdaya.getAsmPart())));
        titleProvider.addRow(Translations.getSutraName(LagnaShubhaDrishti.getIndex())).addValue(
                localize(Translations.getDashOrSecondLabel(LagnaShubhaDrishti.getAsmPart())));
        // Tara is the only factor whose value goes through getTaraName.
        titleProvider.addRow(Translations.getSutraName(Tara.getIndex())).addValue(
                localize(Translations.getTaraName(Tara.getAsmPart())));
        // From here to the end, all twenty-four remaining factors use getDashOrLabel instead, so
        // moving a factor between groups changes which label lookup its asm part goes through.
        titleProvider.addRow(Translations.getSutraName(Janmashtama.getIndex())).addValue(
                localize(Translations.getDashOrLabel(Janmashtama.getAsmPart())));
        titleProvider.addRow(Translations.getSutraName(BalannaVarjya.getIndex())).addValue(
                localize(Translations.getDashOrLabel(BalannaVarjya.getAsmPart())));
        titleProvider.addRow(Translations.getSutraName(NakGandantha.getIndex())).addValue(
                localize(Translations.getDashOrLabel(NakGandantha.getAsmPart())));
        titleProvider.addRow(Translations.getSutraName(UshnaShika.getIndex())).addValue(
                localize(Translations.getDashOrLabel(UshnaShika.getAsmPart())));
        titleProvider.addRow(Translations.getSutraName(Ahishiras.getIndex())).addValue(
                localize(Translations.getDashOrLabel(Ahishiras.getAsmPart())));
        titleProvider.addRow(Translations.getSutraName(VishaGhati.getIndex())).addValue(
                localize(Translations.getDashOrLabel(VishaGhati.getAsmPart())));
        titleProvider.addRow(Translations.getSutraName(RiktaTithi.getIndex())).addValue(
                localize(Translations.getDashOrLabel(RiktaTithi.getAsmPart())));
        titleProvider.addRow(Translations.getSutraName(AshtamiTithi.getIndex())).addValue(
                localize(Translations.getDashOrLabel(AshtamiTithi.getAsmPart())));
        titleProvider.addRow(Translations.getSutraName(TriyodashiTithi.getIndex())).addValue(
                localize(Translations.getDashOrLabel(TriyodashiTithi.getAsmPart())));
        titleProvider.addRow(Translations.getSutraName(Pradosha.getIndex())).addValue(
                localize(Translations.getDashOrLabel(Pradosha.getAsmPart())));
        titleProvider.addRow(Translations.getSutraName(VishtiKarana.getIndex())).addValue(
                localize(Translations.getDashOrLabel(VishtiKarana.getAsmPart())));
        titleProvider.addRow(Translations.getSutraName(SthiraKarana.getIndex())).addValue(
                localize(Translations.getDashOrLabel(SthiraKarana.getAsmPart())));
        titleProvider.addRow(Translations.getSutraName(DinaMrutyu.getIndex())).addValue(
                localize(Translations.getDashOrLabel(DinaMrutyu.getAsmPart())));
        titleProvider.addRow(Translations.getSutraName(DagdaYoga.getIndex())).addValue(
                localize(Translations.getDashOrLabel(DagdaYoga.getAsmPart())));
        titleProvider.addRow(Translations.getSutraName(AmshaSandhi.getIndex())).addValue(
                localize(Translations.getDashOrLabel(AmshaSandhi.getAsmPart())));
        titleProvider.addRow(Translations.getSutraName(TithiSandhi.getIndex())).addValue(
                localize(Translations.getDashOrLabel(TithiSandhi.getAsmPart())));
        titleProvider.addRow(Translations.getSutraName(NakSandhi.getIndex())).addValue(
                localize(Translations.getDashOrLabel(NakSandhi.getAsmPart())));
        titleProvider.addRow(Translations.getSutraName(RashiSandhi.getIndex())).addValue(
                localize(Translations.getDashOrLabel(RashiSandhi.getAsmPart())));
        titleProvider.addRow(Translations.getSutraName(Sankranti.getIndex())).addValue(
                localize(Translations.getDashOrLabel(Sankranti.getAsmPart())));
        titleProvider.addRow(Translations.getSutraName(Gulikodaya.getIndex())).addValue(
                localize(Translations.getDashOrLabel(Gulikodaya.getAsmPart())));
        titleProvider.addRow(Translations.getSutraName(Ekargala.getIndex())).addValue(
                localize(Translations.getDashOrLabel(Ekargala.getAsmPart())));
        titleProvider.addRow(Translations.getSutraName(LagnaPapaDrishti.getIndex())).addValue(
                localize(Translations.getDashOrLabel(LagnaPapaDrishti.getAsmPart())));
        titleProvider.addRow(Translations.getSutraName(PapaUdaya.getIndex())).addValue(
                localize(Translations.getDashOrLabel(PapaUdaya.getAsmPart())));
        // This is the last row. Adding a factor means another addRow here, and because each row
        // carries one value it still lines up with the single value header.
        titleProvider.addRow(Translations.getSutraName(SunAspect.getIndex())).addValue(
                localize(Translations.getDashOrLabel(SunAspect.getAsmPart())));
    }

    @Override
    protected void populateContent() {
        // Nothing is computed here; the adapter is refreshed so the grid shows the rows that
        // prepareData put in titleProvider.
        gridAdapter.refresh();
    }

    @Override
    public ReportType getInfoType() {
        return ReportType.AsmQualityOfTime;
    }

    @Override
    public CharSequence getTitle() {
        // The title comes from a string resource, so getString returns it in the app's current
        // locale.
        return getString(R.string.as_menu_asm_quality_of_time);
    }
}

/*
 * Lists the sutra and phala results from SutraKind, one labelled row per kind in a fixed order.
 * Each row label comes from getSutraName with the kind's index. Each value comes from the kind's
 * part mapped through a lookup: prognosis names for the five sutras, local string arrays for the
 * three Chandra rows, and then planet, sign and tatva names. populateContent only refreshes the
 * grid adapter.
 */
package com.jm.kundli.ui.charts;

import com.jm.kundli.R;
import com.jm.kundli.birth.SutraKind;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.ui.chart.InfoRow;
import com.jm.kundli.ui.chart.TableModel;
import com.jm.kundli.ui.base.TableFragment;
import com.jm.kundli.utils.UiUtils;
import com.jm.sprinkle.helpers.StringResolver;

public class SutrasAndPhalasPage extends TableFragment {

    private String getKriyaName(int index) {
        String[] names = this.getResources().getStringArray(R.array.chandra_kriya);
        // The array is loaded from resources on every call. An index below 0 or past the end gives
        // an empty string instead of throwing.
        return index >= 0 && index < names.length ? names[index] : "";
    }

    private String getVelaName(int index) {
        String[] names = this.getResources().getStringArray(R.array.chandra_vela);
        // Same bounds guard as getKriyaName, applied to the chandra_vela array.
        return index >= 0 && index < names.length ? names[index] : "";
    }

    private String getAvasthaName(int index) {
        String[] names = this.getResources().getStringArray(R.array.chandra_avastha);
        // Same bounds guard, applied to the chandra_avastha array.
        return index >= 0 && index < names.length ? names[index] : "";
    }

    @Override
    protected void configureGrid(TableModel model) {
        this.styleGrid(model);
        model.setCornerLayout(this.getString(R.string.as_label_item), this.dpToPx(160), this.dpToPx(32), this.dpToPx(35), 3, 0);
        model.addRow(this.getString(R.string.as_label_value), this.dpToPx(480), 0, 1);
    }

    @Override
    protected void populateContent() {
        this.gridAdapter.refresh();
    }

    @Override
    protected void prepareData() {
        super.prepareData();
        // Clearing first keeps repeated preparation from duplicating the rows.
        this.titleProvider.clear();
        InfoRow samanyaRow = this.titleProvider.addRow(Translations.getSutraName(SutraKind.SamanyaSutra.getIndex()));
        samanyaRow.addValue(StringResolver.resolve(Translations.getPrognosisName(SutraKind.SamanyaSutra.getAsmPart())));
        InfoRow amshaRow = this.titleProvider.addRow(Translations.getSutraName(SutraKind.AmshaSutra.getIndex()));
        amshaRow.addValue(StringResolver.resolve(Translations.getPrognosisName(SutraKind.AmshaSutra.getAsmPart())));
        InfoRow adhipaRow = this.titleProvider.addRow(Translations.getSutraName(SutraKind.AdhipaSutra.getIndex()));
        adhipaRow.addValue(StringResolver.resolve(Translations.getPrognosisName(SutraKind.AdhipaSutra.getAsmPart())));
        InfoRow nakshatraRow = this.titleProvider.addRow(Translations.getSutraName(SutraKind.NakshatraSutra.getIndex()));
        nakshatraRow.addValue(StringResolver.resolve(Translations.getPrognosisName(SutraKind.NakshatraSutra.getAsmPart())));
        InfoRow mahaRow = this.titleProvider.addRow(Translations.getSutraName(SutraKind.MahaSutra.getIndex()));
        mahaRow.addValue(StringResolver.resolve(Translations.getPrognosisName(SutraKind.MahaSutra.getAsmPart())));
        int kriya = SutraKind.ChandraKriya.getAsmPart();
        InfoRow kriyaRow = this.titleProvider.addRow(Translations.getSutraName(SutraKind.ChandraKriya.getIndex()));
        // The part counts from 0 but is shown counting from 1, so part 0 prints as 1, a dash and
        // the first kriya name. A part outside the array still prints its number, with an empty
        // name.
        kriyaRow.addValue(UiUtils.format("%d - %s", Integer.valueOf(kriya + 1), StringResolver.resolve(this.getKriyaName(kriya))));
        int avastha = SutraKind.ChandraAvastha.getAsmPart();
        InfoRow avasthaRow = this.titleProvider.addRow(Translations.getSutraName(SutraKind.ChandraAvastha.getIndex()));
        // The avastha and vela rows use the same 1-based numbering as the kriya row.
        avasthaRow.addValue(UiUtils.format("%d - %s", Integer.valueOf(avastha + 1), StringResolver.resolve(this.getAvasthaName(avastha))));
        int vela = SutraKind.ChandraVela.getAsmPart();
        InfoRow velaRow = this.titleProvider.addRow(Translations.getSutraName(SutraKind.ChandraVela.getIndex()));
        velaRow.addValue(UiUtils.format("%d - %s", Integer.valueOf(vela + 1), StringResolver.resolve(this.getVelaName(vela))));
        InfoRow tambulaGrahaRow = this.titleProvider.addRow(Translations.getSutraName(SutraKind.TambulaGraha.getIndex()));
        // The Tambula parts are indexes into the planet and sign name tables.
        tambulaGrahaRow.addValue(StringResolver.resolve(Translations.getPlanetName(SutraKind.TambulaGraha.getAsmPart())));
        InfoRow tambulaRashiRow = this.titleProvider.addRow(Translations.getSutraName(SutraKind.TambulaRashi.getIndex()));
        tambulaRashiRow.addValue(StringResolver.resolve(Translations.getSignName(SutraKind.TambulaRashi.getAsmPart())));
        InfoRow bhutodayaRow = this.titleProvider.addRow(Translations.getSutraName(SutraKind.Bhutodaya.getIndex()));
        bhutodayaRow.addValue(StringResolver.resolve(Translations.getTatvaLabel(SutraKind.Bhutodaya.getAsmPart())));
    }

    @Override
    public ReportType getInfoType() {
        return com.jm.kundli.menu.ReportType.AsmSutrasAndPhalas;
    }

    @Override
    public CharSequence getTitle() {
        return this.getString(R.string.as_menu_asm_sutras_details);
    }
}

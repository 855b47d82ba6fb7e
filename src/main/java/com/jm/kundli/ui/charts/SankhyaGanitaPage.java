/*
 * Shows the number-based Sankhya Ganita results as a list of labelled values. prepareData clears
 * the row provider and adds rows in a fixed order: first the number from the data store, then
 * rashi, paksha, tithi, nakshatra and weekday names, then the three-part planet, yoni, jantu and
 * panchabhoota values. Every value other than the number is an index taken from a SutraKind part,
 * turned into a translated name and passed through StringResolver.resolve. populateContent only
 * refreshes the adapter.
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

public class SankhyaGanitaPage extends TableFragment {

    @Override
    protected void configureGrid(TableModel model) {
        this.styleGrid(model);
        model.setCornerLayout(this.getString(R.string.as_label_item), this.dpToPx(128), this.dpToPx(32), this.dpToPx(35), 3, 0);
        model.addRow(this.getString(R.string.as_label_value), this.dpToPx(280), 0, 1);
    }

    @Override
    protected void populateContent() {
        this.gridAdapter.refresh();
    }

    @Override
    protected void prepareData() {
        super.prepareData();
        // Clearing first keeps repeated preparation from appending a second set of rows.
        this.titleProvider.clear();
        InfoRow numberRow = this.titleProvider.addRow(this.getString(R.string.as_label_number));
        // The number is shown as a plain decimal string and is not translated.
        numberRow.addValue(String.valueOf(this.getDataStore().getNumber()));
        InfoRow rashiRow = this.titleProvider.addRow(this.getString(R.string.as_label_rashi));
        rashiRow.addValue(StringResolver.resolve(Translations.getSignName(SutraKind.NumRashi.getAsmPart())));
        InfoRow pakshaRow = this.titleProvider.addRow(this.getString(R.string.as_label_paksha));
        // The paksha label follows the name, so the value reads as the paksha name, a space and
        // then the paksha label.
        pakshaRow.addValue(UiUtils.format("%s %s",
                StringResolver.resolve(Translations.getPakshaName(SutraKind.NumPaksha.getAsmPart())),
                StringResolver.resolve(this.getString(R.string.as_label_paksha))));
        InfoRow tithiRow = this.titleProvider.addRow(this.getString(R.string.as_label_tithi));
        tithiRow.addValue(StringResolver.resolve(Translations.getTithiName(SutraKind.NumTithi.getAsmPart())));
        InfoRow nakshatraRow = this.titleProvider.addRow(this.getString(R.string.as_label_nakshatra));
        nakshatraRow.addValue(StringResolver.resolve(Translations.getNakshatraName(SutraKind.NumNakshatra.getAsmPart())));
        InfoRow weekdayRow = this.titleProvider.addRow(this.getString(R.string.as_label_vedic_weekday));
        // The weekday row is read through getWeekdayName.
        weekdayRow.addValue(StringResolver.resolve(Translations.getWeekdayName(SutraKind.NumVaara.getAsmPart())));
        InfoRow planetRow = this.titleProvider.addRow(this.getString(R.string.as_label_planet));
        // The three parts are joined with hyphens and no spaces, so the names A, B and C show as
        // A-B-C.
        planetRow.addValue(UiUtils.format("%s-%s-%s",
                StringResolver.resolve(Translations.getExtendedEntry(SutraKind.GrahaOne.getAsmPart())),
                StringResolver.resolve(Translations.getExtendedEntry(SutraKind.GrahaTwo.getAsmPart())),
                StringResolver.resolve(Translations.getExtendedEntry(SutraKind.GrahaThree.getAsmPart()))));
        InfoRow yoniRow = this.titleProvider.addRow(this.getString(R.string.as_label_yoni));
        // Yoni parts go through getDhwajaAdiName and jantu parts through getGarudaAdiName. The
        // lookup used, not the row label, decides which words appear.
        yoniRow.addValue(UiUtils.format("%s-%s-%s",
                StringResolver.resolve(Translations.getDhwajaAdiName(SutraKind.YoniOne.getAsmPart())),
                StringResolver.resolve(Translations.getDhwajaAdiName(SutraKind.YoniTwo.getAsmPart())),
                StringResolver.resolve(Translations.getDhwajaAdiName(SutraKind.YoniThree.getAsmPart()))));
        InfoRow jantuRow = this.titleProvider.addRow(this.getString(R.string.as_label_jantu));
        jantuRow.addValue(UiUtils.format("%s-%s-%s",
                StringResolver.resolve(Translations.getGarudaAdiName(SutraKind.JantuOne.getAsmPart())),
                StringResolver.resolve(Translations.getGarudaAdiName(SutraKind.JantuTwo.getAsmPart())),
                StringResolver.resolve(Translations.getGarudaAdiName(SutraKind.JantuThree.getAsmPart()))));
        InfoRow bhootaRow = this.titleProvider.addRow(this.getString(R.string.as_label_panchabhoota));
        // Panchabhoota parts use getTatvaLabel, the same lookup as the bhutodaya row in
        // SutrasAndPhalasPage.
        bhootaRow.addValue(UiUtils.format("%s-%s-%s",
                StringResolver.resolve(Translations.getTatvaLabel(SutraKind.PbhutaOne.getAsmPart())),
                StringResolver.resolve(Translations.getTatvaLabel(SutraKind.PbhutaTwo.getAsmPart())),
                StringResolver.resolve(Translations.getTatvaLabel(SutraKind.PbhutaThree.getAsmPart()))));
    }

    @Override
    public ReportType getInfoType() {
        return com.jm.kundli.menu.ReportType.AsmSankhyaGanita;
    }

    @Override
    public CharSequence getTitle() {
        return this.getString(R.string.as_menu_asm_samkhya_ganita);
    }
}

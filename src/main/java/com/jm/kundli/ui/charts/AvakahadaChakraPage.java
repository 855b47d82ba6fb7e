/*
 * Builds the Avakahada Chakra list. populateContent reads the Rashi-varga values of the Ascendant
 * and Moon and the chart-wide paksha, tithi, yoga and karana values. It turns each one into
 * translated text and fills the inherited items list with one InfoItem per attribute, then tells
 * the adapter to redraw. Rows that name a lord carry the shared adhipathi title as a second label
 * and value pair, and the other rows carry only a label and a value. The last row lists the
 * syllables of the Moon's nakshatra and marks the one that belongs to the Moon's pada.
 */
package com.jm.kundli.ui.charts;

import com.jm.kundli.R;
import com.jm.kundli.birth.ChartKind;
import com.jm.kundli.birth.Planet;
import com.jm.kundli.birth.Varga;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.ui.chart.InfoItem;
import com.jm.kundli.ui.base.ListInfoFragment;
import com.jm.kundli.utils.UiUtils;
import com.jm.sprinkle.helpers.StringResolver;

public class AvakahadaChakraPage extends ListInfoFragment {

    @Override
    protected int getItemLayout() {
        return 2;
    }

    @Override
    protected void populateContent() {
        // Clearing first lets the page be rebuilt again and again without stacking duplicate rows.
        this.items.clear();
        int lagnaRashi = Planet.Ascendant.getRashi(Varga.Rashi);
        int lagnaLord = Planet.Ascendant.getRashiLord(Varga.Rashi);
        int moonRashi = Planet.Moon.getRashi(Varga.Rashi);
        int moonRashiLord = Planet.Moon.getRashiLord(Varga.Rashi);
        int nakshatra = Planet.Moon.getNakshatra(Varga.Rashi);
        int pada = Planet.Moon.getPada(Varga.Rashi);
        int nakshatraLord = ChartKind.Chart.getNakshatraLord();
        int paksha = ChartKind.Chart.getPaksha();
        int tithi = ChartKind.Chart.getTithi();
        int tithiLord = ChartKind.Chart.getTithiLord();
        int tithiKind = ChartKind.Chart.getTithiKind();
        int yoga = ChartKind.Chart.getYoga();
        int yogaLord = ChartKind.Chart.getYogaLord();
        int karana = ChartKind.Chart.getKarana();
        int karanaLord = ChartKind.Chart.getKaranaLord();
        int varna = Planet.Moon.getVarna(Varga.Rashi);
        int tatva = Planet.Moon.getTatva(Varga.Rashi);
        int vashya = Planet.Moon.getVashya(Varga.Rashi);
        int yoni = Planet.Moon.getYoni(Varga.Rashi);
        int gana = Planet.Moon.getGana(Varga.Rashi);
        int naadi = Planet.Moon.getNaadi(Varga.Rashi);
        int naadiPada = Planet.Moon.getNaadiPada(Varga.Rashi);
        int paaya = Planet.Moon.getPaaya(Varga.Rashi);
        // Read once and reused as the secondary label of every row that shows a lord.
        String adhipaTitle = this.getString(R.string.as_label_adhipathi);
        this.items.add(new InfoItem(0, this.getString(R.string.as_label_lagna), Translations.getSignName(lagnaRashi), adhipaTitle, Translations.getPlanetName(lagnaLord), 0x3F));
        this.items.add(new InfoItem(1, this.getString(R.string.as_label_rashi), Translations.getSignName(moonRashi), adhipaTitle, Translations.getPlanetName(moonRashiLord), 0x3F));
        // The pada number is appended after build(). With pada 3 the text is the nakshatra name, a
        // dash, the paada label, a space and then 3.
        String nakshatraText = StringResolver.create().append(UiUtils.format("%s - %s ", Translations.getNakshatraName(nakshatra), this.getString(R.string.as_label_paada))).build() + pada;
        this.items.add(new InfoItem(2, this.getString(R.string.as_label_nakshatra_and_pada), nakshatraText, adhipaTitle, Translations.getPlanetName(nakshatraLord), 13));
        // The tithi text joins the paksha name, a dash, the tithi kind and the tithi name, each
        // translated on its own.
        this.items.add(new InfoItem(3, this.getString(R.string.as_label_tithi),
                UiUtils.format("%s - %s %s", Translations.getPakshaName(paksha), Translations.getTithiKind(tithiKind), Translations.getTithiName(tithi)),
                adhipaTitle, StringResolver.create().append(Translations.getPlanetName(tithiLord)).build(), 0x3F));
        this.items.add(new InfoItem(4, this.getString(R.string.as_label_yoga), Translations.getYogaName(yoga), adhipaTitle, Translations.getPlanetName(yogaLord), 0x3F));
        this.items.add(new InfoItem(5, this.getString(R.string.as_label_karana), Translations.getKaranaName(karana), adhipaTitle, Translations.getPlanetName(karanaLord), 0x3F));
        this.items.add(new InfoItem(7, this.getString(R.string.as_label_varna), Translations.getVarnaName(varna), 3));
        this.items.add(new InfoItem(8, this.getString(R.string.as_label_tatva), Translations.getTatvaName(tatva), 3));
        this.items.add(new InfoItem(9, this.getString(R.string.as_label_vashya), Translations.getVashyaName(vashya), 3));
        this.items.add(new InfoItem(10, this.getString(R.string.as_label_yoni), Translations.getYoniName(yoni), 3));
        this.items.add(new InfoItem(11, this.getString(R.string.as_label_gana), Translations.getGanaName(gana), 3));
        // This row pairs the naadi with its naadi pada, and both values are translated through
        // getNaadiName.
        this.items.add(new InfoItem(12, this.getString(R.string.as_label_naadi), Translations.getNaadiName(naadi), this.getString(R.string.as_label_naadi_paada), Translations.getNaadiName(naadiPada), 0x3F));
        this.items.add(new InfoItem(13, this.getString(R.string.as_label_paaya), Translations.getPaayaName(paaya), 3));
        // Stays empty when the syllable row is null or has no entries. The first-letter row is still
        // added in that case.
        String firstLetters = "";
        String[] letters = Translations.getNakshatraSyllables(nakshatra);
        if(letters != null && letters.length > 0) {
            StringBuilder builder = new StringBuilder();
            int index = 0;
            while(index < letters.length) {
                if(index > 0) {
                    builder.append(", ");
                }

                // the letter of the Moon's pada is shown enlarged
                if(index + 1 == pada) {
                    builder.append("{big}").append(letters[index]).append("{/big}");
                }
                else {
                    builder.append(letters[index]);
                }

                ++index;
            }

            firstLetters = builder.toString();
        }

        // This row is added even when firstLetters stays empty, so the list always ends with it.
        this.items.add(new InfoItem(14, this.getString(R.string.as_label_first_letter), firstLetters, 3));
        // The list is rebuilt in place, so the adapter has to be told afterwards before the new
        // rows show.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public ReportType getInfoType() {
        return com.jm.kundli.menu.ReportType.AvakahadaChakra;
    }

    @Override
    public CharSequence getTitle() {
        return this.getString(R.string.as_menu_avakahada_chakra);
    }
}

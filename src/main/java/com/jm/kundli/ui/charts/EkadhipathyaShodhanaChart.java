/*
 * A bhinna ashtakavarga screen that uses offset8Calc as its chart calculator. When a title view
 * exists, it writes a header naming the screen, varga 0 and the ascendant's Rashi sign.
 */
package com.jm.kundli.ui.charts;

import com.jm.kundli.R;
import com.jm.kundli.birth.Calculators;
import com.jm.kundli.birth.OffsetIntCalc;
import com.jm.kundli.birth.Planet;
import com.jm.kundli.birth.Varga;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.menu.ReportType;
import com.jm.sprinkle.text.TextTemplate;

public class EkadhipathyaShodhanaChart extends BhinnaAshtakavargaFragment {

    @Override
    protected void prepareChart() {
        // Without a title view the header is skipped, and nothing else happens in this method.
        if (titleView != null) {
            int ascendantRashi = Planet.Ascendant.getSign(Varga.Rashi);
            titleView.setText(TextTemplate.create(getString(R.string.as_title_bav_info))
                    .put("title", getTitle())
                    .put("varga", Translations.getVargaName(0))
                    .put("rashi", Translations.getSignName(ascendantRashi))
                    .build(true));
        }
    }

    @Override
    protected OffsetIntCalc getChart() {
        // The base class draws whatever this calculator returns; the Trikona screen differs only
        // in returning offset4Calc.
        return Calculators.offset8Calc;
    }

    @Override
    public ReportType getInfoType() {
        return ReportType.EkadhipathyaShodhana;
    }

    @Override
    public CharSequence getTitle() {
        return getString(R.string.as_menu_ekadhipathya_shodhana);
    }
}

/*
 * A bhinna ashtakavarga screen driven by offset4Calc. Before the chart is drawn, it fills the
 * shared info title template with this screen's title, varga name 0 and the ascendant's sign in
 * the Rashi varga.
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

public class TrikonaShodhanaChart extends BhinnaAshtakavargaFragment {

    @Override
    protected void prepareChart() {
        // When there is no title view, no header is written and the method does nothing.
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
        // Swapping this calculator is the only chart difference from the Ekadhipathya screen,
        // which returns offset8Calc.
        return Calculators.offset4Calc;
    }

    @Override
    public ReportType getInfoType() {
        return ReportType.TrikonaShodhana;
    }

    @Override
    public CharSequence getTitle() {
        return getString(R.string.as_menu_trikona_shodhana);
    }
}

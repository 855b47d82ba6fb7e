/*
 * Describes a three-page report: a localized title and description, a layout read from a raw
 * resource, three items that each pair a fixed file name with a localized description, and a
 * birth-chart summary page. Every localized string comes from a static table row picked by the
 * current language's ordinal, so getTitle, getDescription and getItems all read the same row. The
 * item count, the loop bound and getPageCount are each three, and they must change together.
 */
package com.jm.kundli.report;

import android.content.Context;

import com.jm.kundli.R;
import com.jm.kundli.utils.StringPair;
import com.jm.sprinkle.language.Language;
import com.jm.sprinkle.report.RptLayout;

import java.util.ArrayList;

/**
 * Three-item report. Title, description and item labels are chosen by getLanguage().ordinal(), so
 * that language order must match the four rows of titles and descriptions.
 */
public class FrontPageReport extends ReportBase {
    /**
     * One row per language; getTitle reads index 0 of the row and getDescription reads index 1.
     */
    private static final String[][] titles = { {"Classic", "3 Page, Classical Format"},
                                {"\u00b1\u00c1\u00b9\u00db\u00e7\u00c3Ai\u00c0\u00c4",
                                        "3 \u00a5\u00c0\u00c4lU\u00c0\u00bc\u00c0, \u00b1\u00c1\u00b9\u00db\u00e7\u00c3Ai\u00c0\u00c4 e\u00c1v\u00c0P\u00c0"},
                                {"z\u00c9\u00c9x\u00a7\u00c9\u00cfr\u00c9",
                                        "3 m\u00c9\u00b3\u00c9\u00e3u\u00c9\u00c9s\u00c9\u00c9, z\u00c9\u00c9x\u00a7\u00c9\u00cfr\u00c9 e\u00c9lq\u00c9 m\u00c9\u00cc\u00a7\u00c9M\u00fc\u00c9"},
                                {"\u00a5\u00b9\u00be\u00aa\u00e5\u00f2\u00b1\u00c0\u00b5\u00c0",
                                        "3 \u00capZv\u00c0, \u00a5\u00b9\u00be\u00aa\u00e5\u00f2\u00b1\u00c0\u00b5\u00c0 Y\u00b9h\u00b5O\u00b5\u00b6\u00a2\u00c0\u00c0"}
                            };
    /**
     * Shared by every language; entry i is paired with column i of whichever descriptions row is
     * in use.
     */
    private static final String[] fileNames = {"front_page","graha_sputa", "vimshottari"};
    private static final String[][] descriptions = { {"Front Page & Kundli", "Longitudes & Strength", "Vimshottari Dasha"},
                                    {"\u00aa\u00c0\u00c4\u00c4R\u00a5\u00c0\u00c4l & P\u00c0\u00c4Aq\u00c0\u00b0",
                                            "U\u00c0\u00e6\u00ba\u00c0\u00b8\u00c0\u00e1\u00b5\u00c0\u00d6 & \u00a7\u00ae",
                                            "\u00abA\u00b1\u00c9\u00c6\u00c3v\u00c0\u00dbj z\u00c0\u00b1\u00c9"},
                                    {"q\u00c9\u00d1Z\u00c9m\u00c9\u00d7\u00b8 & M\u00d1\u00c7\u00fcQ\u00fbs\u00c9\u00cf",
                                            "a\u00c9\u00ebW\u00fbxm\u00c9\u00b9 & o\u00c9s\u00c9",
                                            "\u00ccu\u00c9\u00c7z\u00c9\u00c9\u00e3\u00a8\u00c9\u00cbU Sz\u00c9\u00c9"},
                                    {"\u00b6\u00a2\u00c0\u00c0P\u00b6p\u00c1dA & O\u00b5\u00c0Af\u00b5w",
                                            "S\u00b5\u00f1\u00b6\u00ac\u00b6\u00aa\u00eb\u00b6\u00a8\u00e0\u00b6\u00a2\u00c0\u00c0 & sv",
                                            "\u00a3A\u00a5\u00d1h\u00b5\u00e5\u00b1\u00bc l\u00b5\u00a5\u00b9"} };

    public FrontPageReport() {
        super();
        setType(11);
    }

    @Override
    public CharSequence getTitle() {
        return titles[getLanguage().ordinal()][0];
    }

    @Override
    public CharSequence getDescription() {
        return titles[getLanguage().ordinal()][1];
    }

    @Override
    public RptLayout getLayout(Context context) {
        return super.loadLayout(context, R.raw.p_chart_gk);
    }

    @Override
    public ArrayList getItems(Context context) {
        // Read once, so all three item labels come from one descriptions row; for row 0 the second
        // item pairs graha_sputa with "Longitudes & Strength".
        final int lang = getLanguage().ordinal();
        ArrayList list = new ArrayList(3);
        for (int i = 0; i < 3; i++) {
            list.add(new StringPair(fileNames[i], descriptions[lang][i]));
        }

        return list;
    }

    @Override
    public int getPageCount() {
        return 3;
    }

    @Override
    public boolean isApplicable(Language language) {
        // Ignores its argument, so the report is offered for every language.
        return true;
    }

    @Override
    public ReportPage getSummary(Context context) {
        // Builds a new BirthChartReport on each call, passing the context through.
        return new BirthChartReport(context);
    }
}

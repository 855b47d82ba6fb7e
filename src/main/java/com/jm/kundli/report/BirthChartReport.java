/*
 * Builds the text labels and tables that a printed birth-horoscope report fills in, in the
 * language that was current when the report was created. The constructor stores that language and
 * its ordinal. The ordinal indexes every per-language string array here, so the row order of those
 * arrays has to follow the Language enum. initPages fills labelMap with text built from chart
 * data, planet positions and panchanga values. getTableData turns table keys into graha sputa,
 * sarva ashtakavarga or Vimshottari dasha tables, and getIndexedList places planets on a chart.
 * Dasha lists are computed once per dasha system and then reused through dashaCache across every
 * vim_p_N table.
 */
package com.jm.kundli.report;

import android.content.Context;
import android.content.res.Resources;

import com.jm.astrolib.AstroLib;
import com.jm.astrolib.Dasha;
import com.jm.astrolib.ShishtaDasha;
import com.jm.kundli.R;
import com.jm.kundli.birth.BalaEntry;
import com.jm.kundli.birth.BalaKind;
import com.jm.kundli.birth.CalcHolder;
import com.jm.kundli.birth.Calculators;
import com.jm.kundli.birth.ChartKind;
import com.jm.kundli.birth.DashaType;
import com.jm.kundli.birth.Planet;
import com.jm.kundli.birth.SunTimes;
import com.jm.kundli.birth.Varga;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.utils.UiUtils;
import com.jm.sprinkle.language.Language;
import com.jm.sprinkle.report.table.TableData;
import com.jm.sprinkle.report.util.ChartObjectInfo;
import com.jm.sprinkle.report.util.IndexedArrayList;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Printing utility for birth chart
 */

public class BirthChartReport extends ReportPage {

    /**
     * Starts as None with a null cache, so the first loadDashas call always computes a list.
     */
    private DashaType dashaSystem = DashaType.None;
    /**
     * Top-level Dasha objects from the last loadDashas call. This stays null until a Vimshottari
     * table is first requested.
     */
    private List dashaCache = null;
    /**
     * Fixed at construction, so a later language change does not affect this report. The exception
     * is getImageIndex, which reads the current language on each call.
     */
    private final Language language;
    /**
     * Row index into the per-language arrays below. Those arrays have four rows, so this is only
     * valid from 0 to 3.
     */
    private final int languageIndex;

    public BirthChartReport(Context ctx) {
        super(ctx);

        // Read once here, so every label built afterwards uses the same language.
        language = Translations.getCurrentLanguage();
        languageIndex = language.ordinal();
    }


    /**
     * Takes hours in 24-hour form and picks the morning label strictly below 12, so 11.99 gives AM
     * and 12.0 gives PM. Any language without its own case falls back to the English labels.
     */
    private String meridiemLabel(double hours) {
        boolean isAm = (hours < 12);
        switch (language) {
            case KANNADA:
                return isAm ? "\u00a5\u00c0\u00c6\u00aa\u00c1\u00f0\u00ba\u00c0\u00df" : "C\u00a5\u00c0g\u00c1\u00ba\u00c0\u00df";
            case HINDI:
                return isAm ? "m\u00c9\u00d4u\u00c9\u00c9\u00ef\u00bb\u00fb" : "Am\u00c9U\u00c9\u00bb\u00fb";
            case TELUGU:
                return isAm ? "\u00b6p\u00c1\u00b9\u00b1\u00b8\u00f6\u00b6\u00ac\u00e9" : "C\u00b6p\u00b1\u00b8\u00b6\u00ac\u00e9";
            default:
                return isAm ? "AM" : "PM";
        }
    }


    /**
     * Styles 1 and 2 choose sign names and abbreviations. Any other style, including the 0
     * passed for Vimshottari tables, uses the extended entry.
     */
    private String planetLabel(int planetIndex, int style) {
        // The same index is looked up either as a sign or as an extended entry, depending on the
        // style chosen by the caller.
        switch (style) {
            case 1:
                return Translations.getSignName(planetIndex);
            case 2:
                return Translations.getSignAbbreviation(planetIndex);
            default:
                return Translations.getExtendedEntry(planetIndex);
        }
    }


    /**
     * Recomputes only when the requested system differs from the cached one or nothing is cached
     * yet. Repeated vim_p_N tables for the same system therefore share one computation. The list
     * is always taken for the Moon in the Rashi chart.
     */
    private void loadDashas(DashaType type) {
        final Planet moon = Planet.Moon;
        // Passed as the depth to getDashaList. addDashaRows reads one level of Sub entries under
        // each top-level dasha.
        final int depth = 2;

        // Both conditions are needed: the cache can be null even when dashaSystem already matches,
        // because the fields start as None and null.
        if (dashaSystem != type || dashaCache == null) {
            dashaCache = type.getDashaList(Varga.Rashi, moon, depth);
            dashaSystem = type;
        }
    }


    /**
     * Requires loadDashas to have filled dashaCache first; with a null cache the size check would
     * throw. An index past the end of the list leaves the table untouched, so an oversized vim_p_N
     * key yields an empty table.
     */
    private void addDashaRows(TableData table, int index, int style) {
        final List cachedDashas = this.dashaCache;

        if (cachedDashas.size() <= index) {
            return;
        }

        Dasha d = (Dasha)(cachedDashas.get(index));
        // First title is the lord of this top-level period, labelled through planetLabel with the
        // caller's style.
        table.addTitle(planetLabel(d.Lord, style));

        // The span is divided by 360 and truncated to a whole number. For example, a span of 2555
        // gives 7, since 2555 / 360 = 7.09.
        String durationStr = formatEn("%d", (int)((d.End - d.Start) / 360.0))
                + " " + context.getString(R.string.as_label_years);
        table.addTitle(durationStr);
        // Start and end dates of the whole period come first, then one row per sub-period.
        table.addRow(context.getString(R.string.as_label_start), wrapEn(AstroLib.toDateStr(d.Start)));
        table.addRow(2, new String[] {context.getString(R.string.as_label_end), wrapEn(AstroLib.toDateStr(d.End))});

        // Each sub-period row shows its lord and its start date only.
        for (Dasha dd : (List<Dasha>) d.Sub) {
            table.addRow(planetLabel(dd.Lord, style), wrapEn(AstroLib.toDateStr(dd.Start)));
        }

    }


    /**
     * Lays out an 18-column table. Column 0 is the body name, column 1 is its Rashi longitude,
     * columns 2 to 13 are the twelve bindu counts, and columns 14 to 17 are the shadbala ratio,
     * vimsopaka bala, kashta phala and ishta phala. The first heading line is added as titles; the
     * second line is added as a row.
     */
    private void addGrahaSputaTable(TableData table, List args) {
        // Index positions are shared by both heading arrays and every data row, so a column keeps
        // the same index everywhere.
        String[] hdgRow = new String[18];
        String[] hdgCol = new String[18];

        int i;

        // Table heading
        switch (language) {
            case KANNADA:
                hdgRow[0] = "U\u00c0\u00e6\u00ba\u00c0";
                hdgRow[1] = "U\u00c0\u00e6\u00ba\u00c0 \u00b8\u00c0\u00e0\u00b5\u00c0\u00d6";
                hdgRow[2] = "C\u00b5\u00c0\u00d6P\u00c0\u00aa\u00c0U\u00c0\u00f0";
                hdgRow[14] = "\u00b5\u00c0q\u00c0\u00e2\u00ae";
                hdgRow[15] = "\u00abA\u00b1\u00c9\u00c6\u00c3";
                hdgRow[16] = "P\u00c0\u00b5\u00c0\u00d6";
                hdgRow[17] = "E\u00b5\u00c0\u00d6";

                hdgCol[0] = "";
                hdgCol[1] = "g\u00c1/CA/P\u00c0";

                hdgCol[14] = "";
                hdgCol[15] = "\u00a7\u00ae";
                hdgCol[16] = "\u00a5s\u00c0\u00ae";
                hdgCol[17] = "\u00a5s\u00c0\u00ae";

                break;

            case HINDI:
                hdgRow[0] = "a\u00c9\u00ebW\u00fb";
                hdgRow[1] = "a\u00c9\u00ebW\u00fb xm\u00c9\u00b9";
                hdgRow[2] = "A\u00b9M\u00fcu\u00c9a\u00c9\u00ef";
                hdgRow[14] = "w\u00c9Q\u00e8o\u00c9s\u00c9";
                hdgRow[15] = "\u00ccu\u00c9z\u00c9\u00c9\u00e3";
                hdgRow[16] = "M\u00fc\u00b9";
                hdgRow[17] = "C\u00b9";

                hdgCol[0] = "";
                hdgCol[1] = "U\u00c9 / A\u00c7 / M\u00fc";

                hdgCol[14] = "";
                hdgCol[15] = "o\u00c9s\u00c9";
                hdgCol[16] = "T\u00fcs\u00c9";
                hdgCol[17] = "T\u00fcs\u00c9";

                break;

            case TELUGU:
                hdgRow[0] = "S\u00b5\u00f1\u00b6\u00acA";
                hdgRow[1] = "S\u00b5\u00f1\u00b6\u00ac\u00b6\u00aa\u00eb\u00b6\u00a8\u00e0A";
                hdgRow[2] = "C\u00b6\u00a8\u00e0O\u00b5\u00b6\u00a2\u00b1\u00b5\u00d8A";
                hdgRow[14] = "\u00b6\u00a8f\u00b5\u00ecvA";
                hdgRow[15] = "\u00a3A\u00a5\u00d1";
                hdgRow[16] = "O\u00b5\u00b6\u00a8\u00e0";
                hdgRow[17] = "E\u00b6\u00a8\u00e0";

                hdgCol[0] = "";
                hdgCol[1] = "\u00b1\u00b8/CA/O\u00b5";

                hdgCol[14] = "";
                hdgCol[15] = "svA";
                hdgCol[16] = "\u00b6p\u00fbvA";
                hdgCol[17] = "\u00b6p\u00fbvA";

                break;

            default:
                hdgRow[0] = "Planet";
                hdgRow[1] = "Longitude";
                hdgRow[2] = "Ashtakavarga";
                hdgRow[14] = "Shad";
                hdgRow[15] = "Vimso";
                hdgRow[16] = "Kasta";
                hdgRow[17] = "Ishta";

                hdgCol[0] = "";
                hdgCol[1] = "Si/De/Se";

                hdgCol[14] = "Bala";
                hdgCol[15] = "Bala";
                hdgCol[16] = "Phala";
                hdgCol[17] = "Phala";
        }

        // Ashtakavarga entries
        for (i=0; i<11; i++) {
            // Titles 3 to 13 are left blank, so the single heading placed at index 2 stands over
            // all twelve bindu columns.
            hdgRow[i+3] = "";
        }

        for (i=1; i<=12; i++) {
            // Numbers the bindu columns 1 to 12 in the second heading line. For example, i = 1
            // writes "1" into index 2, and i = 12 writes "12" into index 13.
            hdgCol[i+1] = formatEn("%d", i);
        }

        // Add headings
        for (String s : hdgRow) {
            // Every one of the 18 titles is added, including blanks, so the column count matches
            // the data rows.
            table.addTitle(s);
        }
        table.addRow(9, hdgCol);

        // Table rows
        for (Planet p : new Planet[] {
                Planet.Sun, Planet.Moon, Planet.Mars, Planet.Mercury,
                Planet.Jupiter, Planet.Venus, Planet.Saturn,
                Planet.Rahu, Planet.Ketu, Planet.Mandi, Planet.Ascendant
        }) {
            String[] tbl = new String[18];
            tbl[0] = Translations.getExtendedEntry(p.getIndex());
            // The longitude is formatted with width 11 and wrapped for English text, whatever the
            // report language.
            tbl[1] = wrapEn(formatAngleAlt(p.getLongitude(Varga.Rashi), 11));

            for (i=0; i<12; i++) {
                // Only bodies whose index lies between Sun's and Saturn's, inclusive, get bindu
                // counts. Any other body gets a dash in all twelve cells.
                if (p.getIndex() >= Planet.Sun.getIndex() && p.getIndex() <= Planet.Saturn.getIndex()) {
                    // Bindus are asked for by body and by the zero-based column position i.
                    tbl[i + 2] = formatEn("%2d", Calculators.BinduCalculator.getBindus(p, i));
                } else {
                    tbl[i + 2] = "-";
                }
            }

            if (p.getIndex() >= Planet.Sun.getIndex() && p.getIndex() <= Planet.Saturn.getIndex()) {
                // Total bala divided by the minimum required, printed as a ratio. For example, 450
                // over 390 prints " 1.15", and any value of 1.00 or more means the total meets the
                // minimum.
                tbl[14] = formatEn("%5.2f", BalaKind.Total.getTotalFor(p) / BalaKind.MinimumRequired.getTotalFor(p));
                tbl[15] = formatEn("%5.2f", Calculators.vimsopakaCalc.getVimsopakaBala(p));
                tbl[16] = formatEn("%5.2f", Calculators.ShadbalaCalc.getKashtaPhala(p));
                tbl[17] = formatEn("%5.2f", Calculators.ShadbalaCalc.getIshtaPhala(p));
            } else {
                // Bodies outside the Sun-to-Saturn range get dashes in the four strength columns,
                // which keeps each row at 18 cells.
                tbl[17] = "-";
                tbl[16] = "-";
                tbl[15] = "-";
                tbl[14] = "-";
            }

            // Add row to table
            table.addRow(2, tbl);
        }
    }


    /**
     * Makes sure the cache holds the Vimshottari list, then prints the period at dashaIndex. Style
     * 0 makes lords print through the extended entry.
     */
    private void addVimshottariTable(TableData table, List args, int dashaIndex) {
        loadDashas(DashaType.Vimshottari);
        addDashaRows(table, dashaIndex, 0);
    }


    /**
     * Prefixes the first unit's name and replaces every ":" in formatAngle's output with the
     * second unit's name, padded with spaces. If formatAngle returns "12:30", the English result
     * is "Ghati 12 Vighati 30".
     */
    private String formatGhati(double ghati) {
        String suffix, prefix;
        switch (language) {
            case KANNADA:
                prefix = "W\u00c0n";
                suffix = "\u00abW\u00c0n";
                break;

            case HINDI:
                prefix = "b\u00c9\u00ccO\u00fb";
                suffix = "\u00ccu\u00c9b\u00c9\u00ccO\u00fb";
                break;

            case TELUGU:
                prefix = "\u00b6Td\u00ba";
                suffix = "\u00a3\u00b6Td\u00ba";
                break;

            default:
                prefix = "Ghati";
                suffix = "Vighati";
                break;
        }

        return prefix + " " + formatAngle(ghati, 0).replace(":", " " + suffix + " ");
    }


    /**
     * Mirrors the graha sputa layout: the heading and an empty cell, then the twelve sarva bindu
     * totals for rows 0..11, as one table row.
     */
    private void addAshtakavargaHeaders(TableData table, List args) {
        String[] row = new String[14];
        row[0] = context.getString(R.string.as_menu_sarva_ashtakavarga);
        row[1] = "";
        for (int i=0; i<12; i++) {
            row[i + 2] = formatEn("%d", Calculators.BinduCalculator.getSarvaBindus(i));
        }
        table.addRow(row);
    }


    /**
     * Returns an empty string for codes outside 0 to 6. Otherwise it picks the row for the report
     * language and the column for the weekday, with column 0 first in each row.
     */
    private String weekdayName(int code) {
        final String[][] days = {
                {"Aditya", "Soma", "Mangala", "Budha", "Guru", "Shukra", "Shani"},
                {"D\u00a2v\u00c0\u00e5", "\u00b8\u00c9\u00c6\u00c3\u00aa\u00c0\u00c4", "\u00aa\u00c0\u00c4AU\u00c0\u00bc\u00c0",
                        "\u00a7\u00c4zs\u00c0", "U\u00c0\u00c4g\u00c0\u00c4", "\u00b1\u00c0\u00c4P\u00c0\u00e6", "\u00b1\u00c0\u00a4"},
                {"A\u00c9\u00ccSir\u00c9", "x\u00c9\u00c9\u00e3q\u00c9", "q\u00c9\u00c7a\u00c9s\u00c9",
                        "o\u00c9\u00d1k\u00c9", "a\u00c9\u00d1\u00c2", "z\u00c9\u00d1\u00a2\u00fc", "z\u00c9\u00ccl\u00c9"},
                {"Dl\u00bch\u00b5\u00ef", "\u00ab\u00d2\u00b6\u00a2\u00c0", "\u00b6\u00a2\u00c0AS\u00b5v",
                        "s\u00c0l\u00fb\u00b5", "S\u00b5\u00c0\u00b1\u00b5\u00c0", "\u00b6\u00a5\u00c0O\u00b5\u00f1", "\u00b6\u00a5n"},
        };

        if (code < 0 || code >= 7) {
            return "";
        }

        return days[languageIndex][code];
    }


    /**
     * A chart style that maps to no varga falls back to the Rashi chart, so callers always get a
     * usable varga.
     */
    private Varga toVarga(int chartStyle) {
        Varga v = Varga.fromIndex(chartStyle);
        if (v == Varga.None) {
            v = Varga.Rashi;
        }

        return v;
    }


    /**
     * Takes the ascendant's degrees within its 30-degree sign, truncates them, and adds 1, giving
     * 1 to 30. For example, 95.4 gives 5.4, then 5, then 6. The tiny addend keeps a value like
     * 4.9999999999 from truncating to 4.
     */
    private int ascendantHouse() {
        double asc = Planet.UdayaLagna.getLongitude(Varga.Rashi);
        return ((int)(asc % 30.0 + 0.00000001)) + 1;
    }


    /**
     * Picks a template for the language, then replaces each brace placeholder with a computed
     * value. A language without a case keeps the empty template, so the result is empty.
     */
    private String birthInfoText() {
        String s = "";
        switch (language) {
            case ENGLISH:
                s = "" +
                        "Swasti Shrimajjayabhuyadaya Nrupa Shalivahana Gata Shaka Varsha {SHALI_YEAR} " +
                        "{SAMVATSARA} Samvatsara {MAASA} Maasa {PAKSHA} Paksha Tithi {TITHI} {TH_GHATI} " +
                        "{VAARA}vasara Ravi Nakshatra {RAVI_NAK} {RN_GHATI} Chandra Nakshatra {CHANDRA_NAK} {CN_GHATI} " +
                        "{YOGA} Yoga {YG_GHATI} {KARANA} Karana {KN_GHATI} Visha Ghati {VSH_GHATI} Amruta Ghati {AMR_GHATI} " +
                        "Divapramana {DAY_LEN} {SANKRANTI} Sankranti Gatadina {SANK_DAY} Evam Panchamgam|| " +
                        "Asmin Subhadine Suryodayat {JANMA_GHATI} (IST {BIRTH_TIME} {AM_OR_PM}) " +
                        "_______________ Putra/Putri Jananam|| Janma Samaye {JANMA_NAK} Nakshatra " +
                        "Parama {CN_P_GHATI} Eshya {CN_A_GHATI}||";
                break;

            case KANNADA:
                s = "\u00b8\u00c0\u00e9\u00b9\u00db \u00b2\u00e6\u00c3\u00aa\u00c0\u00c4d\u00d3Ai\u00c0i\u00c1\u00a8s\u00c0\u00c4\u00e5z\u00c0Ai\u00c0\u00c4 \u00a3\u00c0\u00c8\u00a5\u00c0\u00b1\u00c1\u00b0\u00aa\u00c1\u00ba\u00c0\u00a3\u00c0 U\u00c0v\u00c0\u00b1\u00c0P\u00c0\u00aa\u00c0\u00b5\u00c0\u00f0 {SHALI_YEAR} {SAMVATSARA} \u00b8\u00c0A\u00aa\u00c0v\u00c0\u00ecg\u00c0 {MAASA} \u00aa\u00c0i\u00c1\u00b8\u00c0 {PAKSHA} \u00a5\u00c0P\u00c0\u00eb wy {TITHI} {TH_GHATI} {VAARA}\u00aa\u00c1\u00b8\u00c0g\u00c0 g\u00c0\u00ab\u00a3\u00c0P\u00c0\u00ebv\u00c0\u00e6 {RAVI_NAK} {RN_GHATI} Z\u00c0Az\u00c0\u00e6 \u00a3\u00c0P\u00c0\u00ebv\u00c0\u00e6 {CHANDRA_NAK} {CN_GHATI}  {YOGA} Ai\u00c9\u00c6\u00c3U\u00c0 {YG_GHATI} {KARANA} P\u00c0g\u00c0t {KN_GHATI} \u00ab\u00b5\u00c0W\u00c0n \u00a5\u00c1\u00e6. {VSH_GHATI} C\u00aa\u00c0\u00c4\u00c8v\u00c0 W\u00c0n \u00a5\u00c1\u00e6. {AMR_GHATI} \u00a2\u00aa\u00c1\u00a5\u00c0\u00e6\u00aa\u00c0i\u00c1t {DAY_LEN} {SANKRANTI} \u00b8\u00c0AP\u00c1\u00e6Aw U\u00c0v\u00c0\u00a2\u00a3\u00c0 {SANK_DAY} K\u00aa\u00c0A \u00a5\u00c0AZ\u00c1AU\u00c0\u00aa\u00c0i\u00ef|| C\u00b9\u00e4\u00a3\u00ef \u00b1\u00c0\u00c4\u00a8s\u00c0\u00a2\u00a3\u00c9\u00c3 \u00b8\u00c0\u00c6Ai\u00c9\u00c6\u00c3\u00f0z\u00c0Ai\u00c0i\u00c1v\u00ef {JANMA_GHATI} (\u00a8s\u00c1g\u00c0w\u00c3Ai\u00c0\u00c4 \u00a5\u00c0\u00e6\u00aa\u00c0i\u00c1t \u00aa\u00c9\u00c3\u00bc\u00c9 {AM_OR_PM} {BIRTH_TIME}) _______________ E\u00aa\u00c0g\u00c0 \u00a5\u00c0\u00c4v\u00c0\u00e6/\u00a5\u00c0\u00c4w\u00e6 d\u00a3\u00c0\u00a3\u00c0\u00aa\u00c0i\u00ef || d\u00a3\u00c0\u00e4 \u00b8\u00c0\u00aa\u00c0\u00c4Ai\u00c9\u00c4\u00c3 {JANMA_NAK} \u00a3\u00c0P\u00c0\u00ebv\u00c0\u00e6 \u00a5\u00c0g\u00c0\u00aa\u00c0\u00c4 {CN_P_GHATI} K\u00b5\u00c0\u00e5 {CN_A_GHATI} ||";
                break;

            case HINDI:
                s = "xu\u00c9\u00cexi\u00c9 \u00b4\u00c9\u00cfq\u00c9\u2039r\u00c9\u00c9pr\u00c9\u00d1Sr\u00c9 l\u00c9\u00d7m\u00c9z\u00c9\u00c9\u00cds\u00c9u\u00c9\u00c9W\u00fbl\u00c9 a\u00c9i\u00c9z\u00c9M\u00fcu\u00c9w\u00c9\u00ef {SHALI_YEAR} {SAMVATSARA} x\u00c9\u00c7u\u00c9ix\u00c9U {MAASA} q\u00c9\u00c9x\u00c9 {PAKSHA} m\u00c9\u00a4\u00c9 \u00cci\u00c9\u00cdj\u00c9 {TITHI} {TH_GHATI} {VAARA}u\u00c9\u00c9x\u00c9U U\u00ccu\u00c9l\u00c9\u00a4\u00c9\u00a7\u00c9 {RAVI_NAK} {RN_GHATI} c\u00c9\u00c7S\u00ec l\u00c9\u00a4\u00c9\u00a7\u00c9 {CHANDRA_NAK} {CN_GHATI}  {YOGA} r\u00c9\u00c9\u00e3a\u00c9 {YG_GHATI} {KARANA} M\u00fcUh\u00c9 {KN_GHATI} \u00ccu\u00c9w\u00c9b\u00c9\u00ccO\u00fb {VSH_GHATI} Aq\u00c9\u00d7i\u00c9 b\u00c9\u00ccO\u00fb {AMR_GHATI} \u00ccSu\u00c9\u00c9m\u00c9\u00ebq\u00c9\u00c9h\u00c9 {DAY_LEN} {SANKRANTI} x\u00c9\u00c7\u00a2\u00fc\u00c9\u00c7\u00cci\u00c9 a\u00c9i\u00c9\u00ccSl\u00c9 {SANK_DAY} Lu\u00c9\u00c7 m\u00c9\u00c7c\u00c9\u00c9\u00c7a\u00c9q\u00c9\u00e7|| A\u00cexq\u00c9l\u00c9\u00e7 z\u00c9\u00d1p\u00c9\u00ccSl\u00c9\u00e3 x\u00c9\u00d4r\u00c9\u00c9\u00e3\u00efSr\u00c9\u00c9i\u00c9\u00e7 {JANMA_GHATI} (p\u00c9\u00c9Ui\u00c9\u00cfr\u00c9 x\u00c9q\u00c9r\u00c9\u00c9l\u00c9\u00d1x\u00c9\u00c9U {AM_OR_PM} {BIRTH_TIME}) _______________ m\u00c9\u00d1\u00a7\u00c9/m\u00c9\u00d1\u00cc\u00a7\u00c9 e\u00c9l\u00c9l\u00c9q\u00c9\u00e7 || e\u00c9lq\u00c9 x\u00c9q\u00c9r\u00c9\u00e5 {JANMA_NAK} l\u00c9\u00a4\u00c9\u00a7\u00c9 m\u00c9Uq\u00c9 {CN_P_GHATI} Lwr\u00c9 {CN_A_GHATI} ||";
                break;

            case TELUGU:
                s = "\u00b6\u00aa\u00f6\u00bb\u00aa\u00e5 \u00a7\u00f1\u00b6\u00a2\u00c0Y\u00dd\u00b1\u00c0\u00b5\u00c3s\u00fb\u00b5\u00c0\u00efl\u00b5\u00b1\u00c0\u00b5\u00c0 \u00b6m\u00c5\u00b6p\u00a5\u00b9w\u00a2\u00b8\u00b6\u00ac\u00b6m S\u00b5h\u00b5\u00b6\u00a5O\u00b5\u00b6\u00a2\u00b1\u00b5\u00f8 {SHALI_YEAR} {SAMVATSARA} \u00b6\u00aaA\u00b6\u00a2h\u00b5\u00f9\u00b1\u00b5 {MAASA} \u00b6\u00a2\u00c3\u00b6\u00aa {PAKSHA} \u00b6p\u00b0\u00b5 ik\u00bc {TITHI} {TH_GHATI} {VAARA}\u00a2\u00b8\u00b6\u00aa\u00b1\u00b5 \u00b1\u00b5\u00a3\u00b6m\u00b0\u00b5h\u00b5\u00f1 {RAVI_NAK} {RN_GHATI} V\u00b5Al\u00b5\u00f1 \u00b6m\u00b0\u00b5h\u00b5\u00f1 {CHANDRA_NAK} {CN_GHATI}  {YOGA} \u00b1\u00c0\u00c7\u00c3S\u00b5 {YG_GHATI} {KARANA} O\u00b5\u00b1\u00b5g {KN_GHATI} \u00a3\u00b6\u00a8\u00b6Td\u00ba {VSH_GHATI} C\u00b6\u00a2\u00c0\u00c5h\u00b5 \u00b6Td\u00ba {AMR_GHATI} l\u00bc\u00a2\u00b8\u00b6p\u00f1\u00b6\u00a2\u00c3g {DAY_LEN} {SANKRANTI} \u00b6\u00aaAO\u00b8\u00f1Ai S\u00b5h\u00b5l\u00bc\u00b6m {SANK_DAY} J\u00b6\u00a2A \u00b6pAV\u00b8AS\u00b5\u00b4\u00a2\u00c0|| C\u00bb\u00aa\u00ee\u00b4m \u00b6\u00a5\u00c0s\u00fb\u00b5l\u00bc\u00cam \u00b6\u00aa\u00c3\u00b1\u00d0\u00efl\u00b5\u00b1\u00c0\u00b5\u00c3h\u00b3 {JANMA_GHATI} (s\u00fb\u00b9\u00b1\u00b5j\u00b1\u00c0\u00b5\u00c0 \u00b6\u00aa\u00b6\u00a2\u00c0\u00b1\u00c0\u00b5\u00c0A {AM_OR_PM} {BIRTH_TIME}) _______________ Ch\u00b5n \u00b6p\u00c1h\u00b5\u00f1/\u00b6p\u00c1i\u00f1 Y\u00b6m\u00b6m\u00b4\u00a2\u00c0 || Y\u00b6m\u00ee \u00b6\u00aa\u00b6\u00a2\u00c0\u00b1\u00c0\u00c9\u00c0 {JANMA_NAK} \u00b6m\u00b0\u00b5h\u00b5\u00f1 \u00b6p\u00b1\u00b5\u00b6\u00a2\u00c0 {CN_P_GHATI} J\u00b6\u00a8\u00ef {CN_A_GHATI} ||";
                break;
        }

        // Time of day in 24-hour form. It picks the meridiem label and, taken on a 12-hour clock,
        // the printed time, so 13.5 is printed from 1.5 with the PM label and 0.5 from 12.5 with AM.
        double d = chartData.getTime();
        // Durations in the template are expressed as ghatis counted from sunrise: (time - sunrise)
        // / ghati length. For example, an event 3.0 after sunrise with a ghati length of 0.4 gives
        // 7.5.
        double gl = CalcHolder.PanchangaTimes.getGhatiLength();
        double gh = CalcHolder.PanchangaTimes.getSunrise();
        // Most panchanga values come from the Alone kind. The start and end of the birth nakshatra
        // come from the Chart kind.
        ChartKind p = ChartKind.Alone;
        ChartKind q = ChartKind.Chart;
        // The fraction of the current 40/3-wide slice of ascendant longitude, scaled to 0 to 60.
        // For example, 20 mod 13.333 = 6.667, which is half the slice and gives 30.
        double og = ((Planet.UdayaLagna.getLongitude(Varga.Rashi) % (40.0 / 3.0)) / (40.0 / 3.0)) * 60.0;

        // Each placeholder is a whole brace-delimited token, and none is a substring of another,
        // so the order of the replace calls does not change the result. Amruta and visha ghati are
        // read from entries 3 and 4 of the muhurta list, so that list needs at least five entries.
        // SANK_DAY is filled from ascendantHouse.
        return s
                // Nakshatra labels
                .replace("{RAVI_NAK}", Translations.getNakshatraName(Planet.UdayaLagna.getNakshatra(Varga.Rashi)))
                .replace("{RN_GHATI}", formatGhati(og))
                .replace("{CHANDRA_NAK}", Translations.getNakshatraName(p.getNakshatra()))
                .replace("{CN_GHATI}", formatGhati((p.getNakshatraEnd() - gh) / gl))
                .replace("{JANMA_NAK}", Translations.getNakshatraName(Planet.Moon.getNakshatra(Varga.Rashi)))

                // Years, months, days etc.
                .replace("{SHALI_YEAR}", UiUtils.format("%d", p.getShaliYear()))
                .replace("{SAMVATSARA}", Translations.getSamvatsaraName(p.getShaliSamvatsara()))
                .replace("{MAASA}", UiUtils.format("%s %s",
                        Translations.getQualifierName(p.getMaasaQualifier()),
                        Translations.getMaasaName(p.getLunarMaasa())
                ).trim())
                .replace("{PAKSHA}", Translations.getPakshaName(p.getPaksha()))
                .replace("{TITHI}", UiUtils.format("%s %s",
                        Translations.getQualifierName(p.getTithiQualifier()), Translations.getTithiName(p.getTithi())).trim())
                .replace("{TH_GHATI}", formatGhati((p.getTithiEnd() - gh) / gl))
                .replace("{VAARA}", weekdayName(p.getVedicWeekday()))

                .replace("{YOGA}", Translations.getYogaName(p.getYoga()))
                .replace("{YG_GHATI}", formatGhati((p.getYogaEnd() - gh) / gl))
                .replace("{KARANA}", Translations.getKaranaName(p.getKarana()))
                .replace("{KN_GHATI}", formatGhati((p.getKaranaEnd() - gh) / gl))
                .replace("{DAY_LEN}", formatGhati(p.getDayLength() / gl))
                .replace("{SANKRANTI}", Translations.getSignName(p.getSauraMaasa()))
                .replace("{SANK_DAY}", UiUtils.format("%d", ascendantHouse()))

                // Janma ghati and ishta
                .replace("{JANMA_GHATI}", formatGhati((CalcHolder.PanchangaTimes.getBirthTime() - gh) / gl))
                .replace("{CN_P_GHATI}", formatGhati((q.getNakshatraEnd() - q.getNakshatraStart()) / gl))
                .replace("{CN_A_GHATI}", formatGhati((q.getNakshatraEnd() - CalcHolder.PanchangaTimes.getBirthTime()) / gl))

                // Vishaghati and amrutaghati
                .replace("{AMR_GHATI}", formatGhati((((BalaEntry)(p.getMuhurtas().get(3))).getStart() - gh) / gl))
                .replace("{VSH_GHATI}", formatGhati((((BalaEntry)(p.getMuhurtas().get(4))).getStart() - gh) / gl))

                // AM/PM and birth time (24-hour to 12-hour conversion)
                .replace("{AM_OR_PM}", meridiemLabel(d))
                .replace("{BIRTH_TIME}", formatAngle((d + 11.0) % 12.0 + 1.0, 0));
    }


    /**
     * Formats the remaining Vimshottari period at birth, taken for the Moon in the Rashi chart.
     * The lord is named through its extended entry and followed by whole years, months and days.
     */
    private String dashaBalanceText() {
        String[] sa = new String[] {
                "Balance Dasa at Birth: {LORD}, {YEAR} Y, {MONTH} M, {DAY} D",
                "d\u00a3\u00c0\u00e4\u00b2\u00b5\u00c0\u00d6 {LORD} z\u00c0\u00b1\u00c1 \u00aa\u00c0\u00b5\u00c0\u00f0 {YEAR} \u00aa\u00c0i\u00c1\u00b8\u00c0 {MONTH} \u00a2\u00a3\u00c0 {DAY}",
                "e\u00c9lq\u00c9\u00cdz\u00c9\u00b9 {LORD} Sz\u00c9\u00c9 u\u00c9w\u00c9\u00ef {YEAR} q\u00c9\u00c9x\u00c9 {MONTH} \u00ccSl\u00c9 {DAY}",
                "Y\u00b6m\u00ee\u00a6\u00b6\u00a8\u00e0 {LORD} l\u00b5\u00a5\u00b9 \u00b6\u00a2\u00b1\u00b5\u00f8 {YEAR} \u00b6\u00a2\u00c3\u00b6\u00aa {MONTH} l\u00bc\u00b6m {DAY}"
        };

        ShishtaDasha sbh = DashaType.Vimshottari.getShishtaDasha(Varga.Rashi, Planet.Moon);
        return sa[languageIndex]
                .replace("{LORD}", Translations.getExtendedEntry(sbh.Lord))
                .replace("{YEAR}", UiUtils.format("%d", sbh.LeftYears))
                .replace("{MONTH}", UiUtils.format("%d", sbh.LeftMonths))
                .replace("{DAY}", UiUtils.format("%d", sbh.LeftDays));
    }


    /**
     * The day and month are zero-padded to two digits and the year to four. For example, 5 March
     * 987 prints as "05 . 03 . 0987".
     */
    private String birthDateText() {
        String[] sa = new String[] {
                "Date Of Birth: {DAY} . {MONTH} . {YEAR}",
                "d\u00a3\u00c0\u00e4 v\u00c1j\u00c3P\u00c0\u00c4: {DAY} . {MONTH} . {YEAR}",
                "e\u00c9lq\u00c9 \u00ccSl\u00c9\u00c9\u00c7M\u00fc: {DAY} . {MONTH} . {YEAR}",
                "\u00b6p\u00c1d\u00ba\u00e0\u00b6m h\u00c9l\u00bc: {DAY} . {MONTH} . {YEAR}"
        };

        return sa[languageIndex]
                .replace("{YEAR}", UiUtils.format("%04d", chartData.getYear()))
                .replace("{MONTH}", UiUtils.format("%02d", chartData.getMonth()))
                .replace("{DAY}", UiUtils.format("%02d", chartData.getDay()));
    }


    /**
     * The resource labels are placed by format, and the time placeholders are filled afterwards by
     * replace.
     */
    private String sunriseSunsetText() {
        String t = UiUtils.format("%s: {SUNRISE} - %s: {SUNSET}",
                context.getString(R.string.as_label_sun_rise),
                context.getString(R.string.as_label_sun_set)
        );

        ChartKind k = ChartKind.Chart;
        // A single SunTimes, built from the sunrise and the next sunrise, formats both times.
        SunTimes st = new SunTimes(k.getSunrise(), k.getNextSunrise());

        // Sunset is formatted by the same SunTimes instance that was built from sunrise and the
        // next sunrise.
        return t.replace("{SUNRISE}", st.formatTime(k.getSunrise()))
                .replace("{SUNSET}", st.formatTime(k.getSunset()));
    }


    /**
     * Title text looked up by language row.
     */
    private String kundliTitle() {
        String[] sa = new String[] {
                "Sanavamsha Graha Kundli",
                "\u00b8\u00c0\u00a3\u00c0\u00aa\u00c1A\u00b1\u00c0 U\u00c0\u00e6\u00ba\u00c0P\u00c0\u00c4Aq\u00c0\u00b0",
                "x\u00c9l\u00c9u\u00c9\u00c9\u00c7z\u00c9 a\u00c9\u00ebW\u00fb M\u00d1\u00c7\u00fcQ\u00fbs\u00c9\u00cf",
                "\u00b6\u00aa\u00b6m\u00a2\u00b8A\u00b6\u00a5 S\u00b5\u00f1\u00b6\u00ac O\u00b5\u00c0Af\u00b5w"
        };

        return sa[languageIndex];
    }


    /**
     * Text put in front of a retrograde body's label in getIndexedList, looked up by language row.
     */
    private String retrogradePrefix() {
        String[] sa = new String[] {
                "R ", "\u00aa\u00c0. ", "u\u00c9. ", "\u00b6\u00a2 "
        };

        return sa[languageIndex];
    }


    /**
     * Label text looked up by language row.
     */
    private String pakaName() {
        String[] sa = new String[] {
                "Paka", "\u00a5\u00c1P\u00c0", "m\u00c9\u00c9M\u00fc", "q\u00b8O\u00b5"
        };

        return sa[languageIndex];
    }


    /**
     * Fills the Moon's yoni, gana and nadi, all from the Rashi chart. Each "|" then becomes seven
     * spaces, so the three items sit on one line.
     */
    private String yoniGanaNadiText() {
        String[] sa = new String[] {
                "{YONI} Yoni|{GANA} Gana|{NADI} Nadi",
                "{YONI} Ai\u00c9\u00c6\u00c3\u00a4|{GANA} U\u00c0t|{NADI} \u00a3\u00c1r",
                "{YONI} r\u00c9\u00c9\u00e3\u00ccl\u00c9|{GANA} a\u00c9h\u00c9|{NADI} l\u00c9\u00c9\u00ccQ\u00fb",
                "{YONI} \u00b1\u00c0\u00c7\u00c3n|{GANA} S\u00b5g|{NADI} m\u00b8f\u00ba"
        };

        return sa[languageIndex]
                .replace("{YONI}", Translations.getYoniName(Planet.Moon.getYoni(Varga.Rashi)))
                .replace("{GANA}", Translations.getGanaName(Planet.Moon.getGana(Varga.Rashi)))
                .replace("{NADI}", Translations.getNaadiName(Planet.Moon.getNaadi(Varga.Rashi)))
                .replace("|", "       ");
    }


    /**
     * Stores the name, the Moon's nakshatra and the Moon's sign both as one stacked chart_detail
     * block and as separate labels, so a page can use either form. The name is trimmed before it
     * is inserted.
     */
    private void fillChartDetails () {
        String labelChartDetail;
        String labelName;
        String labelNak;
        String labelRasi;
        String labelGotra;

        switch (language) {
            case KANNADA:
                labelChartDetail = "\u00ba\u00c9\u00b8\u00c0g\u00c0\u00c4:  \r\n\r\n\u00a3\u00c0P\u00c0\u00ebv\u00c0\u00e6: {NAK} \r\n\r\ng\u00c1\u00b2: {RASHI} \r\n\r\nU\u00c9\u00c6\u00c3v\u00c0\u00e6: ";
                labelName = "\u00ba\u00c9\u00b8\u00c0g\u00c0\u00c4:  ";
                labelNak = "\u00a3\u00c0P\u00c0\u00ebv\u00c0\u00e6: {NAK}";
                labelRasi = "g\u00c1\u00b2: {RASHI}";
                labelGotra = "U\u00c9\u00c6\u00c3v\u00c0\u00e6: ";
                break;

            case HINDI:
                labelChartDetail = "l\u00c9\u00c9q\u00c9: \r\nl\u00c9\u00a4\u00c9\u00a7\u00c9: {NAK}\r\nU\u00c9\u00cdz\u00c9: {RASHI}\r\na\u00c9\u00c9\u00e3\u00a7\u00c9:";
                labelName = "l\u00c9\u00c9q\u00c9: ";
                labelNak = "l\u00c9\u00a4\u00c9\u00a7\u00c9: {NAK}";
                labelRasi = "U\u00c9\u00cdz\u00c9: {RASHI}";
                labelGotra = "a\u00c9\u00c9\u00e3\u00a7\u00c9:";
                break;

            case TELUGU:
                labelChartDetail = "\u00cap\u00b1\u00b5\u00c0: \r\n\u00b6m\u00b0\u00b5h\u00b5\u00f1A: {NAK}\r\n\u00b1\u00b8\u00a6: {RASHI}\r\nS\u00d0h\u00b5\u00f1\u00b6\u00a2\u00c0\u00c0:";
                labelName = "\u00cap\u00b1\u00b5\u00c0: ";
                labelNak = "\u00b6m\u00b0\u00b5h\u00b5\u00f1A: {NAK}";
                labelRasi = "\u00b1\u00b8\u00a6: {RASHI}";
                labelGotra = "S\u00d0h\u00b5\u00f1\u00b6\u00a2\u00c0\u00c0:";
                break;

            default:
                labelChartDetail = "Name: {NAME}\r\n\r\nNakshatra: {NAK}\r\n\r\nRashi: {RASHI}\r\n\r\nGotra:";
                labelName = "Name: {NAME}";
                labelNak = "Nakshatra: {NAK}";
                labelRasi = "Rashi: {RASHI}";
                labelGotra = "Gotra:";
                break;
        }

        // Placeholders missing from a template are left alone by replace, so each language's
        // template decides which fields appear.
        labelMap.put(
                "chart_detail",
                labelChartDetail
                        .replace("{NAME}", chartData.getName().trim())
                        .replace("{NAK}", Translations.getNakshatraName(Planet.Moon.getNakshatra(Varga.Rashi)))
                        .replace("{RASHI}", Translations.getSignName(Planet.Moon.getRashi(Varga.Rashi)))
        );

        labelMap.put("chart_name", labelName.replace("{NAME}", chartData.getName().trim()));
        labelMap.put(
                "chart_nak",
                labelNak.replace("{NAK}", Translations.getNakshatraName(Planet.Moon.getNakshatra(Varga.Rashi)))
        );
        labelMap.put(
                "chart_rasi",
                labelRasi.replace("{RASHI}", Translations.getSignName(Planet.Moon.getRashi(Varga.Rashi)))
        );
        labelMap.put("chart_gotra", labelGotra);
    }


    /**
     * Looks up the ghata tithi group, weekday and nakshatra for the Moon's Rashi sign and stores
     * them as one stacked label plus three separate labels.
     */
    private void fillGhataDetails() {
        String prefix;
        String td_ghata_tithi;
        String td_ghata_vaara;
        String td_ghata_nakshatra;

        switch (language) {
            case KANNADA:
                prefix = "W\u00c1v\u00c0 wy: {GT}|W\u00c1v\u00c0 \u00aa\u00c1g\u00c0: {GV}|W\u00c1v\u00c0 \u00a3\u00c0P\u00c0\u00ebv\u00c0\u00e6: {GN}";
                td_ghata_tithi = "W\u00c1v\u00c0 wy: {GT}";
                td_ghata_vaara = "W\u00c1v\u00c0 \u00aa\u00c1g\u00c0: {GV}";
                td_ghata_nakshatra = "W\u00c1v\u00c0 \u00a3\u00c0P\u00c0\u00ebv\u00c0\u00e6: {GN}";
                break;

            case HINDI:
                prefix = "b\u00c9\u00c9i\u00c9 \u00cci\u00c9\u00cdj\u00c9: {GT}|b\u00c9\u00c9i\u00c9 u\u00c9\u00c9U: {GV}|b\u00c9\u00c9i\u00c9 l\u00c9\u00a4\u00c9\u00a7\u00c9: {GN}";
                td_ghata_tithi = "b\u00c9\u00c9i\u00c9 \u00cci\u00c9\u00cdj\u00c9: {GT}";
                td_ghata_vaara = "b\u00c9\u00c9i\u00c9 u\u00c9\u00c9U: {GV}";
                td_ghata_nakshatra = "b\u00c9\u00c9i\u00c9 l\u00c9\u00a4\u00c9\u00a7\u00c9: {GN}";
                break;

            case TELUGU:
                prefix = "\u00b6T\u00b9h\u00b5 ik\u00bc: {GT}|\u00b6T\u00b9h\u00b5 \u00a2\u00b8\u00b1\u00b5: {GV}|\u00b6T\u00b9h\u00b5 \u00b6m\u00b0\u00b5h\u00b5\u00f1: {GN}";
                td_ghata_tithi = "\u00b6T\u00b9h\u00b5 ik\u00bc: {GT}";
                td_ghata_vaara = "\u00b6T\u00b9h\u00b5 \u00a2\u00b8\u00b1\u00b5: {GV}";
                td_ghata_nakshatra = "\u00b6T\u00b9h\u00b5 \u00b6m\u00b0\u00b5h\u00b5\u00f1: {GN}";
                break;

            default:
                prefix = "Ghata Tithi: {GT}|Ghata Vaara: {GV}|Ghata Nakshatra: {GN}";
                td_ghata_tithi = "Ghata Tithi: {GT}";
                td_ghata_vaara = "Ghata Vaara: {GV}";
                td_ghata_nakshatra = "Ghata Nakshatra: {GN}";
                break;

        }

        // One row per Moon sign, 0 to 11. Column 0 is a tithi group from 0 to 4 and also the first
        // tithi index, column 1 is the weekday code for getCalendarWeekdayName, and column 2 is
        // the nakshatra index.
        int[][] gp = {  // per moon rashi: tithi group, weekday, nakshatra
                {0, 0, 9},
                {4, 6, 12},
                {1, 1, 14},
                {1, 3, 16},
                {2, 6, 18},
                {4, 6, 21},
                {3, 4, 23},
                {0, 5, 26},
                {2, 5, 0},
                {3, 2, 1},
                {2, 4, 5},
                {4, 5, 8}
        };

        // Names of the five tithi groups, with rows by language and columns by group index.
        String[][] gwn = {
                {"Nanda", "Bhadra", "Jaya", "Rikta", "Poorna"},
                {"\u00a3\u00c0Az\u00c0", "\u00a8s\u00c0z\u00c0\u00e6", "dAi\u00c0\u00c4", "jP\u00c0\u00db", "\u00a5\u00c0\u00c6t\u00f0"},
                {"l\u00c9\u00c7S", "p\u00c9S\u00ec", "e\u00c9r\u00c9", "\u00cbU\u00a3\u00fc", "m\u00c9\u00d4h\u00c9\u00ef"},
                {"\u00b6mAl\u00b5", "s\u00fb\u00b5l\u00b5\u00f1", "Y\u00b1\u00c0\u00b5\u00c0", "\u00b1\u00bcO\u00b5\u00e5", "\u00b6p\u00c1\u00b9\u00b1\u00b5\u00e4"},
        };

        String separator = "";
        String tithis = "";
        // Used directly as the row index into gp, so it must lie between 0 and 11.
        int rashi = Planet.Moon.getRashi(Varga.Rashi);

        // Lists three tithis spaced five apart, starting at the group index. Group 0 lists 0, 5
        // and 10. Group 4 lists 4, 9 and 14, and 15 is then appended, giving four names.
        for (int i = gp[rashi][0]; i < gp[rashi][0] + 3 * 5; i += 5) {
            tithis += separator + Translations.getTithiName(i);
            separator = ", ";

            if (i == 14) {
                tithis += ", " + Translations.getTithiName(15);
            }
        }


        // Each "|" becomes two line breaks, which stacks the three items in the combined label.
        labelMap.put("ghata",
                prefix
                        .replace("{GT}", gwn[languageIndex][gp[rashi][0]] + " (" + tithis + ")")
                        .replace("{GV}", Translations.getCalendarWeekdayName(gp[rashi][1]))
                        .replace("{GN}", Translations.getNakshatraName(gp[rashi][2]))
                        .replace("|", "\r\n\r\n")
        );
        labelMap.put("ghata_tithi",
                td_ghata_tithi.replace("{GT}",
                        gwn[languageIndex][gp[rashi][0]] + " (" + tithis + ")")
        );
        labelMap.put("ghata_vaara",
                td_ghata_vaara.replace("{GV}", Translations.getCalendarWeekdayName(gp[rashi][1]))
        );
        labelMap.put("ghata_nakshatra",
                td_ghata_nakshatra.replace("{GN}", Translations.getNakshatraName(gp[rashi][2]))
        );
    }


    /**
     * Keys are trimmed and lowercased before matching, so "Graha_Sputa " works. Any key that
     * matches nothing gets an empty table.
     */
    @Override
    public TableData getTableData(String key, List args) {
        switch (key.trim().toLowerCase()) {
            case "graha_sputa":
                TableData tableGrahaSputa = new TableData();
                addGrahaSputaTable(tableGrahaSputa, args);
                return tableGrahaSputa;

            case "graha_sputa_sarva":
                TableData tableGrahaSputaSarva = new TableData();
                addAshtakavargaHeaders(tableGrahaSputaSarva, args);
                return tableGrahaSputaSarva;
        }

        // For a key like "vim_p_3", the digits after the six-character prefix are parsed to 3. A
        // digit run too large for an int makes parseInt throw NumberFormatException.
        if (key.trim().toLowerCase().matches("vim_p_\\d+")) {
            String indexStr = key.trim().toLowerCase().substring(6);

            TableData tableVimshottari = new TableData();
            addVimshottariTable(tableVimshottari, args, Integer.parseInt(indexStr));
            return tableVimshottari;
        }

        // Empty return value
        return new TableData();
    }


    /**
     * Builds one chart entry per body, skipping Gulika. Each label is the body's name (the
     * alternate form when flag is set), with the retrograde prefix when it applies, followed by
     * its Navamsha sign number. Each entry is placed in the body's sign in the varga chosen by
     * chartStyle.
     */
    @Override
    public IndexedArrayList getIndexedList(int chartStyle, boolean flag) {
        Varga rasiChart = toVarga(chartStyle);
        Varga navamsa = Varga.Navamsha;
        IndexedArrayList cos = new IndexedArrayList();

        for (Planet p : Planet.ALL) {
            if (p == Planet.Gulika) {
                continue;
            }

            String label;

            if (flag) {
                label = Translations.getExtendedEntryAlt(p.getIndex());
            } else {
                label = Translations.getExtendedEntry(p.getIndex());
            }

            if (p.isRetrograde()) {
                label = retrogradePrefix() + label;
            }

            // The Navamsha sign is printed 1-based and left-aligned to width 2, then followed by a
            // line break. Sign 0 becomes " 1 \r\n".
            final String CHART_STR_FMT = " %-2d\r\n";
            label = label + UiUtils.format(CHART_STR_FMT, p.getRashi(navamsa) + 1);

            cos.add(new ChartObjectInfo(p.getIndex(), label, p.getRashi(rasiChart)));
        }

        return cos;
    }


    /**
     * Reports the ascendant's sign in the chosen varga; the Rashi chart is used when the style is
     * unknown.
     */
    @Override
    public int getStyleValue(int chartStyle) {
        return Planet.Ascendant.getRashi(toVarga(chartStyle));
    }


    /**
     * Reads the current language on each call rather than the stored field. Kannada and Telugu
     * give 1, and every other language gives 0.
     */
    @Override
    public int getImageIndex(String rawImageName) {
        switch (Translations.getCurrentLanguage()) {
            case KANNADA:
            case TELUGU:
                return 1;
        }

        return 0;
    }


    /**
     * Sets the footer to the trimmed chart name and fills every label the report pages read.
     * fillChartDetails and fillGhataDetails also write into labelMap.
     */
    @Override
    protected void initPages() {
        this.footerText = chartData.getName().trim();
        this.generatorText = "Birth Horoscope";

        labelMap.put("invocation", Translations.getInvocation());
        labelMap.put("front_shloka", Translations.getFrontShloka());
        // Removes each "|\n" pair from the shloka and wraps the rest in "|", giving a one-line
        // form of the same text.
        labelMap.put("front_shloka_sl", "|" + Translations.getFrontShloka().replace("|\n", "") + "|");
        labelMap.put("info_text", birthInfoText());
        labelMap.put("dasha_shesha", dashaBalanceText());
        labelMap.put("date_of_birth", birthDateText());
        labelMap.put("surya_udaya_asta", sunriseSunsetText());
        labelMap.put("kundli_title", kundliTitle());
        labelMap.put("yoni_gana_nadi", yoniGanaNadiText());
        labelMap.put("paka", pakaName());
        fillChartDetails();
        fillGhataDetails();
        labelMap.put("jminfo", wrapEn(" "));
        labelMap.put("lbl_licensee_name", wrapEn(authorName));
        // The client name field is always left empty.
        labelMap.put("fld_client_name", "");
        labelMap.put("lbl_vimshottari", context.getString(R.string.as_vimshottari_dasha));
    }


    /**
     * Horizontal table offset: 2 for Kannada and 0 for the rest.
     */
    @Override
    public int getTableLeft() {
        switch (language) {
            case KANNADA:
                return 2;

            default:
                return 0;
        }
    }


    /**
     * getIdentifier returns 0 when no raw resource has that name. openRawResource then throws, and
     * the catch turns that into a null stream.
     */
    @Override
    public InputStream openImage(String name) {
        Resources res = context.getResources();
        int imageId = res.getIdentifier(name, "raw", context.getPackageName());

        try {
            return res.openRawResource(imageId);
        } catch (Exception ex) {
            return null;
        }
    }


    /**
     * Vertical table offset: -2 for Kannada, -4 for Hindi and Telugu, and 0 otherwise.
     */
    @Override
    public int getTableTop() {
        switch (language) {
            case KANNADA:
                return -2;

            case HINDI:
                return -4;

            case TELUGU:
                return -4;
        }

        return 0;
    }


    /**
     * The typeface name comes from a string resource. An empty name, or one starting with "roboto"
     * in any case, returns null without touching assets.
     */
    @Override
    public InputStream openFontStream() {
        final String TYPEFACE = context.getString(R.string.ac_typeface);

        if (TYPEFACE.length() != 0 && !TYPEFACE.toLowerCase().startsWith("roboto")) {
            // Asset path is fonts/<name>.ttf. If that file cannot be opened, the IOException is
            // turned into null.
            String path = "fonts/" + TYPEFACE + ".ttf";
            try {
                return context.getAssets().open(path);
            } catch (IOException ex) {
                return null;
            }
        }

        return null;
    }
}

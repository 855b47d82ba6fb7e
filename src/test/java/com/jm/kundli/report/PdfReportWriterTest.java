/*
 * Builds one chart in the application's shared chart data, writes it with PdfReportWriter as the
 * standard (type 0) or concise (type 1) report, and reads the written file back with PDFBox.
 * calculate runs before each test and fills, calculates and marks the shared data. write then
 * configures a writer from the registry entry for the report type, adds each chosen section name
 * as an extra line, and loads the resulting file. text extracts a single page and fails if the
 * page still holds a brace, the word null, or a lbl_ or fld_ prefix.
 */
package com.jm.kundli.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jm.kundli.KundliApplication;
import com.jm.kundli.birth.BirthDetails;
import com.jm.kundli.birth.CalcHolder;
import com.jm.kundli.birth.Calculators;
import com.jm.kundli.birth.OptionsLoader;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;

/**
 * The standard and concise reports of a chart calculated as the horoscope screen does, written as
 * its export task writes them.
 */
@RunWith(RobolectricTestRunner.class)
public class PdfReportWriterTest {

    /**
     * The application's shared chart data object, which every write in these tests reads.
     */
    private BirthDetails data;

    @Before
    public void calculate() {
        data = KundliApplication.getInstance().getChartData();
        data.setName("Test Chart");
        data.setYear(2013);
        data.setMonth(5);
        data.setDay(20);
        data.setTime(12, 30, 0);
        data.setLatitude(13.9167);
        data.setLongitude(75.5667);
        OptionsLoader.applyChartInput(data, false);
        OptionsLoader.calculateChart(data);
        // The panchanga times and the calculated flag are set only after calculateChart, so the
        // writer is given a finished chart.
        data.setPanchangaTimes(CalcHolder.PanchangaTimes.current());
        data.setCalculated(true);
    }

    private PDDocument write(int type, String... sections) throws IOException {
        PdfReportWriter writer = new PdfReportWriter();
        // ReportRegistry.findByType picks the report layout by its type number; the last argument
        // is passed as 0.
        writer.configure(KundliApplication.getInstance(), ReportRegistry.findByType(type), data, 0);
        writer.setFileTitle("Test Chart");
        writer.setAuthor("Licensee Person");
        // Each name passed to write becomes one extra line, and in the standard report one page,
        // as the three-section test shows.
        for (String section : sections)
            writer.addExtraLine(section);
        // writePdf returns 0 on success; any other value fails the test before the file is opened.
        assertEquals(0, writer.writePdf());
        return Loader.loadPDF(new File(writer.getFilePath()));
    }

    private static String text(PDDocument pdf, int page) throws IOException {
        PDFTextStripper stripper = new PDFTextStripper();
        stripper.setStartPage(page);
        stripper.setEndPage(page);
        String text = stripper.getText(pdf);
        // The page text is the failure message, so a failing check prints the whole page.
        assertFalse(text, text.contains("{") || text.contains("null") || text.contains("lbl_") || text.contains("fld_"));
        return text;
    }

    @Test
    public void theStandardReportDrawsAPagePerChosenSectionFromTheChart() throws Exception {
        try (PDDocument pdf = write(0, "front_page", "ashtakavarga", "vimshottari")) {
            assertEquals(3, pdf.getNumberOfPages());
            // Latitude 13.9167 is 13 degrees plus 0.9167 × 60 = 55 minutes, and longitude 75.5667
            // gives 0.5667 × 60 = 34 minutes, the values the front page must show.
            String front = text(pdf, 1);
            assertTrue(front, front.contains("Test Chart") && front.contains("Licensee Person")
                    && front.contains("Latitude 13\" 55' North") && front.contains("Longitude 75\" 34' East"));

            // the totals row holds the sarva bindus of the seven planets, the Lagna row comes after
            String ashtakavarga = text(pdf, 2);
            assertTrue(ashtakavarga, ashtakavarga.startsWith("Test Chart Page 2"));
            // The row is cut from just after the newline before Total, so cells[0] is the word
            // Total, cells[1] to cells[12] are the twelve signs and cells[13] is the row total.
            String total = ashtakavarga.substring(ashtakavarga.indexOf("\nTotal ") + 1);
            String[] cells = total.substring(0, total.indexOf('\n')).trim().split("\\s+");
            int sum = 0;
            for (int sign = 0; sign < 12; sign++) {
                assertEquals(Calculators.BinduCalculator.getSarvaBindus(sign), Integer.parseInt(cells[sign + 1]));
                sum += Integer.parseInt(cells[sign + 1]);
            }
            // The last cell must equal the sum of the twelve sign cells read above.
            assertEquals(sum, Integer.parseInt(cells[13]));
            assertTrue(total, total.contains("\nLagna "));

            // the nine Vimshottari periods, each a table of its own
            String dashas = text(pdf, 3);
            assertTrue(dashas, dashas.contains("Vimshottari Dasha"));
            // Splitting on " Years\n" gives one more piece than there are matches, so subtracting
            // one counts the period tables.
            assertEquals(dashas, 9, dashas.split(" Years\n").length - 1);
        }
    }

    @Test
    public void theConciseReportIsOnePage() throws Exception {
        try (PDDocument pdf = write(1, "front_page")) {
            assertEquals(1, pdf.getNumberOfPages());
            String page = text(pdf, 1);
            assertTrue(page, page.contains("13\" 55' North, 75\" 34' East") && page.contains("Licensee Person")
                    && page.contains("Positions of Planets at Birth") && page.contains("Navamsha")
                    && page.contains("Vimshottari Dasha") && page.contains("12:30:00 PM"));
        }
    }
}

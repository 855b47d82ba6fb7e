/*
 * Builds four report layouts in memory and writes each, by Java object serialization, to its own
 * file in the folder named on the command line. layout() makes the shared base: styles, the front
 * and default headers and an empty content list. section() appends pages to that list in call
 * order. The builders text, block, heading, table, list, dashas and chart create controls that the
 * four layout methods add to sections. Every control gets its box through place(), and the only
 * shared state is the EDGE constant.
 */
package com.jm.kundli.report;

import com.jm.sprinkle.report.PdfInfo.HorizontalAlign;
import com.jm.sprinkle.report.PdfInfo.RptStyle;
import com.jm.sprinkle.report.PdfInfo.TextType;
import com.jm.sprinkle.report.PdfInfo.VerticalTextAlignment;
import com.jm.sprinkle.report.RptControl;
import com.jm.sprinkle.report.RptHoro;
import com.jm.sprinkle.report.RptLayout;
import com.jm.sprinkle.report.RptLine;
import com.jm.sprinkle.report.RptMeta;
import com.jm.sprinkle.report.RptSection;
import com.jm.sprinkle.report.RptText;
import com.jm.sprinkle.report.table.RptTable;
import com.jm.sprinkle.report.table.RptTableColumn;
import com.jm.sprinkle.report.table.RptTableTitle;
import com.jm.sprinkle.report.util.IndexedArrayList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Build step, run before aapt: writes the four report layouts as serialized RptLayout objects
 * into the raw resource folder given as the only argument. Each content section is named after
 * the report option that selects it, and every table and label is named as the report's page
 * source (ChartReportProvider, ChartPageGenerator, BirthChartReport) provides it. Coordinates are
 * points from the top-left of the header or content box (A4 portrait, 36 pt margins: 523 wide,
 * content 734 high); 9999 reaches the box edge.
 */
public class LayoutGenerator {

	/**
	 * Used as an end coordinate so a control runs to the box edge. For example, text(..., 0, 0,
	 * EDGE, 24, ...) spans the whole 523 pt header width.
	 */
	private static final float EDGE = 9999f;

	public static void main(String[] args) throws IOException {
		// args[0] is required: with no argument this throws ArrayIndexOutOfBoundsException before
		// anything is written.
		File dir = new File(args[0]);
		// The result of mkdirs is not checked. An existing folder is fine, and a folder that
		// cannot be made shows up as an exception from FileOutputStream in write.
		dir.mkdirs();
		// Each call builds its layout afresh, so the four files share no objects. A failure stops
		// at that file and leaves the files written before it in place.
		write(new File(dir, "p_birth_chart"), birthChart());
		write(new File(dir, "p_chart_concise"), concise());
		write(new File(dir, "p_chart_gk"), classic(false));
		write(new File(dir, "p_chart_gkc"), classic(true));
	}

	private static void write(File file, RptLayout layout) throws IOException {
		// try-with-resources closes the stream and the file under it even when writeObject throws;
		// an existing file is overwritten. Every object reachable from the layout must be
		// Serializable, or writeObject throws NotSerializableException.
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
			out.writeObject(layout);
		}
	}

	/** Default styles plus "tiny"; the front header shows the invocation, the others the name and page. */
	private static RptLayout layout() {
		// All four layouts start here, so they share the same styles and headers. Content starts
		// empty and is filled only through section().
		RptLayout l = new RptLayout();
		l.styles = RptLayout.getDefaultStyles();
		// Adds the "tiny" style that the chart descriptions, the jminfo lines and the concise
		// tables refer to by name.
		l.styles.add(new RptStyle("tiny", 7));
		l.headers = RptLayout.getDefaultHeaders();
		// The cast assumes the default headers hold an RptSection under "front" and under
		// "default".
		RptSection front = (RptSection) l.headers.get("front");
		front.controls.add(text("invocation", 0, 0, EDGE, 24, "title", HorizontalAlign.Center));
		RptSection other = (RptSection) l.headers.get("default");
		// The client name takes 0 to 300 and the page number 300 to the right edge, so both fit on
		// one 22 pt line without overlapping.
		other.controls.add(text("fld_client_name", 0, 0, 300, 22, "small", HorizontalAlign.Left));
		RptMeta page = new RptMeta("page_number");
		place(page, 300, 0, EDGE, 22);
		page.style = "small";
		page.halign = HorizontalAlign.Right;
		other.controls.add(page);
		RptLine rule = new RptLine();
		// y and ey are both 24, so the rule is horizontal, just under the 22 pt header text,
		// across the full width.
		place(rule, 0, 24, EDGE, 24);
		rule.thickness = 0.5f;
		other.controls.add(rule);
		// Must be set before any section() call, because section() adds to this list.
		l.content = new IndexedArrayList();
		return l;
	}

	/**
	 * Returns its argument with its static type kept, so calls chain: place(new RptText(name),
	 * ...) still yields an RptText. ex and ey are end coordinates, not width and height; heading()
	 * passes y and y + 20, for example.
	 */
	private static <T extends RptControl> T place(T c, float x, float y, float ex, float ey) {
		c.x = x;
		c.y = y;
		c.ex = ex;
		c.ey = ey;
		return c;
	}

	/**
	 * Appends the section, so the order of calls fixes the order of sections in the content list.
	 * newPage is set on every section; repeated sections get type 1 and the others type 0.
	 */
	private static RptSection section(RptLayout l, String name, boolean repeated) {
		RptSection s = new RptSection(name);
		s.newPage = true;
		s.type = repeated ? 1 : 0;
		l.content.add(s);
		return s;
	}

	private static RptText text(String name, float x, float y, float ex, float ey, String style,
			HorizontalAlign align) {
		RptText t = place(new RptText(name), x, y, ex, ey);
		// The name alone picks the type: "fld_client_name" becomes a Field, while "invocation" or
		// "lbl_vimshottari" becomes a Label. Renaming a control can therefore change its type.
		t.textType = name.startsWith("fld_") ? TextType.Field : TextType.Label;
		t.style = style;
		t.halign = align;
		return t;
	}

	/** A wrapped block of text that starts at the top of its box. */
	private static RptText block(String name, float x, float y, float ex, float ey, String style) {
		RptText t = text(name, x, y, ex, ey, style, HorizontalAlign.Left);
		// Top alignment keeps the first line at y however tall the box is. text() alone leaves the
		// vertical alignment at whatever RptText sets.
		t.valign = VerticalTextAlignment.Top;
		return t;
	}

	private static RptText heading(String name, float y) {
		// Every heading is 20 pt high, so a table placed at y + 24 leaves a 4 pt gap. For example,
		// a heading at 230 ends at 250 and its table starts at 254.
		return text(name, 0, y, EDGE, y + 20, "title", HorizontalAlign.Left);
	}

	/**
	 * A table of n columns fitted to the width from x to ex; columns after the first are centred.
	 * Titles are off when showTitle is false.
	 */
	private static RptTable table(String name, float x, float y, float ex, int n, String style,
			String textStyle, boolean showTitle) {
		RptTable t = place(new RptTable(), x, y, ex, 0);
		t.name = name;
		t.style = style;
		t.textStyle = textStyle;
		t.showTitle = showTitle;
		// This is the fitting mode for tables built here; widths() replaces it with 0 when it sets
		// fixed widths.
		t.columnAdjustType = 4;
		t.columns = new ArrayList();
		t.titles = new ArrayList();
		for (int i = 0; i < n; i++) {
			RptTableColumn c = new RptTableColumn();
			// Columns and titles get the same names in the same order, so index i names the same
			// column in both lists.
			c.name = "c" + i;
			RptTableTitle h = new RptTableTitle();
			h.name = c.name;
			// Column 0 keeps its default alignment; list() later sets column 1 back to Left.
			if (i > 0)
				c.halign = h.halign = HorizontalAlign.Center;
			t.columns.add(c);
			t.titles.add(h);
		}
		return t;
	}

	/** Title i spans span columns. */
	private static RptTable span(RptTable t, int i, int span) {
		((RptTableTitle) t.titles.get(i)).colspan = span;
		return t;
	}

	/** Fixed column widths instead of fitting; the same widths for the titles. */
	private static RptTable widths(RptTable t, float... w) {
		// Replaces the 4 that table() set. Columns past w.length keep their default widths, and a
		// w longer than the column count throws IndexOutOfBoundsException at get.
		t.columnAdjustType = 0;
		for (int i = 0; i < w.length; i++) {
			((RptTableColumn) t.columns.get(i)).width = w[i];
			((RptTableTitle) t.titles.get(i)).width = w[i];
		}
		return t;
	}

	/** A list titled by one heading over both columns. */
	private static RptTable list(String name, float x, float y, float ex) {
		RptTable t = table(name, x, y, ex, 2, "plain", "small", true);
		((RptTableColumn) t.columns.get(1)).halign = HorizontalAlign.Left;
		return span(t, 0, 2);
	}

	/**
	 * count dasha tables named prefix + 0.. in rows of perRow cells of w x h, each with a lord and
	 * a date column.
	 */
	private static RptTable dashas(String prefix, float y, int count, int perRow, float w, float h,
			String style, String textStyle, float... columnWidths) {
		// Every caller keeps the two fixed column widths within w: 80 + 90 = 170 of 174, 60 + 66 =
		// 126 of 130, and 44 + 58 = 102 of 104.
		RptTable t = widths(table(prefix, 0, y, 0, 2, style, textStyle, true), columnWidths);
		// repeat holds the cells per row and dashaItemCount the total, so 9 items at 3 per row
		// make 3 rows.
		t.repeat = perRow;
		t.dashaItemCount = count;
		t.maxW = w;
		t.maxH = h;
		return t;
	}

	/** A chart with its label above it and, when given, its description below. */
	private static void chart(RptSection s, String label, String info, int varga, float x, float y,
			float size, String style) {
		// The label band runs from y to y + 16, the chart from y + 18 to y + 18 + size, and the
		// description from y + 20 + size to y + 34 + size. With y 320 and size 250 these are 320
		// to 336, 338 to 588 and 590 to 604.
		s.controls.add(text(label, x, y, x + size, y + 16, "small", HorizontalAlign.Center));
		RptHoro h = place(new RptHoro(varga), x, y + 18, x + size, y + 18 + size);
		h.thickness = 1f;
		h.style = style;
		s.controls.add(h);
		// A null info leaves out the description, as on the front pages, where other text uses the
		// space below the chart.
		if (info != null)
			s.controls.add(text(info, x, y + 20 + size, x + size, y + 34 + size, "tiny", HorizontalAlign.Center));
	}

	/** Four charts in two rows; vargas and label suffixes pair up. */
	private static void chartPage(RptLayout l, String name, int[] vargas, String[] labels) {
		RptSection s = section(l, name, false);
		// Slot i sits at x = (i % 2) * 273 and y = (i / 2) * 320. For i = 3 that is 273, 320, and
		// 273 + 250 reaches 523, the right edge. labels must be at least as long as vargas, or the
		// loop throws.
		for (int i = 0; i < vargas.length; i++)
			chart(s, "lbl_" + labels[i], "lbl_" + labels[i] + "_info", vargas[i], (i % 2) * 273, (i / 2) * 320,
					250, "small");
	}

	/** ChartReportProvider: the standard report, one section per option. */
	private static RptLayout birthChart() {
		RptLayout l = layout();
		RptSection s = section(l, "front_page", false);
		s.controls.add(text("front_shloka", 0, 0, EDGE, 60, "title", HorizontalAlign.Center));
		s.controls.add(text("fld_client_name", 0, 65, EDGE, 90, "pageTitle", HorizontalAlign.Center));
		// The two lists sit side by side, from 0 to 250 and from 273 to 523, with a 23 pt gap
		// between them.
		s.controls.add(list("entry_info", 0, 100, 250));
		s.controls.add(list("panchanga", 273, 100, 523));
		// x 131 with size 260 centres the chart in 523, since (523 - 260) / 2 = 131.5. Its drawing
		// runs from 433 to 693, above the licensee line at 700.
		chart(s, "lbl_rashi_kundli", null, 0, 131, 415, 260, "small");
		s.controls.add(text("lbl_licensee_name", 0, 700, EDGE, 716, "small", HorizontalAlign.Right));
		s.controls.add(text("jminfo", 0, 718, EDGE, 734, "tiny", HorizontalAlign.Center));

		s = section(l, "graha_sputa", false);
		s.controls.add(heading("lbl_longitudes", 0));
		s.controls.add(table("graha_sputa", 0, 24, EDGE, 8, "comp_high", "small", true));
		s.controls.add(table("sputa_notes", 0, 230, EDGE, 2, "notes", "small", false));
		// The chart spans 0 to 260 across, and its drawing runs 298 to 558 down. rashi_chart_info
		// starts at 280, 298, beside the top of the drawing.
		chart(s, "lbl_rashi_kundli", null, 0, 0, 280, 260, "small");
		s.controls.add(table("rashi_chart_info", 280, 298, 523, 1, "notes", "small", false));

		// Varga numbers are not division numbers here: d9 is varga 1 and db is varga 23. Each
		// index must stay paired with its suffix.
		chartPage(l, "basic_charts", new int[] {0, 1, 23, 24}, new String[] {"d1", "d9", "db", "dcb"});

		s = section(l, "bhava_table", false);
		s.controls.add(heading("lbl_bhava_table", 0));
		RptTable t = table("bhava_koshtaka", 0, 24, EDGE, 7, "comp_high", "small", true);
		// Titles 1, 3 and 5 each span two columns, so title 0 plus three pairs cover all 7
		// columns.
		s.controls.add(span(span(span(t, 1, 2), 3, 2), 5, 2));
		s.controls.add(table("bhava_koshtaka_notes", 0, 245, EDGE, 2, "notes", "small", false));
		chart(s, "lbl_db", null, 23, 0, 280, 260, "small");
		// One title covers all three columns.
		s.controls.add(span(table("bhava_chart_info", 280, 298, 523, 3, "comp_high", "small", true), 0, 3));

		s = section(l, "varga_chakra", false);
		s.controls.add(heading("lbl_vargachakra_a", 0));
		s.controls.add(table("vargachakra_a", 0, 24, EDGE, 9, "comp_high", "small", true));
		s.controls.add(heading("lbl_vargachakra_b", 230));
		s.controls.add(table("vargachakra_b", 0, 254, EDGE, 9, "comp_high", "small", true));

		s = section(l, "graha_mitratwa", false);
		s.controls.add(heading("lbl_gm_panchada", 0));
		s.controls.add(table("gm_panchada", 0, 24, EDGE, 10, "comp_high", "small", true));
		s.controls.add(heading("lbl_gm_varga", 210));
		s.controls.add(table("gm_varga", 0, 234, EDGE, 10, "comp_high", "small", true));
		s.controls.add(table("gm_notes", 0, 520, EDGE, 5, "notes", "small", false));

		chartPage(l, "varga_kun_1", new int[] {2, 3, 4, 7}, new String[] {"d2", "d3", "d4", "d7"});
		chartPage(l, "varga_kun_2", new int[] {9, 11, 12, 13}, new String[] {"d10", "d12", "d16", "d20"});
		chartPage(l, "varga_kun_3", new int[] {14, 15, 16, 17}, new String[] {"d24", "d27", "d30", "d40"});
		// There are only three vargas, so slot 3 at 273, 320 stays empty.
		chartPage(l, "varga_kun_4", new int[] {18, 19, 25}, new String[] {"d45", "d60", "dsb"});

		s = section(l, "ashtakavarga", false);
		s.controls.add(heading("lbl_ashtakavarga", 0));
		s.controls.add(table("av_main", 0, 24, EDGE, 14, "comp_high", "small", true));
		s.controls.add(heading("lbl_av_trikona", 200));
		s.controls.add(table("av_trikona", 0, 224, EDGE, 13, "comp_high", "small", true));
		s.controls.add(heading("lbl_av_ekadipatya", 370));
		s.controls.add(table("av_ekadipatya", 0, 394, EDGE, 13, "comp_high", "small", true));
		s.controls.add(heading("lbl_av_shodhya_pinda", 540));
		s.controls.add(table("av_shodhya_pinda", 0, 564, EDGE, 8, "comp_high", "small", true));

		s = section(l, "av_vim_vai_rb", false);
		s.controls.add(heading("lbl_vimshopaka", 0));
		s.controls.add(table("vimshopaka", 0, 24, EDGE, 5, "comp_high", "small", true));
		s.controls.add(heading("lbl_vaisheshikamsha", 180));
		s.controls.add(table("vaisheshikamsha", 0, 204, EDGE, 5, "comp_high", "small", true));
		s.controls.add(heading("lbl_rashmi_ganita", 360));
		s.controls.add(table("rashmi_ganita", 0, 384, EDGE, 3, "comp_high", "small", true));

		s = section(l, "shadbala", false);
		s.controls.add(heading("lbl_shadbala", 0));
		s.controls.add(table("shadbala", 0, 24, EDGE, 8, "comp_high", "small", true));

		s = section(l, "bhava_bala", false);
		s.controls.add(heading("lbl_bhava_drik_bala", 0));
		s.controls.add(table("bhava_drik_bala", 0, 24, EDGE, 11, "comp_high", "small", true));
		s.controls.add(heading("lbl_bhava_bala", 270));
		s.controls.add(span(table("bhava_bala", 0, 294, EDGE, 6, "comp_high", "small", true), 1, 2));

		s = section(l, "special_sputa", false);
		s.controls.add(heading("lbl_spl_sputas", 0));
		s.controls.add(table("special_sputa", 0, 24, EDGE, 6, "comp_high", "small", true));
		s.controls.add(table("special_sputa_notes", 0, 390, EDGE, 3, "notes", "small", false));

		// Each row holds the section name, its heading label and the prefix of its dasha tables,
		// in that order. The first three rows must stay the planetary dashas, because the loop
		// picks the cell layout by index.
		String[][] dashaPages = {
				{"vimshottari", "lbl_vimshottari", "vim_p_"},
				{"kalachakra", "lbl_kalachakra", "kc_p_"},
				{"yogini", "lbl_yogini", "yog_p_"},
				{"cd_parashara", "lbl_chara_dasha_p", "cdp_p_"},
				{"cd_knrao", "lbl_chara_dasha_knr", "cdknr_p_"},
				{"cd_rangacharya", "lbl_chara_dasha_ir", "cdir_p_"},
				{"narayana_dasha", "lbl_narayana_dasha", "nd_p_"},
				{"sudasha", "lbl_sudasha", "sd_p_"}};
		for (int i = 0; i < dashaPages.length; i++) {
			s = section(l, dashaPages[i][0], true);
			// Nine cells in rows of three (174 wide) and twelve cells in rows of four (130 wide)
			// both make three rows of 236. So 24 + 3 * 236 = 732 stays within the 734 content
			// height.
			s.controls.add(heading(dashaPages[i][1], 0));
			// nine planetary periods in rows of three; twelve sign periods in rows of four
			if (i < 3)
				s.controls.add(dashas(dashaPages[i][2], 24, 9, 3, 174, 236, "dasha", "small", 80, 90));
			else
				s.controls.add(dashas(dashaPages[i][2], 24, 12, 4, 130, 236, "dasha", "small", 60, 66));
		}
		return l;
	}

	/** ChartPageGenerator: everything on one page. */
	private static RptLayout concise() {
		RptLayout l = layout();
		RptSection s = section(l, "front_page", false);
		s.controls.add(text("front_shloka", 0, 0, EDGE, 30, "small", HorizontalAlign.Center));
		s.controls.add(text("fld_client_name", 0, 30, EDGE, 50, "title", HorizontalAlign.Center));
		// Text and tables keep to the left 300 pt, and both charts sit at x 330.
		s.controls.add(table("chart_info", 0, 55, 300, 1, "notes", "tiny", false));
		s.controls.add(text("lbl_licensee_name", 0, 200, 300, 214, "tiny", HorizontalAlign.Left));
		s.controls.add(text("jminfo", 0, 216, 300, 230, "tiny", HorizontalAlign.Left));
		// The d1 chart spans 330 to 503 across, and its drawing runs 73 to 246 down, above the d9
		// label at 250.
		chart(s, "lbl_d1", null, 0, 330, 55, 173, "tiny");
		s.controls.add(text("lbl_longitudes", 0, 250, 300, 266, "small", HorizontalAlign.Left));
		s.controls.add(table("graha_sputa", 0, 268, 300, 4, "dasha2", "tiny", true));
		// The d9 drawing runs 268 to 441, so both charts stack in the right column beside the text
		// and table on the left.
		chart(s, "lbl_d9", null, 1, 330, 250, 173, "tiny");
		s.controls.add(text("lbl_vimshottari", 0, 450, EDGE, 466, "small", HorizontalAlign.Left));
		// Five cells of 104 fill 520 across. Nine items make two rows of 132, and 470 + 264 = 734
		// ends exactly at the bottom of the content box.
		s.controls.add(dashas("vim_p_", 470, 9, 5, 104, 132, "dasha2", "tiny", 44, 58));
		return l;
	}

	/**
	 * The 18-column planets table (name, longitude, 12 bindu columns under one "Ashtakavarga"
	 * title, 4 strength columns) and, height below its top, the sarva totals, whose 14 columns share
	 * the widths; their heading spans the first two.
	 */
	private static void planets(RptSection s, float y, String textStyle, float height) {
		// The widths add up to 104 for name and longitude, 12 x 22 = 264 for the bindus and 4 x 34
		// = 136 for the strengths: 504 in all. Starting at x 7, the table ends at 511.
		float[] w = {52, 52, 22, 22, 22, 22, 22, 22, 22, 22, 22, 22, 22, 22, 34, 34, 34, 34};
		// Title 2 spans columns 2 to 13, the twelve bindu columns.
		s.controls.add(span(widths(table("graha_sputa", 7, y, 0, 18, "comp_high", textStyle, true), w), 2, 12));
		// The first 14 widths, 368 in all, put each sarva cell under the matching planets column.
		// height is the distance from the top of the planets table: 182 or 212, depending on the
		// caller.
		RptTable sarva = widths(table("graha_sputa_sarva", 7, y + height, 0, 14, "grid", textStyle, false),
				Arrays.copyOf(w, 14));
		// the heading runs on over the empty second cell, with no border between them
		((RptTableColumn) sarva.columns.get(0)).noborder = 8;
		((RptTableColumn) sarva.columns.get(1)).noborder = 4;
		s.controls.add(sarva);
	}

	/**
	 * BirthChartReport: a front page with the chart and the birth texts, the planets table with
	 * the ashtakavarga totals, and the Vimshottari periods. The Kannada form puts the details in
	 * separate lines and the planets table on the front page.
	 */
	private static RptLayout classic(boolean kannada) {
		RptLayout l = layout();
		RptSection s = section(l, "front_page", false);
		s.controls.add(text("front_shloka_sl", 0, 0, EDGE, 20, "small", HorizontalAlign.Center));
		s.controls.add(text("kundli_title", 0, 22, EDGE, 44, "title", HorizontalAlign.Center));
		// The chart takes the right 300 pt, from 223 to 523. The Kannada form ends it at 330
		// rather than 350, so the planets table fits below it at 335.
		RptHoro h = place(new RptHoro(0), 223, 50, 523, kannada ? 330 : 350);
		h.thickness = 1f;
		h.style = "small";
		s.controls.add(h);
		float y;
		if (kannada) {
			String[] parts = {"chart_name", "chart_nak", "chart_rasi", "chart_gotra", "ghata_tithi",
					"ghata_vaara", "ghata_nakshatra"};
			// Seven blocks, each 38 high, on a 40 pt step. The last, i = 6, runs from 290 to 328,
			// ending before the planets table at 335.
			for (int i = 0; i < parts.length; i++)
				s.controls.add(block(parts[i], 0, 50 + 40 * i, 200, 88 + 40 * i, "small"));
			// The planets table starts at 335 and the sarva row at 335 + 182 = 517, so the lines
			// below start at 540.
			planets(s, 335, "tiny", 182);
			y = 540;
		} else {
			s.controls.add(block("chart_detail", 0, 50, 200, 250, "default"));
			s.controls.add(block("ghata", 0, 255, 200, 350, "small"));
			// This sits just below the ghata block, which ends at 350.
			y = 360;
		}
		String[] lines = {"date_of_birth", "surya_udaya_asta", "yoni_gana_nadi", "dasha_shesha"};
		for (String line : lines) {
			s.controls.add(text(line, 0, y, EDGE, y + 18, kannada ? "small" : "default", HorizontalAlign.Left));
			// Each line is 18 high on a 20 pt step, so four lines move y on by 80, to 620 in the
			// Kannada form or 440 otherwise.
			y += 20;
		}
		// Fills from 5 pt below the last line down to 700, above the licensee line at 702. That is
		// 625 to 700 in the Kannada form and 445 to 700 otherwise.
		s.controls.add(block("info_text", 0, y + 5, EDGE, 700, kannada ? "small" : "default"));
		s.controls.add(text("lbl_licensee_name", 0, 702, EDGE, 716, "small", HorizontalAlign.Right));
		s.controls.add(text("jminfo", 0, 718, EDGE, 734, "tiny", HorizontalAlign.Center));

		// The Kannada form has already placed the planets table on its front page. So only the
		// other form gets a separate graha_sputa section, with 212 between its two tables.
		if (!kannada)
			planets(section(l, "graha_sputa", false), 0, "small", 212);

		// dasha_shesha appears again here, centred, after its left-aligned line on the front page.
		s = section(l, "vimshottari", true);
		s.controls.add(text("lbl_vimshottari", 0, 0, EDGE, 20, "title", HorizontalAlign.Center));
		s.controls.add(text("dasha_shesha", 0, 22, EDGE, 40, "small", HorizontalAlign.Center));
		// Starts at 50, below the title and the dasha_shesha line that ends at 40. Nine cells in
		// rows of three, each 174 by 230.
		s.controls.add(dashas("vim_p_", 50, 9, 3, 174, 230, "dasha", "small", 80, 90));
		return l;
	}
}

/*
 * Renders report layouts with ReportWriter into memory, reloads the bytes with PDFBox and checks
 * the text, glyph positions, fonts and content-stream operators. Source answers every ReportSource
 * question from small maps and fixed values, so each test sets only the tables, labels, font and
 * image it needs. Helpers build a layout with default styles and headers, append sections that
 * each start a page, and write the report. Two readers inspect the result: positions gives where
 * each text run starts, on a 1-based page, and operations gives each drawing operator with its
 * numbers, on a 0-based page.
 */
package com.jm.sprinkle.writer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jm.sprinkle.report.PdfInfo;
import com.jm.sprinkle.report.RptImage;
import com.jm.sprinkle.report.RptLayout;
import com.jm.sprinkle.report.RptMeta;
import com.jm.sprinkle.report.RptSection;
import com.jm.sprinkle.report.RptText;
import com.jm.sprinkle.report.table.RptTable;
import com.jm.sprinkle.report.table.RptTableColumn;
import com.jm.sprinkle.report.table.RptTableTitle;
import com.jm.sprinkle.report.table.TableData;
import com.jm.sprinkle.report.util.IndexedArrayList;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.contentstream.operator.Operator;
import org.apache.pdfbox.cos.COSNumber;
import org.apache.pdfbox.pdfparser.PDFStreamParser;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.pdfbox.text.TextPosition;
import org.junit.Test;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class ReportWriterTest {

	/**
	 * When basedir is unset, File takes this path relative to the working directory; it is opened
	 * only when customFont is set.
	 */
	private static final File DEJAVU = new File(System.getProperty("basedir"), "src/main/assets/fonts/jmk_regular.ttf");

	/** Tables answer with the given data, or with titles and three rows over the asked columns. */
	private static class Source extends ReportSource {
		/**
		 * Tables named here are returned as stored; any other name gets generated data from
		 * getTableData.
		 */
		final Map<String, TableData> tables = new HashMap<>();
		/**
		 * The isLabel flag is ignored; a name missing from the map resolves to itself.
		 */
		final Map<String, String> labels = new HashMap<>();
		boolean customFont;
		/**
		 * Must be set before an image is drawn, since a null array makes the ByteArrayInputStream
		 * constructor throw; the path asked for is ignored.
		 */
		byte[] image;

		@Override
		public String resolve(boolean isLabel, String name) {
			return labels.containsKey(name) ? labels.get(name) : name;
		}

		@Override
		public TableData getTableData(String name, List columns) {
			if (tables.containsKey(name))
				return tables.get(name);
			TableData t = new TableData();
			// Row 0 becomes titles holding the table's own name and rows 1 to 3 hold an English
			// run; a one-column table "r_0" thus prints "r_0" as its title.
			for (int row = 0; row < 4; row++) {
				String[] cells = new String[columns.size()];
				Arrays.fill(cells, row == 0 ? name : "{en}12.34{/en}");
				if (row == 0)
					for (String cell : cells)
						t.addTitle(cell);
				else
					t.addRow(cells);
			}
			return t;
		}

		@Override
		public IndexedArrayList getIndexedList(int varga, boolean shortNames) {
			return new IndexedArrayList();
		}

		@Override
		public String getText(int index) {
			// Index 0 is the page-number pattern, whose %d the second test expects to read back as
			// "Page 1" and "Page 2".
			return index == 0 ? "Page {en}%d{/en}" : "header " + index;
		}

		@Override
		public int getPageCount() {
			return 0;
		}

		@Override
		public int getStyleValue(int index) {
			return 0;
		}

		@Override
		public int getImageIndex(String name) {
			return 0;
		}

		@Override
		public int getTableLeft() {
			// This 2 is the extra left offset the first test counts in the 43 pt start of cell
			// "a".
			return 2;
		}

		@Override
		public int getTableTop() {
			return -2;
		}

		@Override
		public InputStream openImage(String path) {
			return new ByteArrayInputStream(image);
		}

		@Override
		public InputStream openFontStream() {
			try {
				// Null asks for no custom font; a missing font file surfaces as an unchecked
				// exception.
				return customFont ? new FileInputStream(DEJAVU) : null;
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Content starts empty; the tests append sections to it in page order.
	 */
	private static RptLayout layout() {
		RptLayout layout = new RptLayout();
		layout.styles = RptLayout.getDefaultStyles();
		layout.headers = RptLayout.getDefaultHeaders();
		layout.content = new IndexedArrayList();
		return layout;
	}

	/**
	 * newPage is set so that every added section begins on its own page.
	 */
	private static RptSection section(RptLayout layout, String name) {
		RptSection s = new RptSection(name);
		s.newPage = true;
		layout.content.add(s);
		return s;
	}

	/**
	 * A null section list is used where every section should be written; otherwise it holds the
	 * names of the chosen sections.
	 */
	private static byte[] write(RptLayout layout, Source source, List sections) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ReportWriter.create(layout, out, source).writeReport(sections);
		return out.toByteArray();
	}

	/** Where each piece of text on the page starts, and its font. */
	private static Map<String, TextPosition> positions(PDDocument pdf, int page) throws IOException {
		// Keyed by the string written, so a repeated string keeps only its last occurrence, and
		// only the position of its first glyph.
		final Map<String, TextPosition> found = new HashMap<>();
		PDFTextStripper stripper = new PDFTextStripper() {
			@Override
			protected void writeString(String text, List<TextPosition> textPositions) {
				found.put(text, textPositions.get(0));
			}
		};
		stripper.setStartPage(page);
		stripper.setEndPage(page);
		stripper.getText(pdf);
		return found;
	}

	/**
	 * Each entry is an operator preceded by its numeric operands, such as "0.25 w"; names and
	 * strings are dropped, and page is 0-based, unlike in positions.
	 */
	private static List<String> operations(PDDocument pdf, int page) throws IOException {
		List<String> ops = new ArrayList<>();
		StringBuilder current = new StringBuilder();
		for (Object token : new PDFStreamParser(pdf.getPage(page)).parse()) {
			if (token instanceof Operator) {
				ops.add(current.append(((Operator) token).getName()).toString());
				current.setLength(0);
			} else if (token instanceof COSNumber) {
				// floatValue makes whole numbers print as "20.0", which the matrix strings in the
				// tests rely on.
				current.append(((COSNumber) token).floatValue()).append(' ');
			}
		}
		return ops;
	}

	@Test
	public void tableCellsSpanTitlesDrawEnglishRunsAndKeepTheirPaddingAndLineWidth() throws Exception {
		RptLayout layout = layout();
		RptTable table = new RptTable();
		table.name = "t";
		table.textStyle = "small";
		table.lineWidth = 0.25f;
		table.columns = new ArrayList();
		table.titles = new ArrayList();
		for (float width : new float[] {100, 150, 80}) {
			RptTableColumn column = new RptTableColumn();
			column.width = width;
			table.columns.add(column);
			RptTableTitle title = new RptTableTitle();
			title.width = width;
			title.halign = PdfInfo.HorizontalAlign.Center;
			table.titles.add(title);
		}
		((RptTableTitle) table.titles.get(0)).colspan = 2;
		section(layout, "tables").controls.add(table);
		Source source = new Source();
		source.customFont = true;
		TableData data = new TableData().addTitle("Wide").addTitle("").addTitle("C");
		data.addRow("a", "{en}12{/en}", "x").addRow("b", "c{en}345{/en}", "y");
		source.tables.put("t", data);

		try (PDDocument pdf = Loader.loadPDF(write(layout, source, null))) {
			String text = new PDFTextStripper().getText(pdf);
			assertTrue(text, text.contains("12") && text.contains("c345"));
			assertFalse(text, text.contains("{en}") || text.contains("{/en}"));
			Map<String, TextPosition> at = positions(pdf, 1);
			// the content box starts at the 36 pt margin; elegant cells pad 5, the source adds 2
			assertEquals(43, at.get("a").getXDirAdj(), 0.1);
			// the title spans the 100 and 150 wide columns and is centred in them
			float wide = at.get("Wide").getFont().getStringWidth("Wide") * 9 / 1000;
			assertEquals(36 + 7 + (250 - 12 - wide) / 2, at.get("Wide").getXDirAdj(), 0.1);
			// English runs are expected in Helvetica, while other text uses the font from
			// openFontStream.
			assertEquals("Helvetica", at.get("12").getFont().getName());
			assertEquals("DejaVuSans", at.get("a").getFont().getName());
			// The table line width must reach the first page's content stream unchanged.
			assertTrue(operations(pdf, 0).contains("0.25 w"));
		}
	}

	@Test
	public void chosenSectionsGetPagesWithTheirNumberAndTheFixedHeaderImageAndTables() throws Exception {
		RptLayout layout = layout();
		// Controls added to the default header are expected on every page: a page number, a
		// centred image and a repeated table.
		RptSection header = (RptSection) layout.headers.get("default");
		RptMeta page = new RptMeta("page_number");
		page.ex = 200;
		header.controls.add(page);
		RptImage image = new RptImage();
		image.center = true;
		image.x = 200;
		image.y = 10;
		header.controls.add(image);
		// a table repeated in two copies, named "r_0" and "r_1", on every page
		RptTable repeated = new RptTable();
		repeated.name = "r_";
		repeated.textStyle = "small";
		repeated.repeat = 2;
		repeated.dashaItemCount = 2;
		repeated.maxW = 100;
		repeated.y = 60;
		repeated.columns = new ArrayList(Arrays.asList(new RptTableColumn()));
		repeated.titles = new ArrayList(Arrays.asList(new RptTableTitle()));
		header.controls.add(repeated);
		// Three sections are laid out, but only "one" and "two" are chosen, so "skipped" must add
		// no page.
		for (String name : new String[] {"one", "skipped", "two"})
			section(layout, name).controls.add(new RptText("greeting"));
		Source source = new Source();
		source.labels.put("greeting", "{en}Hello{/en}");
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		// A 20 x 10 JPEG that openImage returns for any path; its size sets the scale of the image
		// matrix below.
		ImageIO.write(new BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
		source.image = jpeg.toByteArray();

		try (PDDocument pdf = Loader.loadPDF(write(layout, source, Arrays.asList("one", "two")))) {
			assertEquals(2, pdf.getNumberOfPages());
			for (int i = 1; i <= 2; i++) {
				PDFTextStripper stripper = new PDFTextStripper();
				stripper.setStartPage(i);
				stripper.setEndPage(i);
				String text = stripper.getText(pdf);
				assertTrue(text, text.contains("Page " + i) && text.contains("Hello") && !text.contains("{en}"));
				assertTrue(text, text.contains("r_0") && text.contains("r_1"));
			}
			// centred on (236, 46): the 20 x 10 image sits at x 226, y 842 - 41 - 10
			assertTrue(operations(pdf, 0).contains("20.0 0.0 0.0 10.0 226.0 791.0 cm"));
			// The same matrix on the second page shows the header image is drawn again for every
			// page.
			assertTrue(operations(pdf, 1).contains("20.0 0.0 0.0 10.0 226.0 791.0 cm"));
		}
	}

	@Test
	public void generatedLayoutsDrawOnePagePerSection() throws Exception {
		// layout.dir must name a folder of serialized RptLayout files that deserialize with the
		// current classes.
		File dir = new File(System.getProperty("layout.dir"));
		for (String name : new String[] {"p_birth_chart", "p_chart_concise", "p_chart_gk", "p_chart_gkc"}) {
			RptLayout layout;
			try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(dir, name)))) {
				layout = (RptLayout) in.readObject();
			}
			try (PDDocument pdf = Loader.loadPDF(write(layout, new Source(), null))) {
				// The layout name is the failure message, so a mismatch tells which file drew the
				// wrong page count.
				assertEquals(name, layout.content.size(), pdf.getNumberOfPages());
			}
		}
	}
}

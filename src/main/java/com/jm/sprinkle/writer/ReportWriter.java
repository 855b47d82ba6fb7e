/*
 * Turns a report layout and a data source into a PDF. create sets up the document on the output
 * stream, the shared font contexts and the header and content boxes. writeReport then walks the
 * layout's content sections and opens pages as needed, each with its header section. drawSection
 * sends every control to a drawing method by its type. The font contexts are shared, so a size set
 * while drawing one control stays in effect for later ones. The document is finished and closed at
 * the end of writeReport.
 */
package com.jm.sprinkle.writer;

import com.jm.sprinkle.chart.PdfPage;
import com.jm.sprinkle.chart.CellContext;
import com.jm.sprinkle.chart.CellFormat;
import com.jm.sprinkle.chart.PdfShape;
import com.jm.sprinkle.chart.ColumnLayout;
import com.jm.sprinkle.chart.FontType;
import com.jm.sprinkle.chart.HoroscopeChart;
import com.jm.sprinkle.chart.PdfBox;
import com.jm.sprinkle.chart.PdfDocument;
import com.jm.sprinkle.chart.PdfImage;
import com.jm.sprinkle.chart.PdfLine;
import com.jm.sprinkle.chart.PdfParagraph;
import com.jm.sprinkle.chart.PdfTextBlock;
import com.jm.sprinkle.chart.PdfTextRun;
import com.jm.sprinkle.report.PdfInfo;
import com.jm.sprinkle.report.RptBox;
import com.jm.sprinkle.report.RptConst;
import com.jm.sprinkle.report.RptControl;
import com.jm.sprinkle.report.RptHoro;
import com.jm.sprinkle.report.RptImage;
import com.jm.sprinkle.report.RptLayout;
import com.jm.sprinkle.report.RptLine;
import com.jm.sprinkle.report.RptMeta;
import com.jm.sprinkle.report.RptSection;
import com.jm.sprinkle.report.RptShape;
import com.jm.sprinkle.report.RptText;
import com.jm.sprinkle.report.table.RptTable;
import com.jm.sprinkle.report.table.RptTableColumn;
import com.jm.sprinkle.report.table.RptTableColumnBase;
import com.jm.sprinkle.report.table.TableData;
import com.jm.sprinkle.report.table.TableFormat;
import com.jm.sprinkle.report.util.BoundBox;
import com.jm.sprinkle.report.util.IndexedArrayList;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ReportWriter {

	private RptLayout layout;

	/**
	 * reference to custom handler
	 */
	ReportSource source;
	/**
	 * All pages are combined to single file
	 */
	private PdfDocument document;

	/**
	 * page currently being drawn
	 */
	private PdfPage currentPage;

	/**
	 * pages created so far
	 */
	private ArrayList pages;

	private float cursorX;
	private float cursorY;

	private BoundBox headerBox;
	private BoundBox contentBox;

	private CellContext regularFont;

	private CellContext bodyFont;
	private CellContext headingFont;
	private CellContext bodyBoldFont;
	private CellContext footerFont;

	/**
	 * number of pages created.
	 */
	int pageCount = 0;

	/**
	 * if true wrap long lines while drawing text
	 */
	private boolean wrapText = true;

	/**
	 * Meta controls resolve their text through this handler rather than through source; it is
	 * built with this writer.
	 */
	private MetaBoxHandler boxListener = new MetaBoxHandler(this);

	/**
	 * Extra cell padding from the source, added to every table cell's own padding; read at the
	 * start of writeReport, before anything is drawn.
	 */
	private int tableLeftPad = 0;
	private int tableTopPad = 0;

	private ReportWriter() {

	}

	/**
	 * Create instance of report writer.
	 * 
	 * @param layout report structure handler.
	 * @param baseFile where to start writing pages
	 * @param source data to fill the report
	 * @return ReportWriter
	 * @throws IOException if setting up the document fails
	 */
	public static ReportWriter create(RptLayout layout, OutputStream baseFile,
			ReportSource source) throws IOException {
		return new ReportWriter().initialize(layout, baseFile, source);
	}

	/**
	 * Builds one cell per column base for a single row. Title and group rows use the bold body
	 * font for cells and Helvetica Bold for {en} runs; other rows use the body font and plain
	 * Helvetica.
	 */
	private ArrayList buildTableRow(List columnBases,
			PdfInfo.RptStyle tableStyle, List values, TableFormat format,
			int styleType) {

		ArrayList row = new ArrayList();
		CellContext cellFont, textFont;
		cellFont = (styleType == TableFormat.ROW_TITLE || styleType == TableFormat.ROW_GROUP) ? bodyBoldFont : bodyFont;
		textFont = (styleType == TableFormat.ROW_TITLE || styleType == TableFormat.ROW_GROUP) ? headingFont
				: regularFont;

		// These font contexts are shared, so this size stays in effect for every later user of the
		// same context. A text style missing from the layout keeps the current size.
		if (tableStyle != null) {
			cellFont.setFontSize(tableStyle.fontSize);
			textFont.setFontSize(tableStyle.fontSize);
		}

		int columnIndex = 0;
		// lastColumn comes from the values, not the column bases: with four columns and three
		// values, column 2 gets the right border and column 3 gets the middle one and no text.
		int lastColumn = values.size() - 1;
		for (RptTableColumnBase columnInfo : (List<RptTableColumnBase>) columnBases) {
			CellFormat cell;
			// 0 = first column, 2 = last column, 1 = any other column
			int border = columnIndex == 0 ? TableFormat.COL_LEFT
					: (columnIndex == lastColumn ? TableFormat.COL_RIGHT : TableFormat.COL_MIDDLE);


			cell = format.getCell(styleType, border, cellFont);
			// The source's table padding is added to the padding the format gave the cell.
			cell.setPaddingLeft(cell.getPaddingLeft() + tableLeftPad);
			cell.setPaddingTop(cell.getPaddingTop() + tableTopPad);

			// only columns that have a value get text and alignment
			if (columnIndex <= lastColumn) {
				addTextToCell(cell, (String) values.get(columnIndex), cellFont,
						textFont);
				switch (columnInfo.halign) {
					case Right :
						cell.addFlags(2097152);
						break;
					case Center :
						cell.addFlags(1048576);
						break;
					case Justify :
						cell.addFlags(3145728);
					default :
				}
			}

			// A width of 0 or less keeps the format's width, and colspan is set only above 1.
			if (columnInfo.width > 0) {
				cell.setWidth(columnInfo.width);
			}

			if (columnInfo.colspan > 1) {
				cell.setColspan(columnInfo.colspan);
			}

			if (columnInfo.noborder > 0) {
				// noborder is moved into the upper 16 bits of the mask passed to setBorders; 0
				// leaves the borders as the format set them.
				cell.setBorders(columnInfo.noborder << 16, false);
			}

			row.add(cell);
			columnIndex++;
		}

		return row;
	}

	/**
	 * Opens a page, records and counts it, and draws a header into headerBox, which unlike
	 * contentBox includes the title band.
	 */
	private void startPage(int pageType) throws IOException {

		currentPage = new PdfPage(document, layout.getSizes());
		cursorY = 0;
		cursorX = 0;
		pages.add(currentPage);
		pageCount++;

		RptSection section;

		// Type 0 takes the front-page header and any other value the default header; with no such
		// header the page starts blank.
		if (pageType == 0) {
			section = (RptSection) layout.headers.get(RptConst.CS_HR_FRONT);
		} else {
			section = (RptSection) layout.headers.get(RptConst.CS_HR_DEFAULT);
		}

		if (section != null)
			drawSection(section, currentPage, headerBox);
	}

	private void addTextToCell(CellFormat cell, String cellValue,
			CellContext cellFont, CellContext textFont) {
		// split cellValue into {en} blocks and plain text;
		// {en} blocks are written with textFont

		String[] p = cellValue.split("(?=\\{en\\})|(?<=\\{/en\\})");
		// The split keeps tags with their text: "a{en}b{/en}c" gives "a", "{en}b{/en}" and "c". A
		// value without {en} is set as plain text in the cell font; cellValue must not be null,
		// since split runs first.
		if (!cellValue.contains("{en}")) {
			cell.setContext(cellFont);
			cell.setText(cellValue);
		} else {

			PdfParagraph text = new PdfParagraph(0.0f, 0.0f);
			text.setFont(cellFont.getFont());

			// Plain parts take the context the cell already has from the format's getCell.
			for (String part : p) {
				if (part.startsWith("{en}")) {
					String pureText = part.replaceAll("\\{/{0,1}en\\}", "");
					text.add(new PdfTextRun(textFont, pureText));
				} else {
					text.add(new PdfTextRun(cell.getContext(), part));
				}
			}

			cell.setParagraph(text);
		}
	}

	private void drawBox(RptBox box, PdfPage writer) {
		PdfBox bar = new PdfBox();

		bar.setPosition(box.getX(), box.getY());
		bar.setSize(box.getW(), box.getH());
		bar.setThickness(box.thickness);
		bar.setColor(box.color);
		bar.draw(writer);
	}

	private void drawHoro(RptHoro horo, PdfPage writer) {
		// Chart labels use the shared body font, so a style size set here also applies to later
		// body text; the footer font stays at 7.
		CellContext footer = bodyFont;

		PdfInfo.RptStyle style = (PdfInfo.RptStyle) layout.styles.get(horo.style);
		if (style != null) {
			footer.setFontSize(style.fontSize);
		}

		// The source supplies the indexed list and the chart style for the control's varga, plus
		// its page count.
		IndexedArrayList list = source.getIndexedList(horo.varga,
				horo.shortNames);
		HoroscopeChart chart = new HoroscopeChart(source.getPageCount(), list,
				footer, footerFont, source.getStyleValue(horo.varga));
		chart.setPosition(horo.getX(), horo.getY());
		chart.setSize(horo.getW(), horo.getH());
		chart.setLineWidth(horo.thickness);

		chart.draw(writer);

	}

	private void drawImage(RptImage image, PdfPage writer) throws IOException {

		InputStream imageStream = source.openImage(image.path);
		// A null stream from the source skips the image.
		if (imageStream != null) {
			PdfImage attachment = new PdfImage(document, imageStream, 0);

			// Both scales must be positive to be used; otherwise the image is drawn at scale 1.
			if ((image.scaleX > 0) && (image.scaleY > 0))
				attachment.setScale(image.scaleX, image.scaleY);
			else
				attachment.setScale(1.0f);
			float x = image.getX();
			float y = image.getY();
			if (image.center) {
				// The given position becomes the image centre: half the drawn width and height are
				// subtracted, here only, so a header image redrawn on each page stays in place.
				x -=  (attachment.getWidth()/2.0f);
				// For example, a drawn width of 100 at x 300 puts the left edge at 250.
				y -=  (attachment.getHeight()/2.0f);
			}
			attachment.setPosition(x, y);
			attachment.draw(writer);
		}
	}

	private void drawLine(RptLine line, PdfPage writer) {

		PdfLine vline = new PdfLine();

		vline.setStart(line.getX(), line.getY());
		vline.setEnd(line.getEX(), line.getEY());
		vline.setLineWidth(line.thickness);
		vline.setColor(line.color);
		vline.draw(writer);
	}

	private void drawMeta(RptMeta column, PdfPage writer) {

		drawText(column, writer, boxListener);
	}

	/** draw a section on canvas. */
	private void drawSection(RptSection section, PdfPage writer, BoundBox bounds)
			throws IOException {
		// Each control receives the section's bounds through placeIn before dispatch; a type not
		// listed is skipped.
		for (RptControl control : (ArrayList<RptControl>) section.controls) {
			control.placeIn(bounds);
			switch (control.type) {
				case RptConst.CT_LINE :
					drawLine((RptLine) control, writer);
					break;
				case RptConst.CT_BOX :
					drawBox((RptBox) control, writer);
					break;
				case RptConst.CT_TEXT :
					drawText((RptText) control, writer, source);
					break;
				case RptConst.CT_META :
					drawMeta((RptMeta) control, writer);
					break;
				case RptConst.CT_TABLE :
					RptTable table = (RptTable) control;

					// A table whose name ends in _ is drawn as a grid of numbered copies when the
					// section has type 1 or the table sets repeat; otherwise it is drawn once.
					if (((section.type == 1) || (table.repeat > 0))
							&& (table.name.endsWith("_"))) {
						drawRepeatedTable(table, writer);
					} else {
						drawTable(table, writer);
					}
					break;
				case RptConst.CT_HOROSCOPE :
					drawHoro((RptHoro) control, writer);
					break;
				case RptConst.CT_IMAGE :
					drawImage((RptImage) control, writer);
					break;
				case RptConst.CT_SHAPE :
					drawShape((RptShape) control, writer);
					break;
				default :
			}
		}

	}

	private void drawShape(RptShape shape, PdfPage writer) {

		PdfShape symbol = new PdfShape();
		symbol.setPosition(shape.getX(), shape.getY());
		symbol.setSize(shape.radius);
		symbol.setLineWidth(shape.thickness);
		symbol.setColor(shape.color);
		symbol.setFilled(shape.fill);
		symbol.setShapeId(shape.shapeType.Id);
		symbol.draw(writer);
	}

	/** draw a text box on canvas */
	private void drawText(RptText textBox, PdfPage writer, ReportDataSource source) {

		// The label flag tells the source how to resolve the name.
		String pdfText = source
				.resolve(textBox.textType == PdfInfo.TextType.Label, textBox.name);
		int srclen = pdfText.length();
		String engText = pdfText.replaceAll("\\{/{0,1}en\\}", "");

		// If removing tags shortened the text, Helvetica is used, otherwise the body font:
		// "{en}Sun{/en}" (12 chars) becomes "Sun" (3) and uses Helvetica.
		boolean regText = engText.length() < srclen;
		CellContext font = regText ? regularFont : bodyFont;
		PdfTextBlock block = new PdfTextBlock(font);

		PdfInfo.RptStyle style = (PdfInfo.RptStyle) layout.styles.get(textBox.style);

		if (style != null) {
			// The size is the style's font size plus the source's value for the style name, set on
			// a shared context, so it persists.
			int symbolSize = this.source.getImageIndex(style.name);
			font.setFontSize(style.fontSize + symbolSize);
		}

		// A zero end point means automatic size: the width is the text width plus four paddings
		// and the height one line plus two. The result is stored in the control, so later redraws
		// reuse it.
		if (textBox.ex == 0.0f) {
			textBox.ex = textBox.x + font.measureWidth(engText)
					+ block.getPadding() * 4.0f;
		}

		if (textBox.ey == 0.0f) {
			textBox.ey = textBox.y + font.getLineHeight() + block.getPadding()
					* 2.0f;
		}
		block.setText(engText);
		block.setPosition(textBox.getX(), textBox.getY());
		block.setWidth(textBox.getW());
		block.setHeight(textBox.getH());
		block.setColor(textBox.color);

		if (wrapText)
			block.enableWrap();
		block.setVerticalAlign(textBox.valign.asPdfBit());
		block.setHorizontalAlign(textBox.halign.asPdfBit());
		block.draw(writer);
	}

	private void drawRepeatedTable(RptTable table, PdfPage writer) {

		// draw the table repeatedly in a grid, numbering each copy's name

		String orgiName = table.name;
		float ox = table.x;
		float oy = table.y;
		float grpv, grph;
		// Defaults: 170 by 232 per copy, 3 copies per row, 9 copies.
		grpv = table.maxW > 0 ? table.maxW : 170.0f;
		grph = table.maxH > 0 ? table.maxH : 232.0f;
		int grpcnt = table.repeat > 0 ? table.repeat : 3;
		int tblcnt = table.dashaItemCount > 0 ? table.dashaItemCount : 9;
		for (int i = 0; i < tblcnt; i++) {

			// Copy i sits in column i % grpcnt and row i / grpcnt: with the defaults, copy 4 is at
			// ox + 170, oy + 232 and asks the source for data under the base name plus 4.
			table.x = ((i % grpcnt) * grpv) + ox;
			table.y = ((i / grpcnt) * grph) + oy;

			table.name = orgiName + String.valueOf(i);

			drawTable(table, writer);
		}
		// The control is drawn again on each page that takes this header: it keeps its own
		// name and position.
		table.name = orgiName;
		table.x = ox;
		table.y = oy;
	}

	private ReportWriter initialize(RptLayout layout, OutputStream baseFile,
			ReportSource source)
			throws IOException {

		this.layout = layout;
		this.source = source;
		document = new PdfDocument(baseFile);
		pages = new ArrayList();
		pageCount = 0;
		regularFont = new CellContext(document, FontType.HELVETICA);
		headingFont = new CellContext(document, FontType.HELVETICA_BOLD);
		footerFont = new CellContext(document, FontType.HELVETICA);
		footerFont.setFontSize(7.0f);

		// open font file
		InputStream fontSource = source.openFontStream();
		// Without a font stream the body fonts are Helvetica and Helvetica Bold; with one, a
		// single custom context serves both, so title and group cells get no separate bold face.
		if (fontSource == null) {
			bodyFont = new CellContext(document, FontType.HELVETICA);
			bodyBoldFont = new CellContext(document, FontType.HELVETICA_BOLD);
		} else {
			bodyFont = new CellContext(document, fontSource, -1, true);
			bodyBoldFont = bodyFont;
		}


		float[] sizes = layout.getSizes();
		// Both boxes lie inside the page margins; contentBox starts titleHeight lower, so content
		// stays below the header band.
		headerBox = new BoundBox(layout.margin.left, layout.margin.top, sizes[0]
				- layout.margin.right, sizes[1] - layout.margin.bottom);

		contentBox = new BoundBox(layout.margin.left, layout.margin.top
				+ layout.titleHeight, sizes[0] - layout.margin.right, sizes[1]
				- layout.margin.bottom);

		return this;

	}

	private void drawTable(RptTable table, PdfPage writer) {
		ColumnLayout columns = new ColumnLayout();
		List columnNames = new ArrayList();
		List rows = new ArrayList();
		ArrayList row;
		PdfInfo.RptStyle style = (PdfInfo.RptStyle) layout.styles.get(table.textStyle);

		for (RptTableColumn column : (ArrayList<RptTableColumn>) table.columns) {
			columnNames.add(column.name);
		}

		TableFormat format = new TableFormat(table.style);
		format.setBorderWidth(table.lineWidth);

		// Data is fetched by table name with the column names in layout order; with no data rows
		// nothing is drawn, not even the title row.
		TableData data = source.getTableData(table.name,columnNames);

		if (data.Rows.size() < 1)
			return;

		if (table.showTitle) {
			// The title row uses the table's own title column bases and the data's title items.
			row = buildTableRow(table.titles, style, data.Titles.Items, format, TableFormat.ROW_TITLE);
			rows.add(row);
		}

		int rowIndex = 0;
		int lastRow = data.Rows.size() - 1;
		for (TableData.Row item : (ArrayList<TableData.Row>) data.Rows) {

			int rowStyle;
			// rowIndex also counts group and custom rows, and a one-row table marks its only row
			// as top, never bottom.
			if (item.Type == TableData.RT_GROUP) {
				rowStyle = TableFormat.ROW_GROUP;
			} else if (item.Type == TableData.RT_CUSTOM) {
				rowStyle = TableFormat.ROW_CUSTOM;
			} else {
				// 0 = first row, 2 = last row, 1 = any other row
				rowStyle = rowIndex == 0 ? TableFormat.ROW_TOP
						: rowIndex == lastRow ? TableFormat.ROW_BOTTOM
								: TableFormat.ROW_MIDDLE;
			}

			row = buildTableRow((List)table.columns, style, item.Items, format, rowStyle);
			rows.add(row);
			rowIndex++;
		}

		columns.setGroups(rows, table.showTitle ? 1 : 0);

		columns.setStart(table.getX(), table.getY());

		// Flag 4 fits the table to its own width, only when its end x is set, and overrides flags
		// 1 and 2. Flag 1 fits to the content width less 20, and flag 2 shifts by half the spare
		// width: 100 when the content is 500 wide and the first group 300.
		if ((table.columnAdjustType & 4) == 4) {
			if (table.ex > 0)
				columns.fitWidth(table.getW());
		} else {

			if ((table.columnAdjustType & 1) == 1) {
				columns.fitWidth(contentBox.getWidth() - 20);
			}

			if ((table.columnAdjustType & 2) == 2) {
				float shiftLeft = (contentBox.getWidth() - columns
						.firstGroupWidth()) / 2;
				columns.shiftStartX(shiftLeft);
			}
		}

		columns.draw(writer);
	}

	/**
	 * Write the report using the specified content.
	 * 
	 * @param contentNameList list of section name to draw to report
	 * @return true true if write was successful
	 * @throws IOException low level file write error
	 */
	public boolean writeReport(List contentNameList)
			throws IOException {

		/**
		 * get paddings of table cells
		 */
		tableLeftPad = source.getTableLeft();
		// Texts -1, -2 and -3 from the source become the document's left, centre and right
		// headers.
		tableTopPad = source.getTableTop();

		document.setHeaderLeft(source.getText(-1));
		document.setHeaderCenter(source.getText(-2));
		document.setHeaderRight(source.getText(-3));

		/**
		 * if no list is available full report is generated.
		 */
		boolean fullReport = contentNameList == null || contentNameList.isEmpty();

		/**
		 * now draw the contents of new report document.
		 */
		for (RptSection section : (Iterable<RptSection>) layout.content) {
			// A null or empty list draws every section; otherwise only the sections whose names it
			// contains, in layout order.
			if (!fullReport && !contentNameList.contains(section.name))
				continue;

			// The first drawn section always opens a page, and later ones share the current page
			// unless they set newPage. A section named front_page opens with the front header.
			if ((currentPage == null) || section.newPage)
				startPage(section.name.equals("front_page") ? 0 : 1);
			drawSection(section, currentPage, contentBox);
		}

		// Failures surface as exceptions, so the method otherwise returns true.
		document.finish();
		document.close();
		return true;

	}

}

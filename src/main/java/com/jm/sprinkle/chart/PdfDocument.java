/*
 * Collects a PDF file in memory and writes it in one pass. Each object body is a byte array in
 * objects, whose list index plus one is its object number; the constructor reserves numbers 1 to 3
 * for the catalog, page tree and shared resources, which finish fills last. Pages, fonts and
 * images register while the report is drawn, adding objects and appending to resource strings that
 * every page shares. finish stamps the footer on each page, builds the remaining objects and
 * writes them, tracking byte offsets for the cross-reference table.
 */
package com.jm.sprinkle.chart;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.DeflaterOutputStream;

/**
 * One PDF file. Pages (PdfPage), fonts and images register here while the report is drawn; finish
 * writes every object, the cross-reference table and the trailer to the stream. All text is
 * written as single-byte cp1252 codes, which is what the Helvetica fonts (WinAnsiEncoding) and the
 * embedded legacy fonts expect.
 */
public class PdfDocument {

	static final Charset CP1252 = Charset.forName("windows-1252");

	// fixed object numbers
	private static final int CATALOG = 1;
	private static final int PAGES = 2;
	private static final int RESOURCES = 3;

	private final OutputStream out;
	/**
	 * A null entry is a reserved number not yet filled; every slot must hold bytes before finish
	 * writes them, since writing a null array fails.
	 */
	private final List<byte[]> objects = new ArrayList<>();
	private final List<PdfPage> pages = new ArrayList<>();
	private final Map<FontType, PdfFont> standardFonts = new EnumMap<>(FontType.class);
	/**
	 * Holds entries such as "/F1 4 0 R " for the shared /Font dictionary; imageResources does the
	 * same for /XObject.
	 */
	private final StringBuilder fontResources = new StringBuilder();
	private final StringBuilder imageResources = new StringBuilder();
	/**
	 * Counters behind the /F and /Im resource names, so names run /F1, /F2 and so on in
	 * registration order.
	 */
	private int fontCount;
	private int imageCount;

	private String headerLeft = "";
	private String headerCenter = "";
	private String headerRight = "";

	public PdfDocument(OutputStream out) {
		this.out = out;
		// Reserves objects 1, 2 and 3 in this order so they match CATALOG, PAGES and RESOURCES.
		newObject();
		newObject();
		newObject();
	}

	/** The header texts are drawn as one small line at the foot of every page. */
	public void setHeaderLeft(String text) {
		headerLeft = text;
	}

	public void setHeaderCenter(String text) {
		headerCenter = text;
	}

	public void setHeaderRight(String text) {
		headerRight = text;
	}

	/**
	 * Numbers start at 1, so the new slot sits at index number - 1.
	 */
	int newObject() {
		objects.add(null);
		return objects.size();
	}

	private void setObject(int number, String body) {
		// Characters cp1252 cannot encode become the charset's replacement byte.
		objects.set(number - 1, body.getBytes(CP1252));
	}

	/**
	 * With compress the data is deflated first, so /Length is the packed byte count; the object
	 * number is taken only after the body is built.
	 */
	private int addStream(String dict, byte[] data, boolean compress) throws IOException {
		if (compress) {
			ByteArrayOutputStream packed = new ByteArrayOutputStream();
			DeflaterOutputStream z = new DeflaterOutputStream(packed);
			z.write(data);
			// Closing the deflater finishes the compressed data; packed is complete only after
			// this.
			z.close();
			data = packed.toByteArray();
			dict += " /Filter /FlateDecode";
		}
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		body.write(("<< " + dict + " /Length " + data.length + " >>\nstream\n").getBytes(CP1252));
		body.write(data);
		body.write("\nendstream".getBytes(CP1252));
		int number = newObject();
		objects.set(number - 1, body.toByteArray());
		return number;
	}

	void addPage(PdfPage page) {
		pages.add(page);
	}

	/**
	 * Helvetica faces are base fonts every reader has, so only their dictionary is written; each
	 * face is registered once however many contexts use it.
	 */
	PdfFont registerStandardFont(FontType type, FontMetrics metrics) {
		PdfFont font = standardFonts.get(type);
		if (font == null) {
			font = newFont();
			int number = newObject();
			setObject(number, "<< /Type /Font /Subtype /Type1 /BaseFont /" + metrics.fontName
					+ " /Encoding /WinAnsiEncoding >>");
			fontResources.append(font.resourceName).append(' ').append(number).append(" 0 R ");
			// Each row holds a first code and then the widths of consecutive codes: the row {65,
			// 667, 722} sets widths[65] to 667 and widths[66] to 722.
			for (int[] row : metrics.charWidths)
				for (int i = 1; i < row.length; i++)
					font.widths[row[0] + i - 1] = row[i];
			// Ascent and descent come from the metrics' bounding box top and bottom.
			font.ascent = metrics.bboxTop;
			font.descent = metrics.bboxBottom;
			standardFonts.put(type, font);
		}
		return font;
	}

	/**
	 * A simple TrueType font over the codes glyphStart..glyphEnd, with the whole font file embedded
	 * when embed is set.
	 */
	PdfFont registerTrueType(TrueTypeFont ttf, boolean embed) throws IOException {
		PdfFont font = newFont();
		GlyphWidthTable table = ttf.widthTable();
		StringBuilder w = new StringBuilder();
		// The same widths feed measuring and the /Widths array, whose text breaks after every
		// sixteenth code (i % 16 == 15, such as 47 or 63).
		for (int i = table.glyphStart; i <= table.glyphEnd; i++) {
			font.widths[i] = table.glyphWidths[i - table.glyphStart];
			w.append(font.widths[i]).append(i % 16 == 15 ? '\n' : ' ');
		}
		// Rescaled to 1000 units per em, the units of the widths.
		font.ascent = ttf.scale(ttf.ascent);
		font.descent = ttf.scale(ttf.descent);

		String file = "";
		if (embed)
			file = " /FontFile2 " + addStream("/Length1 " + ttf.data.length, ttf.data, true) + " 0 R";
		int descriptor = newObject();
		// Flag 4 marks a symbolic font and 32 a nonsymbolic one; only nonsymbolic fonts get
		// /Encoding /WinAnsiEncoding below.
		setObject(descriptor, "<< /Type /FontDescriptor /FontName /" + ttf.name + " /Flags "
				+ (ttf.symbolic ? 4 : 32) + " /FontBBox [" + ttf.scale(ttf.xMin) + " " + ttf.scale(ttf.yMin)
				+ " " + ttf.scale(ttf.xMax) + " " + ttf.scale(ttf.yMax) + "] /ItalicAngle " + ttf.italicAngle
				+ " /Ascent " + font.ascent + " /Descent " + font.descent + " /CapHeight "
				+ ttf.scale(ttf.capHeight) + " /StemV 80" + file + " >>");
		int number = newObject();
		setObject(number, "<< /Type /Font /Subtype /TrueType /BaseFont /" + ttf.name + " /FirstChar "
				+ table.glyphStart + " /LastChar " + table.glyphEnd + " /Widths [" + w + "] /FontDescriptor "
				+ descriptor + " 0 R" + (ttf.symbolic ? "" : " /Encoding /WinAnsiEncoding") + " >>");
		fontResources.append(font.resourceName).append(' ').append(number).append(" 0 R ");
		return font;
	}

	private PdfFont newFont() {
		return new PdfFont("/F" + (++fontCount));
	}

	/** Registers a JPEG as an image XObject and returns its resource name. */
	String registerImage(JpegHeaderReader jpeg) throws IOException {
		// One component maps to gray, four to CMYK and any other count to RGB.
		String colorSpace = jpeg.getComponents() == 1 ? "/DeviceGray"
				: jpeg.getComponents() == 4 ? "/DeviceCMYK" : "/DeviceRGB";
		// Not compressed again: the JPEG bytes go in as they are under /DCTDecode.
		int number = addStream("/Type /XObject /Subtype /Image /Width " + jpeg.getWidth() + " /Height "
				+ jpeg.getHeight() + " /ColorSpace " + colorSpace + " /BitsPerComponent 8 /Filter /DCTDecode",
				jpeg.getData(), false);
		String name = "/Im" + (++imageCount);
		imageResources.append(name).append(' ').append(number).append(" 0 R ");
		return name;
	}

	/** Writes the whole file; the pages are final from here on. */
	public void finish() throws IOException {
		// Footer text on every page uses this one 7-point Helvetica context.
		CellContext footer = new CellContext(this, FontType.HELVETICA);
		footer.setFontSize(7);
		StringBuilder kids = new StringBuilder();
		for (PdfPage page : pages) {
			// Coordinates run from the top, so pageHeight - 20 puts the footer baseline 20 points
			// above the bottom edge.
			float y = page.pageHeight - 20;
			// Black is set here because the page's last fill colour would otherwise colour the
			// footer.
			page.setFillColor(0);
			// Left text starts 36 points in, centre text is offset by half the leftover width and
			// right text ends 36 points from the right edge; 100-point centre text on a 612-point
			// page starts at 256.
			page.drawText(footer, plain(headerLeft), 36, y);
			page.drawText(footer, plain(headerCenter), (page.pageWidth - footer.measureWidth(plain(headerCenter))) / 2, y);
			page.drawText(footer, plain(headerRight), page.pageWidth - 36 - footer.measureWidth(plain(headerRight)), y);
			// The content is taken after the footer is drawn, so the footer is part of it.
			int contents = addStream("", page.getContent(), true);
			int number = newObject();
			// Every page points to the one shared resources object, so any registered font or
			// image is available on every page.
			setObject(number, "<< /Type /Page /Parent " + PAGES + " 0 R /MediaBox [0 0 " + PdfPage.num(page.pageWidth)
					+ " " + PdfPage.num(page.pageHeight) + "] /Resources " + RESOURCES + " 0 R /Contents " + contents
					+ " 0 R >>");
			kids.append(number).append(" 0 R ");
		}
		// The reserved objects are filled only now, when every page number and resource entry is
		// known.
		setObject(PAGES, "<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
		setObject(RESOURCES, "<< /ProcSet [/PDF /Text /ImageC /ImageB] /Font << " + fontResources
				+ ">> /XObject << " + imageResources + ">> >>");
		setObject(CATALOG, "<< /Type /Catalog /Pages " + PAGES + " 0 R >>");
		int info = newObject();
		// The info dictionary reuses the left and right header texts as title and producer,
		// written as hex strings.
		setObject(info, "<< /Title " + PdfPage.hex(plain(headerLeft)) + " /Producer " + PdfPage.hex(plain(headerRight))
				+ " >>");

		CountingOutput file = new CountingOutput(out);
		// The second line's high bytes mark the file as binary, as PDF readers expect.
		file.write("%PDF-1.4\n%\u00e2\u00e3\u00cf\u00d3\n".getBytes(CP1252));
		long[] offsets = new long[objects.size()];
		for (int i = 0; i < objects.size(); i++) {
			// Each offset is the byte position of the object's "n 0 obj" line, which the
			// cross-reference table must give exactly.
			offsets[i] = file.count;
			file.write(((i + 1) + " 0 obj\n").getBytes(CP1252));
			file.write(objects.get(i));
			file.write("\nendobj\n".getBytes(CP1252));
		}
		long xref = file.count;
		// The table covers object 0, the head of the free list, plus every object; each entry is
		// exactly 20 bytes, and Locale.US keeps the digits ASCII.
		StringBuilder tail = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
		for (long offset : offsets)
			tail.append(String.format(Locale.US, "%010d 00000 n \n", offset));
		// The same token fills both halves of /ID.
		String id = new IdGenerator().getHexToken();
		tail.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root ").append(CATALOG)
				.append(" 0 R /Info ").append(info).append(" 0 R /ID [<").append(id).append("><").append(id)
				.append(">] >>\nstartxref\n").append(xref).append("\n%%EOF\n");
		file.write(tail.toString().getBytes(CP1252));
		// Only flushed: the caller's stream stays open until close.
		out.flush();
	}

	public void close() throws IOException {
		out.close();
	}

	/** Text without the {en} markers that only choose a font elsewhere. */
	private static String plain(String text) {
		// Example: "{en}Total{/en} 5" becomes "Total 5"; null becomes empty so unset headers draw
		// nothing.
		return text == null ? "" : text.replaceAll("\\{/?en\\}", "");
	}

	/**
	 * finish writes through this counter so each object's offset is known; anything written
	 * straight to out would shift the offsets.
	 */
	private static class CountingOutput {
		private final OutputStream out;
		long count;

		CountingOutput(OutputStream out) {
			this.out = out;
		}

		void write(byte[] b) throws IOException {
			out.write(b);
			count += b.length;
		}
	}
}

/*
 * Writes PDFs into memory with the app's own PdfDocument, PdfPage and drawing classes, then reads
 * them back with PDFBox. The checks cover page count, text, document ID, drawing operators, the
 * embedded image and font widths. The writer is always driven in the same order: create the
 * document, add pages and draw on them, then finish before the bytes are parsed. Drawing calls
 * measure y from the top, so the expected operators use PDF's bottom-up y on an 842-point-tall
 * page.
 */
package com.jm.sprinkle.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSString;
import org.apache.pdfbox.pdfparser.PDFStreamParser;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDTrueTypeFont;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

public class PdfDocumentTest {

	/**
	 * The é, en dash and euro sign go beyond plain ASCII, so reading them back checks the CP1252
	 * text path.
	 */
	private static final String CP1252_TEXT = "Caf\u00e9 \u2013 5\u20ac";

	@Test
	public void pagesTextLinesBoxesAndImagesReadBack() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PdfDocument doc = new PdfDocument(out);
		doc.setHeaderLeft("Chart name");
		// The {en} markup must not reach the page: the text check finds "Made here" but no "{en}".
		doc.setHeaderRight("{en}Made here{/en}");
		PdfPage first = new PdfPage(doc, new float[] {595, 842});
		CellContext helvetica = new CellContext(doc, FontType.HELVETICA);
		helvetica.setFontSize(12);
		first.drawText(helvetica, CP1252_TEXT, 72, 100);
		PdfLine line = new PdfLine();
		line.setStart(36, 200);
		line.setEnd(300, 200);
		line.setLineWidth(2);
		line.draw(first);
		PdfBox box = new PdfBox();
		box.setPosition(50, 300);
		box.setSize(200, 40);
		box.draw(first);
		// A 4 x 3 image scaled by 10 should be placed 40 x 30 points, which the cm operator below
		// confirms.
		BufferedImage picture = new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB);
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		ImageIO.write(picture, "jpg", jpeg);
		PdfImage image = new PdfImage(doc, new ByteArrayInputStream(jpeg.toByteArray()), 0);
		image.setScale(10);
		image.setPosition(100, 400);
		image.draw(first);
		PdfPage second = new PdfPage(doc, new float[] {595, 842});
		second.drawText(new CellContext(doc, FontType.HELVETICA_BOLD), "Second page", 72, 100);
		// finish completes the document before the stream is closed and its bytes are parsed.
		doc.finish();
		doc.close();

		try (PDDocument pdf = Loader.loadPDF(out.toByteArray())) {
			assertEquals(2, pdf.getNumberOfPages());
			PDFTextStripper stripper = new PDFTextStripper();
			stripper.setStartPage(1);
			stripper.setEndPage(1);
			String text = stripper.getText(pdf);
			assertTrue(text, text.contains(CP1252_TEXT));
			assertTrue(text, text.contains("Chart name") && text.contains("Made here") && !text.contains("{en}"));
			stripper.setStartPage(2);
			stripper.setEndPage(2);
			assertTrue(stripper.getText(pdf).contains("Second page"));

			// Both ID entries are the same 16-byte token, written as 32 upper-case hex digits.
			COSArray id = pdf.getDocument().getDocumentID();
			String token = ((COSString) id.get(0)).toHexString();
			assertTrue(token, token.matches("[0-9A-F]{32}"));
			assertEquals(token, ((COSString) id.get(1)).toHexString());

			// y runs down the page in the drawing calls and up in the PDF
			List<String> ops = operations(pdf.getPage(0));
			// The line at y 200 becomes 842 - 200 = 642. The box at y 300, 40 high, has its bottom
			// at 842 - 300 - 40 = 502. The image at y 400, 30 high, sits at 842 - 400 - 30 = 412.
			assertTrue(ops.toString(), ops.contains("36 642 m") && ops.contains("300 642 l") && ops.contains("2 w"));
			assertTrue(ops.toString(), ops.contains("50 502 200 40 re"));
			assertTrue(ops.toString(), ops.contains("40 0 0 30 100 412 cm"));
			PDImageXObject xobject = (PDImageXObject) pdf.getPage(0).getResources()
					.getXObject(pdf.getPage(0).getResources().getXObjectNames().iterator().next());
			assertEquals(4, xobject.getWidth());
			assertEquals(3, xobject.getHeight());
		}
	}

	@Test(timeout = 10000, expected = Exception.class)
	public void aJpegCutOffBeforeItsFrameHeaderIsRefused() throws Exception {
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
		// Only the first 20 bytes are kept, so the stream ends before the frame header. The
		// constructor must throw, and the timeout also fails a read that never ends.
		byte[] cut = Arrays.copyOf(jpeg.toByteArray(), 20);
		new PdfImage(new PdfDocument(new ByteArrayOutputStream()), new ByteArrayInputStream(cut), 0);
	}

	@Test
	public void helveticaWidthsAreTheBaseFontMetrics() throws Exception {
		PdfDocument doc = new PdfDocument(new ByteArrayOutputStream());
		CellContext regular = new CellContext(doc, FontType.HELVETICA);
		CellContext bold = new CellContext(doc, FontType.HELVETICA_BOLD_OBLIQUE);
		regular.setFontSize(10);
		bold.setFontSize(10);
		PDFont pdfRegular = new PDType1Font(Standard14Fonts.FontName.HELVETICA);
		PDFont pdfBold = new PDType1Font(Standard14Fonts.FontName.HELVETICA_BOLD_OBLIQUE);
		StringBuilder all = new StringBuilder();
		// Every CP1252 code from space up, skipping DEL and the five codes that have no character
		// in that charset.
		for (int c = 32; c < 256; c++)
			if (c != 127 && c != 0x81 && c != 0x8D && c != 0x8F && c != 0x90 && c != 0x9D)
				all.append(new String(new byte[] {(byte) c}, PdfDocument.CP1252));
		String s = all.toString();
		// PDFBox widths are in thousandths of the font size, so at size 10 the width in points is
		// getStringWidth / 1000 * 10, that is / 100.
		assertEquals(pdfRegular.getStringWidth(s) / 100, regular.measureWidth(s), 0.01);
		assertEquals(pdfBold.getStringWidth(s) / 100, bold.measureWidth(s), 0.01);
		// At size 10 the line height is 11.56, 1.156 times the size.
		assertEquals(11.56, regular.getLineHeight(), 0.001);
	}

	@Test
	public void trueTypeFontIsEmbeddedAndMeasuredByItsOwnWidths() throws Exception {
		// The font file is found from the basedir system property, so that property must point at
		// the project directory.
		File ttf = new File(System.getProperty("basedir"), "src/main/assets/fonts/jmk_regular.ttf");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PdfDocument doc = new PdfDocument(out);
		CellContext body = new CellContext(doc, new FileInputStream(ttf), -1, true);
		body.setFontSize(14);
		new PdfPage(doc, new float[] {595, 842}).drawText(body, CP1252_TEXT, 72, 100);
		doc.finish();

		try (PDDocument pdf = Loader.loadPDF(out.toByteArray())) {
			PDPage page = pdf.getPage(0);
			PDFont font = null;
			for (COSName name : page.getResources().getFontNames())
				if (page.getResources().getFont(name) instanceof PDTrueTypeFont)
					font = page.getResources().getFont(name);
			assertTrue(font.isEmbedded());
			// The font is named by its own tables, not by the file name.
			assertEquals("DejaVuSans", font.getName());
			assertTrue(new PDFTextStripper().getText(pdf).contains(CP1252_TEXT));
			// At size 14 the width in points is getStringWidth * 14 / 1000.
			assertEquals(font.getStringWidth(CP1252_TEXT) * 14 / 1000, body.measureWidth(CP1252_TEXT), 0.05);
		}
	}

	/** The page's content as "operands operator" strings. */
	static List<String> operations(PDPage page) throws Exception {
		// The parser yields operands before their operator, so operands gather in current until an
		// operator closes the entry and the buffer is reset.
		List<String> ops = new ArrayList<>();
		StringBuilder current = new StringBuilder();
		for (Object token : new PDFStreamParser(page).parse()) {
			if (token instanceof org.apache.pdfbox.contentstream.operator.Operator) {
				ops.add(current.append(((org.apache.pdfbox.contentstream.operator.Operator) token).getName()).toString());
				current.setLength(0);
			} else if (token instanceof org.apache.pdfbox.cos.COSNumber) {
				float v = ((org.apache.pdfbox.cos.COSNumber) token).floatValue();
				// Whole numbers print without a decimal point, so 642.0 becomes "642" and matches
				// the expected strings, while fractions keep their float form.
				current.append(v == Math.round(v) ? String.valueOf(Math.round(v)) : String.valueOf(v)).append(' ');
			} else {
				current.append(token).append(' ');
			}
		}
		return ops;
	}
}

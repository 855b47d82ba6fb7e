package com.jm.sprinkle.writer;

import com.jm.sprinkle.report.table.TableData;
import com.jm.sprinkle.report.util.IndexedArrayList;

import java.io.InputStream;
import java.util.List;

/**
 * Data source provider.
 * 
 */
public abstract class ReportSource implements ReportDataSource {

	/**
	 * Used to format text with english characters.
	 * 
	 * @param fmt
	 *            format {@see String#format}
	 * @param args
	 *            parameters {@see String#format}
	 * @return formatted string
	 */
	public static String formatEn(String fmt, Object... args) {
		// The arguments are formatted first and the result is passed as a %s argument, so a '%' in
		// it is copied unchanged. For example, formatEn("%d%%", 5) gives "{en}5%{/en}".
		return Formatter.format("{en}%s{/en}", Formatter.format(fmt, args));
	}

	/**
	 * wrap string beteen {en} block, this causes given text to be written using
	 * English alphabets
	 * 
	 * @param text the text to wrap
	 * @return {en}text{/en}
	 */
	public static String wrapEn(String text) {
		// The text goes in as an argument rather than as the format, so a '%' in it needs no
		// escaping.
		return Formatter.format("{en}%s{/en}", text);
	}

	/**
	 * Returns number of pages
	 * 
	 * @return number of pages
	 */
	public abstract int getPageCount();

	/**
	 * return report table
	 * 
	 * @param name
	 *            name of the table
	 * @param columns
	 *            columns expected
	 * @return table data
	 */
	public abstract TableData getTableData(String name, List columns);

	/**
	 * return indexed and grouped object list
	 * 
	 * @param varga
	 *            index of varga
	 * @param shortnames
	 *            true if short names should be returned
	 * @return indexed list
	 */
	public abstract IndexedArrayList getIndexedList(int varga,
			boolean shortnames);

	/**
	 * Data source must map a number to fixed text
	 * 
	 * @param index
	 *            index of text
	 * @return text
	 */
	public abstract String getText(int index);

	/**
	 * given index returns style to determine how the chart is drawn.
	 * 
	 * @param index
	 *            index into varga
	 * @return style used to draw horoscope
	 */
	public abstract int getStyleValue(int index);

	/**
	 * get the value added to the font size of the named style
	 * 
	 * @param name name of the style
	 * @return font size adjustment
	 */
	public abstract int getImageIndex(String name);

	/**
	 * get left padding for table cells
	 * 
	 * @return int left padding
	 */
	public abstract int getTableLeft();

	/**
	 * open image with given path.
	 * 
	 * @param path the image
	 * @return InputStream opens the image in read mode
	 */
	public abstract InputStream openImage(String path);

	/**
	 * get top padding for table cells
	 * 
	 * @return int top padding
	 */
	public abstract int getTableTop();

	/**
	 * get open font stream
	 * 
	 * @return InputStream font stream, or null to use Helvetica
	 */
	public abstract InputStream openFontStream();

}

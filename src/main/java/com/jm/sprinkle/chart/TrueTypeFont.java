/*
 * Parses a TrueType file held in memory for PdfDocument.registerTrueType. The constructor reads
 * the table directory, metrics fields, the best usable cmap and a PostScript name by absolute
 * offsets into one big-endian ByteBuffer. widthTable then maps each cp1252 code through the cmap
 * to a glyph and the glyph to its hmtx advance, scaled to 1000 units per em.
 */
package com.jm.sprinkle.chart;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads what a simple PDF TrueType font needs from a font file: the head, hhea, hmtx, cmap, OS/2,
 * post and name tables. Character codes are cp1252 bytes; a font with a Unicode (3,1) cmap is
 * looked up by the Unicode of the code, a symbol font (3,0) by 0xF000 + code, else the Mac (1,0)
 * table by the code itself.
 */
class TrueTypeFont {

	final byte[] data;
	private final ByteBuffer buf;
	private final Map<String, Integer> tables = new HashMap<>();

	String name = "Embedded";
	boolean symbolic;
	int unitsPerEm;
	int xMin, yMin, xMax, yMax;
	int ascent, descent, capHeight, italicAngle;
	private int numberOfHMetrics;
	private int cmap = -1;
	private int cmapFormat;

	TrueTypeFont(byte[] data) {
		this.data = data;
		buf = ByteBuffer.wrap(data);
		int count = u16(4);
		for (int i = 0; i < count; i++) {
			int rec = 12 + 16 * i;
			tables.put(new String(data, rec, 4, PdfDocument.CP1252), buf.getInt(rec + 8));
		}
		// head, hhea, hmtx and cmap must exist: unboxing a missing entry throws
		// NullPointerException here or in later lookups.
		int head = tables.get("head");
		unitsPerEm = u16(head + 18);
		xMin = buf.getShort(head + 36);
		yMin = buf.getShort(head + 38);
		xMax = buf.getShort(head + 40);
		yMax = buf.getShort(head + 42);
		int hhea = tables.get("hhea");
		ascent = buf.getShort(hhea + 4);
		descent = buf.getShort(hhea + 6);
		numberOfHMetrics = u16(hhea + 34);
		// Cap height falls back to the ascent unless an OS/2 table of version 2 or later carries
		// one.
		capHeight = ascent;
		Integer os2 = tables.get("OS/2");
		if (os2 != null && u16(os2) >= 2)
			capHeight = buf.getShort(os2 + 88);
		Integer post = tables.get("post");
		if (post != null)
			italicAngle = buf.getShort(post + 4);
		readCmap();
		readName();
	}

	private int u16(int offset) {
		return buf.getShort(offset) & 0xFFFF;
	}

	private void readCmap() {
		int base = tables.get("cmap");
		int best = 0;
		for (int i = 0; i < u16(base + 2); i++) {
			int platform = u16(base + 4 + 8 * i);
			int encoding = u16(base + 6 + 8 * i);
			int sub = base + buf.getInt(base + 8 + 8 * i);
			// Ranks Unicode (3,1) over symbol (3,0) over Mac (1,0); only formats 0 and 4 qualify,
			// and the best rank wins whatever the record order. With none, cmap stays -1 and every
			// code maps to glyph 0.
			int rank = platform == 3 && encoding == 1 ? 3 : platform == 3 && encoding == 0 ? 2
					: platform == 1 && encoding == 0 ? 1 : 0;
			if (rank > best && (u16(sub) == 4 || u16(sub) == 0)) {
				best = rank;
				cmap = sub;
				cmapFormat = u16(sub);
				symbolic = rank == 2;
			}
		}
	}

	private void readName() {
		Integer table = tables.get("name");
		if (table == null)
			return;
		int strings = table + u16(table + 4);
		for (int i = 0; i < u16(table + 2); i++) {
			int rec = table + 6 + 12 * i;
			// Only nameID 6, the PostScript name, is used; platforms 3 and 0 store it as two-byte
			// big-endian characters.
			if (u16(rec + 6) != 6)
				continue;
			int length = u16(rec + 8);
			int start = strings + u16(rec + 10);
			StringBuilder sb = new StringBuilder();
			boolean wide = u16(rec) == 3 || u16(rec) == 0;
			for (int j = 0; j < length; j += wide ? 2 : 1) {
				char c = wide ? (char) u16(start + j) : (char) (data[start + j] & 0xFF);
				// Keeps printable ASCII without PDF delimiters so the name can follow "/" in the
				// font dictionaries; if no record yields a character, name stays "Embedded".
				if (c > 32 && c < 127 && "()<>[]{}/%#".indexOf(c) < 0)
					sb.append(c);
			}
			if (sb.length() > 0) {
				name = sb.toString();
				return;
			}
		}
	}

	private int glyph(int code) {
		if (cmap < 0)
			return 0;
		if (cmapFormat == 0)
			return code < 256 ? data[cmap + 6 + code] & 0xFF : 0;
		int segX2 = u16(cmap + 6);
		int ends = cmap + 14;
		int starts = ends + segX2 + 2;
		int deltas = starts + segX2;
		int ranges = deltas + segX2;
		for (int i = 0; i < segX2; i += 2) {
			if (code > u16(ends + i))
				continue;
			int start = u16(starts + i);
			if (code < start)
				return 0;
			int delta = buf.getShort(deltas + i);
			int range = u16(ranges + i);
			if (range == 0)
				return (code + delta) & 0xFFFF;
			int g = u16(ranges + i + range + 2 * (code - start));
			return g == 0 ? 0 : (g + delta) & 0xFFFF;
		}
		return 0;
	}

	private int advance(int glyph) {
		// Glyphs past the last long metric take its advance, as hmtx lists them without one.
		return u16(tables.get("hmtx") + 4 * Math.min(glyph, numberOfHMetrics - 1));
	}

	int scale(int units) {
		// Integer division truncates: 1229 units in a 2048-unit em gives 600.
		return units * 1000 / unitsPerEm;
	}

	/** Widths of the codes 32..255 in glyph units of 1000 per em. */
	GlyphWidthTable widthTable() {
		GlyphWidthTable table = new GlyphWidthTable();
		table.glyphStart = 32;
		table.glyphEnd = 255;
		table.glyphWidths = new int[table.glyphEnd - table.glyphStart + 1];
		for (int code = table.glyphStart; code <= table.glyphEnd; code++) {
			int key = code;
			// Symbol fonts try 0xF000 + code and fall back to the code; format 4 tables are looked
			// up by the Unicode character cp1252 decodes the byte to, and format 0 by the code
			// itself.
			if (symbolic)
				key = glyph(0xF000 + code) != 0 ? 0xF000 + code : code;
			else if (cmapFormat == 4)
				key = new String(new byte[] {(byte) code}, PdfDocument.CP1252).charAt(0);
			table.glyphWidths[code - table.glyphStart] = scale(advance(glyph(key)));
		}
		return table;
	}
}

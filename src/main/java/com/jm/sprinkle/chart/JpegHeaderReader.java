/*
 * Reads a whole JPEG stream into memory and takes the image size and component count from its
 * first frame header. The constructor buffers and closes the stream, then parseHeader walks the
 * copy: it checks the start-of-image bytes, uses readMarker to find each marker and skipSegment to
 * pass any segment that is not a frame header, then reads height, width and components. bytesRead
 * counts every byte consumed, including the tail after the header. Failures are rethrown unchecked
 * through sneakyThrow.
 */
package com.jm.sprinkle.chart;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class JpegHeaderReader {

	int width;
	int height;
	int components;
	long bytesRead;
	byte[] data;

	public JpegHeaderReader(InputStream file) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[2048];
		int bytesRead;
		// Copies the stream in 2048-byte chunks until read returns -1; the stream is closed
		// afterwards, so the caller cannot read it again.
		while ((bytesRead = file.read(buffer, 0, buffer.length)) != -1) {
			bytes.write(buffer, 0, bytesRead);
		}
		file.close();
		data = bytes.toByteArray();
		InputStream reader = new ByteArrayInputStream(data);
		parseHeader(reader);
	}

	private void parseHeader(InputStream reader) {
		try {
			char marker1 = (char) reader.read();
			char marker2 = (char) reader.read();
			bytesRead += 2;
			// Data that does not start with FF D8 fails at once with a bare Exception.
			if (marker1 != 0xFF || marker2 != 0xD8) {
				throw new Exception();
			}

			boolean atEndOfFrame = false;
			while (!atEndOfFrame) {
				char markerId = readMarker(reader);
				switch (markerId) {
				// SOFn segments (Frame headers)
				case 0xc0:
				case 0xc1:
				case 0xc2:
				case 0xc3:
				case 0xc5:
				case 0xc6:
				case 0xc7:
				case 0xc9:
				case 0xca:
				case 0xcb:
				case 0xcd:
				case 0xce:
				case 0xcf:
					atEndOfFrame = true;
					// Skips the two-byte segment length and the one-byte sample precision that
					// come before height and width.
					reader.read();
					reader.read();
					reader.read();
					bytesRead += 3;
					height = readUnsignedShort(reader);
					width = readUnsignedShort(reader);
					components = reader.read();
					bytesRead += 1;
					break;
				default:
					skipSegment(reader);
					break;
				}
			}

			while (reader.read() != -1) {
				bytesRead += 1;
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Big-endian: bytes 01 90 give 400; at end of data both reads return -1 and the result is -1.
	 */
	private int readUnsignedShort(InputStream reader) throws IOException {
		int val = reader.read();
		val <<= 8;
		val |= reader.read();
		bytesRead += 2;
		return val;
	}

	private char readMarker(InputStream reader) {
		try {
			int zero = 0;
			char next = (char) reader.read();
			bytesRead += 1;
			// Bytes before the FF prefix are counted; repeated FF fill bytes are skipped, and any
			// stray byte before the marker, or the end of the data (read gives -1), fails the read.
			while (next != 0xFF && next != (char) -1) {
				zero++;
				next = (char) reader.read();
				bytesRead += 1;
			}
			do {
				next = (char) reader.read();
				bytesRead += 1;
			} while (next == 0xFF);

			if (zero != 0) {
				throw new Exception();
			}

			return next;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	private void skipSegment(InputStream reader) {
		try {
			// The length counts its own two bytes, so 16 means 14 more bytes to skip; anything
			// below 2, including the -1 of exhausted data, fails.
			int length = readUnsignedShort(reader);
			if (length < 2) {
				throw new Exception();
			}
			length -= 2;
			while (length > 0) {
				reader.read();
				bytesRead += 1;
				length -= 1;
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	protected int getWidth() {
		return width;
	}

	protected int getHeight() {
		return height;
	}

	protected int getComponents() {
		return components;
	}

	protected byte[] getData() {
		return data;
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// No value is ever returned; the return type only lets callers write throw sneakyThrow(t).
		throw (T) thrown;
	}
}

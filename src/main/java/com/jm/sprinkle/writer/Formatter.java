package com.jm.sprinkle.writer;

import java.util.Locale;

/**
 * provides aliased format method using the US locale.
 * 
 */

class Formatter {

	/**
	 * A fixed US locale keeps '.' as the decimal separator whatever the default locale is, so
	 * "%.1f" of 2.5 always gives "2.5".
	 */
	public static String format(String fmt, Object... args) {
		return String.format(Locale.US, fmt, args);
	}
}

/*
 * Concatenates list items with the separator only between neighbours: ["a", "b"] with ", " gives
 * "a, b", and one item gives just that item.
 */
package com.jm.sprinkle.writer;

import java.util.List;

/**
 * Joins texts with a separator; an empty list gives "".
 */
public class TextJoiner {

	public static String join(List<String> parts, String separator) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < parts.size(); i++) {
			if (i > 0)
				sb.append(separator);
			sb.append(parts.get(i));
		}
		return sb.toString();
	}
}

/*
 * Parses text into a long, falling back to 0 on NumberFormatException: "42" gives 42, while "4x",
 * null, empty or out-of-range input give 0.
 */
package com.dortefen.bangbang.im.sdk.utils;

public class ParseUtils {

	public static long parseLong(String num) {
		long value = 0;
		try {
			value = Long.valueOf(num);
		} catch (NumberFormatException e) {
		}

		return value;
	}
}

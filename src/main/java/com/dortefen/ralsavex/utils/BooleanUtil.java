package com.dortefen.ralsavex.utils;

/**
 * Null-safe reading of Boolean values.
 */
public class BooleanUtil {

	/** value, or defaultValue when value is null. */
	public static boolean valueOf(Boolean value, boolean defaultValue) {
		return value != null ? value : defaultValue;
	}
}

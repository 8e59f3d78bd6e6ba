package com.dortefen.ralsavex.utils;

/**
 * Lenient number parsing: text that is null, empty or not a number gives the default.
 */
public final class NumberParser {

    private NumberParser() {
    }

    /** The value's text (trimmed) as an int, or 0. */
    public static int parseInt(Object value) {
        return getIntOrDefault(value == null ? null : String.valueOf(value), 0);
    }

    public static int getIntOrDefault(String text, int defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static long parseLong(String text, long defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}

package com.dortefen.ralsavex.utils;

/**
 * Number parsing that never throws: text that is null, blank or not a number gives the default
 * (0 where none is given).
 */
public final class LongParser {

    private LongParser() {
    }

    public static long parseLong(String s) {
        return parseLong(s, 0L);
    }

    public static long parseLong(String s, long def) {
        if (s == null) {
            return def;
        }
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static long parseOrDefault(String s, long def) {
        return parseLong(s, def);
    }

    public static long parse(String s, long def) {
        return parseLong(s, def);
    }

    /** A decimal number such as a stored latitude or longitude; 0 when there is none. */
    public static double parse(String s) {
        if (s == null) {
            return 0d;
        }
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    /** A tag or other value as int: numbers are narrowed, text is parsed, anything else is 0. */
    public static int toInt(Object o) {
        if (o instanceof Number) {
            return ((Number) o).intValue();
        }
        return o == null ? 0 : (int) parseLong(o.toString(), 0L);
    }
}

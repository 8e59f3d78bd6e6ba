package com.dortefen.ralsavex.utils;

/**
 * Number parsing that gives a default instead of throwing: null, blank or malformed text returns
 * the default (0 when none is given).
 */
public final class NumberUtils {

    private NumberUtils() {
    }

    public static int parseInt(String text) {
        return parseInt(text, 0);
    }

    public static int parseInt(String text, int def) {
        if (text == null) {
            return def;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static long parseLong(String text, long def) {
        if (text == null) {
            return def;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static double parseDouble(String text, double def) {
        if (text == null) {
            return def;
        }
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static float parse(String text, float def) {
        if (text == null) {
            return def;
        }
        try {
            return Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}

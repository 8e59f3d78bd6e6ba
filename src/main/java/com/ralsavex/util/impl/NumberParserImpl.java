package com.ralsavex.util.impl;

import com.ralsavex.util.interf.NumberParser;

/**
 * Number parsing behind ServiceRegistry.getNumberParser(). Text that is null, empty or not a
 * number gives the default (0 when none is passed); surrounding whitespace is ignored.
 */
public class NumberParserImpl implements NumberParser {

    @Override
    public int intOrDefault(Integer i, int defaultValue) {
        return i == null ? defaultValue : i;
    }

    @Override
    public long longOrDefault(Long l, long defaultValue) {
        return l == null ? defaultValue : l;
    }

    @Override
    public boolean boolOrDefault(Boolean b, boolean defaultValue) {
        return b == null ? defaultValue : b;
    }

    /** A Number's int value, a String parsed, anything else 0. */
    @Override
    public int toInt(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            return parseInt((String) value, 0);
        }
        return 0;
    }

    @Override
    public int parseInt(String numberStr) {
        return parseInt(numberStr, 0);
    }

    @Override
    public int parseInt(String text, int defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    @Override
    public long parseLong(String text, long defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    @Override
    public double parseDouble(String numberStr) {
        return parseDoubleOr(numberStr, 0d);
    }

    @Override
    public double parseDoubleOr(String numberStr, double defaultValue) {
        if (numberStr == null) {
            return defaultValue;
        }
        try {
            return Double.parseDouble(numberStr.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    @Override
    public int unboxInt(Integer value) {
        return value == null ? 0 : value;
    }

    @Override
    public long unboxLong(Long value) {
        return value == null ? 0L : value;
    }
}

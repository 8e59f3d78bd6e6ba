package com.dortefen.ralsavex.utils;

import com.ralsavex.uilib.util.NumberFormatUtil;

import app.util.GoodsDetailHelper;

/**
 * Colour strings from the server ("ff0000" or "#ff0000") turned into colours with a fallback, and
 * the short count text shown beside them.
 */
public final class ColorUtils2 {

    private static final ColorUtils2 INSTANCE = new ColorUtils2();

    public static ColorUtils2 getInstance() {
        return INSTANCE;
    }

    private ColorUtils2() {
    }

    /** The colour the string names, or defaultColor when it is null or cannot be parsed. */
    public static int parseColor(String color, int defaultColor) {
        return GoodsDetailHelper.parseColor(color, defaultColor);
    }

    public String formatCount(long count) {
        return NumberFormatUtil.formatCount(count);
    }
}

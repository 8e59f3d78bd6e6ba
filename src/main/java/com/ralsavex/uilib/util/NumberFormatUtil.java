package com.ralsavex.uilib.util;

/**
 * 计数显示，规则同 {@link NumberUtil}。
 */
public final class NumberFormatUtil {

    private NumberFormatUtil() {
    }

    public static String formatCount(long count) {
        return NumberUtil.formatCount(count);
    }

    public static String formatCount(String count) {
        return NumberUtil.formatCount(count);
    }
}

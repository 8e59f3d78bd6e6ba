package com.ralsavex.uilib.util;

/**
 * 计数显示：一万以下原样显示，一万及以上显示为“x.x万”（舍去第二位小数）。
 */
public final class NumberUtil {

    private static final long TEN_THOUSAND = 10000L;

    private NumberUtil() {
    }

    /**
     * 空串或 null 返回 ""，不是整数的文本原样返回。
     */
    public static String formatCount(String count) {
        if (count == null || count.trim().isEmpty()) {
            return "";
        }
        try {
            return formatCount(Long.parseLong(count.trim()));
        } catch (NumberFormatException e) {
            return count;
        }
    }

    public static String formatCount(long count) {
        if (count < TEN_THOUSAND) {
            return String.valueOf(count);
        }
        long tenths = count / (TEN_THOUSAND / 10);
        return (tenths / 10) + "." + (tenths % 10) + "万";
    }
}

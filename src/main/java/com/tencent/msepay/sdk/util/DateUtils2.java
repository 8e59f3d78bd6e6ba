/*
 * Formats epoch-millisecond timestamps in the default time zone with a given pattern. A new
 * SimpleDateFormat is built on each call because that class is not thread-safe.
 */
package com.tencent.msepay.sdk.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils2 {

    /**
     * 格式化显示为 yyyy-MM-dd 的形式
     */
    public static String formatDate(long ts) {
        return formatDateWithPattern(ts, "yyyy-MM-dd");
    }

    public static String formatDateWithPattern(long ts, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        return sdf.format(new Date(ts));
    }
}

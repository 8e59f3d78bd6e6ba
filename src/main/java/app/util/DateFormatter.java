/*
 * Formats a timestamp as year-month-day hours:minutes:seconds in the default locale. A fresh
 * SimpleDateFormat is built per call, since that class is not thread-safe.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.util.text.StringUtils2;

public class DateFormatter {
    public static String formatTimestamp(long timestamp) {
        return StringUtils2.formatLongDate(timestamp, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()));
    }
}

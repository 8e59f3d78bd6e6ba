package com.ralsavex.checkorder.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times on the check-order pages: a count-down of milliseconds as "HH:mm:ss" (negative counts as
 * zero) and a moment as "yyyy-MM-dd HH:mm".
 */
public final class TimeFormatUtils {

    private TimeFormatUtils() {
    }

    public static String formatCountDown(long millis) {
        long seconds = Math.max(0L, millis) / 1000L;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600L, (seconds / 60L) % 60L, seconds % 60L);
    }

    public static String formatTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /** A moment given as milliseconds in text; text that is no number is returned as given. */
    public static String formatTime(String millis) {
        try {
            return formatTime(Long.parseLong(millis.trim()));
        } catch (NumberFormatException | NullPointerException e) {
            return millis;
        }
    }
}

package com.ralsavex.module.im.business.chat.core.util;

import java.util.Locale;

/**
 * Media durations as clock text.
 */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    /** millis as "mm:ss", or "h:mm:ss" from one hour on; a negative value counts as 0. */
    public static String formatDuration(long millis) {
        long totalSeconds = Math.max(0, millis) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}

package com.ralsavex.videoplayer;

import java.util.Locale;

/**
 * Play time labels of the video controller: seconds as "mm:ss", or "HH:mm:ss" from one hour on.
 */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    /**
     * @param seconds play time in seconds; negative values read as 0
     */
    public static String formatTime(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }
}

package com.ralsavex.module.live.util;

/**
 * Countdown texts of the live lists (activity labels on the home and live-room cards).
 * Both take the remaining time in milliseconds and give it as hh:mm:ss.
 */
public class LiveTimeUtils {

    private LiveTimeUtils() {
    }

    /**
     * Time left until an activity starts or ends, as hh:mm:ss.
     */
    public static String formatCountdown(long leftTimeMillis) {
        return TimeFormatUtil.formatHmsFromMillis(Math.max(0, leftTimeMillis));
    }

    /**
     * A remaining duration, as hh:mm:ss.
     */
    public static String formatDuration(long remainTimeMillis) {
        return TimeFormatUtil.formatHmsFromMillis(Math.max(0, remainTimeMillis));
    }
}

package com.ralsavex.check.base.util;

/**
 * The time the check pages compare deadlines with, in milliseconds.
 */
public final class TimeUtil {

    private TimeUtil() {
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static long getCurrentTime() {
        return currentTime();
    }
}

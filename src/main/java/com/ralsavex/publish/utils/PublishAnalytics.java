package com.ralsavex.publish.utils;

/**
 * Logging of the pack-sale publish page: events go through {@link PublishTracker}; the session's
 * source and the result of the entry check are kept here until the page calls clear.
 */
public class PublishAnalytics {

    private static String fromSource;

    private static Boolean checkResult;

    /** Same argument forms as {@link PublishTracker#trace(String...)}. */
    public static void trace(String... args) {
        PublishTracker.trace(args);
    }

    public static void trackEvent(String... args) {
        PublishTracker.trace(args);
    }

    public static void setStartTime(long time) {
        PublishTracker.setStartTime(time);
    }

    public static void setFromSource(String source) {
        fromSource = source;
    }

    public static String getFromSource() {
        return fromSource;
    }

    public static void setCheckResult(Boolean result) {
        checkResult = result;
    }

    public static Boolean getCheckResult() {
        return checkResult;
    }

    /** Forgets the previous session's source and check result. */
    public static void clear() {
        fromSource = null;
        checkResult = null;
    }
}

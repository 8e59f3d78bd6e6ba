package com.dortefen.ralsavex.utils;

/**
 * Statistics points (page type, action type, key/value pairs), sent as traces when reports are
 * enabled ({@link AppContextProvider#isReportEnabled()}).
 */
public final class StatReporter {

    private StatReporter() {
    }

    public static void trace(String pageType, String actionType, Object... params) {
        if (AppContextProvider.isReportEnabled()) {
            TraceUtils.trace(pageType, actionType, params);
        }
    }

    public static void traceWithParams(String pageType, String actionType, Object... params) {
        trace(pageType, actionType, params);
    }

    public static void report(String pageType, String actionType, Object... params) {
        trace(pageType, actionType, params);
    }
}

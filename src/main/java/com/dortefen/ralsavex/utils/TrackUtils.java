package com.dortefen.ralsavex.utils;

import android.content.Context;

/**
 * Event tracking under the older names: every call is a {@link TraceUtils#trace} of the page, the
 * action and the key/value parameters given.
 */
public final class TrackUtils {

    private TrackUtils() {
    }

    public static void trace(String pageType, String actionType, Object... params) {
        TraceUtils.trace(pageType, actionType, params);
    }

    public static void trackEvent(String pageType, String actionType, Object... params) {
        TraceUtils.trace(pageType, actionType, params);
    }

    public static void trackEventWithParams(String pageType, String actionType, Object... params) {
        TraceUtils.trace(pageType, actionType, params);
    }

    /** The context names where the event happened; the trace itself does not need it. */
    public static void logEvent(Context context, String pageType, String actionType, Object... params) {
        TraceUtils.trace(pageType, actionType, params);
    }
}

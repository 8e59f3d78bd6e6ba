package com.ralsavex.home.util;

import java.util.HashMap;
import java.util.Map;

import app.util.LegoUtils2;

/**
 * The home pages' action logs: page type, action type and params as alternating keys and values,
 * sent through LegoUtils2. trace, track, trackEvent and report are one call under the names the
 * pages use.
 */
public final class HomeTrackUtils {

    private HomeTrackUtils() {
    }

    public static void trace(String pageType, String actionType, String... params) {
        LegoUtils2.trace(pageType, actionType, params);
    }

    public static void track(String pageType, String actionType, String... params) {
        trace(pageType, actionType, params);
    }

    public static void trackEvent(String pageType, String actionType, String... params) {
        trace(pageType, actionType, params);
    }

    public static void report(String pageType, String actionType, String... params) {
        trace(pageType, actionType, params);
    }

    public static void traceWithParams(String pageType, String actionType, Map<String, String> params) {
        LegoUtils2.sendTrace(pageType, actionType, params == null ? new HashMap<>() : new HashMap<>(params));
    }
}

package com.dortefen.ralsavex.utils;

import java.util.Map;

/**
 * Lego tracking of a page action: with "key", value pairs, with one pair, or with a map of
 * parameters. Sent through {@link LegoUtils#trace}.
 */
public final class ActionTracker {

    private ActionTracker() {
    }

    public static void trace(String pageType, String actionType, String... params) {
        LegoUtils.trace(pageType, actionType, params);
    }

    public static void traceWithParam(String pageType, String actionType, String key, String value) {
        LegoUtils.trace(pageType, actionType, key, value);
    }

    public static void traceWithParams(String pageType, String actionType, String[] params) {
        LegoUtils.trace(pageType, actionType, params);
    }

    public static void traceWithMap(String pageType, String actionType, Map<String, String> params) {
        LegoUtils.trace(pageType, actionType, params);
    }
}

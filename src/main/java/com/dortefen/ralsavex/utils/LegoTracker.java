package com.dortefen.ralsavex.utils;

import java.util.Map;

import app.util.LegoUtils2;

/**
 * Lego event logs (page type, action and key/value pairs) under the names these callers use; the
 * events go out through LegoUtils2.
 */
public final class LegoTracker {

    private LegoTracker() {
    }

    public static void sendTrace(String pageType, String action) {
        LegoUtils2.sendPageTrace(pageType, action);
    }

    public static void sendTraceWithParam(String pageType, String action, String key, String value) {
        LegoUtils2.sendTraceWithParam(pageType, action, key, value);
    }

    public static void sendTraceWithTwoParams(String pageType, String action, String key1, String value1,
                                              String key2, String value2) {
        LegoUtils2.sendTraceWith2Params(pageType, action, key1, value1, key2, value2);
    }

    public static void sendTraceWithThreeParams(String pageType, String action, String key1, String value1,
                                                String key2, String value2, String key3, String value3) {
        LegoUtils2.sendTraceWith3Params(pageType, action, key1, value1, key2, value2, key3, value3);
    }

    /**
     * params: key, value, key, value, ...
     */
    public static void sendTraceWithVarargs(String pageType, String action, String... params) {
        LegoUtils2.sendTraceWithPairs(pageType, action, params);
    }

    public static void sendTraceWithMap(String pageType, String action, Map<String, String> map) {
        LegoUtils2.sendTraceWithMap(pageType, action, map);
    }
}

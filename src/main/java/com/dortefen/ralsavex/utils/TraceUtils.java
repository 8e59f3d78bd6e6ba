package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.share.proxy.ShareInfoProxy;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Trace points sent through {@link LegoUtils}: a page type, an action type and key/value pairs.
 * The pairs may be given as alternating arguments, as one String[] or as one Map; values are
 * turned into strings, and pairs with an empty key or value are dropped by LegoUtils.
 */
public final class TraceUtils {

    private TraceUtils() {
    }

    /** Turns the alternating key/value arguments (or one Map) into a map, keeping their order. */
    static Map<String, String> toParams(Object... params) {
        Map<String, String> map = new LinkedHashMap<>();
        if (params == null) {
            return map;
        }
        if (params.length == 1 && params[0] instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) params[0]).entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    map.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                }
            }
            return map;
        }
        for (int i = 0; i + 1 < params.length; i += 2) {
            if (params[i] != null && params[i + 1] != null) {
                map.put(String.valueOf(params[i]), String.valueOf(params[i + 1]));
            }
        }
        return map;
    }

    public static void trace(String pageType, String actionType, Object... params) {
        LegoUtils.trace(pageType, actionType, toParams(params));
    }

    /** Share traces: with a share proxy, its page, user and log parameter go along. */
    public static void log(String pageType, String actionType, Object share) {
        if (share instanceof ShareInfoProxy) {
            LegoUtils.shareTrace(pageType, actionType, (ShareInfoProxy) share);
        } else {
            trace(pageType, actionType);
        }
    }

    public static void traceClick(String pageType, String actionType, Object share) {
        log(pageType, actionType, share);
    }

    public static void traceParam(String pageType, String actionType, Object... params) {
        trace(pageType, actionType, params);
    }

    public static void traceParams(String pageType, String actionType, Object... params) {
        trace(pageType, actionType, params);
    }

    public static void traceOneParam(String pageType, String actionType, Object... params) {
        trace(pageType, actionType, params);
    }

    public static void traceTwoParams(String pageType, String actionType, Object... params) {
        trace(pageType, actionType, params);
    }

    public static void traceWithParam(String pageType, String actionType, Object... params) {
        trace(pageType, actionType, params);
    }

    public static void traceWithParams(String pageType, String actionType, Object... params) {
        trace(pageType, actionType, params);
    }

    public static void traceWithOneParam(String pageType, String actionType, Object... params) {
        trace(pageType, actionType, params);
    }

    public static void traceWithTwoParams(String pageType, String actionType, Object... params) {
        trace(pageType, actionType, params);
    }

    public static void traceWithFiveParams(String pageType, String actionType, Object... params) {
        trace(pageType, actionType, params);
    }

    public static void traceWithArgs(String pageType, String actionType, Object... params) {
        trace(pageType, actionType, params);
    }

    public static void traceWithExtra(String pageType, String actionType, Object... params) {
        trace(pageType, actionType, params);
    }

    public static void traceExtra(String pageType, String actionType, Object... params) {
        trace(pageType, actionType, params);
    }

    public static void traceEvent(String pageType, String actionType, Object... params) {
        trace(pageType, actionType, params);
    }

    public static void traceDuration(String pageType, String actionType, Object... params) {
        trace(pageType, actionType, params);
    }

    public static void traceMetric(String pageType, String actionType, Object... params) {
        trace(pageType, actionType, params);
    }

    public static void traceSummary(String pageType, String actionType, Object... params) {
        trace(pageType, actionType, params);
    }

    public static void traceAll(String pageType, String actionType, Object... params) {
        trace(pageType, actionType, params);
    }

    public static void traceMulti(String pageType, String actionType, Object... params) {
        trace(pageType, actionType, params);
    }

    public static void track(String pageType, String actionType, Object... params) {
        trace(pageType, actionType, params);
    }

    /** Each trace is handed to LegoUtils at once, so there is nothing left to send here. */
    public static void flush() {
    }
}

package app.main.core.util;

import app.util.LegoUtils2;

/**
 * Short entry to the Lego trace reporting: each call sends one trace of page type and action.
 */
public final class TraceUtil {

    private TraceUtil() {
    }

    /**
     * Sends a trace whose params are key/value pairs in order.
     */
    public static void trace(String pageType, String action, String... params) {
        LegoUtils2.trace(pageType, action, params);
    }

    /**
     * Sends a trace with one key/value param.
     */
    public static void sendTraceWithParam(String pageType, String action, String key, String value) {
        LegoUtils2.sendTraceWithParam(pageType, action, key, value);
    }
}

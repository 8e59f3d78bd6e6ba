package lib.app.main.util;

import app.util.LegoUtils2;

/**
 * Page traces, sent through LegoUtils2.
 */
public final class TraceUtil {

    private TraceUtil() {
    }

    public static void sendPageTrace(String pageType, String action) {
        LegoUtils2.sendPageTrace(pageType, action);
    }

    public static void sendTraceWithParam(String pageType, String action, String key, String value) {
        LegoUtils2.sendTraceWithParam(pageType, action, key, value);
    }
}

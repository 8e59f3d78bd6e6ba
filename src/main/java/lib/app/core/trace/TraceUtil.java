package lib.app.core.trace;


/**
 * Traces of unexpected states in the core modules: each call sends one trace of page type and
 * action, with its params as key/value pairs in order. An issue is a state the code recovers
 * from, an error one it cannot; the action carries which.
 */
public final class TraceUtil {

    private TraceUtil() {
    }

    public static void reportIssue(String pageType, String action, String... params) {
        app.main.core.util.TraceUtil.trace(pageType, action + "_issue", params);
    }

    public static void reportError(String pageType, String action, String... params) {
        app.main.core.util.TraceUtil.trace(pageType, action + "_error", params);
    }
}

package app.main.core.util.log.impl;

import app.log.ZLog;

/**
 * App log entry used by the order pages: errors go to {@link ZLog} with their stack trace.
 */
public final class AppLog {

    private AppLog() {
    }

    public static void error(String msg, Throwable e) {
        ZLog.traceError(msg, e);
    }
}

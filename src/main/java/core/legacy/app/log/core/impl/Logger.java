package core.legacy.app.log.core.impl;

import app.log.ZLog;

/**
 * Debug log of the legacy pages, written through the app's ZLog.
 */
public final class Logger {

    private Logger() {
    }

    public static void log(String message) {
        ZLog.d(message);
    }
}

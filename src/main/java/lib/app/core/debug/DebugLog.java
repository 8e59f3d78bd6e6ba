package lib.app.core.debug;

import lib.base.util.log.LogUtils;

/**
 * Debug log lines of the core modules, written through LogUtils.
 */
public final class DebugLog {

    private DebugLog() {
    }

    public static void log(String tag, String message) {
        LogUtils.log(tag, message);
    }
}

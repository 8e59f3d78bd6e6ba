package app.platform.module.webresource.common.log;

import app.log.ZLog;

/**
 * Debug log of the web resource package (download and unpacking).
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void log(String message) {
        ZLog.debug(message);
    }
}

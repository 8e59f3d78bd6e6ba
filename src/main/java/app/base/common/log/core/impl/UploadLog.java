package app.base.common.log.core.impl;

import app.log.ZLog;

/**
 * Log of the video upload: each level formats its message with the args (String.format style)
 * and writes it to the app log.
 */
public final class UploadLog {

    private UploadLog() {
    }

    public static void verbose(String format, Object... args) {
        ZLog.verboseFormat(format, args);
    }

    public static void debug(String format, Object... args) {
        ZLog.debugFormat(format, args);
    }

    public static void info(String format, Object... args) {
        ZLog.infoFormat(format, args);
    }

    public static void error(String message) {
        ZLog.e(message);
    }
}

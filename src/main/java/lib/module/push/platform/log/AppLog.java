package lib.module.push.platform.log;

import app.log.ZLog;

/**
 * Log of the vendor push clients (OPPO, vivo): each line is written with the push SDK's tag in
 * front, so push logs can be found together.
 */
public final class AppLog {

    /** Put in front of every push log line. */
    public static final String prefix = lib.base.module.push.util.AppLog.TAG;

    private AppLog() {
    }

    public static void log(String message) {
        ZLog.info(prefix + message);
    }
}

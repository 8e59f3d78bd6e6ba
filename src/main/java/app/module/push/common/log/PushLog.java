package app.module.push.common.log;

import app.log.ZLog;
import lib.base.module.push.util.AppLog;

/**
 * Log of the Getui push client: every line carries the push SDK's tag in front.
 */
public final class PushLog {

    private PushLog() {
    }

    public static void info(String message) {
        ZLog.info(AppLog.TAG + message);
    }

    public static void error(String message) {
        ZLog.e(AppLog.TAG + message);
    }
}

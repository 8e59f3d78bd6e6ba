package app.base.util.log.core.print;

import lib.framework.debug.log.api.util.LogUtil;

/**
 * Info lines of the live manager: a String.format pattern and its arguments, written as the live
 * room's other log lines are.
 */
public final class LogHelper {

    private LogHelper() {
    }

    public static void info(String format, Object... args) {
        LogUtil.info(format, args);
    }
}

package app.base.infra.logging.api.log;

import lib.framework.debug.log.api.util.LogUtil;

/**
 * Info and debug lines of the live room, from a String.format pattern and its arguments.
 */
public final class Logger {

    private Logger() {
    }

    public static void info(String format, Object... args) {
        LogUtil.info(format, args);
    }

    public static void debug(String format, Object... args) {
        LogUtil.debug(format, args);
    }
}

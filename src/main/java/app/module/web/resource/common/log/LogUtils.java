package app.module.web.resource.common.log;

import app.log.ZLog;

/**
 * 离线资源模块的日志，交给 {@link ZLog}。
 */
public final class LogUtils {

    private LogUtils() {
    }

    /**
     * 调试日志，先用 String.format 格式化。
     */
    public static void debug(String format, Object... args) {
        ZLog.debugFormat(format, args);
    }

    public static void error(String msg, Throwable e) {
        ZLog.traceError(msg, e);
    }
}

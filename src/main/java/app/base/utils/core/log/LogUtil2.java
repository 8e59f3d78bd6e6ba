package app.base.utils.core.log;

import app.log.ZLog;

/**
 * 基础工具的日志出口：a 为调试日志，c 为带异常的错误日志，都交给 {@link ZLog}。
 */
public final class LogUtil2 {

    private LogUtil2() {
    }

    /**
     * 调试日志
     */
    public static void a(String msg) {
        ZLog.debug(msg);
    }

    /**
     * 错误日志（附异常）
     */
    public static void c(String msg, Throwable e) {
        ZLog.traceError(msg, e);
    }
}

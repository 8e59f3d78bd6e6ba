package app.file.log;

import app.log.ZLog;

/**
 * 工具模块的日志出口：普通日志与异常日志都交给 {@link ZLog}。
 */
public final class LogUtil2 {

    private LogUtil2() {
    }

    /**
     * 调试日志
     */
    public static void log(String msg) {
        ZLog.debug(msg);
    }

    /**
     * 异常日志
     */
    public static void error(String msg, Throwable e) {
        ZLog.traceError(msg, e);
    }
}

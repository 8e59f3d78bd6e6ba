package app.log;

/**
 * Trace-level logging under the name some callers import; the same as ZLog's trace calls.
 */
public final class TraceLog {

    private TraceLog() {
    }

    public static void traceMessage(String log) {
        ZLog.traceMessage(log);
    }

    public static void traceFormat(String log, Object... args) {
        ZLog.traceFormat(log, args);
    }

    public static void traceError(String log, Throwable th) {
        ZLog.traceError(log, th);
    }
}

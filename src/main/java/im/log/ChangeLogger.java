package im.log;

import com.meituan.robust.ChangeQuickRedirect;

import app.log.ZLog;

/**
 * The IM layer's state and error log: each entry goes to ZLog at level 30 as "tag -> message"
 * (with a throwable, as a ZLog error trace).
 * changeQuickRedirect is the patch slot that callers inlining these calls consult.
 */
public final class ChangeLogger {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ChangeLogger() {
    }

    public static int logTransition(String tag, String message) {
        ZLog.log(30, String.format("%s -> %s", tag, message));
        return 0;
    }

    public static int logTransition(String tag, String message, Throwable throwable) {
        ZLog.traceError(String.format("%s -> %s", tag, message), throwable);
        return 0;
    }
}

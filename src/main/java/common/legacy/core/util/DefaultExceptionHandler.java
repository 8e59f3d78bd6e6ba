package common.legacy.core.util;

import app.log.ZLog;

/**
 * Logs an uncaught exception, then hands it to the handler that was installed before.
 */
public class DefaultExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final Thread.UncaughtExceptionHandler previous;

    public DefaultExceptionHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        ZLog.traceError("uncaught exception in " + thread.getName(), throwable);
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}

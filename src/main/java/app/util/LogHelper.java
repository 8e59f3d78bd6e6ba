package app.util;

import app.log.ZLog;

/**
 * Builds a log line in the given builder and writes it to the trace log.
 */
public final class LogHelper {

    private LogHelper() {
    }

    /**
     * Logs tag + message.
     */
    public static void trace(StringBuilder builder, String tag, String message) {
        ZLog.traceMessage(builder.append(tag).append(message).toString());
    }

    /**
     * Logs tag + message + arg.
     */
    public static void traceWithArg(StringBuilder builder, String tag, String message, Object arg) {
        ZLog.traceMessage(builder.append(tag).append(message).append(arg).toString());
    }

    /**
     * Logs the text already in builder followed by count.
     */
    public static void traceWithCount(StringBuilder builder, int count) {
        ZLog.traceMessage(builder.append(count).toString());
    }

    /**
     * Returns the text in builder followed by first and second; nothing is logged.
     */
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}

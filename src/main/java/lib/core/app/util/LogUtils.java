package lib.core.app.util;

import app.log.ZLog;

/**
 * Logs one event of a module: the tag, the event name and key/value pairs, written as
 * "[tag] event key=value key=value" to the app log.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void info(String tag, String event, String... keyValues) {
        ZLog.info(format(tag, event, keyValues));
    }

    public static void warn(String tag, String event, String... keyValues) {
        ZLog.w(format(tag, event, keyValues));
    }

    static String format(String tag, String event, String... keyValues) {
        StringBuilder builder = new StringBuilder().append('[').append(tag).append("] ").append(event);
        if (keyValues != null) {
            // A trailing key without a value is written with an empty value.
            for (int i = 0; i < keyValues.length; i += 2) {
                builder.append(' ').append(keyValues[i]).append('=')
                        .append(i + 1 < keyValues.length ? keyValues[i + 1] : "");
            }
        }
        return builder.toString();
    }
}

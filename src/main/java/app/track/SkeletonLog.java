package app.track;

import android.util.Log;

/**
 * Logs a skeleton-screen event: a tag, an action and key/value pairs.
 */
public final class SkeletonLog {
    private SkeletonLog() {
    }

    public static void log(String tag, String action, String... keyValues) {
        StringBuilder sb = new StringBuilder(action == null ? "" : action);
        if (keyValues != null) {
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                sb.append(' ').append(keyValues[i]).append('=').append(keyValues[i + 1]);
            }
        }
        Log.d(tag == null ? "SkeletonLog" : tag, sb.toString());
    }
}

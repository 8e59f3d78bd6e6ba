package app.main.core.util;

import android.os.SystemClock;

/**
 * Records the user's pull-to-refresh gestures on the home page (auto refreshes are not reported
 * here): the elapsed-realtime (ms) of the last one, 0 before the first.
 */
public final class PullRefreshHelper {

    private static long lastPullRefreshTime;

    private PullRefreshHelper() {
    }

    /** Called when the user pulls the home page to refresh it. */
    public static synchronized void onPullRefresh() {
        lastPullRefreshTime = SystemClock.elapsedRealtime();
    }
}

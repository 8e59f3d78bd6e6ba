package base.app.core.util;

import android.os.SystemClock;

/**
 * Records the user's pull-to-refresh gestures on the profile page (auto refreshes are not
 * reported here): how many there were in this process and when the last one happened.
 */
public final class PullRefreshRecorder {

    private static int pullRefreshCount;

    /** Elapsed-realtime (ms) of the last pull refresh; 0 before the first one. */
    private static long lastPullRefreshTime;

    private PullRefreshRecorder() {
    }

    /** Called when the user pulls the page to refresh it. */
    public static synchronized void onPullRefresh() {
        pullRefreshCount++;
        lastPullRefreshTime = SystemClock.elapsedRealtime();
    }

    public static synchronized int getPullRefreshCount() {
        return pullRefreshCount;
    }

    public static synchronized long getLastPullRefreshTime() {
        return lastPullRefreshTime;
    }
}

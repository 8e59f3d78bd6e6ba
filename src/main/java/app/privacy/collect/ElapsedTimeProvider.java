package app.privacy.collect;

import android.os.SystemClock;

import com.meituan.robust.ChangeQuickRedirect;

import app.log.ZLog;

/**
 * Time since boot (including deep sleep), the clock the launch and location steps measure with.
 */
public final class ElapsedTimeProvider {

    public static final ElapsedTimeProvider INSTANCE = new ElapsedTimeProvider();

    public static ChangeQuickRedirect changeQuickRedirect;

    /** Time since boot (ms) when the main page last reported its start; 0 before that. */
    public static volatile long reportedAt;

    private ElapsedTimeProvider() {
    }

    public static long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    /** The same as getElapsedRealtime. */
    public static long elapsedRealtime() {
        return getElapsedRealtime();
    }

    /** Records (and logs) the time since boot at which the main page started. */
    public void report() {
        reportedAt = getElapsedRealtime();
        ZLog.i("main page started at elapsedRealtime=" + reportedAt);
    }
}

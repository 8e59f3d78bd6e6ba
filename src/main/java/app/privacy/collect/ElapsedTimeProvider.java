package app.privacy.collect;

import android.os.SystemClock;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Time since boot (including deep sleep), the clock the launch and location steps measure with.
 */
public final class ElapsedTimeProvider {

    public static final ElapsedTimeProvider INSTANCE = new ElapsedTimeProvider();

    public static ChangeQuickRedirect changeQuickRedirect;

    private ElapsedTimeProvider() {
    }

    public long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}

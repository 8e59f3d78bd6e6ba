/*
 * Measures one foreground stretch on the monotonic elapsedRealtime clock. start records a
 * timestamp and zeroes the duration. resume stores the time elapsed since that timestamp and then
 * clears it. The name is used only to label log lines.
 */
package app.search.trace;

import android.os.SystemClock;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.apibridge.AppConfig;
import app.log.ZLog;

public class StayDurationCounter {
    public static ChangeQuickRedirect changeQuickRedirect;

    //页面停留时长
    public long durationForeground;
    /**
     * Milliseconds taken from now(). A value of 0 means no start is pending, and resume then
     * records no duration.
     */
    public long timestampPause;

    public String name;

    public StayDurationCounter(String name) {
        this.name = name;
    }

    public final long now() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84215, new Class[0], Long.TYPE);
        if (result.isSupported) {
            return ((Long) result.result).longValue();
        }
        // elapsedRealtime counts milliseconds since boot, including deep sleep, so changes to the
        // wall clock do not affect durations.
        return SystemClock.elapsedRealtime();
    }


    public void start() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84209, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        timestampPause = now();
        durationForeground = 0;

        if (AppConfig.enableLog) {
            ZLog.traceFormat("StayDurationCounter-%s start mTimestampPause=%s", name, timestampPause);
        }

    }

    public void resume() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84212, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Example: start at 10000 and resume at 12500 gives 2500. Without a prior start, the
        // duration is 0.
        if (timestampPause > 0) {
            // max keeps the result from going negative.
            durationForeground = Math.max(0, now() - timestampPause);
        } else {
            durationForeground = 0;
        }
        // Clearing the timestamp means a second resume without a new start gives 0, not a running
        // total.
        timestampPause = 0;
        if (AppConfig.enableLog) {
            ZLog.traceFormat("StayDurationCounter-%s resume mDurationForeground=%s", name, durationForeground);
        }
    }
}

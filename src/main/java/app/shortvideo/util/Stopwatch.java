/*
 * Measures elapsed time on SystemClock.elapsedRealtime, a clock that keeps counting through deep
 * sleep and ignores wall-clock changes. create fixes the reporting unit, start records the base
 * time, and getElapsed subtracts that base from the current reading. Call start before getElapsed,
 * because until then the base is zero and the result is the time since boot.
 */
package app.shortvideo.util;

import android.os.SystemClock;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class Stopwatch {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Only the value 1 switches getElapsed to seconds; every other value means milliseconds.
     */
    public int unit;

    /**
     * Zero means not started, which is what isStarted checks.
     */
    public long startTime;

    public Stopwatch() {
    }

    public static Stopwatch create(int unit) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(unit)}, null, changeQuickRedirect, true, 89239, new Class[]{Integer.TYPE}, Stopwatch.class);
        if (proxyResult.isSupported) {
            return (Stopwatch) proxyResult.result;
        }
        final Stopwatch stopwatch = new Stopwatch();
        stopwatch.unit = unit;
        return stopwatch;
    }

    /**
     * Unit 1 reports whole seconds, any other unit milliseconds.
     */
    public long getElapsed() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89241, new Class[0], Long.TYPE);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        if (unit == 1) {
            // Integer division truncates: 2,500 ms elapsed reports 2 with unit 1 and 2500
            // otherwise.
            return (SystemClock.elapsedRealtime() - startTime) / 1000;
        } else {
            return SystemClock.elapsedRealtime() - startTime;
        }
    }

    public boolean isStarted() {
        return startTime != 0;
    }

    public void start() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89240, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        startTime = SystemClock.elapsedRealtime();
    }

}

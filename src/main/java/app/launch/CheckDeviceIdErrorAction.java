/*
 * Error counterpart of the device-id check completion. It sends the same checkDevidEnd launch
 * trace, but with status fail and the elapsed time, and skips the device trace. It still continues
 * the launch through runInitApp, so a failed check does not stop startup.
 */
package app.launch;

import android.os.SystemClock;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import app.util.LegoUtils2;

import rx.functions.Action1;

/**
 *
 *@desp 校验设备token发生了错误
 *
 */
@NBSInstrumented
public class CheckDeviceIdErrorAction implements Action1 {

    public final LaunchActivityController launcher;
    public final long startTime;
    public final boolean firstLaunch;
    public final String lastVersionName;

    public CheckDeviceIdErrorAction(LaunchActivityController launcher, long startTime, boolean firstLaunch, String lastVersionName) {
        this.launcher = launcher;
        this.startTime = startTime;
        this.firstLaunch = firstLaunch;
        this.lastVersionName = lastVersionName;
    }

    @SuppressWarnings("unchecked")
    @Override public void call(Object throwable) {
        // The throwable is ignored; only the duration since startTime, measured on
        // elapsedRealtime, is reported.
        long timecost = SystemClock.elapsedRealtime() - startTime;
        LegoUtils2.sendTraceWithPairs("PAGELAUNCH", "checkDevidEnd",
                                      "statue", "fail",
                                      "time", String.valueOf(timecost),
                                      "firstLaunch", firstLaunch ? "1" : "0",
                                      "lastVersionName", lastVersionName);

        LaunchActivityController.runInitApp(launcher);
    }
}

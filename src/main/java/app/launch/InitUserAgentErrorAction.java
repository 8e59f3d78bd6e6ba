/*
 * Runs when fetching the user agent throws. It logs the error with the time elapsed since
 * startTime and sends an initUserAgentError trace with the error's string form. It still starts
 * the device-id check, so a missing user agent does not stop the launch.
 */
package app.launch;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import app.log.ZLog;
import app.util.LegoUtils2;

import rx.functions.Action1;

/**
 *
 *@desp 初始化UA错误
 *
 */
@NBSInstrumented
public class InitUserAgentErrorAction implements Action1 {

    public final LaunchActivityController launcher;
    public final long startTime;

    public InitUserAgentErrorAction(LaunchActivityController launcher, long startTime) {
        this.launcher = launcher;
        this.startTime = startTime;
    }

    @SuppressWarnings("unchecked")
    @Override public void call(Object error) {
        ZLog.traceError("LaunchActivity#InitUserAgent#Error timecost=" + (System.currentTimeMillis() - startTime), (Throwable) error);

        LegoUtils2.sendTraceWithParam("PAGELAUNCH", "initUserAgentError", "exception", (error) + "");

        LaunchActivityController.runCheckDeviceIdStart(launcher);
    }
}

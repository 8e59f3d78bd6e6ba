/*
 * Handles the user agent produced earlier in the launch chain. A non-empty value marks the user
 * agent as initialized and is added as the ua common parameter of the Lego client log and stored
 * in AppVersionGuide. A null or empty value is reported as an initUserAgentError trace instead.
 * Either way the launch then moves on to the device-id check.
 */
package app.launch;

import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.lego.clientlog.Lego;

import app.data.model.AppVersionGuide;
import app.log.ZLog;
import app.util.LegoUtils2;

import rx.functions.Action1;

/**
 *
 *@desp 初始化UA操作
 *
 */
@NBSInstrumented
public class InitUserAgentAction implements Action1 {

    public final LaunchActivityController launcher;
    public final long startTime;

    public InitUserAgentAction(LaunchActivityController launcher, long startTime) {
        this.launcher = launcher;
        this.startTime = startTime;
    }

    @SuppressWarnings("unchecked")
    @Override public void call(Object ua) {
        String uaString = (String)ua;

        // startTime is compared with currentTimeMillis here, unlike the elapsedRealtime clock used
        // by the device-id actions.
        ZLog.traceFormat("LaunchActivity#InitUserAgent timecost=%s ua=%s", System.currentTimeMillis() - startTime, uaString);

        if (!TextUtils.isEmpty(uaString)) {
            LegoUtils2.uaInitialized = true;
            Lego lego = Lego.getInstance();
            launcher.activity.getApplicationContext();
            lego.appendCommonParam("ua", uaString);
            AppVersionGuide.getInstance().setWebviewUserAgent(uaString);
        } else {
            String errorType = "empty";
            if (ua == null) {
                errorType = "null";
            }
            LegoUtils2.sendTraceWithParam("PAGELAUNCH", "initUserAgentError", "exception", "ua is " + errorType);
        }
        LaunchActivityController.runCheckDeviceIdStart(launcher);
    }
}

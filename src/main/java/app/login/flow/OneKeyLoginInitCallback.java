/*
 * Receives the result of one-key login SDK initialization. On success it sets the manager's
 * initialized flag to true, and on failure to false. Both paths log the elapsed time since
 * startTime and record a tracking event. The failure event also carries the SDK's message.
 */
package app.login.flow;

import com.rich.oauth.callback.InitCallback;
import com.ralsavex.login.util.OneKeyLoginManager;

import app.util.text.StringUtils2;
import app.log.ZLog;

public class OneKeyLoginInitCallback implements InitCallback {

    /**
     * The shared manager whose initialized flag this callback sets.
     */
    public final OneKeyLoginManager manager;

    /**
     * Milliseconds from System.currentTimeMillis taken when init began. The elapsed time is
     * measured from it.
     */
    public final long startTime;

    public OneKeyLoginInitCallback(final OneKeyLoginManager manager, final long startTime) {
        this.manager = manager;
        this.startTime = startTime;
    }

    @Override
    public void onInitSuccess() {
        this.manager.initialized = true;
        // For example, with startTime 1000 and the callback arriving at 1350, timeCost is 350.
        final long timeCost = System.currentTimeMillis() - startTime;
        ZLog.debug("OneKeyLogin init onInitSuccess timecost=" + timeCost);
        LoginTrackLogger.logLoginEvent("loginPageOauthInitSuccess", "initCallbackTime", StringUtils2.concatStringLong("", timeCost));
    }

    @Override
    public void onInitFailure(final String msg) {
        // The flag is set to false explicitly, so a failure after an earlier success clears it.
        this.manager.initialized = false;
        final long timeCost = System.currentTimeMillis() - startTime;
        ZLog.info("OneKeyLogin init onInitFailure timecost=" + timeCost + " msg=" + msg);
        LoginTrackLogger.logLoginEvent("loginPageOauthInitFail", "msg", msg, "initCallbackTime", StringUtils2.concatStringLong("", timeCost));
    }
}

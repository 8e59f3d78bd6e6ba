package lib.module.push.platform.vivo;

import android.content.Context;

import com.vivo.push.IPushActionListener;

import app.log.ZLog;
import lib.base.module.push.util.AppLog;
import lib.base.module.push.util.PushReporter;

/**
 * Answer of one vivo push request. The action says which request it was (0 a notification click): 1 bind alias, 2 unbind
 * alias, 3 set topic, 4 delete topic, 5 turn push off, 6 turn push on. State 0 is success; any
 * other state is logged and reported.
 */
public class VivoCallback implements IPushActionListener {

    private final Context context;
    private final int action;
    /** The clicked notification when the answer is for a click (action 0, VIPushReceiver). */
    public com.vivo.push.model.UPSNotificationMessage message;

    public VivoCallback(Context context, int action) {
        this.context = context;
        this.action = action;
    }

    @Override
    public void onStateChanged(int state) {
        String name = actionName(action);
        if (state == 0) {
            ZLog.info(AppLog.TAG + "vivo " + name + " success" + (message == null ? "" : ", message = " + message));
        } else {
            ZLog.info(AppLog.TAG + "vivo " + name + " fail, state = " + state);
            PushReporter.reportEvent("vivo_action_fail", "action", name, "state", String.valueOf(state),
                    "package", context == null ? "" : context.getPackageName());
        }
    }

    private static String actionName(int action) {
        switch (action) {
            case 1:
                return "bindAlias";
            case 2:
                return "unBindAlias";
            case 3:
                return "setTopic";
            case 4:
                return "delTopic";
            case 5:
                return "turnOffPush";
            case 6:
                return "turnOnPush";
            default:
                return "action" + action;
        }
    }
}

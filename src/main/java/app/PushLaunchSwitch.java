package app;

import com.meituan.robust.ChangeQuickRedirect;

import app.abtest2.RemoteConfig;

/**
 * Remote switch for opening the pushed page during launch: on unless the remote config sets
 * "push_launch_close" to "1".
 */
public final class PushLaunchSwitch {

    public static ChangeQuickRedirect changeQuickRedirect;

    private PushLaunchSwitch() {
    }

    public static boolean isEnabled() {
        return !"1".equals(RemoteConfig.getInstance().getString("push_launch_close"));
    }
}

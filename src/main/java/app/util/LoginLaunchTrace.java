package app.util;

import com.meituan.robust.ChangeQuickRedirect;

import com.dortefen.ralsavex.utils.LoginInfo;

/**
 * The launch step that publishes the stored login state and traces whether a PPU was found.
 */
public final class LoginLaunchTrace {

    public static ChangeQuickRedirect changeQuickRedirect;

    private LoginLaunchTrace() {
    }

    public static void run() {
        LoginStateNotifier.state = LoginStateNotifier.STATE_LAUNCH;
        LoginStateNotifier.notify(null, null);
        if (LoginInfo.getInstance().isLogin()) {
            LoginInfo.traceLaunchPpu("launch_has_local_ppu", null);
        } else {
            LoginInfo.traceLaunchNoPpu("launch_without_ppu");
        }
    }
}

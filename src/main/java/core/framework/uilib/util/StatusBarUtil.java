package core.framework.uilib.util;

import com.ralsavex.uilib.common2.StatusBarUtils;

/**
 * The status bar facts the live room's head bar needs: whether pages draw under the status bar,
 * and its height in pixels.
 */
public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    public static boolean isImmersive() {
        return StatusBarUtils.isStatusBarImmersive();
    }

    public static int getStatusBarHeight() {
        return StatusBarUtils.getStatusBarHeight();
    }
}

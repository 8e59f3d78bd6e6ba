package compat.support.ui.window.status.util;

import android.app.Activity;

import com.ralsavex.module.coreutils.impl.UtilExport;

/**
 * Status-bar questions the home pages ask about their activity.
 */
public final class ActivityHelper {

    private ActivityHelper() {
    }

    /**
     * True when the activity is there and the device can draw it under a translucent status bar,
     * so content laid at the top must leave the status bar's height free.
     */
    public static boolean supportsImmersiveStatusBar(Activity activity) {
        return activity != null && !activity.isFinishing()
                && UtilExport.STATUS_BAR.isStatusBarSupportTranslucent();
    }
}

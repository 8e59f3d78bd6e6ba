/*
 * Sets the status bar text color for an activity's window and then initializes that window through
 * GoodStatusBarController. initStatusBarTranslated succeeds only if both steps succeed.
 * setStatusBarTextColor tries the Flyme method first, then MIUI, then the Android 6.0
 * light-status-bar flag. Only a negative outcome is cached in a static field, so once the text
 * color is found unsupported, every later call fails without retrying.
 */
package com.dortefen.ralsavex.fragment.homepage.controller;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.dortefen.ralsavex.fragment.goods.GoodStatusBarController;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.StatusBarUtils;

public class StatusBarController {

    /**
     * Null means support has not been determined yet; the code only ever assigns false, so
     * successful attempts are repeated on each call.
     */
    private static Boolean sIsStatusBarSupported = null;

    public static boolean initStatusBarTranslated(Activity act) {
        if (Wormhole.check(1093800184)) {
            Wormhole.hook("0659f3e5ee5288288010247dc5892cbf");
        }
        // Defaults to dark status bar text.
        return initStatusBarTranslated(act, false);
    }

    public static boolean initStatusBarTranslated(Activity act, boolean isLight) {
        if (Wormhole.check(-1142464184)) {
            Wormhole.hook("b82ce9ce1cfe9c57c2bd4e79c8e66e1f");
        }
        if (act != null) {
            Window window = act.getWindow();
            // Because && short-circuits, the window is not initialized when setting the text color
            // fails.
            return setStatusBarTextColor(window, isLight) && GoodStatusBarController.initWindow(window) ? true : false;
        }
        return false;
    }

    private static boolean setStatusBarTextColor(Window window, boolean isLight) {
        if (Wormhole.check(1104021894)) {
            Wormhole.hook("5449e12f9dd4f9096728a808a451c823");
        }
        // Once this holds false, the method returns at once for any window.
        if (sIsStatusBarSupported != null) {
            return sIsStatusBarSupported;
        }

        if (!StatusBarUtils.isStatusBarCanChange) {
            sIsStatusBarSupported = false;
        } else if (GoodStatusBarController.FlymeSetStatusBarLightMode(window, isLight)) {//适配魅族系统
            return true;
        } else if (GoodStatusBarController.MIUISetStatusBarLightMode(window, isLight)) {//适配小米系统
            return true;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//安卓6.0系统
            // Read-modify-write, so that only the light-status-bar bit changes and the other
            // system UI flags are kept.
            int result = window.getDecorView().getSystemUiVisibility();
            if (isLight) {
                result |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                result &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            window.getDecorView().setSystemUiVisibility(result);
            return true;
        } else {
            sIsStatusBarSupported = false;
        }

        // Only reached after one of the branches above has stored false.
        return sIsStatusBarSupported;
    }

}

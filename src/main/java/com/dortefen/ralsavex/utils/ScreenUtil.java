package com.dortefen.ralsavex.utils;

import app.util.DisplayUtils;

/**
 * Screen sizes in pixels for code that has no context at hand (the application context is used),
 * and whether the status bar is translucent.
 */
public final class ScreenUtil {

    /** Whether the main page draws under a translucent status bar; set by the page that makes it so. */
    public static boolean translucentStatusBar;

    private ScreenUtil() {
    }

    public static int getScreenHeight() {
        return DisplayUtils.getScreenHeight(AppUtils.appContext);
    }

    public static int getStatusBarHeight() {
        return DisplayUtils.getStatusBarHeight(AppUtils.appContext);
    }
}

package com.ralsavex.check.base.util.statusbar;

import android.graphics.Color;
import android.os.Build;
import android.view.Window;

import com.ralsavex.uilib.common2.StatusBarUtils;

/**
 * The status bar of the check pages ({@link StatusBarUtils}): its colour and whether its icons
 * are dark. Dark icons need Android 6.0, so the helpers do nothing before it.
 */
public final class StatusBarHelper {

    private StatusBarHelper() {
    }

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /** A white bar with dark icons, the pages' default. */
    public static void initStatusBar(Window window) {
        if (window != null && isSupported()) {
            StatusBarUtils.applyWindowStatusBarColor(window, Color.WHITE, true);
        }
    }

    public static void setStatusBarColor(Window window, int color) {
        if (window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(color);
        }
    }

    /** dark: dark icons (on a light bar); else light icons. */
    public static void setStatusBarDark(Window window, boolean dark) {
        if (window != null && isSupported()) {
            StatusBarUtils.setDarkStatusBarIcons(window, dark);
        }
    }

    /** Light mode is a light bar, so its icons are dark. */
    public static void setStatusBarLightMode(Window window, boolean light) {
        setStatusBarDark(window, light);
    }
}

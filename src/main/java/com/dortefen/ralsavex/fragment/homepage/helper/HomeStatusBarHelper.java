package com.dortefen.ralsavex.fragment.homepage.helper;

import android.app.Activity;

import com.ralsavex.uilib.common2.StatusBarUtils;

/**
 * Status bar icons of the main tabs: the light tab pages want dark icons, the short video tab (drawn
 * on black) wants light ones.
 */
public final class HomeStatusBarHelper {

    private HomeStatusBarHelper() {
    }

    /** A light tab page became visible (true) or hidden (false): dark icons only while it shows. */
    public static void updateStatusBar(Activity activity, boolean pageVisible) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (pageVisible) {
            StatusBarUtils.setDarkStatusBarIcons(activity, true);
        }
    }

    /** The short video tab became visible (light icons) or left (dark icons again). */
    public static void setVideoTabShowing(Activity activity, boolean showing) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        StatusBarUtils.setDarkStatusBarIcons(activity, !showing);
    }
}

package com.dortefen.ralsavex.fragment.goods;

import android.view.Window;

/**
 * Dark status bar icons (a light status bar) on MIUI and Flyme before Android M, through the vendor
 * flags that {@link StatusBarUtils} sets. Each call says whether the vendor flag could be set.
 */
public final class StatusBarHelper {

    private StatusBarHelper() {
    }

    public static boolean setMiuiStatusBarDarkMode(Window window, boolean dark) {
        return StatusBarUtils.setMiuiDarkIcons(window, dark);
    }

    public static boolean setFlymeStatusBarDarkMode(Window window, boolean dark) {
        return StatusBarUtils.setMeizuDarkIcons(window, dark);
    }

    public static boolean setLightStatusBarMiui(Window window, boolean light) {
        return StatusBarUtils.setMiuiDarkIcons(window, light);
    }

    public static boolean setLightStatusBarFlyme(Window window, boolean light) {
        return StatusBarUtils.setMeizuDarkIcons(window, light);
    }
}

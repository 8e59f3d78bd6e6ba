package com.ralsavex.module.webview.common.util;

import android.app.Activity;

import androidx.annotation.ColorInt;

import com.ralsavex.uilib.common2.StatusBarUtils;

/**
 * The status bar as the web container's abilities see it: its height, whether dark icons are
 * possible, and setting its colour and icon mode.
 */
public final class StatusBarUtil {

    public static final StatusBarUtil INSTANCE = new StatusBarUtil();

    private StatusBarUtil() {
    }

    /** The status bar height in pixels. */
    public int getStatusBarHeight() {
        return StatusBarUtils.getStatusBarHeight();
    }

    /** Whether the status bar can show dark icons on this device. */
    public boolean supportsDarkMode() {
        return StatusBarUtils.isLightModeSupported();
    }

    /**
     * Colours the status bar and switches its icons to dark when lightMode is true; returns false
     * when the device cannot do it.
     */
    public boolean setStatusBarStyle(Activity activity, @ColorInt int color, boolean lightMode) {
        return StatusBarUtils.applyStatusBarColor(activity, color, lightMode);
    }
}

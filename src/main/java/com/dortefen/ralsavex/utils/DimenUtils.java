package com.dortefen.ralsavex.utils;

import android.content.Context;

/**
 * dp/px conversion, dimension lookup and the screen size in px for the views and pages.
 */
public final class DimenUtils {

    private DimenUtils() {
    }

    public static int dip2px(float dpValue) {
        return DisplayUtils.dip2px(dpValue);
    }

    public static int dp2px(float dpValue) {
        return DisplayUtils.dp2px(dpValue);
    }

    /** The dimension resource's value in px. */
    public static float getDimension(int dimenResId) {
        return DisplayUtils.getDimension(dimenResId);
    }

    /** The screen width in px (0 without a context). */
    public static int getScreenWidth(Context context) {
        return DimensUtil.getDisplayWidth(context);
    }

    /** The screen height in px (0 without a context). */
    public static int getScreenHeight(Context context) {
        return DimensUtil.getDisplayHeight(context);
    }

    /** A px size kept on the screen: below 0 it is 0, above the screen height it is that height. */
    public static int scaleSize(int px) {
        int screenHeight = getScreenHeight(null);
        if (px < 0) {
            return 0;
        }
        return screenHeight > 0 && px > screenHeight ? screenHeight : px;
    }
}

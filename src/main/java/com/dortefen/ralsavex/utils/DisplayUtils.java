package com.dortefen.ralsavex.utils;

import app.util.impl.UtilRegistry;

/**
 * dp to px conversion and dimension lookup, through the app's registered utilities.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static int dip2px(float dpValue) {
        return UtilRegistry.getMathUtil().dp2px(dpValue);
    }

    public static int dp2px(float dpValue) {
        return UtilRegistry.getMathUtil().dp2px(dpValue);
    }

    /** The dimension resource's value in px. */
    public static float getDimension(int dimenResId) {
        return UtilRegistry.getAppUtil().getDimension(dimenResId);
    }
}

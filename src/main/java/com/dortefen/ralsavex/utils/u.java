package com.dortefen.ralsavex.utils;

/**
 * Short-named dp to px conversion and dimension lookup.
 */
public class u {

    public static int dip2px(float dpValue) {
        return DisplayUtils.dip2px(dpValue);
    }

    /** The dimension resource's value in px. */
    public static float getDimension(int dimenResId) {
        return DisplayUtils.getDimension(dimenResId);
    }
}

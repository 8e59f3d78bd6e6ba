package com.dortefen.ralsavex.utils;

import android.content.Context;

/**
 * Short-named screen-size helpers of the old goods detail page, done by DimensUtil.
 */
public class ad {

    /** dp to px. */
    public static int a(float dp) {
        return DimensUtil.dip2px(dp);
    }

    /** The display width in px. */
    public static int b(Context context) {
        return DimensUtil.getDisplayWidth(context);
    }

    /** The display height in px. */
    public static int c(Context context) {
        return DimensUtil.getDisplayHeight(context);
    }
}

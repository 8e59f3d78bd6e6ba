package com.dortefen.ralsavex.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes and dp/px conversion for the views and pages: dp to px and dimension lookup through
 * DisplayUtils, the display and status-bar sizes from the given context's resources.
 */
public class DimensUtil {

    public static int dip2px(float dpValue) {
        return DisplayUtils.dip2px(dpValue);
    }

    public static int dpToPx(float dpValue) {
        return DisplayUtils.dp2px(dpValue);
    }

    /** The dimension resource's value in px. */
    public static float getDimension(int dimenResId) {
        return DisplayUtils.getDimension(dimenResId);
    }

    /** The display width in px (0 without a context). */
    public static int getDisplayWidth(Context context) {
        DisplayMetrics metrics = metrics(context);
        return metrics == null ? 0 : metrics.widthPixels;
    }

    /** The display height in px (0 without a context). */
    public static int getDisplayHeight(Context context) {
        DisplayMetrics metrics = metrics(context);
        return metrics == null ? 0 : metrics.heightPixels;
    }

    /** The status bar's height in px from the system dimension, 0 when there is none. */
    public static int getStatusBarHeight(Context context) {
        Context ctx = context != null ? context : AppUtils.getApplicationContent();
        if (ctx == null) {
            return 0;
        }
        int id = ctx.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? ctx.getResources().getDimensionPixelSize(id) : 0;
    }

    private static DisplayMetrics metrics(Context context) {
        Context ctx = context != null ? context : AppUtils.getApplicationContent();
        return ctx == null ? null : ctx.getResources().getDisplayMetrics();
    }
}

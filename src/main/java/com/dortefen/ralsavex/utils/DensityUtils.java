package com.dortefen.ralsavex.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * dp to px conversion and screen sizes. The conversions without a context use the system display
 * metrics.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dip2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dpValue) {
        return dip2px(dpValue);
    }

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * metrics(context).density + 0.5f);
    }

    public static int dpToPx(float dpValue) {
        return dip2px(dpValue);
    }

    public static int dipToPx(float dpValue) {
        return dip2px(dpValue);
    }

    /** A pixel value already computed: returned as it is. */
    public static int convertPx(int px) {
        return px;
    }

    /** A pixel height already computed: returned as it is. */
    public static int convertHeight(int px) {
        return px;
    }

    public static int getDimension(int resId) {
        return ResourceUtils.getContext().getResources().getDimensionPixelSize(resId);
    }

    private static DisplayMetrics metrics(Context context) {
        return context != null ? context.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int getDisplayHeight(Context context) {
        return getScreenHeight(context);
    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}

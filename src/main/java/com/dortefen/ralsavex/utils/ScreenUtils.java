package com.dortefen.ralsavex.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * Screen, density and device-state helpers for the pages. Sizes are in px and come from the
 * given context, else from the application context (AppUtils), else from the system resources.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static DisplayMetrics getScreenSize() {
        return PermissionUtils.getDisplayMetrics();
    }

    public static int getScreenWidth() {
        return getScreenSize().widthPixels;
    }

    public static int getScreenHeight() {
        return getScreenSize().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return DensityUtils.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return DensityUtils.getScreenHeight(context);
    }

    /** The width of the display the context shows on, in px. */
    public static int getDisplayWidth(Context context) {
        return DensityUtils.getScreenWidth(context);
    }

    public static int getStatusBarHeight() {
        return DensityUtils.getStatusBarHeight(AppUtils.context);
    }

    public static int getStatusBarHeight(Context context) {
        return DensityUtils.getStatusBarHeight(context != null ? context : AppUtils.context);
    }

    public static int dip2px(float dpValue) {
        return DensityUtils.dip2px(dpValue);
    }

    /** A tablet: the smallest screen side is at least 600dp. */
    public static boolean isPad() {
        Context context = AppUtils.context;
        if (context == null) {
            return false;
        }
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.smallestScreenWidthDp >= 600;
    }

    public static boolean isNetworkAvailable() {
        return PermissionUtils.isNetworkAvailable();
    }

    public static boolean isAutoPlayAllowed() {
        return PermissionUtils.isAutoPlayAllowed();
    }

    public static boolean hasPermission(String permission) {
        return PermissionUtils.hasPermission(permission);
    }
}

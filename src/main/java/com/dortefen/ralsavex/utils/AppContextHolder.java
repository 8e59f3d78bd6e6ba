package com.dortefen.ralsavex.utils;

import android.content.Context;

/**
 * The application context and its resources for views and adapters that hold no context of
 * their own. appContext is taken from AppUtils when this class is first used (after the
 * application has set it); getContext reads it again while it is still null.
 */
public final class AppContextHolder {

    public static Context appContext = AppUtils.context;

    private AppContextHolder() {
    }

    public static Context getContext() {
        if (appContext == null) {
            appContext = AppUtils.context;
        }
        return appContext;
    }

    public static String getString(int resId) {
        return AppUtils.getString(resId);
    }

    public static String getFormattedString(int resId, Object... formatArgs) {
        return AppUtils.getFormattedString(resId, formatArgs);
    }

    public static int getColor(int resId) {
        return AppUtils.getColor(resId);
    }

    public static boolean isNetworkUrl(String url) {
        return ResourceUtils.isNetworkUrl(url);
    }
}

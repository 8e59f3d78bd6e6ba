package com.dortefen.ralsavex.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Application context and its resources, read from the context AppUtils keeps
 * (AppUtils.setApplicationContent must have run).
 */
public class AppInfoUtils {

    public static Context getContext() {
        return AppUtils.context;
    }

    public static int getColor(int id) {
        return AppUtils.getColor(id);
    }

    public static String getString(int id) {
        return AppUtils.getString(id);
    }

    public static String getString(int id, Object... formatArgs) {
        return AppUtils.getString(id, formatArgs);
    }

    public static Drawable getDrawable(int id) {
        return AppUtils.getDrawable(id);
    }

    public static int getDimensionPixelOffset(int id) {
        return AppUtils.getDimensionPixelOffset(id);
    }

    /** True when text holds something other than white space. */
    public static boolean isValidText(String text) {
        return text != null && text.trim().length() > 0;
    }
}

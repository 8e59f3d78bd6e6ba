package com.dortefen.ralsavex.utils;

import android.content.Context;

import com.dortefen.ralsavex.framework.view.BaseActivity;

/**
 * AppUtils under the short name some older classes import: a() is the application context,
 * a(int) a string resource (a(int, Object...) formatted), b(int) a color, a(BaseActivity, String)
 * the dial dialog, d() the version name, i() the channel, a_7 the application context.
 */
public final class j {

    private j() {
    }

    public static Context a() {
        return AppUtils.getContext();
    }

    public static String a(int id) {
        return AppUtils.getString(id);
    }

    public static void a(BaseActivity activity, String phone) {
        AppUtils.showTelDialog(activity, phone);
    }

    /**
     * The application context, read when this class is first used (after the application has
     * set it up).
     */
    public static Context a_7 = AppUtils.getContext();

    /** A string resource formatted with args. */
    public static String a(int id, Object... args) {
        return AppUtils.getString(id, args);
    }

    /** A color resource. */
    public static int b(int id) {
        return AppUtils.getColor(id);
    }

    /** The app's version name. */
    public static String d() {
        return AppUtils.getVersionName();
    }

    /** The app's distribution channel. */
    public static String i() {
        return AppUtils.getChannel();
    }
}

package com.dortefen.ralsavex.utils;

import android.content.Context;

import com.dortefen.ralsavex.framework.view.BaseActivity;

/**
 * AppUtils under the short name some older classes import: a() is the application context,
 * a(int) a string resource, a(BaseActivity, String) the dial dialog.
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
}

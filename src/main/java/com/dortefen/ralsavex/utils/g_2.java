package com.dortefen.ralsavex.utils;

import android.content.Context;

/**
 * Short-named access to the application context.
 */
public class g_2 {

    public static Context getContext() {
        return AppUtils.getApplicationContent();
    }
}

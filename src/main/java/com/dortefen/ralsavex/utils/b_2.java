package com.dortefen.ralsavex.utils;

import android.content.Context;

/**
 * Short-named access to the application context: the method a() and the field a_3, which holds the
 * context AppUtils was given when this class was first used.
 */
public class b_2 {

    public static Context a_3 = AppUtils.getApplicationContent();

    public static Context a() {
        return AppUtils.getApplicationContent();
    }
}

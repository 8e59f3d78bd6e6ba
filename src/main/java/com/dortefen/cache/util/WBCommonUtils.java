package com.dortefen.cache.util;

import android.content.Context;

/**
 * Holds the application context for the cache code (resource lookups, cache folders); set it with
 * init before those classes load.
 */
public class WBCommonUtils {

    public static Context mContext;

    public static void init(Context context) {
        mContext = context == null ? null : context.getApplicationContext();
    }
}

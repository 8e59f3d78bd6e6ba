package app.welsatix.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralsavex.module.coreutils.impl.UtilExport;

/**
 * Small values the debug kit keeps across launches (such as where its floating icon was left),
 * in a preferences file of their own.
 */
public final class CachePrefs {

    private static final String PREFS_NAME = "welsatix_cache";

    private CachePrefs() {
    }

    public static int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    private static SharedPreferences prefs() {
        return UtilExport.APP.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}

package com.tencent.aegis.core;

import android.util.Log;

/**
 * Writes to android.util.Log. The debug logcat prints only while debug output is on.
 */
public final class Logcat implements ILogcat {

    private static final Logcat DEBUG_LOGCAT = new Logcat();

    private static volatile boolean debugEnabled = false;

    public static Logcat getDebugLogcat() {
        return DEBUG_LOGCAT;
    }

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    @Override
    public void d(String tag, String msg) {
        if (debugEnabled) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    @Override
    public void e(String tag, String msg) {
        if (debugEnabled) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}

// Stand-in for the Tencent Aegis monitoring SDK (com.tencent.aegis, not served by any registry):
// its entry point. Logs go to android.util.Log; nothing is uploaded.
package com.tencent.aegis.core;

import android.util.Log;

public class Aegis {

    public static final Aegis INSTANCE = new Aegis();

    private static volatile AegisUserConfig config;

    public static void init(AegisUserConfig userConfig) {
        config = userConfig;
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    /** The SDK's own diagnostic log, with its internal level. */
    public void reEntry(String msg, int level) {
        Log.d("Aegis", level + ": " + msg);
    }
}

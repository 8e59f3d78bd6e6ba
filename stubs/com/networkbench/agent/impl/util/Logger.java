// Stand-in for the Tingyun APM agent (com.networkbench, not served by any registry).
// Writes the agent's debug and error lines to android.util.Log.
package com.networkbench.agent.impl.util;

import android.util.Log;

public class Logger {

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}

package com.dortefen.ralsavex.lib.log.printer;

import android.util.Log;

import com.dortefen.ralsavex.lib.log.core.LogPrinter;
import com.dortefen.ralsavex.lib.log.core.Logger;

/**
 * The debug build's printer: every line to logcat, long lines split so logcat does not cut them.
 */
public class DebugPrinter implements LogPrinter {

    /** Logcat drops what exceeds about 4 KB of one entry. */
    private static final int MAX_CHUNK = 4000;

    @Override
    public void print(int level, String tag, String message) {
        int priority = Logger.toAndroidPriority(level);
        if (message == null) {
            Log.println(priority, tag, "null");
            return;
        }
        for (int start = 0; start < message.length(); start += MAX_CHUNK) {
            Log.println(priority, tag, message.substring(start, Math.min(message.length(), start + MAX_CHUNK)));
        }
    }
}

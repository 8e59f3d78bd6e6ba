package com.dortefen.ralsavex.g;

import com.dortefen.ralsavex.utils.DebugLog;

/**
 * Short-named debug log of the old goods detail page: a tagged message, written by DebugLog.
 */
public class a {

    /** Logs msg under tag. */
    public static void a(String tag, String msg) {
        DebugLog.logWithTag(tag, msg);
    }
}

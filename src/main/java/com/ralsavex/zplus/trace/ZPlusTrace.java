package com.ralsavex.zplus.trace;

import com.ralsavex.zplus.utils.ZPlusLog;

/**
 * Trace entry of the ZPlus feed: events go to the "zPlus" log page unless a page is given.
 */
public class ZPlusTrace {

    public static void trace(String action, String... params) {
        ZPlusLog.logEvent(action, params);
    }

    public static void traceWithPage(String pageType, String action, String... params) {
        ZPlusLog.logWithTag(pageType, action, params);
    }
}

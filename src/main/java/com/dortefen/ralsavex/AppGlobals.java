package com.dortefen.ralsavex;

/**
 * App-wide values of the older screens: the resend countdown of the code input dialogs,
 * the bundle key under which a search page is told where it was opened from, and the moment the
 * launch screen started (set by {@link #markLaunchStart()}).
 */
public class AppGlobals {

    /** Milliseconds a verification code must be waited for before it may be sent again. */
    public static long verifyCodeResendMillis = 60 * 1000L;

    /** Bundle key of the search source ("9": opened from a goods detail page). */
    public static String searchFromKey = "SEARCH_FROM";

    /** When the launch screen started (System.currentTimeMillis()), 0 before. */
    public static long launchStartTime;

    /** Marks the start of the launch; called first thing by the launch screen. */
    public static void markLaunchStart() {
        launchStartTime = System.currentTimeMillis();
    }
}

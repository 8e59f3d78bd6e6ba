package com.dortefen.ralsavex;

/**
 * Short-named app constants of the older screens: the resend countdown of the code input dialogs,
 * the bundle key under which a search page is told where it was opened from, and the moment the
 * launch screen started (set by {@link #a()}).
 */
public class a_2 {

    /** Milliseconds a verification code must be waited for before it may be sent again. */
    public static long h = 60 * 1000L;

    /** Bundle key of the search source ("9": opened from a goods detail page). */
    public static String g = "SEARCH_FROM";

    /** When the launch screen started (System.currentTimeMillis()), 0 before. */
    public static long b;

    /** Marks the start of the launch; called first thing by the launch screen. */
    public static void a() {
        b = System.currentTimeMillis();
    }
}

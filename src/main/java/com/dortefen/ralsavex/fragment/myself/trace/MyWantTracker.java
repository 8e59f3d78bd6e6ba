package com.dortefen.ralsavex.fragment.myself.trace;

import com.dortefen.ralsavex.fragment.myself.FavoritesFragment;
import com.dortefen.ralsavex.fragment.myself.stats.FavoritesTracker;

/**
 * Traces of the "my want" (favorites) list: one event per call, sent through
 * {@link FavoritesTracker#trackEvent} with the page's own fixed pairs first.
 */
public class MyWantTracker {

    /**
     * Sends one trace event; pairs alternate key and value. A null fragment sends nothing.
     */
    public static void trace(FavoritesFragment fragment, String page, String action, String... pairs) {
        FavoritesTracker.trackEvent(fragment, page, action, pairs);
    }
}

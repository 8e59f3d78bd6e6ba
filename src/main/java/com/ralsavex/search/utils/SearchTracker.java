package com.ralsavex.search.utils;

/**
 * Lego tracking of the search filter bar; the same events as
 * {@link com.ralsavex.search.stats.SearchTracker}.
 */
public final class SearchTracker {

    private SearchTracker() {
    }

    public static void track(Object source, String pageType, String actionType, Object... params) {
        com.ralsavex.search.stats.SearchTracker.track(source, pageType, actionType, params);
    }
}

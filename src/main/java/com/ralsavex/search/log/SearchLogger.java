package com.ralsavex.search.log;

import com.ralsavex.search.stats.SearchTracker;

/** Lego tracking of a search page action: the page, page type, action type, "key", value pairs. */
public final class SearchLogger {

    private SearchLogger() {
    }

    public static void trace(Object page, String pageType, String actionType, Object... params) {
        SearchTracker.track(page, pageType, actionType, params);
    }
}

package com.ralsavex.search.trace;

import com.ralsavex.search.stats.SearchTracker;

/**
 * Lego tracking of an action on the search result page: the page (the activity, a view's context
 * or a manager) where it happened, the page type, the action type and its "key", value pairs.
 * The events go through {@link SearchTracker}.
 */
public final class PageEventTracker {

    private PageEventTracker() {
    }

    public static void trace(Object page, String pageType, String actionType, Object... params) {
        SearchTracker.track(page, pageType, actionType, params);
    }

    /**
     * The same, for the filter actions that say whether the page's own list parameters go along;
     * the "key", value pairs given here are sent either way.
     */
    public static void trace(Object page, boolean withPageParams, String pageType, String actionType,
                             Object... params) {
        SearchTracker.track(page, pageType, actionType, params);
    }
}

package com.ralsavex.search.statistics;

import com.ralsavex.search.stats.SearchTracker;

/**
 * Action logs of the search result pages: page type, action type and params as alternating keys
 * and values.
 */
public final class ActionTracker {

    private ActionTracker() {
    }

    /** An action not tied to a page object. */
    public static void trackEvent(String pageType, String actionType, Object... params) {
        SearchTracker.trackEvent(null, pageType, actionType, params);
    }

    /** An action of the given page. */
    public static void track(Object page, String pageType, String actionType, Object... params) {
        SearchTracker.track(page, pageType, actionType, params);
    }
}

package com.ralsavex.search.trace;

import com.ralsavex.search.stats.SearchTracker;

/**
 * Action logs of a search result tab: page type, action type and params as alternating keys and
 * values, reported for the tab fragment, or for the page when there is no fragment.
 */
public final class ActionTracker {

    private ActionTracker() {
    }

    public static void trackEvent(Object page, Object fragment, String pageType, String actionType, Object... params) {
        SearchTracker.trackEvent(fragment != null ? fragment : page, pageType, actionType, params);
    }
}

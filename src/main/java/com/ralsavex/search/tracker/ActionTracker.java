package com.ralsavex.search.tracker;

import com.ralsavex.search.stats.SearchTracker;

/**
 * Lego tracking for the search result page (searchv2): the page type, the action type and its
 * "key", value pairs. trace names the page and the tab fragment where the action happened;
 * traceEvent is for events that belong to no page (metrics).
 */
public final class ActionTracker {

    private ActionTracker() {
    }

    /**
     * @param page     the search result activity
     * @param fragment the tab fragment the action happened in; may be null
     */
    public static void trace(Object page, Object fragment, String pageType, String actionType, Object... params) {
        SearchTracker.track(fragment != null ? fragment : page, pageType, actionType, params);
    }

    public static void traceEvent(String pageType, String actionType, Object... params) {
        SearchTracker.trackEvent(null, pageType, actionType, params);
    }
}

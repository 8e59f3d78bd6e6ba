package com.ralsavex.search.stats;

import com.dortefen.ralsavex.utils.ActionLogUtils;

/**
 * Lego tracking of the search pages: the page type, the action and its "key", value pairs. The
 * first argument names where the action happened (the page, its fragment or its manager
 * provider); the event itself is sent through {@link ActionLogUtils#trace}.
 */
public final class SearchTracker {

    private SearchTracker() {
    }

    public static void track(Object source, String pageType, String actionType, Object... params) {
        ActionLogUtils.trace(pageType, actionType, params);
    }

    public static void trace(Object source, String pageType, String actionType, Object... params) {
        track(source, pageType, actionType, params);
    }

    public static void trackEvent(Object source, String pageType, String actionType, Object... params) {
        track(source, pageType, actionType, params);
    }

    public static void traceWithContext(Object source, String pageType, String actionType, Object... params) {
        track(source, pageType, actionType, params);
    }
}

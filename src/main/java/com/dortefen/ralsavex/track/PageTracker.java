package com.dortefen.ralsavex.track;

import com.ralsavex.search.stats.SearchTracker;

import app.net.callback2.RequestNode;

/**
 * Reports that a page was shown: the page's name and how many times it was shown before (0 on
 * the first showing).
 */
public class PageTracker {

    public static void trackPageView(RequestNode cancellable, String pageName, int shownBefore) {
        SearchTracker.trace(cancellable, pageName, "pageView", "count", String.valueOf(shownBefore));
    }
}

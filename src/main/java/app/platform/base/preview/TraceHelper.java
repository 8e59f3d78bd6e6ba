package app.platform.base.preview;

import app.common.base.pager.EventTracker;

/**
 * Sends action logs of the preview pages: page type, action type and params as alternating keys
 * and values.
 */
public final class TraceHelper {

    private TraceHelper() {
    }

    public static void trace(String pageType, String actionType, String... params) {
        EventTracker.track(pageType, actionType, params);
    }
}

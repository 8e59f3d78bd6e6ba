package com.ralsavex.module.im;

import app.util.LegoUtils2;

/**
 * Sends the IM module's action logs: page type, action type and params as alternating keys and
 * values.
 */
public final class ImTracker {

    private ImTracker() {
    }

    public static void trace(String pageType, String actionType, String... params) {
        LegoUtils2.trace(pageType, actionType, params);
    }
}

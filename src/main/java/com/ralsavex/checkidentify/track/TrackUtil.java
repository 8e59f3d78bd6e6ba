package com.ralsavex.checkidentify.track;

import com.ralsavex.checkorder.util.LegoTraceUtil;

/**
 * Page traces of the check pages, sent through {@link LegoTraceUtil}: a page type, an action and
 * custom fields given as key, value pairs.
 */
public final class TrackUtil {

    private TrackUtil() {
    }

    public static void trace(String pageType, String action, String... params) {
        LegoTraceUtil.trace(pageType, action, params);
    }
}

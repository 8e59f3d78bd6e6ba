package app.main.apibridge.util;

import com.dortefen.ralsavex.utils.ActionLogUtils;

/**
 * Lego tracking of a page action with its "key", value pairs, sent through
 * {@link ActionLogUtils#trace}.
 */
public final class AnalyticsReporter {

    private AnalyticsReporter() {
    }

    public static void trace(String pageType, String actionType, Object... params) {
        ActionLogUtils.trace(pageType, actionType, params);
    }
}

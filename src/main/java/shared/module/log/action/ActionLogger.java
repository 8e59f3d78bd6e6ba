package shared.module.log.action;

// Sends a page's action logs through the app's lego tracker; used by BaseSearchResultTabFragmentV5.

import app.util.LegoUtils2;

public class ActionLogger {

    public static void trace(Object page, String pageType, String actionType, String... params) {
        LegoUtils2.INSTANCE.trace(pageType, actionType, params);
    }

    public static void traceEvent(String pageType, String actionType, String... params) {
        LegoUtils2.INSTANCE.trace(pageType, actionType, params);
    }
}

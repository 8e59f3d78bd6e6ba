package common.legacy.core.util;

import com.dortefen.lego.clientlog.LegoClientLog;

/**
 * Statistics of the application start: page type, action type and key/value pairs to the client
 * log.
 */
public final class StatsTracker {

    private StatsTracker() {
    }

    public static void track(String pageType, String actionType, String... params) {
        if (AppContext.getContext() != null) {
            LegoClientLog.log(AppContext.getContext(), pageType, actionType, params);
        }
    }
}

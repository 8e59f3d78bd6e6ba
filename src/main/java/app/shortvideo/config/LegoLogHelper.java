package app.shortvideo.config;

import com.dortefen.lego.clientlog.LegoClientLog;

import app.util.AppHelper;

/**
 * Sends a short-video statistics event to the Lego log: page type, action, and optional key/value
 * strings in pairs.
 */
public final class LegoLogHelper {
    private LegoLogHelper() {
    }

    public static void logLegoEvent(String pageType, String actionType, String... params) {
        LegoClientLog.log(AppHelper.appContext, pageType, actionType,
                params == null ? new String[0] : params);
    }
}

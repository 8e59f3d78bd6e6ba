package com.ralsavex.module.lego4apm.clientlog;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Client log entry of the APM modules: each record goes to the Lego client log
 * ({@link com.dortefen.lego.clientlog.LegoClientLog}) as page type, action type and key/value
 * pairs.
 */
public final class LegoClientLog {

    private LegoClientLog() {
    }

    /**
     * @param params key, value, key, value ...
     */
    public static void log(Context context, String pageType, String actionType, String... params) {
        com.dortefen.lego.clientlog.LegoClientLog.log(context, pageType, actionType, params);
    }

    public static void trace(Context context, String pageType, String actionType, String... params) {
        log(context, pageType, actionType, params);
    }

    public static void trace(Context context, String pageType, String actionType, Map<String, String> params) {
        report(context, pageType, actionType, params);
    }

    public static void report(Context context, String pageType, String actionType, Map<String, String> params) {
        com.dortefen.lego.clientlog.LegoClientLog.logWithParams(context, pageType, actionType,
                params == null ? new HashMap<String, String>() : params);
    }

    public static void logEvent(Context context, String pageType, String actionType, Map<String, String> params) {
        report(context, pageType, actionType, params);
    }
}

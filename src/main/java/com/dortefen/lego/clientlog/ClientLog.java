package com.dortefen.lego.clientlog;

import android.content.Context;

import java.util.Map;

/**
 * Static entry of the action log (lego): every method sends one log of the given page type and
 * action type, with params given as alternating keys and values or as a map. Common params added
 * with {@link #putParam} go with every later log.
 */
public final class ClientLog {

    private static final ClientLog INSTANCE = new ClientLog();

    private ClientLog() {
    }

    public static ClientLog getInstance() {
        return INSTANCE;
    }

    /** Params alternate key and value; a call with an odd count of params is dropped. */
    public static void log(Context context, String pageType, String actionType, String... params) {
        LegoClientLog.log(context, pageType, actionType, params);
    }

    public static void trace(Context context, String pageType, String actionType, String... params) {
        LegoClientLog.log(context, pageType, actionType, params);
    }

    public static void trace(Context context, String pageType, String actionType, Map<String, String> params) {
        LegoClientLog.logWithParams(context, pageType, actionType, params);
    }

    public static void writeLog(Context context, String pageType, String actionType, String... params) {
        LegoClientLog.log(context, pageType, actionType, params);
    }

    public static void send(Context context, String pageType, String actionType, Map<String, String> params) {
        LegoClientLog.logWithParams(context, pageType, actionType, params);
    }

    public static void report(Context context, String pageType, String actionType, Map<String, String> params) {
        LegoClientLog.logWithParams(context, pageType, actionType, params);
    }

    /** Adds a common param sent with every later log; a null or empty key is ignored. */
    public void putParam(Context context, String key, String value) {
        Lego.getInstance().appendCommonParam(key, value);
    }
}

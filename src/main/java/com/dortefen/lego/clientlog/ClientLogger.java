package com.dortefen.lego.clientlog;

import android.content.Context;

/**
 * Sends one action log: page type, action type and params as alternating keys and values
 * (a call with an odd count of params is dropped).
 */
public final class ClientLogger {

    private ClientLogger() {
    }

    public static void log(Context context, String pageType, String actionType, String... params) {
        LegoClientLog.log(context, pageType, actionType, params);
    }
}

/*
 * A thin wrapper that forwards community analytics events to the shared client-log tracer, using
 * the application context from ServiceRegistry.
 */
package com.ralsavex.module.community.common.d;

import android.text.TextUtils;

import com.ralsavex.util.impl.ServiceRegistry;

import java.util.HashMap;

public class ClientLog {

    public static void logEvent(String page, String event, String... params) {
        com.dortefen.lego.clientlog.ClientLog.trace(ServiceRegistry.getAppInfo().getApplicationContext(), page, event,
                params);
    }

    public static void logEvent(String page, String event, String from, String... params) {
        // An empty page or event, or an odd number of params, drops the event without logging it;
        // for example ("a", "1", "b") logs nothing.
        if (!TextUtils.isEmpty(page) && !TextUtils.isEmpty(event) && params.length % 2 == 0) {
            HashMap<String, String> map = new HashMap<>();
            for (int i = 0; i < params.length - 1; i += 2) {
                String k = params[i];
                String k2 = params[i + 1];
                if (k == null) {
                    k = "";
                }
                if (k2 == null) {
                    k2 = "";
                }
                // Null keys or values become empty strings, and a repeated key keeps its last
                // value.
                map.put(k, k2);
            }
            // This is added after the pairs, so it overrides any "from" pair passed in params.
            map.put("from", from);
            com.dortefen.lego.clientlog.ClientLog.trace(ServiceRegistry.getAppInfo().getApplicationContext(), page, event, map);
        }
    }
}

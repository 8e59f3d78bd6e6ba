/*
 * Sends a trace event through `ClientLog`, supplying the application context from
 * `ServiceRegistry` so callers need not pass one.
 */
package com.ralsavex.module.live.liveroom.log;

import com.dortefen.lego.clientlog.ClientLog;
import com.ralsavex.util.impl.ServiceRegistry;

public class ClientLogWrapper {
    public static void sendLog(String from, String what, String... kvs) {
        ClientLog.trace(ServiceRegistry.getAppInfo().getApplicationContext(), from, what, kvs);
    }
}

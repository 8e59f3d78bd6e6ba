/*
 * Passes an event category and action, plus alternating key/value strings, to ClientLog.trace with
 * SdkManager's context. Any exception is swallowed, so logging never throws into the caller.
 */
package com.ralsavex.im.module;

import com.dortefen.lego.clientlog.ClientLog;
import im.sdk.SdkManager;

import java.util.HashMap;
import java.util.Map;

public class SocketLogger {


    public static void logEvent(final String category, final String action,
                                final String... extraArgs) {

        try {
            // Drops the whole event when category or action is null or the extras don't pair up,
            // for example three extras.
            if (category == null || action == null || extraArgs.length % 2 != 0) {
                return;
            }
            Map<String, String> paramMap = new HashMap<>();
            for (int i = 0; i < extraArgs.length - 1; i += 2) {
                String key = extraArgs[i];
                String value = extraArgs[i + 1];
                // Null keys and values become empty strings, and a repeated key keeps its last
                // value, so ("a","1","a","2") logs a=2.
                if (key == null) {
                    key = "";
                }
                if (value == null) {
                    value = "";
                }
                paramMap.put(key, value);
            }
            ClientLog.trace(SdkManager.getContext(), category, action, paramMap);

        } catch (Exception ignored) {}
    }

}

/*
 * Turns a page type, an action type and flat key/value arguments into a map and hands it to the
 * shared reporter's sendLog.
 */
package com.dortefen.lego.clientlog;

import android.content.Context;
import android.text.TextUtils;

import com.ralsavex.module.lego.logic.interfaces.ILegoLogInterceptor;
import com.ralsavex.module.lego.logic.interfaces.ILegoLogListener;

import i.p0.m0.lego.client.SecondaryLegoReporter;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class LegoClientLog {
    public static Interceptor interceptor;

    /**
     * The call is dropped silently when context is null, either type is empty, or params has an
     * odd count; for example, ("k1", "v1", "k2") sends nothing.
     */
    public static void log(Context context, String pageType, String actionType, String... params) {
        if (context != null && !TextUtils.isEmpty(pageType) && !TextUtils.isEmpty(actionType) && params.length % 2 == 0) {
            HashMap<String, String> paramMap = new HashMap<>();
            // Steps over the pairs two at a time. Null keys or values become "", and a repeated
            // key keeps its last value, so ("a", "1", "a", null) yields {a=""}.
            for (int i = 0; i < params.length - 1; i += 2) {
                String key = params[i];
                String value = params[i + 1];
                if (key == null) {
                    key = "";
                }
                if (value == null) {
                    value = "";
                }
                paramMap.put(key, value);
            }
            logWithParams(context, pageType, actionType, paramMap);
        }
    }

    public static void logWithParams(Context context, String pageType, String actionType, Map<String, String> map) {
        // Unlike log, this does no checks on context, types or map, and it passes "-" as the third
        // sendLog argument.
        SecondaryLegoReporter.INSTANCE.sendLog(pageType, actionType, "-", map);
    }

    @Deprecated
    public interface WriteWCListener extends ILegoLogListener {
    }

    @Deprecated
    public interface Interceptor extends ILegoLogInterceptor {
    }
}

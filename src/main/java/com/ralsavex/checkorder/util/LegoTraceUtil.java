/*
 * Sends analytics trace events through ClientLog. trace flattens alternating key/value strings
 * into a map, dropping pairs with an empty key or value, and sendTrace posts the map. In debug
 * builds it flushes immediately unless a preference turns that off. Any Throwable raised while
 * sending is caught and logged rather than rethrown.
 */
package com.ralsavex.checkorder.util;

import com.dortefen.lego.clientlog.ClientLog;
import com.dortefen.lego.clientlog.ClientLogManager;
import com.dortefen.lego.utils.StringUtil;
import com.dortefen.ralsavex.l.log.core.Logger;
import com.ralsavex.checkorder.config.AppConfig;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.HashMap;

/**
 * A helper class to trace lego action
 */

public final class LegoTraceUtil {

    private static HashMap<String, String> newParamMap() {
        return new HashMap<>();
    }

    /**
     * Lego发送trace消息，注意不可以传入uid
     *
     * @param pageType 埋点中的pageType
     * @param action   埋点中的action
     * @param params   自定义的埋点字段，需要以Key, Value的格式传入
     */
    public static void trace(String pageType, String action, String... params) {
        // An odd length is only logged, and only in debug builds. The loop below ignores the
        // trailing unpaired key; for example, ["a","1","b"] yields just a=1.
        if (AppConfig.debug() && params != null && params.length % 2 == 1) {
            Logger.debugFormat("%s invalid params length", "LegoUtil");
        }

        HashMap<String, String> map = newParamMap();

        if (params != null && params.length != 0) {
            // Stopping at length - 1 keeps i + 1 in bounds, so a trailing unpaired key is never
            // read.
            for (int i = 0; i < params.length - 1; i += 2) {
                String key = params[i];
                String value = params[i + 1];

                if (!StringUtil.isEmpty(key) && !StringUtil.isEmpty(value)) {
                    map.put(key, value);
                }

                // In debug builds a key equal to uid, in any letter case, throws after the pair
                // may already be in the map. Release builds treat it like any other key.
                if (AppConfig.debug() && "uid".equalsIgnoreCase(key)) {
                    throw new RuntimeException("lego trace key 'uid' is sensitive, please replace with other key");
                }
            }
        }
        sendTrace(pageType, action, map);
    }

    private static void sendTrace(String pageType, String action, HashMap<String, String> params) {
        try {
            ClientLog.send(ServiceRegistry.getAppInfo().getContext(), pageType, action, params);
            // The sendLegoImm preference defaults to true, so debug builds flush every event
            // unless it is explicitly set to false.
            if (AppConfig.debug() && ServiceRegistry.getPrefs().getBoolean("sendLegoImm", true)) {
                ClientLogManager.getInstance().flush();
            }
        } catch (Throwable e) {
            Logger.warnThrowable("lego send trace", e);
            ServiceRegistry.getLogger().logError("lego send trace", e);
        }
    }
}

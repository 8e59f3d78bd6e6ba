// Stand-in for the ShuLian device-ID SDK (cn.shuzilm.core, not served by any registry): its entry
// point. There is no SDK service here, so no query ID is ever issued: getQueryID calls back with
// null at once, which the caller reports as an empty result.
package cn.shuzilm.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class Main {

    private static final Map<String, String> CONFIG = new HashMap<>();
    private static volatile boolean initialized;

    private Main() {
    }

    public static void init(Context context, String apiKey, boolean debug) {
        initialized = true;
    }

    /** Which data the SDK may collect ("imei", "wifi", ...), "1" allowing it. Kept only. */
    public static void setConfig(String key, String value) {
        synchronized (CONFIG) {
            CONFIG.put(key, value);
        }
    }

    public static String getQueryID(Context context, String channel, String message, boolean async, Listener listener) {
        if (listener != null) {
            listener.handler(null);
        }
        return null;
    }
}

package lib.base.module.push.util;

import android.util.Log;

import com.ralsavex.module.push.core.ZZLogInterface;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sends the push SDK's events and errors to the logger the host app set
 * ({@code PushManager.setLogger}); without one they only go to logcat in debug mode.
 */
public final class PushReporter {

    public static ZZLogInterface logger;

    private PushReporter() {
    }

    /**
     * @param type      event name
     * @param keyValues key, value, key, value ...; pairs whose value is null are left out
     */
    public static void reportEvent(String type, String... keyValues) {
        Map<String, String> params = new LinkedHashMap<>();
        if (keyValues != null) {
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                if (keyValues[i] != null && keyValues[i + 1] != null) {
                    params.put(keyValues[i], keyValues[i + 1]);
                }
            }
        }
        ZZLogInterface current = logger;
        if (current != null) {
            current.trace(type, params);
        } else if (PushSdkSettings.debug) {
            Log.d(AppLog.TAG.trim(), type + " " + params);
        }
    }

    public static void reportError(String type, Throwable throwable) {
        ZZLogInterface current = logger;
        if (current != null) {
            current.trace(type, throwable);
        } else if (PushSdkSettings.debug) {
            Log.w(AppLog.TAG.trim(), type, throwable);
        }
    }
}

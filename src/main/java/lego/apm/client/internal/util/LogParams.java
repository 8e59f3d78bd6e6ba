package lego.apm.client.internal.util;

import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * Builds the parameters of an upload: the identity (uid, appid, channel) of a batch send, and the
 * data pool of a single record completed with the common trace params.
 */
public final class LogParams {
    public static final String KEY_UID = "uid";
    public static final String KEY_APP_ID = "appid";
    public static final String KEY_CHANNEL = "channel";

    private LogParams() {
    }

    public static Bundle buildSendParams(String uid, String appId, String channel) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_UID, uid);
        bundle.putString(KEY_APP_ID, appId);
        bundle.putString(KEY_CHANNEL, channel);
        return bundle;
    }

    /**
     * Adds the common trace params and uid, appid and channel to the data pool (a JSON object).
     * Keys the record already holds keep their own value. A data pool that is empty or not JSON
     * starts from an empty object.
     */
    public static String appendCommonParams(String dataPool, JSONObject commonParams, String uid, String appId, String channel) {
        JSONObject pool;
        try {
            pool = TextUtils.isEmpty(dataPool) ? new JSONObject() : new JSONObject(dataPool);
        } catch (Exception e) {
            pool = new JSONObject();
        }
        try {
            if (commonParams != null) {
                Iterator<String> keys = commonParams.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    if (!pool.has(key)) {
                        pool.put(key, commonParams.opt(key));
                    }
                }
            }
            putIfAbsent(pool, KEY_UID, uid);
            putIfAbsent(pool, KEY_APP_ID, appId);
            putIfAbsent(pool, KEY_CHANNEL, channel);
        } catch (Exception ignored) {
            // org.json only throws for a null key, which can't happen here.
        }
        return pool.toString();
    }

    private static void putIfAbsent(JSONObject pool, String key, String value) throws Exception {
        if (!pool.has(key) && value != null) {
            pool.put(key, value);
        }
    }
}

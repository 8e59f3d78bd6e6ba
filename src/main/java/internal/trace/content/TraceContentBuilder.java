package internal.trace.content;

import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * Builds the data pool (a JSON object as text) of the lego records: the record's own fields plus
 * the common trace params, the uid and the app and device info of the config.
 */
public final class TraceContentBuilder {
    private TraceContentBuilder() {
    }

    /** The record sent once per start: a data pool holding only uid, app and device info. */
    public static Bundle buildStaticBundle(String uid, String appInfo, String deviceInfo) {
        Bundle data = new Bundle();
        data.putString("actionlog_datapool", buildContent(null, null, uid, appInfo, deviceInfo));
        data.putString("uid", uid);
        return data;
    }

    /**
     * Keys the record already holds keep their own value; the common params come before the app
     * and device info. A data pool that is empty or not JSON starts from an empty object.
     */
    public static String buildContent(String dataPool, JSONObject commonTraceParams, String uid,
                                      String appInfo, String deviceInfo) {
        JSONObject pool;
        try {
            pool = TextUtils.isEmpty(dataPool) ? new JSONObject() : new JSONObject(dataPool);
        } catch (Exception e) {
            pool = new JSONObject();
        }
        merge(pool, commonTraceParams);
        merge(pool, parse(appInfo, "appinfo"));
        merge(pool, parse(deviceInfo, "deviceinfo"));
        try {
            if (!TextUtils.isEmpty(uid) && !pool.has("uid")) {
                pool.put("uid", uid);
            }
        } catch (Exception ignored) {
            // the uid is left out
        }
        return pool.toString();
    }

    /** JSON object text is used as it is; other text is kept whole under fallbackKey. */
    private static JSONObject parse(String info, String fallbackKey) {
        if (TextUtils.isEmpty(info)) {
            return null;
        }
        try {
            return new JSONObject(info);
        } catch (Exception e) {
            JSONObject wrapped = new JSONObject();
            try {
                wrapped.put(fallbackKey, info);
            } catch (Exception ignored) {
                return null;
            }
            return wrapped;
        }
    }

    private static void merge(JSONObject pool, JSONObject extra) {
        if (extra == null) {
            return;
        }
        Iterator<String> keys = extra.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!pool.has(key)) {
                try {
                    pool.put(key, extra.opt(key));
                } catch (Exception ignored) {
                    // a key that can't be added is skipped
                }
            }
        }
    }
}

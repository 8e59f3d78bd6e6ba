package com.dortefen.ralsavex.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dortefen.ralsavex.support.zlog.main.ZLog;

/**
 * Json helpers of the home and category modules: plain conversions through GsonUtils' shared Gson,
 * and fromJson4ZZObject, which reads a whole cached server reply (the envelope with respCode and
 * respData) and returns its respData as the given type.
 */
public class JsonHelper {

    private static final String RESP_DATA = "respData";

    public static <T> T fromJson(String json, Class<T> type) {
        return GsonUtils.fromJson(json, type);
    }

    public static String toJson(Object obj) {
        return GsonUtils.toJson(obj);
    }

    /** Null for an empty string, a reply without respData, or one that does not parse. */
    public static <T> T fromJson4ZZObject(String json, Class<T> type) {
        if (json == null || json.isEmpty() || type == null) {
            return null;
        }
        try {
            JsonElement root = JsonParser.parseString(json);
            if (!root.isJsonObject()) {
                return null;
            }
            JsonObject envelope = root.getAsJsonObject();
            JsonElement data = envelope.get(RESP_DATA);
            if (data == null || data.isJsonNull()) {
                return null;
            }
            return GsonUtils.getGson().fromJson(data, type);
        } catch (Exception e) {
            ZLog.w("fromJson4ZZObject Exception", e);
            return null;
        }
    }
}

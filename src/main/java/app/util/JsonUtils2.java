package app.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import app.log.ZLog;

/**
 * The app's JSON helpers (Gson). getGson is the plain shared instance; getGson2 the one for
 * stored and received data (HTML characters kept as they are). The from... and to... helpers never
 * throw: a null or malformed text gives null, and the failure is logged.
 */
public final class JsonUtils2 {

    public static Gson gson;
    private static Gson gson2;

    private JsonUtils2() {
    }

    public static Gson getGson() {
        if (gson == null) {
            synchronized (JsonUtils2.class) {
                if (gson == null) {
                    gson = new Gson();
                }
            }
        }
        return gson;
    }

    public static Gson getGson2() {
        if (gson2 == null) {
            synchronized (JsonUtils2.class) {
                if (gson2 == null) {
                    gson2 = new GsonBuilder().disableHtmlEscaping().create();
                }
            }
        }
        return gson2;
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return fromJson2(json, clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        return fromJson2(json, type);
    }

    public static <T> T fromJson(JsonReader reader, Class<T> clazz) {
        return fromJsonReader(reader, clazz);
    }

    public static <T> T fromJson2(String json, Class<T> clazz) {
        return fromJson2(json, (Type) clazz);
    }

    public static <T> T fromJson2(String json, Type type) {
        if (json == null || json.isEmpty() || type == null) {
            return null;
        }
        try {
            return getGson2().fromJson(json, type);
        } catch (JsonParseException | IllegalStateException e) {
            ZLog.traceError("JsonUtils2 fromJson error", e);
            return null;
        }
    }

    public static <T> T fromJsonReader(JsonReader reader, Class<T> clazz) {
        if (reader == null || clazz == null) {
            return null;
        }
        try {
            return getGson2().fromJson(reader, clazz);
        } catch (JsonParseException | IllegalStateException e) {
            ZLog.traceError("JsonUtils2 fromJsonReader error", e);
            return null;
        }
    }

    /** A JSON array as a list of clazz; null when the text is no such array. */
    public static <T> List<T> fromJsonToList2(String json, Class<T> clazz) {
        return fromJson2(json, TypeToken.getParameterized(List.class, clazz).getType());
    }

    public static String toJson(Object obj) {
        return toJson3(obj);
    }

    /** The JSON text of obj; null for a null obj or when it cannot be written. */
    public static String toJson3(Object obj) {
        if (obj == null) {
            return null;
        }
        try {
            return getGson2().toJson(obj);
        } catch (RuntimeException e) {
            ZLog.traceError("JsonUtils2 toJson error", e);
            return null;
        }
    }

    /** A map as a JSON object text; "{}" for a null or empty map. */
    public static String toJsonMap(Map<?, ?> map) {
        if (map == null || map.isEmpty()) {
            return "{}";
        }
        String json = toJson3(map);
        return json == null ? "{}" : json;
    }
}

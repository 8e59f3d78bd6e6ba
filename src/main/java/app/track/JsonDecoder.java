package app.track;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON decoding and encoding with one shared Gson instance.
 */
public final class JsonDecoder {

    private static final Gson GSON = new Gson();

    private JsonDecoder() {
    }

    /** The object json describes, of the given class; null for null or empty json. */
    public static <T> T fromJson(String json, Class<T> type) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return GSON.fromJson(json, type);
    }

    /** The object json describes, of the given (possibly generic) type; null for null or empty json. */
    public static Object fromJson(String json, Type type) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }
}

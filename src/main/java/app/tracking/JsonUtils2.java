/*
 * Gson helpers used to build tracking JSON from one shared Gson that keeps characters like < and =
 * unescaped. toJson5 serializes an object to a string after stripping primitive values whose
 * string form is empty, and returns null if anything throws. addAllFields flattens an object's
 * top-level properties into a target JsonObject. Nested objects and arrays are stored there as
 * JSON strings produced by toJson5.
 */
package app.tracking;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Iterator;
import java.util.Map;

/**
 * Json 工具类：不输出空值
 */
public final class JsonUtils2 {

    public static Gson gson;

    /**
     * Creates the Gson lazily on first use with double-checked locking; later calls return the
     * same instance.
     */
    public static Gson getGson() {
        if (gson == null) {
            synchronized (JsonUtils2.class) {
                if (gson == null) {
                    gson = new GsonBuilder()
                            .disableHtmlEscaping()
                            .create();
                }
            }
        }
        return gson;
    }

    /**
     * 移除值为空的属性。对 JsonElement 递归
     *
     * @param element Json 对象
     */
    public static void removeEmptyValues(@NonNull JsonElement element) {
        // Non-object input, including a top-level array, is left unchanged.
        if (!element.isJsonObject()) {
            return;
        }
        for (@NonNull
             Iterator<Map.Entry<String, JsonElement>> iterator =
                     element.getAsJsonObject().entrySet().iterator();
             iterator.hasNext(); ) {
            Map.Entry<String, JsonElement> entry = iterator.next();
            element = entry.getValue();
            // Only primitives whose string form is empty are removed; numbers and booleans are
            // always kept, and JSON null entries are not primitives and stay.
            if (element.isJsonPrimitive()) {
                if (TextUtils.isEmpty(element.getAsString())) {
                    iterator.remove();
                }
            } else if (element.isJsonObject()) {
                removeEmptyValues(element);
            } else if (element.isJsonArray()) {
                // Only objects inside arrays are cleaned; empty strings directly in an array stay.
                // For example {"a":"","b":[{"c":""},""]} becomes {"b":[{},""]}.
                for (JsonElement obj : element.getAsJsonArray()) {
                    if (obj.isJsonObject()) {
                        removeEmptyValues(obj);
                    }
                }
            }
        }
    }

    /**
     * 将指定对象用 Json 格式化输出，并移除其中值为空的属性。
     *
     * @param obj param, it should be an object
     * @return a JSON format string, or null on failure
     */
    @Nullable public static String toJson5(Object obj) {
        try {
            JsonElement jsonElement;
            // A JsonElement argument is cleaned in place, so the caller's tree loses its empty
            // values too.
            if (obj instanceof JsonElement) {
                jsonElement = (JsonElement) obj;
            } else {
                jsonElement = getGson().toJsonTree(obj);
            }
            removeEmptyValues(jsonElement);
            return getGson().toJson(jsonElement);
        } catch (Throwable th) {
            // Any failure during conversion or writing is logged and reported to the caller as
            // null.
            th.printStackTrace();
            return null;
        }
    }

    /**
     * 将指定对象的所有"属性"加入到指定的 {@link JsonObject} 中。
     * 非基本类型的属性以 Json 字符串的形式加入。
     *
     * @param result param
     * @param obj param
     */
    public static void addAllFields(@NonNull JsonObject result, @Nullable Object obj) {
        // Null input adds nothing; input that does not turn into a JSON object, such as a string
        // or a list, is ignored too.
        if (obj == null) {
            return;
        }
        JsonElement jsonElement = null;
        try {
            // A conversion error is only logged, and the target object is left as it was.
            jsonElement = getGson().toJsonTree(obj);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        if (jsonElement == null) {
            return;
        }
        // A Java map or bean turns into an object here, so its keys become top-level properties of
        // the result.
        if (!jsonElement.isJsonObject()) {
            return;
        }
        JsonObject object = jsonElement.getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            JsonElement value = entry.getValue();
            // Primitives are copied as they are, replacing any existing key with the same name.
            if (value.isJsonPrimitive()) {
                result.add(entry.getKey(), value);
            } else {
                // Nested values become strings: {"m":{"x":1}} adds m as the string {"x":1}, and a
                // value whose serialization fails is skipped.
                final String json = toJson5(value);
                if (json == null) {
                    continue;
                }
                final JsonPrimitive primitive = new JsonPrimitive(json);
                result.add(entry.getKey(), primitive);
            }
        }
    }

}

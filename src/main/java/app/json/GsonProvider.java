package app.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import app.ads.util.AdLogger;

import java.lang.reflect.Type;

/**
 * Lazily builds one shared Gson with double-checked locking; the volatile field keeps other
 * threads from seeing a partly built instance.
 */
public class GsonProvider {
    public volatile static Gson gson;

    public static Gson getGson() {
        if (gson == null) {
            synchronized (GsonProvider.class) {
                if (gson == null) {
                    gson = new GsonBuilder().registerTypeAdapter(IntDeserializer.class, new IntDeserializer()).create();
                }
            }
        }
        return gson;
    }

    public static class IntDeserializer implements JsonDeserializer {
        /**
         * Returns 0 when the element is not a primitive or cannot be read as an int, such as
         * "abc"; the failure is logged, never thrown.
         */
        public Integer parseInt(JsonElement json) throws JsonParseException {
            Integer data = 0;
            try {
                if (json.isJsonPrimitive()) {
                    data = json.getAsInt();
                    AdLogger.logDebug("IntHolderDeserializer", "JsonPrimitive: " + data);
                }
            } catch (Exception e) {
                AdLogger.logException("IntHolderDeserializer", "deserialize exception", e);
            }
            return data;
        }

        @Override
        public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
            return parseInt(json);
        }
    }
}

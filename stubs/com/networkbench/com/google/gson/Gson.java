// Stand-in for the Tingyun APM agent's shaded copy of Gson (com.networkbench.com.google.gson, not served).
// Parses with com.google.gson; a JsonArray target is parsed as a tree and wrapped.
package com.networkbench.com.google.gson;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

public final class Gson {
    private final com.google.gson.Gson impl = new com.google.gson.Gson();

    public <T> T fromJson(String json, Class<T> classOfT) {
        if (classOfT == JsonArray.class) {
            if (json == null) {
                return null;
            }
            com.google.gson.JsonElement tree = JsonParser.parseString(json);
            if (!tree.isJsonArray()) {
                throw new JsonParseException("not a JSON array: " + json);
            }
            return classOfT.cast(new JsonArray(tree.getAsJsonArray()));
        }
        return impl.fromJson(json, classOfT);
    }
}

package com.ralsavex.util.impl;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralsavex.util.interf.JsonUtils;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * JSON helpers behind ServiceRegistry.getJsonUtils(), over one shared Gson. Text that is null,
 * empty or not valid JSON for the type gives null.
 */
public class JsonUtilsImpl implements JsonUtils {

    private static final Gson GSON = new Gson();

    @Override
    public <T> T fromJson(String text, Class<T> type) {
        return fromJson(text, (Type) type);
    }

    @Override
    public <K, V> Map<K, V> fromJsonToMap(String text, Class<K> keyType, Class<V> valueType) {
        return fromJson(text, TypeToken.getParameterized(Map.class, keyType, valueType).getType());
    }

    @Override
    public <T> List<T> fromJsonToList(String text, Class<T> type) {
        return fromJson(text, TypeToken.getParameterized(List.class, type).getType());
    }

    @Override
    public <T> T fromJson(String text, Type type) {
        if (text == null || text.isEmpty() || type == null) {
            return null;
        }
        try {
            return GSON.fromJson(text, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The params as an url query ("a=1&b=2", values encoded); "" for none. */
    @Override
    public String mapToQuery(Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getKey() == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(Uri.encode(entry.getKey())).append('=')
                    .append(entry.getValue() == null ? "" : Uri.encode(entry.getValue()));
        }
        return sb.toString();
    }

    /** The object as JSON; null for null. */
    @Override
    public String toJson(Object obj) {
        return obj == null ? null : GSON.toJson(obj);
    }

    @Override
    public Gson getGson() {
        return GSON;
    }
}

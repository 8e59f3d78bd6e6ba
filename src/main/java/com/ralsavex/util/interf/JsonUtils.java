/*
 * Declares conversions between JSON text and objects, maps and lists of given types, a
 * map-to-query conversion, and access to the Gson instance.
 */
package com.ralsavex.util.interf;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public interface JsonUtils {
    <T> T fromJson(String text, Class<T> type);

    <K, V> Map<K, V> fromJsonToMap(String text, Class<K> keyType, Class<V> valueType);

    <T> List<T> fromJsonToList(String text, Class<T> type);

    <T> T fromJson(String text, Type type);

    String mapToQuery(Map<String, String> params);

    String toJson(Object obj);

    Gson getGson();
}

/*
 * Deprecated contract wrapping Gson. Its overloads parse from a String or a JsonReader into a Type
 * or Class, serialize objects or string maps with or without HTML escaping, and expose the
 * underlying Gson.
 */
package com.ralsavex.util.interf;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * Gson 使用代理模式, 集中处理 {@link com.google.gson.JsonDeserializationContext} 与 {@link com.google.gson.JsonSerializationContext}<br>
 * 外部所有对 {@link Gson} 的调用应该统一使用此类
 */
@Deprecated
public interface GsonUtil {

    <T> T fromJson(String json, Type typeOfT);

    <T> T fromJson(String json, Class<T> classOfT);

    <T> T fromJson(JsonReader reader, Type type);

    <T> T fromJson(JsonReader reader, Class<T> typeOfT);

    String toJson(Map<String, String> paramsMap);

    String toJson(Object target);

    Gson getGson();

    /**
     * Gson escapes HTML characters such as < and > by default, and these variants leave them
     * as-is.
     */
    String toJsonDisableHtmlEscaping(Object model);

    String toJsonDisableHtmlEscaping(Map<String, String> params);

    <T> List<T> fromJsonToList(String content, Class<T> classOfT);

    <K, V> Map<K, V> fromJsonToMap(String content, Class<K> keyClazz, Class<V> valueClazz);

    <T> T fromJsonZhuan(String content, Class<T> classOfT);
}

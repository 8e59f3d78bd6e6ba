/*
 * Declares JSON helpers built around a Gson instance. They serialize objects and string maps, and
 * parse strings, JsonElements and JsonReaders into classes or generic Types, lists and maps. Some
 * variants deliver their result through an IResult callback instead of returning it.
 */
package com.ralsavex.module.gsonutil.interf;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.stream.JsonReader;
import com.ralsavex.module.coreutils.interf.IResult;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public interface GsonUtil {
    /**
     * Returns a Gson instance for callers that need it directly.
     */
    Gson getGson();

    String toJson(Object object);

    String toJson(Map<String, String> map);

    /**
     * Returns nothing; the JSON string is handed to the IResult callback.
     */
    void toJson(Object object, IResult<String> stringIResult);

    String toJsonDisableHtmlEscaping(Object object);

    String toJsonDisableHtmlEscaping(Map<String, String> map);

    <T> T fromJson(String str, Class<T> type);

    <T> T fromJson(String json, Type typeOfT);

    <T> T fromJson(JsonElement json, Type typeOfT);

    <T> T fromJson(JsonElement json, Class<T> type);

    <T> T fromJson(JsonReader reader, Type typeOfT);

    <T> T fromJson(JsonReader reader, Class<T> type);

    <T> void fromJson(String str, Type typeToken, IResult<T> callback);

    <T> T fromJsonSync(String str, Type typeToken);

    <T> T fromJsonSync(JsonReader reader, Type typeOfT);

    <T> T fromJsonZhuan(String json, Class<T> type);

    <T> List<T> fromJsonToList(String str, Class<T> clazz);

    <K, V> Map<K, V> fromJsonToMap(String str, Class<K> clazzK, Class<V> clazzV);
}

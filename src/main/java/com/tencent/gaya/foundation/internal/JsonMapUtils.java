/*
 * Converts between JSON text and Java maps using org.json. jsonToStringMap turns one object level
 * into string values. jsonObjectToMap and jsonArrayToList call each other, so nested objects
 * become maps and nested arrays become lists. Exceptions are caught and the part built so far is
 * returned, or null from jsonToObjectMap. BeaconConfigModel maps a "content" object through
 * ContentMapDeserializer, and runSample exercises both conversion paths.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.models.JsonModel;
import com.tencent.gaya.framework.annotation.Json;
import com.tencent.gaya.framework.tools.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * json字符串到Map的转换 及单元测试运行
 */
public final class JsonMapUtils {

    private static String mapToJsonString(final Map<String, String> map) {
        return new JSONObject(map).toString();
    }

    /**
     * If a get throws, the loop stops and the elements already added are returned. Values that are
     * not containers, including JSONObject.NULL, are kept unchanged.
     */
    private static List<Object> jsonArrayToList(final JSONArray jsonArray) {
        List<Object> list = new ArrayList<>();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                Object element = jsonArray.get(i);
                if (element instanceof JSONObject) {
                    element = jsonObjectToMap((JSONObject) element);
                } else if (element instanceof JSONArray) {
                    element = jsonArrayToList((JSONArray) element);
                }
                list.add(element);
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return list;
    }

    /**
     * getString coerces values to text, e.g. {"age":30} gives "30", and a nested object becomes
     * its JSON text. Text that fails to parse yields an empty map.
     */
    public static Map<String, String> jsonToStringMap(final String json) {
        Map<String, String> map = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String value = jsonObject.getString(key);
                map.put(key, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * Recurses through nested objects and arrays; if a lookup throws, the entries collected so far
     * are returned.
     */
    private static Map<String, Object> jsonObjectToMap(final JSONObject jsonObject) {
        Map<String, Object> map = new HashMap<>();
        try {
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = jsonObject.get(key);
                if (value instanceof JSONObject) {
                    value = jsonObjectToMap((JSONObject) value);
                } else if (value instanceof JSONArray) {
                    value = jsonArrayToList((JSONArray) value);
                }
                map.put(key, value);
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return map;
    }

    /**
     * Round-trips a nested map through JSON into Map<String, Object>, then parses a sample whose
     * "content" is a nested object into BeaconConfigModel. Both results are built and then
     * dropped.
     */
    private static void runSample() {
        // json字符串到Map<String, Object>
        Map<String, Object> map2 = new HashMap<>();
        map2.put("name", "John");
        map2.put("age", 30);
        Map<String, String> address = new HashMap<>();
        address.put("city", "New York");
        address.put("country", "USA");
        map2.put("address", address);

        JSONObject jsonObject = new JSONObject(map2);
        String json = jsonObject.toString();
        jsonToObjectMap(json).toString();

        final String content = "     {\n"
                + "            \"content\": {\n"
                + "            \"beacon_log_enable\": false\n"
                + "        }}";

        BeaconConfigModel configModel = JsonUtils.parseToModel(content, BeaconConfigModel.class);

        "test-json res:".concat(String.valueOf(configModel));
    }

    private static String mapObjectToJson(final Map<String, Object> map) {
        JSONObject jsonObject = new JSONObject(map);
        return jsonObject.toString();
    }

    /**
     * Returns null when the text does not parse, whereas jsonToStringMap returns an empty map in
     * that case.
     */
    private static Map<String, Object> jsonToObjectMap(final String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            return jsonObjectToMap(jsonObject);
        } catch (Exception e) {
            e.getMessage();
        }
        return null;
    }

    public static class BeaconConfigModel extends JsonModel {
        /**
         * The content field is filled by ContentMapDeserializer rather than by default field
         * mapping.
         */
        @Json(name = "content", deserializer = ContentMapDeserializer.class)
        public Map<String, String> content;

        @Override
        public String toString() {
            return "Data{" +
                    ", content=" + content +
                    '}';
        }
    }
}

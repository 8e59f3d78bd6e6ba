/*
 * Small map helpers: a null-or-empty check, parsing JSON object text into a string map with Gson,
 * and a hand-built JSON rendering of a string map.
 */
package com.dortefen.ralsavex.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * 描述 map的一些工具类
 */

public class MapUtil {

    /**
     * 判断一个map是否为空
     *
     * @param map
     * @return
     */
    public static <V> boolean isMapEmpty(Map<String,List<V>> map) {
        return map == null || map.size() == 0;
    }

    /**
     * 将json字符串转成map
     * @param controllerParamsDebugShare json字符串
     * @return
     */
    public static Map<String,String> jsonStringToMap(String controllerParamsDebugShare) {
        // Null is returned both for empty input and for text Gson cannot parse, because the
        // exception is swallowed.
        if (StringUtils.isNullOrEmpty(controllerParamsDebugShare)) {
            return null;
        }
        Gson gson = new Gson();
        Map<String, String> res = null;
        try {
            res = gson.fromJson(controllerParamsDebugShare, new TypeToken<Map<String, String>>() {
            }.getType());
        }catch (Exception e){

        }
        return res;
    }

    public static String mapToJsonString(Map<String,String> res){
        // A null or empty map yields the text "null", not "{}".
        String mapString = "null";
        if(res == null || res.isEmpty()) {
            return mapString;
        }
        mapString = "{";
        for (Object name: res.keySet()){
            // Each entry is written as a quoted pair followed by a comma, and a null value becomes
            // the quoted text null.
            mapString += "\"" + name + "\":\"" + res.get(name)+ "\",";
        }
        // The trailing comma is cut before closing, so {a=1, b=2} gives {"a":"1","b":"2"} in the
        // map's key iteration order.
        mapString = mapString.substring(0, mapString.length() - 1);
        mapString += "}";
        return mapString;
    }
}

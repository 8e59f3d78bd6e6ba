package com.ralsavex.flutter.wrapper.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Map helpers for values that arrive from Flutter.
 */
public class MapUtil {

    /**
     * Copies a map of any values into a map of strings: each value becomes its String.valueOf,
     * null values are left out. A null map gives an empty map.
     */
    public static Map<String, String> toStringMap(Map<String, ?> map) {
        Map<String, String> result = new HashMap<>();
        if (map == null) {
            return result;
        }
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                result.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return result;
    }
}

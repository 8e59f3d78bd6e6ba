package com.dortefen.ralsavex.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Short-named JSON helper of the old goods detail page.
 */
public class bt {

    /** The JSON object text as a map of strings, or null when it is empty or not such an object. */
    public static Map<String, String> a(String json) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            return new Gson().fromJson(json, new TypeToken<Map<String, String>>() {
            }.getType());
        } catch (RuntimeException e) {
            return null;
        }
    }
}

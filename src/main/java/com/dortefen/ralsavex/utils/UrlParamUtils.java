package com.dortefen.ralsavex.utils;

import app.util.UrlUtil;

/**
 * Appends query parameters to a URL. Each key/value becomes "key=value" (not encoded) and is
 * added through UrlUtil.appendParam, so a fragment ("#...") stays at the end, a null or empty url
 * comes back unchanged, and a pair already present in the url is not added again.
 */
public class UrlParamUtils {

    private UrlParamUtils() {
    }

    /** Appends a ready-made "key=value" string. */
    public static String appendParam(String url, String param) {
        return UrlUtil.appendParam(url, param);
    }

    /** Appends key=value. */
    public static String appendParam(String url, String key, Object value) {
        return UrlUtil.appendParam(url, key + "=" + value);
    }

    /**
     * Appends the pairs in order: keyValues is key1, value1, key2, value2, ... A trailing key
     * without a value is ignored.
     */
    public static String appendParams(String url, Object... keyValues) {
        String result = url;
        if (keyValues == null) {
            return result;
        }
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            result = appendParam(result, String.valueOf(keyValues[i]), keyValues[i + 1]);
        }
        return result;
    }

    public static String appendTwoParams(String url, String key1, Object value1, String key2, Object value2) {
        return appendParams(url, key1, value1, key2, value2);
    }

    public static String appendThreeParams(String url, String key1, Object value1, String key2, Object value2,
                                           String key3, Object value3) {
        return appendParams(url, key1, value1, key2, value2, key3, value3);
    }

    /** Same as appendParam(url, key, value). */
    public static String addParam(String url, String key, Object value) {
        return appendParam(url, key, value);
    }

    /** Same as appendParams(url, keyValues). */
    public static String addParams(String url, Object... keyValues) {
        return appendParams(url, keyValues);
    }
}

/*
 * String helpers for blank checks, null-to-empty substitution, URL encoding and turning a map into
 * JSON.
 */
package com.dortefen.lego.utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONObject;

public class StringUtils {

    /**
     * 判断是否为空白字符串。
     * 
     * @param str
     * @return 如果为null或者空白字符串，返回true；否则返回false。
     */
    public static boolean isEmpty(String str) {
        // Trims before comparing, so "  " counts as empty here, unlike the TextUtils.isEmpty check
        // used by nvl.
        return str == null || "".equals(str.trim()) ? true : false;
    }

    public static boolean isEmptyNull(String str) {
        // Also treats the exact lowercase text "null" as empty; "NULL" does not match.
        if (str == null || "".equals(str.trim())
                || "null".equals(str)) {
            return true;
        }

        return false;
    }

    public static String nvl(String str) {
        // Whitespace-only input is returned unchanged because TextUtils.isEmpty does not trim.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return str;
    }

    /**
     * 对字符串进行urlencode，为空时返回空字符串
     * 
     * @param str
     * @return
     */
    public static String nvlWithEncode(String str) {
        String result = "";
        if (TextUtils.isEmpty(str)) {
            return result;
        }
        try {
            // Form encoding in UTF-8, so "a b&c" becomes "a+b%26c".
            result = URLEncoder.encode(str, "utf-8");
        } catch (UnsupportedEncodingException e) {
           
        }
        return result;
    }

    public static String nvl(int value) {
        return String.valueOf(value);
    }

    /**
     * 解析字符串，如果该字符串为空返回默认值
     * @param value
     * @return
     */
    public static String parseString(String value) {
        return TextUtils.isEmpty(value) ? "-" : value;
    }

    /**
     * 获取json字符串 
     * @param map
     * @return
     */
    public static String getJsonFromMap(Map<String, String> map) {
        if (map == null) {
            return "";
        }

        // Each map entry becomes a string member of the resulting JSON object.
        JSONObject infoJson = new JSONObject(map);
        return infoJson.toString();
    }
}

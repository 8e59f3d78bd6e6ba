/*
 * Wraps one shared Gson instance for converting objects to JSON and back, logs JsonSyntaxException
 * through ZLog, and returns null instead of throwing when that exception occurs.
 */
package com.dortefen.bangbang.im.sdk.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dortefen.ralsavex.support.zlog.main.ZLog;

public class GsonUtils {

    private static Gson gson = new Gson();
    public static String toJson(Object srcObj) {
        String json = null;
        try {
            json = gson.toJson(srcObj);
        } catch (JsonSyntaxException e) {  
            ZLog.w("BangGsonUtils toJson Error", e);
        }  
        return json;
    }  
    public static <T> T fromJson(String jsonStr, Class<T> classOfT) {
        T object = null;
        try {
            // Malformed JSON yields null. Exception types other than JsonSyntaxException are not
            // caught here and reach the caller.
            object = gson.fromJson(jsonStr, classOfT);
        } catch (JsonSyntaxException e) {  
            ZLog.w("BangGsonUtils fromJson Error", e);
        }  
        return object;
    }
}

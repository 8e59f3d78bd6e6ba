/*
 * Static JSON helpers that forward to the Gson utility from UtilRegistry, which is looked up again
 * on every call rather than kept in a field. Each method first asks PatchProxy, using the shared
 * changeQuickRedirect, and returns the patch result when it is supported. Otherwise the registry's
 * utility does the parsing or writing.
 */
package app.util;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;

import java.util.List;
import java.util.Map;

public class GsonProvider {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static <T> T fromJson2(String json, Class<T> clazz) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{json, clazz}, null, changeQuickRedirect, true, 28201, new Class[]{String.class, Class.class}, Object.class);
        // The patch path declares Object as its return type and the cast to T is unchecked. A
        // patch result of the wrong type therefore fails with ClassCastException where the caller
        // assigns it, not here.
        return proxy.isSupported ? (T) proxy.result : UtilRegistry.getGsonUtil().fromJson(json, clazz);
    }

    @Nullable
    public static <T> T fromJsonReader(JsonReader reader, Class<T> clazz) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{reader, clazz}, null, changeQuickRedirect, true, 28202, new Class[]{JsonReader.class, Class.class}, Object.class);
        return proxy.isSupported ? (T) proxy.result : UtilRegistry.getGsonUtil().fromJson(reader, clazz);
    }

    @Nullable
    public static <T> List<T> fromJsonToList2(String json, Class<T> clazz) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{json, clazz}, null, changeQuickRedirect, true, 28205, new Class[]{String.class, Class.class}, List.class);
        // The unchecked List cast means the element types of a patched list are not checked here.
        // A wrong element only fails when the caller reads it as T.
        return proxy.isSupported ? (List<T>) proxy.result : UtilRegistry.getGsonUtil().fromJsonToList(json, clazz);
    }

    public static Gson getGson2() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 28210, new Class[0], Gson.class);
        return proxy.isSupported ? (Gson) proxy.result : UtilRegistry.getGsonUtil().getGson();
    }

    @Nullable
    public static String toJson3(Object obj) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, null, changeQuickRedirect, true, 28208, new Class[]{Object.class}, String.class);
        return proxy.isSupported ? (String) proxy.result : UtilRegistry.getGsonUtil().toJson(obj);
    }

    @Nullable
    public static String toJsonMap(Map<String, String> map) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{map}, null, changeQuickRedirect, true, 28206, new Class[]{Map.class}, String.class);
        return proxy.isSupported ? (String) proxy.result : UtilRegistry.getGsonUtil().toJson(map);
    }
}

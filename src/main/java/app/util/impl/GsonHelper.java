/*
 * Wraps two lazily created, process-wide Gson instances behind the GsonUtil methods: one with
 * default settings and one with HTML escaping turned off. Every method first asks PatchProxy for a
 * replacement result and returns it when isSupported is set. Only when no replacement is supplied
 * does the body run. Parsing methods reject empty input early and delegate to the shared default
 * instance. Any thrown exception becomes a logged message and a null result, so callers must check
 * for null instead of catching errors. Serialising methods choose the instance by whether HTML
 * characters should stay literal.
 */
package app.util.impl;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.util.interf.GsonUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.log.ZLog;

/**
 * GSON辅助
 */
@Deprecated
public final class GsonHelper implements GsonUtil {

    /**
     * 外部全局Gson实例
     */
    public static Gson gson;
    /**
     * Created on the first call to getGsonNoHtmlEscape. Because it is public, a non-null value
     * assigned from elsewhere is returned as it is.
     */
    public static Gson gsonNoHtmlEscape;
    /**
     * Only read in this class, where it is handed to each PatchProxy.proxy call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 获取关闭html字符转义功能Gson实例
     */
    public static Gson getGsonNoHtmlEscape() {
        // Static hooks pass null as the target and true as the static flag. A supported result
        // skips the lazy creation below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 93574, new Class[0], Gson.class);
        if(proxyResult.isSupported) {
            return (Gson)proxyResult.result;
        }
        // The unlocked test avoids taking the monitor once the instance exists. The second test
        // inside the lock stops two threads that both saw null from each building an instance.
        if (gsonNoHtmlEscape == null) {
            synchronized (GsonHelper.class) {
                if (gsonNoHtmlEscape == null) {
                    gsonNoHtmlEscape = new GsonBuilder().disableHtmlEscaping().create();
                }
            }
        }
        return gsonNoHtmlEscape;
    }

    public static Gson getDefaultGson() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 93573, new Class[0], Gson.class);
        if(proxyResult.isSupported) {
            return (Gson)proxyResult.result;
        }
        // Same pattern as the no-escape instance, using the same class monitor.
        if (gson == null) {
            synchronized (GsonHelper.class) {
                if (gson == null) {
                    gson = new Gson();
                }
            }
        }
        return gson;
    }

    /**
     * Takes a full Type, such as one built by TypeToken, so nested generic arguments reach Gson.
     * There is no empty-input check here. Malformed text is logged and yields null.
     */
    @Override
    public <T> T fromJson(String jsonStr, Type type) { /* 多层泛型 */
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{jsonStr,type}, this, changeQuickRedirect, false, 93575, new Class[]{String.class, Type.class}, Object.class);
        if(proxyResult.isSupported) {
            return (T)proxyResult.result;
        }
        try {
            return getDefaultGson().fromJson(jsonStr, type);
        } catch (Exception e) {
            ZLog.info(e.toString());
        }
        return null;
    }

    /**
     * Builds the runtime type ArrayList<tClass>; for example, String.class gives
     * ArrayList<String>. It then reuses fromJson(String, Type). Empty text or a null class returns
     * null without parsing, and so does malformed JSON.
     */
    @Override
    @Nullable
    public <T> List<T> fromJsonToList(String jsonStr, Class<T> tClass) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{jsonStr,tClass}, this, changeQuickRedirect, false, 93581, new Class[]{String.class, Class.class}, List.class);
        if(proxyResult.isSupported) {
            return proxyResult.result == null ? null : (List<T>)proxyResult.result;
        }
        if (TextUtils.isEmpty(jsonStr) || tClass == null) {
            return null;
        }
        return fromJson(jsonStr, TypeToken.getParameterized(ArrayList.class, tClass).getType());
    }

    /**
     * Builds HashMap<keyClz, valueClze>. JSON object keys are text, so Gson converts each key to
     * keyClz; for example, Integer.class turns "1" into 1. Only the text is checked for emptiness
     * here.
     */
    @Override
    @Nullable
    public <K, V> Map<K, V> fromJsonToMap(String jsonStr, Class<K> keyClz, Class<V> valueClze) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{jsonStr,keyClz,valueClze}, this, changeQuickRedirect, false, 93580, new Class[]{String.class, Class.class, Class.class}, Map.class);
        if(proxyResult.isSupported) {
            return proxyResult.result == null ? null : (Map<K, V>)proxyResult.result;
        }
        if(TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        return fromJson(jsonStr, TypeToken.getParameterized(HashMap.class, keyClz, valueClze).getType());
    }

    /**
     * Expects a root JSON object and maps only its respData member to tClass. For example,
     * {"respData":{"id":1}} yields a bean built from {"id":1}. A non-object root, or any other
     * failure, is caught as Throwable (so Errors too), logged, and returns null.
     */
    @Override
    public <T> T fromJsonZhuan(String jsonStr, Class<T> tClass) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{jsonStr,tClass}, this, changeQuickRedirect, false, 93579, new Class[]{String.class, Class.class}, Object.class);
        if(proxyResult.isSupported) {
            return (T)proxyResult.result;
        }
        T bean = null;
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                JsonParser parser = new JsonParser();
                JsonObject jsonObject = parser.parse(jsonStr).getAsJsonObject();
                JsonObject resultObject = jsonObject.getAsJsonObject("respData");
                bean = getDefaultGson().fromJson(resultObject, tClass);
            } catch (Throwable throwable) {
                ZLog.infoFormat("fromJson Exception", throwable.toString());
            }
        }
        return bean;
    }

    /**
     * Hands out the same lazily created default instance that the methods here use.
     */
    @Override
    public Gson getGson() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93586, new Class[0], Gson.class);
        if(proxyResult.isSupported) {
            return (Gson)proxyResult.result;
        }
        return getDefaultGson();
    }

    /**
     * Null or empty maps return null rather than {}, as decided by the registry's map utility.
     * Non-empty maps are written with default HTML escaping.
     */
    @Override
    @Nullable
    public String toJson(Map<String, String> map) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 93582, new Class[]{Map.class}, String.class);
        if(proxyResult.isSupported) {
            return (String)proxyResult.result;
        }
        boolean isEmpty = UtilRegistry.getMapUtil().isMapEmpty(map);
        if (isEmpty) {
            return null;
        }

        try {
            return getDefaultGson().toJson(map);
        } catch (Exception ex) {
            ZLog.info(ex.toString());
        }
        return null;
    }

    /**
     * Same checks as toJson(Map), but written through the no-escape instance, so <, > and & appear
     * literally.
     */
    @Override
    @Nullable
    public String toJsonDisableHtmlEscaping(Map<String, String> map) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 93583, new Class[]{Map.class}, String.class);
        if(proxyResult.isSupported) {
            return (String)proxyResult.result;
        }
        boolean isEmpty = UtilRegistry.getMapUtil().isMapEmpty(map);
        if (isEmpty) {
            return null;
        }

        try {
            return getGsonNoHtmlEscape().toJson(map);
        } catch (Exception ex) {
            ZLog.info(ex.toString());
        }
        return null;
    }

    /**
     * Reads from a caller-owned stream, which is not closed here. Failures are logged and give
     * null.
     */
    @Override
    public <T> T fromJson(JsonReader jsonReader, Type type) { /* jsonReader复杂解析、多层泛型 */
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{jsonReader,type}, this, changeQuickRedirect, false, 93576, new Class[]{JsonReader.class, Type.class}, Object.class);
        if(proxyResult.isSupported) {
            return (T)proxyResult.result;
        }
        try {
            return getDefaultGson().fromJson(jsonReader, type);
        } catch (Exception ex) {
            ZLog.info(ex.toString());
        }
        return null;
    }

    /**
     * Null input returns null before serialising, and serialisation errors also give null, so a
     * null result does not tell the two apart.
     */
    @Override
    @Nullable
    public String toJson(Object obj) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 93584, new Class[]{Object.class}, String.class);
        if(proxyResult.isSupported) {
            return (String)proxyResult.result;
        }
        if (obj == null) {
            return null;
        }
        try {
            return getDefaultGson().toJson(obj);
        } catch (Exception ex) {
            ZLog.info(ex.toString());
        }
        return null;
    }

    @Override
    @Nullable
    public String toJsonDisableHtmlEscaping(Object obj) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 93585, new Class[]{Object.class}, String.class);
        if(proxyResult.isSupported) {
            return (String)proxyResult.result;
        }
        if (obj == null) {
            return null;
        }
        try {
            return getGsonNoHtmlEscape().toJson(obj);
        } catch (Exception ex) {
            ZLog.info(ex.toString());
        }
        return null;
    }

    /**
     * Empty text or a null class returns null. Errors are logged together with the exception
     * itself through infoError, whereas the Type overloads log only its text.
     */
    @Override
    @Nullable
    public <T> T fromJson(String jsonStr, Class<T> clz) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{jsonStr,clz}, this, changeQuickRedirect, false, 93577, new Class[]{String.class, Class.class}, Object.class);
        if(proxyResult.isSupported) {
            return (T)proxyResult.result;
        }
        T bean = null;
        if (!TextUtils.isEmpty(jsonStr) && clz != null) {
            try {
                bean = getDefaultGson().fromJson(jsonStr, clz);
            } catch (Exception e) {
                ZLog.infoError("fromJson Exception", e);
            }
        }
        return bean;
    }

    /**
     * Only the reader is checked for null; the class goes to Gson unchecked.
     */
    @Override
    @Nullable
    public <T> T fromJson(JsonReader jsonReader, Class<T> clz) { /* jsonReader复杂解析 */
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{jsonReader,clz}, this, changeQuickRedirect, false, 93578, new Class[]{JsonReader.class, Class.class}, Object.class);
        if(proxyResult.isSupported) {
            return (T)proxyResult.result;
        }
        if (jsonReader == null) {
            return null;
        }
        T bean = null;
        try {
            bean = getDefaultGson().fromJson(jsonReader, clz);
        } catch (Exception e) {
            ZLog.infoError("fromJson Exception", e);
        }
        return bean;
    }
}

/*
 * Wraps two lazily created Gson instances behind the GsonUtil interface: a default one and one
 * with HTML escaping turned off. Most conversion methods reject null or empty input first, then
 * call a shared instance and turn any exception into a logged error and a null result. The
 * fromJsonSync pair does not catch exceptions, so Gson's errors reach the caller. The callback
 * variants put the work in a FutureTask and pass it, with the callback, to FutureTaskRunner. Every
 * method first asks the patch proxy whether it handles the call and, if so, returns the proxy's
 * result unchanged.
 */
package json.gson;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.coreutils.interf.IResult;
import com.ralsavex.module.gsonutil.interf.GsonUtil;

import app.file.impl.FutureTaskRunner;
import app.file.log.LogUtil2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class GsonUtilImpl implements GsonUtil {
    /**
     * Created on first use by getDefaultGson and then shared by all methods that use default
     * settings; because it is public, it can also be assigned from outside.
     */
    public static Gson defaultGson;
    /**
     * Created on first use by getNoEscapeGson and used only by the two toJsonDisableHtmlEscaping
     * methods.
     */
    public static Gson noEscapeGson;
    /**
     * Patch redirect passed to each PatchProxy.proxy call in this class; the anonymous callables
     * declare their own field with this name, which hides this one inside them.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * 获取默认的Gson实例
     *
     * @return Gson
     */
    public static Gson getGsonInstance() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 56779,
                new Class[0], Gson.class);
        if (proxyResult.isSupported) {
            return (Gson) proxyResult.result;
        }
        // Unless patched, this returns the same object as getDefaultGson.
        return getDefaultGson();
    }
    
    /**
     * 关闭HTML转义（例如所有HTML字符在默认下会被转换为\u003c、\u003e等）
     */
    public static Gson getNoEscapeGson() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 56760,
                new Class[0], Gson.class);
        if (proxyResult.isSupported) {
            return (Gson) proxyResult.result;
        }
        // The check outside the lock avoids locking once the instance exists; the second check
        // inside the lock stops two threads that both saw null from each creating an instance.
        if (noEscapeGson == null) {
            synchronized (GsonUtilImpl.class) {
                if (noEscapeGson == null) {
                    noEscapeGson = new GsonBuilder().disableHtmlEscaping().create();
                }
            }
        }
        return noEscapeGson;
    }
    
    /**
     * 获取基本的gson实例
     *
     * @return gsonInstance
     */
    public static Gson getDefaultGson() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 56759,
                new Class[0], Gson.class);
        if (proxyResult.isSupported) {
            return (Gson) proxyResult.result;
        }
        if (defaultGson == null) {
            synchronized (GsonUtilImpl.class) {
                if (defaultGson == null) {
                    // A plain Gson with default settings, so HTML characters are escaped in its
                    // output.
                    defaultGson = new Gson();
                }
            }
        }
        return defaultGson;
    }
    
    @Override
    @Nullable
    public <T> T fromJson(final String json, final Class<T> clz) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{json, clz}, this, changeQuickRedirect, false,
                56763, new Class[]{String.class, Class.class}, Object.class);
        if (proxyResult.isSupported) {
            return (T) proxyResult.result;
        }
        // An empty string is treated like null and returns null without reaching Gson.
        if (TextUtils.isEmpty(json) || null == clz) {
            return null;
        }
        try {
            return getDefaultGson().fromJson(json, clz);
        } catch (Exception e) {
            // Parse failures are logged under the GsonUtil tag and returned as null, so callers
            // cannot tell bad JSON from missing input.
            LogUtil2.error("GsonUtil", e);
            return null;
        }
    }
    
    @Override
    public <T> T fromJson(final String json, final Type type) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{json, type}, this, changeQuickRedirect, false,
                56761, new Class[]{String.class, Type.class}, Object.class);
        if (proxyResult.isSupported) {
            return (T) proxyResult.result;
        }
        // Unlike the Class overload, this has no null or empty guard; the string and type go
        // straight to Gson, and only exceptions become null.
        try {
            return getDefaultGson().fromJson(json, type);
        } catch (Exception e) {
            LogUtil2.error("GsonUtil", e);
            return null;
        }
    }
    
    @Override
    @Nullable
    public <T> T fromJson(final JsonElement element, final Class<T> clz) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{element, clz}, this, changeQuickRedirect, false,
                56764, new Class[]{JsonElement.class, Class.class}, Object.class);
        if (proxyResult.isSupported) {
            return (T) proxyResult.result;
        }
        // Only the element is checked here; a null class reaches Gson, and any exception it throws
        // is caught below.
        if (null == element) {
            return null;
        }
        try {
            return getDefaultGson().fromJson(element, clz);
        } catch (Exception e) {
            LogUtil2.error("GsonUtil", e);
            return null;
        }
    }
    
    @Override
    public <T> T fromJson(final JsonElement element, final Type type) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{element, type}, this, changeQuickRedirect, false,
                56765, new Class[]{JsonElement.class, Type.class}, Object.class);
        if (proxyResult.isSupported) {
            return (T) proxyResult.result;
        }
        if (null == element) {
            return null;
        }
        try {
            return getDefaultGson().fromJson(element, type);
        } catch (Exception e) {
            LogUtil2.error("GsonUtil", e);
            return null;
        }
    }
    
    @Override
    @Nullable
    public <T> T fromJson(final JsonReader json, final Class<T> clz) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{json, clz}, this, changeQuickRedirect, false,
                56766, new Class[]{JsonReader.class, Class.class}, Object.class);
        if (proxyResult.isSupported) {
            return (T) proxyResult.result;
        }
        if (null == json) {
            return null;
        }
        try {
            return getDefaultGson().fromJson(json, clz);
        } catch (Exception e) {
            LogUtil2.error("GsonUtil", e);
            return null;
        }
    }
    
    @Override
    public <T> T fromJson(final JsonReader json, final Type type) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{json, type}, this, changeQuickRedirect, false,
                56762, new Class[]{JsonReader.class, Type.class}, Object.class);
        if (proxyResult.isSupported) {
            return (T) proxyResult.result;
        }
        // The reader and type are not checked; any failure, including one caused by a null
        // argument, is logged and returns null.
        try {
            return getDefaultGson().fromJson(json, type);
        } catch (Exception e) {
            LogUtil2.error("GsonUtil", e);
            return null;
        }
    }
    
    @Override
    public <T> void fromJson(final String json, final Type type, final IResult<T> callback) {
        if (PatchProxy.proxy(new Object[]{json, type, callback}, this, changeQuickRedirect, false, 56774,
                new Class[]{String.class, Type.class, IResult.class}, void.class).isSupported) {
            return;
        }
        // If any argument is null, this returns without calling the callback, so the caller never
        // receives a completion.
        if (null == json || null == type || null == callback) {
            return;
        }
        // The parse runs inside the task's call method, so no parsing happens until the runner
        // executes the task.
        FutureTask<T> task = new FutureTask<>(new Callable<T>() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public T call() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                        56780, new Class[0], Object.class);
                if (proxyResult.isSupported) {
                    return (T) proxyResult.result;
                }
                // preRunMethod is matched by sufRunMethod on both the success path and the failure
                // path.
                NBSRunnableInstrumentation.preRunMethod(this);
                T parsed;
                try {
                    // Unless patched, getGsonInstance returns the default instance, so this parses
                    // with the same settings as the synchronous overloads.
                    parsed = getGsonInstance().fromJson(json, type);
                } catch (Throwable e) {
                    LogUtil2.error("GsonUtil", e);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    // Throwable is caught, not just Exception, so errors during parsing also reach
                    // the callback as a null result instead of escaping the task.
                    return null;
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
                return parsed;
            }
        });
        FutureTaskRunner.runTaskAndNotify(task, callback);
    }
    
    @Override
    public <T> T fromJsonSync(final JsonReader json, final Type type) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{json, type}, this, changeQuickRedirect, false,
                56776, new Class[]{JsonReader.class, Type.class}, Object.class);
        if (proxyResult.isSupported) {
            return (T) proxyResult.result;
        }
        // Null input returns null, but Gson's parse errors are not caught and propagate to the
        // caller; this is what separates the Sync methods from fromJson.
        if (null == json || null == type) {
            return null;
        }
        return getDefaultGson().fromJson(json, type);
    }
    
    @Override
    public <T> T fromJsonSync(final String json, final Type type) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{json, type}, this, changeQuickRedirect, false,
                56775, new Class[]{String.class, Type.class}, Object.class);
        if (proxyResult.isSupported) {
            return (T) proxyResult.result;
        }
        if (null == json || null == type) {
            return null;
        }
        return getDefaultGson().fromJson(json, type);
    }
    
    @Override
    public void toJson(final Object src, final IResult<String> callback) {
        if (PatchProxy.proxy(new Object[]{src, callback}, this, changeQuickRedirect, false, 56777,
                new Class[]{Object.class, IResult.class}, void.class).isSupported) {
            return;
        }
        // A null source completes the callback immediately with an empty string, not null, and
        // creates no task; a null callback is only tolerated on this path.
        if (null == src) {
            if (null != callback) {
                callback.onComplete("");
            }
            return;
        }
        FutureTask<String> futureTask = new FutureTask<>(new Callable<String>() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public String call() throws Exception {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                        56781, new Class[0], String.class);
                if (proxyResult.isSupported) {
                    return (String) proxyResult.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // There is no try block here, so an exception from toJson is thrown out of call,
                // and FutureTask stores it as the task's failure.
                String json = getGsonInstance().toJson(src);
                NBSRunnableInstrumentation.sufRunMethod(this);
                return json;
            }
        });
        FutureTaskRunner.runTaskAndNotify(futureTask, callback);
    }
    
    @Override
    @Nullable
    public String toJson(Object src) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{src}, this, changeQuickRedirect, false, 56772,
                new Class[]{Object.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // This synchronous form returns null for a null source, while the callback form above
        // delivers an empty string.
        if (null == src) {
            return null;
        }
        try {
            return getDefaultGson().toJson(src);
        } catch (Exception e) {
            LogUtil2.error("GsonUtil", e);
            return null;
        }
    }
    
    @Nullable
    @Override
    public String toJson(Map<String, String> map) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 56770,
                new Class[]{Map.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // An empty map returns null rather than "{}", so null from this method means either no map
        // or no entries.
        if (map == null || map.isEmpty()) {
            return null;
        }
        try {
            return getDefaultGson().toJson(map);
        } catch (Exception e) {
            LogUtil2.error("GsonUtil", e);
            return null;
        }
    }
    
    @Nullable
    @Override
    public String toJsonDisableHtmlEscaping(Object src) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{src}, this, changeQuickRedirect, false, 56773,
                new Class[]{Object.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (src == null) {
            return null;
        }
        try {
            // Null and error handling are the same as in toJson(Object); only the Gson instance
            // differs.
            return getNoEscapeGson().toJson(src);
        } catch (Exception e) {
            LogUtil2.error("GsonUtil", e);
            return null;
        }
    }
    
    @Nullable
    @Override
    public String toJsonDisableHtmlEscaping(Map<String, String> map) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 56771,
                new Class[]{Map.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (map == null || map.isEmpty()) {
            return null;
        }
        try {
            return getNoEscapeGson().toJson(map);
        } catch (Exception e) {
            LogUtil2.error("GsonUtil", e);
            return null;
        }
    }
    
    @Override
    public Gson getGson() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56778,
                new Class[0], Gson.class);
        if (proxyResult.isSupported) {
            return (Gson) proxyResult.result;
        }
        // Returns the same shared default instance that the static getters return.
        return getDefaultGson();
    }
    
    @Nullable
    @Override
    public <K, V> Map<K, V> fromJsonToMap(String json, Class<K> keyClass, Class<V> valueClass) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{json, keyClass, valueClass}, this,
                changeQuickRedirect, false, 56768, new Class[]{String.class, Class.class, Class.class}, Map.class);
        if (proxyResult.isSupported) {
            return (Map<K, V>) proxyResult.result;
        }
        // Null or empty text returns null before any type is built.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // For key class String and value class Integer this builds the type HashMap<String,
        // Integer>; parsing then goes through fromJson(String, Type), so malformed text is logged
        // and returns null.
        return fromJson(json, TypeToken.getParameterized(HashMap.class, keyClass, valueClass).getType());
    }
    
    @Nullable
    @Override
    public <T> List<T> fromJsonToList(String json, Class<T> valueClass) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{json, valueClass}, this, changeQuickRedirect,
                false, 56769, new Class[]{String.class, Class.class}, List.class);
        if (proxyResult.isSupported) {
            return (List<T>) proxyResult.result;
        }
        if (!TextUtils.isEmpty(json)) {
            // For an element class Item this builds ArrayList<Item>, so a JSON array with two
            // objects becomes a two-element list; failures return null through fromJson(String,
            // Type).
            return fromJson(json, TypeToken.getParameterized(ArrayList.class, valueClass).getType());
        }
        return null;
    }
    
    @Override
    public <T> T fromJsonZhuan(String jsonResult, Class<T> clazz) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{jsonResult, clazz}, this, changeQuickRedirect,
                false, 56767, new Class[]{String.class, Class.class}, Object.class);
        if (proxyResult.isSupported) {
            return (T) proxyResult.result;
        }
        T returnObj = null;
        // Null or empty text skips parsing and returns the initial null.
        if (!TextUtils.isEmpty(jsonResult)) {
            JsonObject jsonObject = null;
            try {
                JsonParser jsonParser = new JsonParser();
                JsonElement jsonElement = jsonParser.parse(jsonResult);
                // The whole text must be a JSON object; a top-level array or primitive makes
                // getAsJsonObject throw IllegalStateException, which is caught below.
                jsonObject = jsonElement.getAsJsonObject();
                // Only the respData member is converted: for {"code":0,"respData":{"id":5}} the
                // object {"id":5} is deserialized into clazz and the other members are ignored.
                JsonObject respDataElement = jsonObject.getAsJsonObject("respData");
                returnObj = getDefaultGson().fromJson(respDataElement, clazz);
            } catch (Throwable e) {
                // Because Throwable is caught, syntax errors, a respData that is not an object,
                // and mapping failures all end with the logged error and null returned.
                LogUtil2.error("GsonUtil", e);
            }
        }
        return returnObj;
    }
}

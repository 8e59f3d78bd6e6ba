/*
 * Keeps one shared FlutterWrapper holding the application, debug switch, native API handlers,
 * route hooks and FlutterBoost delegate and callback for the Flutter container. setup copies a
 * builder's values in and registers its handlers, and FlutterWrapperFragment later reads
 * application, boostDelegate and boostCallback from the same instance to restart a released
 * engine. The nested holders each take their value from SingletonHolder.instance. appendUrlParams
 * turns a map into an encoded query and splices it into a URL ahead of any fragment.
 */
package com.ralsavex.flutter.wrapper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostDelegate;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.flutter.wrapper.nativeapi.INativeApiExtension;

import app.flutter.util.PatchHolderDelta;
import app.nativeapi.NativeApiRegistry;
import app.flutter.util.StringMaps;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlutterWrapper {

    /**
     * instance is public and not final; INSTANCE and the other holders copy it when their class
     * initializes, while getInstance reads instance itself.
     */
    public static class SingletonHolder {
        public static FlutterWrapper instance = new FlutterWrapper();
        public static final FlutterWrapper INSTANCE = instance;
    }

    public static FlutterWrapper getInstance() {
        return SingletonHolder.instance;
    }

    public boolean isDebug() {
        return debug;
    }

    /** Handlers and callbacks set through setup. */
    public final List<INativeApiExtension> nativeApis = new ArrayList<>();
    public FlutterWrapperCallbacks.OpenPageHandler openPageHandler;
    public FlutterWrapperCallbacks.PluginRegistrant pluginCallback;

    /**
     * Takes the application, debug switch, native API handlers and callbacks of the builder, and
     * registers each handler with NativeApiRegistry; a null application leaves the one already set.
     */
    public void setup(FlutterConfigBuilder builder) {
        if (builder.application != null) {
            application = builder.application;
        }
        debug = builder.debug;
        // Clearing first makes a repeated setup replace the list instead of growing it.
        nativeApis.clear();
        nativeApis.addAll(builder.nativeApis);
        for (INativeApiExtension api : nativeApis) {
            NativeApiRegistry.getInstance().register(api);
        }
        openPageHandler = builder.openPageHandler;
        pluginCallback = builder.pluginCallback;
    }

    public Context getAppContext() {
        return application;
    }

    /** The same single instance, under the holder name most callers use. */
    public static class Holder {
        public static final FlutterWrapper INSTANCE = SingletonHolder.instance;
        public static final FlutterWrapper instance = SingletonHolder.instance;
    }

    public static class InstanceHolder {
        public static final FlutterWrapper instance = SingletonHolder.instance;
    }

    /**
     * addParam creates the params map on first use and returns the builder, so calls can be
     * chained.
     */
    public static class ParamsBuilder {

        public static ChangeQuickRedirect changeQuickRedirect;

        public Application application;
        public IRouter router = null;
        public Map<String, String> params;
        public boolean ready = false;
        public boolean debug;

        public ParamsBuilder addParam(String key, String value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 39948, new Class[]{String.class, String.class}, ParamsBuilder.class);
            if (proxyResult.isSupported) {
                return (ParamsBuilder) proxyResult.result;
            }
            if (this.params == null) {
                this.params = new HashMap<>();
            }
            // HashMap keeps one value per key, so a repeated key overwrites the earlier value, and
            // insertion order is not kept.
            this.params.put(key, value);
            return this;
        }

    }


    /**
     * application, boostDelegate and boostCallback are read by FlutterWrapperFragment when it
     * rebuilds an engine that was dropped from the cache.
     */
    public Application application;
    public FlutterBoostDelegate boostDelegate;
    public FlutterBoost.Callback boostCallback;
    public IRouter router;
    public Map<String, String> params;
    public boolean ready = false;
    public boolean debug;
    /**
     * Description：路由抽象
     */
    public interface IRouter {

        void jumpNative(Context context, String uri, int requestCode);

        void jumpFlutter(Context context, String uri, String params);
    }

    public Activity getCurrentActivity() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39936, new Class[0], Activity.class);
        if (proxyResult.isSupported) {
            return (Activity) proxyResult.result;
        }
        return FlutterBoost.c_2.a.a;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Delegates to the given wrapper's appendUrlParams, so a null wrapper throws
     * NullPointerException unless a patch answers.
     */
    public static String buildUrl(FlutterWrapper wrapper, String urlHead, Map params) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{wrapper, urlHead, params}, null, changeQuickRedirect, true, 39943, new Class[]{FlutterWrapper.class, String.class, Map.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return wrapper.appendUrlParams(urlHead, params);
    }

    private String appendUrlParams(String urlHead, Map params) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{urlHead, params}, this, changeQuickRedirect, false, 39940, new Class[]{String.class, Map.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // The raw map goes through StringMaps.toStringMap, and that result is what both the patch
        // hook and the empty check see.
        Map<String, String> stringParams = StringMaps.toStringMap(params);
        PatchProxyResult appendResult = PatchProxy.proxy(new Object[]{urlHead, stringParams}, null, PatchHolderDelta.changeQuickRedirect, true, 40082, new Class[]{String.class, Map.class}, String.class);
        if (appendResult.isSupported) {
            return (String) appendResult.result;
        }
        // With no parameters the head URL is returned as is, even when it is null.
        if (StringMaps.isNullOrEmpty(stringParams)) {
            return urlHead;
        }
        // Each entry becomes key=value& in the map's iteration order; only values are URL-encoded
        // as UTF-8, keys go in raw, and a null value becomes an empty string.
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> entry : stringParams.entrySet()) {
            try {
                query.append(entry.getKey());
                query.append("=");
                query.append(entry.getValue() == null ? "" : URLEncoder.encode(entry.getValue(), "utf-8"));
                query.append("&");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        PatchProxyResult insertResult = PatchProxy.proxy(new Object[]{urlHead, query}, null, PatchHolderDelta.changeQuickRedirect, true, 40083, new Class[]{String.class, StringBuilder.class}, String.class);
        if (insertResult.isSupported) {
            return (String) insertResult.result;
        }
        if (urlHead == null) {
            return null;
        }
        // The loop leaves a trailing '&'; this guard adds one only to a non-empty query that lacks
        // it, so the deletes below remove that '&'.
        if (query.length() > 0 && query.charAt(query.length() - 1) != '&') {
            query.append('&');
        }
        // the query goes after an existing '?', otherwise before the '#' fragment or at the end
        int insertAfter = urlHead.indexOf('?');
        if (insertAfter < 0) {
            query.insert(0, '?');
            int fragmentIndex = urlHead.indexOf('#');
            // A '#' at index 0 puts the query at the very start ("#f" becomes "?a=1#f"); with no
            // '#' the query goes at the end, where the empty tail makes the trailing '&' go.
            if (fragmentIndex <= 0) {
                if (fragmentIndex == 0) {
                    insertAfter = -1;
                } else {
                    insertAfter = urlHead.length() - 1;
                }
            } else {
                insertAfter = fragmentIndex - 1;
            }
        }
        int splitIndex = insertAfter + 1;
        String head = urlHead.substring(0, splitIndex);
        String tail = urlHead.substring(splitIndex);
        if (query.length() > 0) {
            if (tail.length() > 0) {
                char first = tail.charAt(0);
                if ('/' == first || '#' == first) {
                    query.delete(query.length() - 1, query.length());
                }
            } else {
                query.delete(query.length() - 1, query.length());
            }
        }
        return head + query + tail;
    }

}

/*
 * Packs a page url and a string-to-string map of params into an Android Bundle, and reads them
 * back out. A builder from create() collects values through chained withUrl and withParams calls,
 * and build() writes them under the keys "url" and "params", with the map wrapped in
 * SerializableMap so putSerializable accepts it. The static getUrl and getParams read those same
 * keys, and fall back to an empty string or a new HashMap when the bundle, key or map is missing.
 */
package com.ralsavex.flutter.wrapper.container;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class BundleBuilder {

    /**
     * Read by each PatchProxy.proxy guard in the outer class; when a guard reports the call as
     * supported, its result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The constructor is private, so callers get builders through create().
     */
    private BundleBuilder() {
    }

    /**
     * Wraps the params map so it can be stored in a {@link Bundle}.
     */
    public static class SerializableMap implements Serializable{

        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * setMap stores the reference it is given, not a copy, and the field starts out null.
         */
        private Map<String, String> map;

        public Map<String, String> getMap() {
            return map;
        }

        public void setMap(Map<String, String> map) {
            this.map = map;
        }

    }

    /**
     * Starts as an empty string, so build() writes a url string even when withUrl was never
     * called.
     */
    private String url = "";
    /**
     * The wrapper itself is never null, but its map stays null until withParams gets a non-null
     * argument; getParams later turns that null into an empty map.
     */
    private SerializableMap params = new SerializableMap();

    public BundleBuilder withUrl(@NonNull String url) {
        this.url = url;
        return this;
    }

    public BundleBuilder withParams(@Nullable Map<String, String> params) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 27546, new Class[]{Map.class}, BundleBuilder.class);
        if (result.isSupported) {
            return (BundleBuilder) result.result;
        }
        // A null argument keeps whatever map was set before, e.g. withParams(m).withParams(null)
        // still builds with m.
        if (params != null) {
            this.params.setMap(params);
        }

        return this;
    }

    public Bundle build() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27547, new Class[0], Bundle.class);
        if (result.isSupported) {
            return (Bundle) result.result;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        // The wrapper is written even when it holds no map, so readers can tell nothing apart by
        // the key being present.
        bundle.putSerializable("params", params);

        return bundle;
    }

    public static BundleBuilder create() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 27548, new Class[0], BundleBuilder.class);
        if (result.isSupported) {
            return (BundleBuilder) result.result;
        }
        return new BundleBuilder();
    }

    @NonNull
    public static String getUrl(Bundle data) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 27549, new Class[]{Bundle.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (data == null) {
            return "";
        }
        // A bundle without a "url" entry yields the empty-string default.
        return data.getString("url", "");
    }

    @NonNull
    public static Map getParams(Bundle data) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 27550, new Class[]{Bundle.class}, Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        }
        if (data != null) {
            Serializable serializable = data.getSerializable("params");
            // instanceof also rejects null and any other type, so a plain HashMap stored under
            // "params" falls through to the empty map below.
            if (serializable instanceof SerializableMap){
                Map<String, String> params = ((SerializableMap) serializable).getMap();
                if (params != null) {
                    return params;
                }
            }
        }
        // A new map on each call, so callers can change it without affecting other callers.
        return new HashMap<>();
    }
}

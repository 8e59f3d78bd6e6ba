/*
 * Offers Flutter the same string, boolean, long and double get and set calls, plus remove, as
 * KVCacheApi, but under the module name kvcache_notdel. Every method forwards its Arguments and
 * Callback2 untouched to a single SharedPrefsApi. That SharedPrefsApi is backed by
 * ServiceRegistry.getTransientPrefs() rather than getPrefs(). Changing behaviour for one module
 * means editing SharedPrefsApi, which both share, or wrapping calls here.
 */
package com.ralsavex.flutter.zzbuzkit.nativeapi;

import com.ralsavex.flutter.wrapper.nativeapi.INativeApiExtension;
import com.ralsavex.flutter.wrapper.nativeapi.NativeApiMethod;
import com.ralsavex.flutter.wrapper.nativeapi.annotation.ApiMethod;
import com.ralsavex.flutter.wrapper.nativeapi.annotation.ApiModule;
import com.ralsavex.util.impl.ServiceRegistry;

/**
 * A different module name from KVCacheApi, so Flutter chooses the backing store by module while
 * the method names stay identical.
 */
@ApiModule(name = "kvcache_notdel")
public class KVCacheNotDelApi implements INativeApiExtension {
    /**
     * Created with the module instance, so the transient prefs must be available from
     * ServiceRegistry at that point.
     */
    private SharedPrefsApi store = new SharedPrefsApi(ServiceRegistry.getTransientPrefs());

    @ApiMethod
    public void getString(NativeApiMethod.Arguments arguments, NativeApiMethod.Callback2 callback) {
        store.getString(arguments, callback);
    }

    @ApiMethod
    public void setString(NativeApiMethod.Arguments arguments, NativeApiMethod.Callback2 callback) {
        store.setString(arguments, callback);
    }

    @ApiMethod
    public void getBoolean(NativeApiMethod.Arguments arguments, NativeApiMethod.Callback2 callback) {
        store.getBoolean(arguments, callback);
    }

    @ApiMethod
    public void setBoolean(NativeApiMethod.Arguments arguments, NativeApiMethod.Callback2 callback) {
        store.setBoolean(arguments, callback);
    }

    @ApiMethod
    public void getLong(NativeApiMethod.Arguments arguments, NativeApiMethod.Callback2 callback) {
        store.getLong(arguments, callback);
    }

    @ApiMethod
    public void setLong(NativeApiMethod.Arguments arguments, NativeApiMethod.Callback2 callback) {
        store.setLong(arguments, callback);
    }

    @ApiMethod
    public void getDouble(NativeApiMethod.Arguments arguments, NativeApiMethod.Callback2 callback) {
        store.getDouble(arguments, callback);
    }

    /**
     * Parsing of the double value and any error reply happen in SharedPrefsApi.setDouble.
     */
    @ApiMethod
    public void setDouble(NativeApiMethod.Arguments arguments, NativeApiMethod.Callback2 callback) {
        store.setDouble(arguments, callback);
    }

    @ApiMethod
    public void remove(NativeApiMethod.Arguments arguments, NativeApiMethod.Callback2 callback) {
        store.remove(arguments, callback);
    }
}

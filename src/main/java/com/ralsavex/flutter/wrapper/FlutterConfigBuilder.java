package com.ralsavex.flutter.wrapper;

import android.app.Application;

import com.ralsavex.flutter.wrapper.nativeapi.INativeApiExtension;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings for {@link FlutterWrapper#setup}: the application, the debug switch, the native API
 * handlers in the order they were added, and the host's callbacks.
 */
public class FlutterConfigBuilder {
    Application application;
    boolean debug;
    final List<INativeApiExtension> nativeApis = new ArrayList<>();
    FlutterWrapperCallbacks.OpenPageHandler openPageHandler;
    FlutterWrapperCallbacks.PluginRegistrant pluginCallback;

    public static FlutterConfigBuilder create() {
        return new FlutterConfigBuilder();
    }

    public FlutterConfigBuilder setApplication(Application application) {
        this.application = application;
        return this;
    }

    public FlutterConfigBuilder setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public FlutterConfigBuilder addNativeApi(INativeApiExtension handler) {
        if (handler != null) {
            nativeApis.add(handler);
        }
        return this;
    }

    /** Adds each handler of the list; a null list adds nothing. */
    public FlutterConfigBuilder addNativeApis(List<? extends INativeApiExtension> handlers) {
        if (handlers != null) {
            for (INativeApiExtension handler : handlers) {
                addNativeApi(handler);
            }
        }
        return this;
    }

    public FlutterConfigBuilder setOpenPageHandler(FlutterWrapperCallbacks.OpenPageHandler handler) {
        this.openPageHandler = handler;
        return this;
    }

    public FlutterConfigBuilder setPluginCallback(FlutterWrapperCallbacks.PluginRegistrant callback) {
        this.pluginCallback = callback;
        return this;
    }
}

package com.ralsavex.flutter.wrapper;

import android.content.Context;

import io.flutter.plugin.common.PluginRegistry;

/**
 * Callbacks that the host gives the Flutter wrapper through {@link FlutterConfigBuilder}.
 */
public final class FlutterWrapperCallbacks {

    private FlutterWrapperCallbacks() {
    }

    /** Opens a page that a Flutter page asks for by url. */
    public interface OpenPageHandler {
        void onOpenPage(Context context, String url);
    }

    /** Registers the host's extra plugins on an engine's registry. */
    public interface PluginRegistrant {
        void registerPlugins(PluginRegistry registry);
    }
}

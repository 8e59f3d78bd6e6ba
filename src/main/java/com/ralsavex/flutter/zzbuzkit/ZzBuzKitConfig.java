/*
 * Holds the settings BuzKit.init reads: application, debug flag, open listener, plugin registry
 * callback, toast handler and extra native APIs, plus trade line and page type strings. Instances
 * come only from the nested ConfigBuilder, which fills one object field by field and hands that
 * same object back from build.
 */
package com.ralsavex.flutter.zzbuzkit;

import android.app.Application;

import com.ralsavex.flutter.zzbuzkit.toast.ToastHandler;
import com.ralsavex.flutter.wrapper.nativeapi.INativeApiExtension;

import java.util.List;

public class ZzBuzKitConfig {
    /**
     * Stays false unless the builder's debug setter is called.
     */
    private boolean debug = false;
    private String tradeLine;
    private String pageType;
    private Application application;
    /**
     * When null, BuzKit reports page open results to no one.
     */
    private BuzKit.PageOpenListener openListener = null;
    private BuzKit.PluginRegistryCallback registryCallback;
    /**
     * When null, BuzKit.init falls back to showing toasts through ZZToast.
     */
    private ToastHandler toastHandler;
    private List<INativeApiExtension> nativeApis;

    /**
     * Private so that the builder is the only way to obtain an instance.
     */
    private ZzBuzKitConfig() {
    }

    public static ConfigBuilder builder() {
        return new ConfigBuilder();
    }

    public Application getApplication() {
        return application;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getTradeLine() {
        return tradeLine;
    }

    public String getPageType() {
        return pageType;
    }

    public BuzKit.PageOpenListener getOpenListener() {
        return openListener;
    }

    public BuzKit.PluginRegistryCallback getRegistryCallback() {
        return registryCallback;
    }

    public ToastHandler getToastHandler() {
        return toastHandler;
    }

    public List<INativeApiExtension> getNativeApis() {
        return nativeApis;
    }

    public static class ConfigBuilder {
        /**
         * All setters write straight into this one object and build returns it without copying.
         * Builder calls made after build still change the config already returned, and every build
         * call returns the same instance.
         */
        private ZzBuzKitConfig config;

        public ConfigBuilder() {
            config = new ZzBuzKitConfig();
        }

        public ConfigBuilder application(Application application) {
            config.application = application;
            return this;
        }

        public ConfigBuilder openListener(BuzKit.PageOpenListener openListener) {
            config.openListener = openListener;
            return this;
        }

        public ConfigBuilder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        /**
         * @param tradeLine 业务线
         * @return 返回ConfigBuilder
         */
        public ConfigBuilder tradeLine(String tradeLine) {
            config.tradeLine = tradeLine;
            return this;
        }

        /**
         * @param pageType 页面类型
         * @return 返回ConfigBuilder
         */
        public ConfigBuilder pageType(String pageType) {
            config.pageType = pageType;
            return this;
        }

        /**
         * Plugin注册回调
         *
         * @param registryCallback 回调, 回调返回PluginRegistry
         * @return 返回ConfigBuilder
         */
        public ConfigBuilder registryCallback(BuzKit.PluginRegistryCallback registryCallback) {
            config.registryCallback = registryCallback;
            return this;
        }

        /**
         * No field is checked here; a missing application or listener passes through to BuzKit
         * unchanged.
         */
        public ZzBuzKitConfig build() {
            return config;
        }
    }
}

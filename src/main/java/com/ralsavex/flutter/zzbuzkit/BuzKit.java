/*
 * Holds one process-wide BuzKit that sets up the Flutter wrapper and routes page opens and toasts
 * for it. The host builds a ZzBuzKitConfig and passes it to init once. init registers the built-in
 * native APIs and then the host's own. It hooks Flutter page-open requests into openPage and
 * plugin registration into the config's callback, and it settles which ToastHandler to use. After
 * that, setUserInfo pushes the current user to the bridge's user plugin, and openPage sends each
 * URL either to the Flutter container route or to the router's URL parser.
 */
package com.ralsavex.flutter.zzbuzkit;

import android.content.Context;
import android.text.TextUtils;

import com.dortefen.ralsavex.l.log.core.Logger;
import com.ralsavex.flutter.wrapper.FlutterConfigBuilder;
import com.ralsavex.flutter.wrapper.FlutterWrapper;
import com.ralsavex.flutter.wrapper.FlutterWrapperCallbacks;
import app.flutter.route.FlutterUrls;
import com.ralsavex.flutter.zzbuzkit.plugin.UserBridgeSingleton;
import com.ralsavex.flutter.zzbuzkit.toast.ToastHandler;
import com.ralsavex.flutter.zzbuzkit.model.UserInfo2;
import com.ralsavex.flutter.zzbuzkit.nativeapi.BuglyApi;
import com.ralsavex.flutter.zzbuzkit.nativeapi.CommonApi;
import com.ralsavex.flutter.zzbuzkit.nativeapi.KVCacheApi;
import com.ralsavex.flutter.zzbuzkit.nativeapi.KVCacheNotDelApi;
import com.ralsavex.flutter.zzbuzkit.nativeapi.LegoApi;
import com.ralsavex.flutter.zzbuzkit.nativeapi.NetworkApi;
import com.ralsavex.flutter.zzbuzkit.nativeapi.ShareApi;
import com.ralsavex.flutter.zzbuzkit.nativeapi.ToastApi;
import com.ralsavex.flutter.zzbuzkit.nativeapi.UserApi;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.zzrouter.RouteCallback;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.RouteBus;

import io.flutter.plugin.common.PluginRegistry;

public class BuzKit {
    /**
     * Current user; stays null until setUserInfo is called.
     */
    private UserInfo2 componentRegistry;
    /**
     * Null until init runs, so getConfig, isDebug and the open listener lookup depend on init
     * having been called first.
     */
    private ZzBuzKitConfig config;
    private ToastHandler toastHandler;

    /**
     * Holder idiom: the instance is created when InstanceHolder is first touched, and the JVM's
     * class initialisation makes that creation happen once even with concurrent callers.
     */
    public static BuzKit getInstance() {
        return InstanceHolder.instance;
    }

    private static class InstanceHolder {
        static BuzKit instance = new BuzKit();
    }

    private BuzKit() {

    }

    /**
     * Throws IllegalArgumentException on a null config; calling it again replaces the stored
     * config and toast handler and calls setup again.
     */
    public void init(final ZzBuzKitConfig config) {
        if (config == null) {
            throw new IllegalArgumentException("config == null");
        }
        this.config = config;

        // The built-in APIs are added before the config's list, in the order written here.
        FlutterWrapper.getInstance().setup(FlutterConfigBuilder.create()
                .setApplication(config.getApplication()).setDebug(config.isDebug())
                .addNativeApi(new BuglyApi())
                .addNativeApi(new CommonApi())
                .addNativeApi(new KVCacheApi())
                .addNativeApi(new KVCacheNotDelApi())
                .addNativeApi(new LegoApi())
                .addNativeApi(new NetworkApi())
                .addNativeApi(new ShareApi())
                .addNativeApi(new UserApi())
                .addNativeApi(new ToastApi())
                .addNativeApis(config.getNativeApis())
                .setOpenPageHandler(new FlutterWrapperCallbacks.OpenPageHandler() {
                    @Override
                    public void onOpenPage(Context context, String url) {
                        // Flutter-initiated page opens use the same routing as direct calls and
                        // report to the listener from the config, which may be null.
                        openPage(context, url, config.getOpenListener());
                    }
                })
                .setPluginCallback(new FlutterWrapperCallbacks.PluginRegistrant() {
                    @Override
                    public void registerPlugins(PluginRegistry registry) {
                        // The registry callback is optional; without one, plugin registration does
                        // nothing here.
                        if (config.getRegistryCallback() != null) {
                            config.getRegistryCallback().onRegistered(registry);
                        }
                    }
                })
        );

        // A ToastHandler from the config takes precedence. Otherwise toasts are shown through
        // ZZToast with the given style.
        toastHandler = config.getToastHandler();
        if (toastHandler == null) {
            toastHandler = new ToastHandler() {
                @Override
                public void onResult(ToastStyle resultStyle, String msg) {
                    ZZToast.make(msg, resultStyle).show();
                }
            };
        }
    }

    public Context getAppContext() {
        return FlutterWrapper.getInstance().getAppContext();
    }

    public ZzBuzKitConfig getConfig() {
        return config;
    }

    public ToastHandler getToastHandler() {
        return toastHandler;
    }

    public boolean isDebug() {
        return config.isDebug();
    }

    /**
     * Stores the user and also forwards it to the native bridge's user plugin, so later reads on
     * both sides see the same object.
     */
    public void setUserInfo(UserInfo2 componentRegistry) {
        this.componentRegistry = componentRegistry;
        BuzKit.getInstance().getNativeBridge().getUserPlugin().setUser(this.componentRegistry);
    }

    public UserInfo2 getComponentRegistry() {
        return componentRegistry;
    }

    public UserBridgeSingleton getNativeBridge() {
        return UserBridgeSingleton.getInstance();
    }

    public void openPage(final Context context, final String url, final PageOpenListener listener) {
        Logger.infoFormat("openPage url:%s", url);
        // An empty string or null URL, or a null context, fails at once: the listener, if any,
        // gets an IllegalArgumentException and no route is built.
        if (context == null || TextUtils.isEmpty(url)) {
            if (listener != null) {
                listener.onOpenFailed(context, url, new IllegalArgumentException("context or url is empty"));
            }
            return;
        }
        RouteBus routeBus;
        // A Flutter URL is wrapped in a route with trade line "core", page type "flutter" and
        // action "jump", carrying the full URL as the "url" string. Any other URL is parsed by the
        // router as is.
        if (FlutterUrls.isFlutterUrl(url)) {
            routeBus = RouterBuilder.newRoute().setTradeLine("core").setPageType("flutter").setAction("jump")
                    .putString("url", url);
        } else {
            routeBus = RouterBuilder.fromUrl(url);
        }
        // Every jump uses request code 1.
        routeBus.setRequestCode(1);
        routeBus.setCallback(new RouteCallback() {
            @Override
            public void onSuccess(RouteBus routeBus) {
                if (listener != null) {
                    listener.onOpenSuccess(context, url);
                }
            }

            @Override
            public void onFailed(RouteBus routeBus, int result) {
                if (listener != null) {
                    // The router's result code ends up in the message, for example a result of 2
                    // gives "页面打开失败，错误码：2".
                    listener.onOpenFailed(context, url, new Exception("页面打开失败，错误码：" + result));
                }
            }
        }).jumpFromContext(context);
    }

    public interface PageOpenListener {

        void onOpenSuccess(Context context, String url);

        void onOpenFailed(Context context, String url, Exception e);
    }

    public interface PluginRegistryCallback {
        void onRegistered(PluginRegistry registry);
    }
}

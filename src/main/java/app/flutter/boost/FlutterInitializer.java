/*
 * Sets up the Flutter layer around one shared instance. initialize copies a FlutterConfig into a
 * FlutterWrapper parameter builder and attaches a router whose two jumps both end in jumpPage.
 * Unless a patch takes over, it then fills the wrapper singleton: the parameter map, tagged native
 * API extensions, the log level, the FlutterBoost lifecycle hook, the engine and route callbacks,
 * the bridge and a replacement FlutterInjector. It finishes by choosing the toast, message and
 * config delegates. setUserInfo pushes the user over UserConfig's channel, and jumpPage turns a
 * URL into a RouteBus and starts it.
 */
package app.flutter.boost;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.bridge.flutter.FlutterEngineCallback;
import app.bridge.flutter.FlutterRouteDelegate;
import app.bridge.registry.SubclassIndex;
import app.channel.BaseChannel;
import app.data.ServerConfig;
import app.flutter.annotation.TypeTag;
import app.user.UserConfig;
import app.user.UserKeyProvider;
import app.flutter.log.FlutterLog;
import app.flutter.route.FlutterUrls;
import app.log.ZLog;
import app.nativeapi.NativeApiRegistry;
import app.router.RouteHelper;

import com.idlefish.flutterboost.FlutterBoost;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.flutter.wrapper.FlutterWrapper;
import com.ralsavex.flutter.wrapper.nativeapi.INativeApiExtension;
import com.ralsavex.flutter.zzbuzkit.interfaces.ConfigDelegate;
import com.ralsavex.flutter.zzbuzkit.interfaces.MessageDelegate;
import com.ralsavex.flutter.zzbuzkit.interfaces.ToastDelegate;
import com.ralsavex.module.kraken.container.KrakenBridgeManager;
import com.ralsavex.zzrouter.vo.RouteBus;

import io.flutter.FlutterInjector;
import io.flutter.Log;
import io.flutter.embedding.engine.loader.FlutterLoaderWrapper;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class FlutterInitializer {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set by initialize. A delegate stays null before that call, or when the delegate-setup patch
     * point takes over.
     */
    public ToastDelegate toastDelegate;
    public MessageDelegate messageDelegate;
    public ConfigDelegate configDelegate;
    /**
     * Holds the config from the last initialize call that passed the null check.
     */
    public FlutterConfig config;

    public static class InitializerHolder {
        /**
         * Created when this holder class is first used; Holder and SingletonHolder hand out this
         * same object, and the private constructor leaves no other way to get one.
         */
        public static FlutterInitializer instance = new FlutterInitializer();
    }

    /** The same single instance, under the holder names other callers use. */
    public static class Holder {
        public static final FlutterInitializer INSTANCE = InitializerHolder.instance;
    }

    public static class SingletonHolder {
        public static final FlutterInitializer INSTANCE = InitializerHolder.instance;
    }

    public Context getContext() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40096, new Class[0], Context.class);
        if (patchProxyResult.isSupported) {
            return (Context) patchProxyResult.result;
        }
        // Reads the application that initialize stored on the wrapper singleton, so it depends on
        // initialize having run.
        return FlutterWrapper.Holder.instance.application;
    }

    /** The debug switch initialize() copied into the wrapper; false before initialization. */
    public boolean isDebug() {
        return FlutterWrapper.Holder.instance.debug;
    }

    public void initialize(FlutterConfig config) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{config}, this, changeQuickRedirect, false, 40094, new Class[]{FlutterConfig.class}, void.class);
        if (patchProxyResult.isSupported) {
            return;
        }

        // A null config is rejected before any state changes, so this.config keeps its earlier
        // value.
        if (config == null) {
            throw new IllegalArgumentException("config == null");
        }
        this.config = config;
        FlutterWrapper wrapper = FlutterWrapper.Holder.instance;
        // The wrapper's parameter builder comes from a patch when one answers; otherwise it is a
        // new instance.
        PatchProxyResult builderResult = PatchProxy.proxy(new Object[0], null, FlutterWrapper.ParamsBuilder.changeQuickRedirect, true, 39947, new Class[0], FlutterWrapper.ParamsBuilder.class);
        FlutterWrapper.ParamsBuilder builder;
        if (builderResult.isSupported) {
            builder = (FlutterWrapper.ParamsBuilder) builderResult.result;
        } else {
            builder = new FlutterWrapper.ParamsBuilder();
        }
        builder.application = config.application;
        builder.debug = config.debugMode;
        // These keys end up in the map the wrapper adopts below, where an empty user_agent entry
        // is filled in afterwards.
        FlutterWrapper.ParamsBuilder params = builder.addParam("zz_request_url_host", config.requestUrlHost)
                .addParam("zz_image_url_prefix", config.imageUrlPrefix)
                .addParam("zz_upload_image_url_host", config.uploadImageUrlHost)
                .addParam("user_agent", config.userAgent);
        // Both jumps go through jumpPage. jumpFlutter always passes request code 1 together with
        // the unique id, while jumpNative passes the caller's code and no unique id.
        params.router = new FlutterWrapper.IRouter() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void jumpNative(Context context, String url, int requestCode) {
                PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{context, url, requestCode}, this, changeQuickRedirect, false, 40103, new Class[]{Context.class, String.class, int.class}, void.class);
                if (patchProxyResult.isSupported) {
                    return;
                }
                jumpPage(context, url, null, requestCode);
                // When the URL carries navigationPushAnimated=0, written plain or with a
                // percent-encoded equals sign, and the context is an Activity, the push animation
                // is cancelled by overriding the pending transition with no animations. This runs
                // after jumpPage has started the route.
                if (url != null && (url.contains("navigationPushAnimated=0") || url.contains("navigationPushAnimated%3D0")) && context instanceof Activity) {
                    Activity activity = (Activity) context;
                    activity.overridePendingTransition(0, 0);
                }
            }

            @Override
            public void jumpFlutter(Context context, String url, String uniqueId) {
                PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{context, url, uniqueId}, this, changeQuickRedirect, false, 40104, new Class[]{Context.class, String.class, String.class}, void.class);
                if (patchProxyResult.isSupported) {
                    return;
                }
                jumpPage(context, url, uniqueId, 1);
                // Same animation check as in jumpNative, applied to Flutter jumps.
                if (url != null && (url.contains("navigationPushAnimated=0") || url.contains("navigationPushAnimated%3D0")) && context instanceof Activity) {
                    Activity activity = (Activity) context;
                    activity.overridePendingTransition(0, 0);
                }
            }
        };

        // Unless a patch takes over the wrapper's own setup, the block below performs it inline. A
        // patch here skips all of it, including extension registration and the injector swap, but
        // delegate setup further down still runs.
        if (!PatchProxy.proxy(new Object[]{params}, wrapper, FlutterWrapper.changeQuickRedirect, false, 39938, new Class[]{FlutterWrapper.ParamsBuilder.class}, void.class).isSupported) {
            Application application = params.application;
            // Without an application nothing below can work, so initialization stops here with a
            // NullPointerException carrying this message.
            Objects.requireNonNull(application, "Config == null || application == null");
            wrapper.application = application;
            wrapper.debug = params.debug;
            wrapper.router = params.router;
            // The builder's map is adopted as it is; a null map is replaced by an empty one so the
            // puts below can succeed.
            if ((wrapper.params = params.params) == null) {
                wrapper.params = new HashMap<>();
            }
            // The user agent is taken in this order: the configured value, then the http.agent
            // system property, then a WebView's default user agent. The key is written only when
            // the result is non-empty, and a WebView is created only when the first two are empty.
            if (TextUtils.isEmpty(wrapper.params.get("user_agent"))) {
                String userAgent = System.getProperty("http.agent");
                if (TextUtils.isEmpty(userAgent)) {
                    userAgent = new WebView(wrapper.application).getSettings().getUserAgentString();
                }
                if (!TextUtils.isEmpty(userAgent)) {
                    wrapper.params.put("user_agent", userAgent);
                }
            }
            // The cache and app-private directories are handed to Flutter as plain paths; getDir
            // creates flutter_document if it is absent, in mode 0 (Context.MODE_PRIVATE).
            wrapper.params.put("temporary_directory", new File(wrapper.application.getCacheDir(), "flutter_temporary").getPath());
            wrapper.params.put("document_directory", wrapper.application.getDir("flutter_document", 0).getPath());
            // Only in debug mode, and only when both system proxy properties are set, the proxy is
            // passed as host:port; for example, host h and port 8888 give h:8888.
            if (wrapper.debug) {
                String proxyHost = System.getProperty("http.proxyHost");
                String proxyPort = System.getProperty("http.proxyPort");
                if (proxyHost != null && proxyPort != null) {
                    wrapper.params.put("http_proxy", proxyHost + ":" + proxyPort);
                }
            }
            // 注册带类型标记注解的 native api 扩展
            NativeApiRegistry registry = NativeApiRegistry.getInstance();
            // Runs unless the registry's patch point handles it. Each class that SubclassIndex
            // returns for TypeTag and that implements INativeApiExtension is built through its
            // no-argument constructor and registered; tagged classes of other types are skipped.
            if (!PatchProxy.proxy(new Object[0], registry, NativeApiRegistry.changeQuickRedirect, false, 40024, new Class[0], void.class).isSupported) {
                List<Class> classes = SubclassIndex.findSubclasses(TypeTag.class);
                if (classes != null && !classes.isEmpty()) {
                    Iterator<Class> iterator = classes.iterator();
                    while (iterator.hasNext()) {
                        Class<INativeApiExtension> extensionClass = INativeApiExtension.class;
                        Class clazz = iterator.next();
                        if (extensionClass.isAssignableFrom(clazz)) {
                            try {
                                // A failure to instantiate or register aborts initialization with
                                // a RuntimeException in debug mode; otherwise it is dropped
                                // silently and that extension stays unregistered.
                                registry.register((INativeApiExtension) clazz.newInstance());
                            } catch (Throwable e) {
                                if (FlutterWrapper.Holder.instance.debug) {
                                    throw new RuntimeException(e);
                                }
                            }
                        }
                    }
                }
            }
            // Flutter's log level follows the debug switch: 2 in debug mode, 5 otherwise.
            Log.setLogLevel(wrapper.debug ? 2 : 5);
            FlutterBoost boost = FlutterBoost.c_2.a;
            Application boostApplication = wrapper.application;
            // The lifecycle callbacks object is created and registered only while boost.c is null,
            // so repeated initialize calls register it only once.
            if (boost.c == null) {
                boostApplication.registerActivityLifecycleCallbacks(boost.c = boost.new b_2(false));
            }
            // Both callbacks receive the wrapper after the fields above have been filled.
            wrapper.boostCallback = new FlutterEngineCallback(wrapper);
            wrapper.boostDelegate = new FlutterRouteDelegate(wrapper);
            KrakenBridgeManager.initBridge();
            try {
                // 通过反射替换 FlutterInjector 的单例，使用自定义的 FlutterLoader
                FlutterInjector injector = new FlutterInjector.Builder().setFlutterLoader(new FlutterLoaderWrapper()).build();
                // The private static field is written directly, so the swap happens even when an
                // injector is already set. A failure is only handed to PatchProxy under
                // FlutterLog's redirect, and initialization goes on with the existing injector.
                Field instanceField = FlutterInjector.class.getDeclaredField("instance");
                instanceField.setAccessible(true);
                instanceField.set(null, injector);
            } catch (Throwable e) {
                PatchProxy.proxy(new Object[]{"inject flutter loader error", e}, null, FlutterLog.changeQuickRedirect, true, 40018, new Class[]{String.class, Throwable.class}, void.class);
            }
        }

        // A patch at this point skips delegate setup, leaving all three delegates as they were.
        PatchProxyResult delegateResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 40095, new Class[0], void.class);
        if (delegateResult.isSupported) {
            return;
        }

        toastDelegate = null;
        toastDelegate = new FlutterToastDelegate(this);
        // Delegates supplied in the config take precedence; only null ones are replaced by the
        // defaults.
        messageDelegate = config.messageDelegate == null ? new FlutterMessageDelegate(this) : config.messageDelegate;
        configDelegate = config.configDelegate == null ? new FlutterConfigDelegate(this) : config.configDelegate;
    }

    /**
     * Holds the user last passed to setUserInfo, including null.
     */
    public ServerConfig user;
    private FlutterInitializer() {

    }

    /**
     * Stores the user, then sends it as a setUser message over the channel held by UserConfig; a
     * null user sends setUser with a null payload.
     */
    public void setUserInfo(ServerConfig user) {
        if (PatchProxy.proxy(new Object[]{user}, this, changeQuickRedirect, false, 40098, new Class[]{ServerConfig.class}, void.class).isSupported) {
            return;
        }

        this.user = user;
        FlutterInitializer initializer = InitializerHolder.instance;
        // The UserConfig comes from a patch, then from UserConfig's own patch point, then from
        // UserConfig.SingletonHolder.instance.
        PatchProxyResult managerResult = PatchProxy.proxy(new Object[0], initializer, changeQuickRedirect, false, 40101, new Class[0], UserConfig.class);
        UserConfig channelManager;
        if (managerResult.isSupported) {
            channelManager = (UserConfig) managerResult.result;
        } else {
            PatchProxyResult instanceResult = PatchProxy.proxy(new Object[0], null, UserConfig.changeQuickRedirect, true, 40128, new Class[0], UserConfig.class);
            channelManager = instanceResult.isSupported ? (UserConfig) instanceResult.result : UserConfig.SingletonHolder.instance;
        }
        // The channel is UserConfig's holder field; the send is skipped when UserKeyProvider's
        // patch point handles it.
        BaseChannel userChannel = channelManager.holder;
        ServerConfig currentUser = this.user;
        if (!PatchProxy.proxy(new Object[]{currentUser}, userChannel, UserKeyProvider.changeQuickRedirect, false, 40129, new Class[]{ServerConfig.class}, void.class).isSupported) {
            if (currentUser != null) {
                // The payload maps ServerConfig's first, second, third and fourth to uid,
                // nickName, portrait and ppu; a null ppu is still sent as a key with a null value.
                HashMap map = new HashMap<>();
                map.put("uid", currentUser.first);
                map.put("nickName", currentUser.second);
                map.put("portrait", currentUser.third);
                String ppu = currentUser.fourth;
                if (ppu != null) {
                    ppu.isEmpty();
                }
                if (ppu != null) {
                    ppu.length();
                }
                map.put("ppu", ppu);
                map.size();
                map.containsKey("ppu");
                String ppuText = "arguments.get(ppu): " + map.get("ppu");
                userChannel.send("setUser", map);
            } else {
                userChannel.send("setUser", null);
            }
        }
    }

    public void jumpPage(Context context, String url, @Nullable String uniqueId, int requestCode) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{context, url, uniqueId, requestCode}, this, changeQuickRedirect, false, 40102, new Class[]{Context.class, String.class, String.class, int.class}, void.class);
        if (patchProxyResult.isSupported) {
            return;
        }
        ZLog.debugFormat("ZZFlutter > jumpPage, url=%s uniqueId=%s", url, uniqueId);
        // Returns without jumping when the context is null or the URL is empty, logging the URL at
        // info level.
        if (context == null || TextUtils.isEmpty(url)) {
            ZLog.infoFormat("ZZFlutter > jumpPage, context or url is empty, url:%s", url);
            return;
        }
        RouteBus routeBus;
        if (FlutterUrls.isFlutterUrl(url)) {
            routeBus = RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("flutter").setAction("jump").putString("url", url).putString("unique_id", uniqueId);
        } else {
            routeBus = RouteHelper.parseRouteBusFromString(url);
        }
        // The request code is applied to either kind of route before the jump; jumpFlutter always
        // supplies 1.
        routeBus.requestCode = requestCode;
        routeBus.jump(context);
    }
}

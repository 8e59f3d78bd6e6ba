/*
 * Loads the routing jump configuration and hands it to RouteHelper.initAuthCenter as a list of
 * PageRoute objects. init reads a cached AppInfo entry on the io scheduler, parses its JSON value
 * into a JumpConfig, and passes the stream to subscribeJumps. subscribeJumps turns each JumpConfig
 * into PageRoutes and delivers them on the Android main thread. The shared initFromNetwork flag
 * makes init skip the local load and makes onNext drop results from non-network streams, so a
 * stream passed in with isNetworkInit true is not replaced by a late local load.
 */
package app.router.config;

import com.google.gson.JsonSyntaxException;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.storagelibrary.dao.AppInfo;

import app.abtest.AppInfoCache;
import app.data.model.JumpConfig;
import app.log.ZLog;
import app.route.base.PageRoute;
import app.router.RouteHelper;
import app.util.JsonUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;


import rx.Observable;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

public class RouterConfig {
    /**
     * Passed to every PatchProxy call in this class; when a call reports isSupported, the method
     * returns the proxy's result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Read by init and by onNext but never set in this class; once it is true, only streams
     * subscribed with isNetworkInit true reach initAuthCenter.
     */
    public static AtomicBoolean initFromNetwork = new AtomicBoolean(false);

    /**
     * Returns the cache entry stored under "ROUTER_CONFIG_KEY", which may be null; getLocalConfig
     * treats null as "no local config".
     */
    public static AppInfo getRouterConfigInfo() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 27548, new Class[0], AppInfo.class);
        if (proxy.isSupported) {
            return (AppInfo) proxy.result;
        }
        return AppInfoCache.getInstance().queryByKey("ROUTER_CONFIG_KEY");
    }

    public static void init() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 27542, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ZLog.verbose("RouterConfig init from Local: sInitFromNetWork=" + initFromNetwork.get());
        // Skips the local load entirely when the network flag is already set, so stored data
        // cannot replace the network routes.
        if (initFromNetwork.get()) {
            return;
        }
        // Emits a single empty string only to start the chain on the io scheduler, so the cache
        // read and JSON parse run off the main thread; false marks this stream as the local
        // source.
        subscribeJumps(ScalarSynchronousObservable.create("").subscribeOn(rx.schedulers.Schedulers.io()).map(new Func1() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // rx.functions.Func1
            public Object call(Object obj) {
                PatchProxyResult bridgeProxy = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 27550, new Class[]{Object.class}, Object.class);
                if (bridgeProxy.isSupported) {
                    return bridgeProxy.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // The emitted string is only a trigger and is not used for loading.
                String str = (String) obj;
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 27549, new Class[]{String.class}, JumpConfig.class);
                JumpConfig jumpConfig;
                if (proxy.isSupported) {
                    jumpConfig = (JumpConfig) proxy.result;
                } else {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    jumpConfig = RouterConfig.getLocalConfig();
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
                return jumpConfig;
            }
        }), false);
    }

    /**
     * Returns null when there is no entry, the entry's value is null, or the JSON is malformed; a
     * JsonSyntaxException is logged rather than thrown, so a null config flows on instead of
     * ending the stream through onError.
     */
    private static JumpConfig getLocalConfig() {
        JumpConfig jumpConfig = null;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 27546, new Class[0], JumpConfig.class);
        if (proxy.isSupported) {
            return (JumpConfig) proxy.result;
        }
        AppInfo queryByKey = RouterConfig.getRouterConfigInfo();
        String value = queryByKey == null ? null : queryByKey.getValue();
        if (value != null) {
            try {
                jumpConfig = JsonUtils2.getGson2().fromJson(value, JumpConfig.class);
            } catch (JsonSyntaxException e) {
                ZLog.info("RouterConfig.getLocalConfig() " + e.toString());
            }
        }
        return jumpConfig;
    }

    /**
     * Maps each JumpConfig to a list of PageRoutes, switches to the main thread and applies the
     * list unless the network flag says this stream is stale; isNetworkInit tells whether the
     * caller's stream is the network source.
     */
    public static void subscribeJumps(Observable<JumpConfig> observable, final boolean isNetworkInit) {
        if (PatchProxy.proxy(new Object[]{observable, new Byte(isNetworkInit ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 27544, new Class[]{Observable.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        observable.map(new Func1() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // rx.functions.Func1
            public Object call(Object obj) {
                PatchProxyResult bridgeProxy = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 27556, new Class[]{Object.class}, Object.class);
                if (bridgeProxy.isSupported) {
                    return bridgeProxy.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                List list;
                JumpConfig jumpConfig = (JumpConfig) obj;
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{jumpConfig}, this, changeQuickRedirect, false, 27555, new Class[]{JumpConfig.class}, List.class);
                if (proxy.isSupported) {
                    list = (List) proxy.result;
                } else {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    // A null config or a null jump list gives a null route list, and that null
                    // still reaches initAuthCenter in onNext.
                    if (jumpConfig == null || jumpConfig.getJump() == null) {
                        list = null;
                    } else {
                        ArrayList arrayList = new ArrayList();
                        for (JumpConfig.JumpItem jumpItem : jumpConfig.getJump()) {
                            // Null entries are skipped, so a jump list of [item, null, item] gives
                            // two PageRoutes, in their original order.
                            if (jumpItem != null) {
                                PageRoute pageRoute = new PageRoute();
                                pageRoute.setTradeLine(jumpItem.getTradeLine());
                                pageRoute.setPageType(jumpItem.getPageType());
                                // The item's auth value is stored in the route's timestamp field.
                                pageRoute.timestamp = jumpItem.getAuth();
                                arrayList.add(pageRoute);
                            }
                        }
                        list = arrayList;
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
                return list;
            }
        }).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCompleted() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27551, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                ZLog.verbose("RouterConfig init complete");
            }

            @Override
            public void onError(Throwable th) {
                if (PatchProxy.proxy(new Object[]{th}, this, changeQuickRedirect, false, 27552, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // On failure the subscriber unsubscribes and only logs, so initAuthCenter is not
                // called for this stream.
                unsubscribe();
                ZLog.info("RouterConfig init onError: " + th);
            }

            @Override
            public void onNext(Object obj) {
                if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 27554, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                List list = (List) obj;
                boolean fromNetwork = false;
                // This second proxy check can end onNext before the network flag is read.
                if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 27553, new Class[]{List.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Example: with the flag true, a local stream (isNetworkInit false) that finishes
                // late is dropped, while a stream with isNetworkInit true is applied; with the
                // flag false, every stream is applied when it arrives.
                if (RouterConfig.initFromNetwork.get()) {
                    fromNetwork = true;
                }
                boolean shouldFromNetwork = fromNetwork;
                ZLog.debug("RouterConfig init: shouldFromNetwork=" + shouldFromNetwork + " isNetworkInit=" + isNetworkInit);
                // once the network config is expected, only the network result is applied
                if (shouldFromNetwork && !isNetworkInit) {
                    return;
                }
                // Receives the route list built above, or null when the config or its jump list
                // was missing.
                RouteHelper.initAuthCenter(list);
            }
        });
    }
}

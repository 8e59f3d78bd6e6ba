/*
 * Loads route authorization rules into RouteAuthManager, either from the copy cached in the
 * AppInfo table or from a config passed in from the network. Both init overloads build an
 * Observable on the io scheduler. initRouterConfig maps each jump entry to a RouteAuthVo and
 * delivers the list on the Android main thread. The shared flag sInitFromNetWork lets a network
 * config win: once init(RouterConfig) has run, init() no longer starts a local load, and a local
 * result still in flight is dropped in onNext. saveServerConfig writes the config and its version
 * under one key, which getLocalConfig and getLocalConfigVersion read back.
 */
package com.dortefen.ralsavex.router;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dortefen.ralsavex.dao.AppInfo;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.ParseUtils;
import com.dortefen.ralsavex.utils.cache.AppInfoDaoUtil;
import com.dortefen.ralsavex.utils.cache.LoadRouterConfigData;
import com.dortefen.ralsavex.vo.RouterConfig;
import com.ralsavex.zzrouter.core.RouteAuthManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RouterConfigUtils {

    /**
     * This is the key of the single AppInfo row: its value holds the config JSON and reserve1
     * holds the config version.
     */
    private static final String KEY_ROUTER_CONFIG = "ROUTER_CONFIG_KEY";

    /**
     * 标记重新初始化了路由配置列表
     * 只允许Config拉取接口请求的结果初始化路由
     */
    private static AtomicBoolean sInitFromNetWork = new AtomicBoolean(false);

    /**
     * The flag is checked here only at the start, so a network init arriving while this load runs
     * is handled by the check in onNext.
     */
    public static void init() {
        if (Wormhole.check(889887039)) {
            Wormhole.hook("ea145d47d5b9d3f368126f891755bef3");
        }
        ZLog.v("RouterConfig init from Local: sInitFromNetWork=" + sInitFromNetWork.get());
        if (!sInitFromNetWork.get()) {
            // The emitted item is ignored; it only triggers map, which runs the database read in
            // getLocalConfig on the io thread.
            Observable<RouterConfig> observable =
                    Observable.just("")
                            .subscribeOn(Schedulers.io())
                            .map(new Func1<String, RouterConfig>() {
                                @Override
                                public RouterConfig call(String s) {
                                    if (Wormhole.check(49075366)) {
                                        Wormhole.hook("e20646cde967c994614e1f41cad1cd88");
                                    }
                                    return getLocalConfig();
                                }
                            });
            initRouterConfig(observable, false);
        }
    }

    /**
     * The config may be null, in which case the mapped list is null and
     * RouteAuthManager.setRouteAuthList receives null.
     */
    public static void init(RouterConfig initConfig) {
        if (Wormhole.check(-102002443)) {
            Wormhole.hook("24bda86329d64dc57a9966e110d37fa0");
        }
        ZLog.v("RouterConfig init from Network");
        // The flag is set before subscribing, so a local result delivered after this point is
        // discarded.
        sInitFromNetWork.set(true);
        Observable<RouterConfig> observable =
                Observable.just(initConfig)
                        .subscribeOn(Schedulers.io());

        initRouterConfig(observable, true);
    }

    private static void initRouterConfig(Observable<RouterConfig> observable, final boolean isNetworkInit) {
        if (Wormhole.check(-2101140531)) {
            Wormhole.hook("2b044dbce04123325aa94c43c49ed698");
        }
        observable.map(new Func1<RouterConfig, List<com.ralsavex.zzrouter.vo.RouteAuthVo>>() {
            @Override
            public List<com.ralsavex.zzrouter.vo.RouteAuthVo> call(RouterConfig routerConfig) {
                if (Wormhole.check(1564134691)) {
                    Wormhole.hook("2d6ab326a44e95e14359901ab7b6950f");
                }
                // A null config or a null jump list yields null, not an empty list, and null
                // entries are skipped; three entries with one null give a list of two.
                List<com.ralsavex.zzrouter.vo.RouteAuthVo> routerConfigList = null;
                if (routerConfig != null && routerConfig.getJump() != null) {
                    routerConfigList = new ArrayList<>();
                    for (RouterConfig.SingleConfig entity : routerConfig.getJump()) {
                        if (entity != null) {
                            com.ralsavex.zzrouter.vo.RouteAuthVo vo = new com.ralsavex.zzrouter.vo.RouteAuthVo();
                            vo.setTradeLine(entity.getTradeLine());
                            vo.setPageType(entity.getPageType());
                            vo.setAuth(entity.getAuth());
                            routerConfigList.add(vo);
                        }
                    }
                }
                return routerConfigList;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<com.ralsavex.zzrouter.vo.RouteAuthVo>>() {
            @Override
            public void onCompleted() {
                if (Wormhole.check(-1090187543)) {
                    Wormhole.hook("d8a8307932320c6e5a1eb1029625eef4");
                }
                ZLog.v("RouterConfig init complete");
            }

            @Override
            public void onError(Throwable e) {
                if (Wormhole.check(1253874278)) {
                    Wormhole.hook("cb7082be4a6f06b65bc47b1a6c63062c");
                }
                // On error the subscriber only logs, and RouteAuthManager is not called.
                unsubscribe();
                ZLog.w("RouterConfig init onError: " + e);
            }

            @Override
            public void onNext(List<com.ralsavex.zzrouter.vo.RouteAuthVo> routerConfigList) {
                if (Wormhole.check(1130023584)) {
                    Wormhole.hook("68c80695744003add9db2f1803a63d5f");
                }
                // Example: a local load starts, then a network init sets the flag; when the local
                // list arrives, fromNetwork is true and isNetworkInit is false, so it is dropped.
                // A network result is always applied, so with two network inits the one delivered
                // last is kept.
                boolean fromNetwork = sInitFromNetWork.get();
                ZLog.i("RouterConfig init: shouldFromNetwork=" + fromNetwork + " isNetworkInit=" + isNetworkInit);
                if(fromNetwork && !isNetworkInit){
                    return;
                }
                RouteAuthManager.setRouteAuthList(routerConfigList);
            }
        });
    }

    /**
     * Returns null when there is no row, when its value is null, or when Gson throws
     * JsonSyntaxException on malformed JSON.
     */
    public static RouterConfig getLocalConfig() {
        if (Wormhole.check(1544936106)) {
            Wormhole.hook("76c56d2c213a5a3fbbc75df73d99f90f");
        }
        String configJson = null;
        AppInfo info = getRawData();
        if (info != null) {
            configJson = info.getValue();
        }
        RouterConfig config = null;
        if (configJson != null) {
            try {
                config = new Gson().fromJson(configJson, RouterConfig.class);
            } catch (JsonSyntaxException e) {
                config = null;
                ZLog.w("RouterConfig.getLocalConfig() " + e.toString());
            }
        }
        return config;
    }

    /**
     * Returns 0 when there is no row; otherwise reserve1 is parsed by ParseUtils.parseLong with 0
     * as its default.
     */
    public static long getLocalConfigVersion() {
        if (Wormhole.check(1413924722)) {
            Wormhole.hook("29191f1b8dcab78fe59b41a95b635c9c");
        }
        long localConfigVer = 0;
        AppInfo info = getRawData();
        if (info != null) {
            localConfigVer = ParseUtils.parseLong(info.getReserve1(), 0);
        }
        return localConfigVer;
    }

    private static AppInfo getRawData() {
        if (Wormhole.check(-5853819)) {
            Wormhole.hook("41960d8d3dd49d1ad3067cf95759c558");
        }
        return AppInfoDaoUtil.getInstance().queryUnique(KEY_ROUTER_CONFIG);
    }

    /**
     * 将配置表相关数据存储到本地
     *
     * @param newVersion 新版本
     * @param config     配置表
     */
    public static void saveServerConfig(String newVersion, RouterConfig config) {
        if (Wormhole.check(-1209958235)) {
            Wormhole.hook("4595bfc8009872a1ad4a509aaa090867");
        }
        // A null config writes nothing, neither the config row nor the data version.
        if (config != null) {
            ZLog.v("RouterConfig save config");
            AppInfo info = new AppInfo();
            info.setKey(KEY_ROUTER_CONFIG);
            // When the jump list is null or empty, no JSON is stored, so a later local load yields
            // no rules.
            info.setValue(ListUtils.isEmpty(config.getJump()) ? "" : new Gson().toJson(config));
            // The config's own version goes into reserve1, where getLocalConfigVersion reads it.
            info.setReserve1(String.valueOf(config.getVersion()));
            AppInfoDaoUtil.getInstance().insertOrReplace(info);

            // The newVersion argument is stored separately under
            // LoadRouterConfigData.DATA_VERSION_KEY_LOCAL, so two versions are kept: the config's
            // own and the one passed in.
            AppInfoDaoUtil.getInstance().insertOrReplace(LoadRouterConfigData.DATA_VERSION_KEY_LOCAL, newVersion);
        }
    }
}

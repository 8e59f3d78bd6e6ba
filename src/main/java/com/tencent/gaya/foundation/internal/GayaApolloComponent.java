/*
 * Serves cloud-control configs for the SDK from per-environment memory and storage caches, with a
 * diff-config client and a worker thread. All of these are created in onCreated, which must run
 * before any other method. init claims a one-time start flag, assembles init params from SDK info,
 * saved preferences and debug overrides, and hands them to ApolloManager, whose callback marks the
 * component initialized. getConfig reads the memory cache and then the storage cache through
 * cacheManager's owner. If init has not started yet, getConfig also posts a deferred init to the
 * worker. destroy clears memory caches and resets both flags, so init can run again.
 */
package com.tencent.gaya.foundation.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.tencent.gaya.foundation.api.comps.models.SDKInfo;
import com.tencent.gaya.foundation.api.comps.tools.Config;
import com.tencent.gaya.foundation.api.comps.tools.SDKCloudControl;
import com.tencent.gaya.framework.BizContext;
import com.tencent.gaya.framework.SDKContext;
import com.tencent.gaya.framework.StatelessComponent;
import com.tencent.gaya.framework.annotation.SDKCompRefer;

import java.util.HashMap;
import java.util.Map;

@SDKCompRefer(interfaceCls = SDKCloudControl.class)
public class GayaApolloComponent extends StatelessComponent implements SDKCloudControl,
        ApolloApi {
    /**
     * Set only by the init callback via markInitialized and cleared by destroy. getConfig and
     * clearData only log when it is false and carry on.
     */
    private boolean initialized;

    private ApolloDiffConfigClient configFetcher; // created in onCreated

    private ApolloManager cacheManager; // created in onCreated

    private Context appContext;

    private static final String LOG_TAG = "apollo-GayaApollo";

    private static final String PREFS_NAME = "apollo_init_param";

    /**
     * volatile so that the unsynchronized reads in ensureInitStarted and isStarted see the write
     * made in claimStart.
     */
    private volatile boolean started = false; // init apollo, start task flag.

    /**
     * Keyed by environment string; getMemoryCache adds the entry for the current environment on
     * first use.
     */
    private Map<String, ApolloMemoryCache> memoryCaches; // created in onCreated

    private Map<String, ApolloStorageCache> storageCaches; // created in onCreated

    /**
     * Changing it redirects later cache lookups to another map entry. It reaches init params only
     * when buildInitParams runs.
     */
    private String environment = SDKCloudControl.ApolloEnv.ENVIRONMENT_PRODUCT;

    private ApolloWorkerThread worker;

    /**
     * Debug overrides: when non-null they replace the guid, bundle_id or base_sdk_version that
     * buildInitParams would otherwise use.
     */
    private String debugGuid;

    private String debugBundleId;

    private String debugBaseSdkVersion;

    public GayaApolloComponent() {
        ApolloLog.info(LOG_TAG, "GayaApollo constructor");
    }

    // 根据 SDK 信息和已保存的初始化参数拼装初始化参数
    private SDKCloudControl.InitParams buildInitParams() {
        SDKCloudControl.InitParams params = new SDKCloudControl.InitParams();
        SDKInfo sdkInfo = mBizContext.getComponent(SDKInfo.class);
        if (sdkInfo != null) {
            params.guid = sdkInfo.getSdkSUID();
        }

        // Applied after the SDKInfo value, so the debug guid wins whenever both exist.
        if (debugGuid != null) {
            ApolloLog.warn(LOG_TAG, "user debug guid:" + debugGuid);
            params.guid = debugGuid;
        }
        params.platform = "Android";

        // 确定 extendParam key
        Map<String, String> extendParam = new HashMap<>();
        // A preference key that was never saved yields "" rather than null, because getInitParam
        // defaults to the empty string.
        extendParam.put("map_sdk_version", getInitParam("INIT_PARAM_MAP_SDK_VERSION"));
        extendParam.put("nav_sdk_version", getInitParam("INIT_PARAM_NAV_SDK_VERSION"));
        extendParam.put("base_sdk_version", SdkBuildConstants.SDK_VERSION);
        extendParam.put("map_sdk_apikey", getInitParam("INIT_PARAM_MAP_SDK_KEY"));
        extendParam.put("nav_sdk_apikey", getInitParam("INIT_PARAM_NAV_SDK_KEY"));
        extendParam.put("nav_device_id", getInitParam("INIT_PARAM_NAV_DEVICE_ID"));
        extendParam.put("bundle_id", appContext.getPackageName());

        // Put after the defaults, so these overrides replace bundle_id and base_sdk_version while
        // the other keys keep their saved values.
        if (debugBundleId != null) {
            extendParam.put("bundle_id", debugBundleId);
        }

        if (debugBaseSdkVersion != null) {
            extendParam.put("base_sdk_version", debugBaseSdkVersion);
        }

        params.extendParam = extendParam;
        params.environment = environment;
        return params;
    }

    private String getInitParam(final String key) {
        String value = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(key, "");

        return value;
    }

    @Override
    public void setInitParam(final String key, final String value) {
        SharedPreferences prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(key, value);
        // apply() writes to disk asynchronously but updates the in-memory preferences at once, so
        // a following buildInitParams already sees the new value.
        edit.apply();
    }

    /**
     * The first check avoids posting once a start is claimed. The task checks again on the worker,
     * and init's claimStart still lets only one caller start even if several posts race.
     */
    private void ensureInitStarted() {
        if (!started) {
            worker.handler.post(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public final void run() {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    if (!isStarted(GayaApolloComponent.this)) {
                        ApolloLog.warn(LOG_TAG, "apollo is not start init. now start init");
                        // The listener is empty, so nothing reports when this lazy init finishes;
                        // callers only see the initialized flag change.
                        init(contextOf(GayaApolloComponent.this), new SDKCloudControl.InitListener() {
                            @Override
                            public final void onInitialized(int statusCode,
                                                            String respInfo) {
                            }
                        });
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        }
    }

    @Override
    public void init(final Context context, final SDKCloudControl.InitListener initListener) {
        // claimStart returns true to one caller only until destroy resets started, so concurrent
        // init calls build params and start the manager once.
        if (claimStart()) {

            SDKCloudControl.InitParams initParams = buildInitParams();

            cacheManager.init(initParams, new SDKCloudControl.InitListener() {
                @Override
                public final void onInitialized(int statusCode, String respInfo) {
                    // Set before the caller's listener runs and whatever statusCode reports, so
                    // any completed init counts as initialized.
                    markInitialized(GayaApolloComponent.this);

                    if (initListener != null) {
                        initListener.onInitialized(statusCode, respInfo);
                    }
                }
            });
        } else {
            ApolloLog.warn(LOG_TAG, "apollo is already started");
        }
    }

    private synchronized boolean claimStart() {
        if (started) {
            return false;
        }
        started = true;
        return true;
    }

    public static boolean markInitialized(final GayaApolloComponent ref) {
        ref.initialized = true;
        return true;
    }

    public static boolean isStarted(final GayaApolloComponent ref) {
        return ref.started;
    }

    /**
     * Clears each environment's storage cache and skips null entries. It is synchronized with
     * getStorageCache, so the map cannot change during the loop.
     */
    private synchronized void clearStorageCaches() {
        for (Map.Entry<String, ApolloStorageCache> entry : storageCaches.entrySet()) {
            ApolloStorageCache cache = entry.getValue();
            if (cache != null) {
                cache.clear();
            }
        }
    }

    private synchronized void clearMemoryCaches() {
        for (Map.Entry<String, ApolloMemoryCache> entry : memoryCaches.entrySet()) {
            ApolloMemoryCache cache = entry.getValue();
            if (cache != null) {
                cache.clear();
            }
        }
    }

    /**
     * Clears only the two caches returned for the current environment. A not-initialized state is
     * logged, but the clear still runs.
     */
    @Override
    public void clearData() {
        if (!initialized) {
            ApolloLog.error(LOG_TAG, "apollo is not initialized");
        }
        ApolloManager manager = cacheManager;
        manager.owner.getMemoryCache().clear();
        manager.owner.getStorageCache().clear();
    }

    @Override
    public void destroy() {
        // Returns early until init has completed. Only memory caches are cleared and storage
        // caches are left as they are. Resetting started lets a later init or getConfig start
        // again.
        if (!initialized) {
            return;
        }

        clearMemoryCaches();

        started = false;
        initialized = false;
    }

    @Override
    public void onCreated(SDKContext context) {
        super.onCreated(context);

        ApolloLog.info(LOG_TAG, "GayaApollo onCreated");

        // These fields stay null until this runs, so every other method depends on onCreated
        // having been called first.
        appContext = mContext;
        cacheManager = new ApolloManager(this);
        configFetcher = new ApolloDiffConfigClient(this);
        worker = new ApolloWorkerThread();
        memoryCaches = new HashMap<>();
        storageCaches = new HashMap<>();

    }

    @Override
    public Config getConfig(String namespace, String group, String version) {
        // Starts a lazy init without waiting for it, so this call still returns only what the
        // caches hold now.
        ensureInitStarted();

        if (!initialized) {
            ApolloLog.warn(LOG_TAG, "apollo is not initialized");
        }

        ApolloManager manager = cacheManager;
        String configKey = ConfigKeys.joinKey(namespace, group, version);

        // 先查内存缓存, 再查本地存储
        String memoryData = manager.owner.getMemoryCache().get(configKey);
        if (memoryData != null) {
            ApolloLog.debug("apollo-ApolloManager",
                    "got config from memory cache. configKey:" + configKey + " configData:" + memoryData
                            + " env:" + manager.owner.getEnv());
            return new ApolloConfig(memoryData);
        }

        // The storage lookup takes the three parts separately rather than the joined key.
        String storageData = manager.owner.getStorageCache().get(namespace, group, version);
        if (storageData != null) {
            ApolloLog.debug("apollo-ApolloManager",
                    "got config from storage. configKey:" + configKey + " configData:" + storageData
                            + " env:" + manager.owner.getEnv());
            return new ApolloConfig(storageData);
        }

        ApolloLog.debug("apollo-ApolloManager",
                "got empty config. configKey:" + configKey + " env:" + manager.owner.getEnv());
        // When both caches miss, an empty ApolloConfig is returned rather than null.
        return new ApolloConfig();
    }

    @Override
    public void setEnv(final String env) {
        environment = env;
    }

    @Override
    public void setDebugGuid(final String guid) {
        debugGuid = guid;
    }

    @Override
    public void setDebugBundleId(final String bundleId) {
        debugBundleId = bundleId;
    }

    @Override
    public void setDebugBaseSDKVersion(final String baseSdkVersion) {
        debugBaseSdkVersion = baseSdkVersion;
    }

    /**
     * Creates one cache per environment on first use. For example, after setEnv to a new value the
     * next call stores a new cache while the old one stays in the map. synchronized makes
     * concurrent first calls share one instance.
     */
    @Override
    public final synchronized ApolloStorageCache getStorageCache() {
        final String env = this.environment;

        ApolloStorageCache cache = storageCaches.get(env);

        if (cache == null) {
            cache = new ApolloStorageCache(this, env);
            storageCaches.put(env, cache);
        }

        return cache;
    }

    @Override
    public final synchronized ApolloMemoryCache getMemoryCache() {
        final String env = this.environment;

        ApolloMemoryCache cache = memoryCaches.get(env);

        if (cache == null) {
            cache = new ApolloMemoryCache();
            memoryCaches.put(env, cache);
        }

        return cache;
    }

    @Override
    public final ApolloDiffConfigClient getConfigFetcher() {
        return configFetcher;
    }

    @Override
    public final BizContext getBizContext() {
        return mBizContext;
    }

    @Override
    public final String getEnv() {
        return environment;
    }

    @Override
    public final ApolloWorkerThread getWorker() {
        return worker;
    }

    @Override
    public final Context getAppContext() {
        return appContext;
    }

    public static Context contextOf(final GayaApolloComponent ref) {
        return ref.appContext;
    }
}

/*
 * Initializes the React Native container as a module plugin that runs on the main thread after the
 * network, OkHttp and UI plugins listed as its dependencies. init builds a container config. On
 * the first call only, it copies that config into the shared RNContainerManager, the bundle
 * manager, the instance pool and the fallback monitor, then loads native libraries and launches
 * the container. Prerender setup and the result callback run on every call. The host config
 * supplies the user agent and login cookie to the container.
 */
package app.boot.plugins

import android.app.Application
import app.data.model.AppVersionGuide
import app.init.InitParams
import app.rn.container.ClientFactory
import app.rn.container.RNContainerConfig
import app.rn.network.RNLogger
import rn.fallback.FallbackMonitor
import app.ui.helper.LoginCookieUtils
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.modules.network.OkHttpClientProvider
import com.facebook.soloader.SoLoader
import com.ralsavex.baselib.init.IInitResultCaller
import com.ralsavex.baselib.init.IModulePlugin
import com.ralsavex.module.rn.IHostAppConfig
import com.ralsavex.module.rn.RNContainerManager
import com.ralsavex.module.rn.bridge.FendeNexManager
import com.ralsavex.module.rn.bundle.HttpBundleConfigSource
import com.ralsavex.module.rn.bundle.RNBundleManager
import com.ralsavex.module.rn.prerender.RNPrerender
import com.ralsavex.module.rn.registerLifecycleObserver
import java.util.concurrent.FutureTask
import java.util.concurrent.atomic.AtomicInteger

class ReactNativePlugin : IModulePlugin {
    override fun getName(): String {
        return "com.ralsavex.reactnative"
    }

    override fun getBgThreadInitPluginDependency(): ArrayList<String> {
        return ArrayList<String>()
    }

    override fun getMainThreadInitPluginDependency(): ArrayList<String> {
        return arrayListOf(
            "com.ralsavex.netcontroller:core",
            "com.ralsavex.okhttpcontroller:core",
            "com.ralsavex.uilib:core"
        )
    }

    override fun init(config: InitParams?, caller: IInitResultCaller?): FutureTask<Boolean>? {
        val builder = RNContainerConfig.Builder()
        // A null config throws NullPointerException here, and a null application throws at the
        // assertion below, in both cases before any shared manager state is written.
        builder.setDebugEnabled(config!!.enabled)
        builder.setBundleConfigSource(HttpBundleConfigSource())
        builder.setHostAppConfig(ReactHostConfig())
        builder.setCacheEnabled(true)
        builder.setOfflineEnabled(false)

        // build the container config (build() requires the config source and the host config);
        // the instance pool size is 1
        val configV = builder.build()
        RNLogger("RNContainerConfig").info("configBuild debug: ${configV.debugEnabled} poolSize: 1")
        val poolSize = 1

        // initialize the RN container once
        val application = config.application!!
        // This block is guarded by RNContainerManager.initialized, so repeated init calls keep the
        // first config; a config built on a later call is logged but not applied.
        if (!RNContainerManager.initialized) {
            RNContainerManager.application = application
            RNContainerManager.config = configV
            RNContainerManager.useDeveloperSupport = configV.debugEnabled
            RNContainerManager.bundleConfigSource = configV.bundleConfigSource
            RNContainerManager.initialized = true
            OkHttpClientProvider.setOkHttpClientFactory(ClientFactory)

            val configSource = RNContainerManager.bundleConfigSource
            RNBundleManager.context = application.applicationContext
            RNBundleManager.configSource = configSource
            // Mode 0 is Context.MODE_PRIVATE, and the same mode is used for the fallback monitor
            // file below.
            RNBundleManager.bundleConfigSp = application.getSharedPreferences("rn_bundle_cache", 0)
            RNBundleManager.bundleFileSp = application.getSharedPreferences("rn_bundle_name_file", 0)

            val instancePool = RNContainerManager.getInstancePool()
            // poolSize is fixed at 1, so this check passes; it throws IllegalArgumentException
            // only for a value of zero or less.
            require(poolSize > 0) { "Pool size must be positive" }
            instancePool.maxPoolSize = poolSize
            instancePool.application = application

            FallbackMonitor.application = application.applicationContext as Application
            FallbackMonitor.sharedPreferences = application.getSharedPreferences("rn_fallback_monitor", 0)
            // restore persisted failure counts per app name
            for ((key, value) in FallbackMonitor.sharedPreferences.all) {
                // Only Int values under the failure_count_ prefix are restored; for example,
                // failure_count_home with value 3 becomes the entry home -> AtomicInteger(3), and
                // all other keys are ignored.
                if (key.startsWith("failure_count_") && value is Int) {
                    val appName = key.removePrefix("failure_count_")
                    FallbackMonitor.failureCounts[appName] = AtomicInteger(value)
                    FallbackMonitor.logger.debug("Restored failure count for appName: $appName, count: $value")
                }
            }
            FallbackMonitor.logger.info("RNFallbackMonitor initialized")

            registerLifecycleObserver()
            // SoLoader is initialized before the new-architecture entry point, which loads its
            // native libraries through it.
            SoLoader.init(application, false)
            FendeNexManager.initBridge()
            // The entry point loads only when the built config has caching on, which the builder
            // above requests; offlineEnabled is passed through as its second flag.
            if (configV.cacheEnabled) {
                DefaultNewArchitectureEntryPoint.load(true, configV.offlineEnabled)
            }
            RNContainerManager.launch("start")
            // Log interception starts only when developer support, which is copied from
            // debugEnabled, is on.
            if (RNContainerManager.useDeveloperSupport) {
                RNContainerManager.logInterceptor.startIntercepting()
            }
        }
        // This runs on every init call, outside the one-time block.
        RNPrerender.init(config.application!!, RNPrerenderConfigProvider())

        // The result is reported synchronously through caller, and null is returned instead of a
        // FutureTask, so completion reaches callers only through the callback.
        if (caller != null) {
            caller.onResult(true)
        }
        return null
    }

    override fun destroy() {

    }

    /**
     * Returns values from AppVersionGuide and LoginCookieUtils on each call instead of storing
     * them.
     */
    private class ReactHostConfig : IHostAppConfig {
        override fun getUserAgent(): String {
            return AppVersionGuide.getInstance().webviewUserAgent
        }

        override fun getCookie(): String? {
            return LoginCookieUtils.getCookieString()
        }
    }
}

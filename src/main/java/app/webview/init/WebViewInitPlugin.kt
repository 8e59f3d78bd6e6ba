/*
 * Builds the WebView container's global configuration and runs its one-time process setup when the
 * plugin is constructed, and not in init. The module config is copied into a builder together with
 * a host whitelist and remote flags, and the result is frozen into a PluginConfig. That
 * PluginConfig is then published to PluginConfigHolder and WebContainer. Later steps read those
 * globals: the web-resource manager, the annotated bridge ability registry, cookie-change
 * detection and activity lifecycle trackers. Flags and compare-and-set guards keep repeated
 * construction from repeating one-time work. WebContainer.config is an exception: finding it
 * already set triggers a whitelist reload.
 */
package app.webview.init

import com.meituan.robust.ChangeQuickRedirect
import android.os.Build
import androidx.webkit.WebViewCompat
import app.abtest2.RemoteConfig
import app.bridge.registry.SubclassIndex
import app.init.InitParams
import app.webresource.WebResourceManager
import app.webresource.base.util.ContextHolder
import app.webresource.base.util.SpUtils
import app.catcher.CatcherProvider
import app.webresource.catcher.DefaultBuryingPointCatcher
import app.webresource.catcher.DefaultExceptionCatcher
import app.webresource.catcher.DefaultLogCatcher
import app.platform.module.webresource.config.WebResourceConfig
import app.webview.bridge.invoke.PageStackTracker
import webview.cache.RunningCache
import webview.plugin.PluginConfig
import app.webview.init.PluginConfig as WebViewModuleConfig
import webview.plugin.PluginConfigHolder
import app.track.DisplayUtils
import app.util3.FileUtils2
import app.util3.NetworkUtils
import app.webview.listeners.BuryingPointForwarder
import app.webview.listeners.ExceptionForwarder
import app.webview.listeners.LogCatcher
import app.webcontainer.dialog.api.BridgeAnnotation
import app.ability.annotation.AbilityAnnotation
import app.webview.annotation.WebAbilityAnnotation
import app.webcontainer.dialog.api.WebJsBridgeHost
import app.webcontainer.ability.AbilityBase
import webview.bridge.cookie.CookieChangeConfig
import webview.whitelist.WhiteListConfig
import webview.whitelist.verify.HostSuffixVerifyStrategy
import app.webview.callbacks.PreferenceStore
import app.webview.callbacks.AppVersionProvider
import app.webview.delegate2.UrlProcessingChain
import com.ralsavex.baselib.init.IInitResultCaller
import com.ralsavex.baselib.init.IModulePlugin
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.webview.common.ability.app.callback.PageStackAbility
import com.ralsavex.module.webview.common.init.PageShowPrerender
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.buz.cookie.WebCookieChangeDetector
import com.ralsavex.module.webview.container.buz.cookie.WebCookieManager
import com.ralsavex.module.webview.container.buz.feconf.FeConfigManager
import com.ralsavex.module.webview.container.buz.whitelist.WhiteListManager
import com.ralsavex.module.webview.container.buz.whitelist.verifystrategy.MixVerifyStrategy
import com.ralsavex.module.webview.container.buz.whitelist.verifystrategy.NotAddZZCookieStrategy
import com.ralsavex.module.webview.container.helper.WebLifecycleMonitor
import com.ralsavex.module.zzwebresource.common.exception.ZZWebResourceRuntimeException
import java.io.File
import java.util.ArrayList
import java.util.concurrent.FutureTask

/**
 * WebView初始化插件
 */
class WebViewInitPlugin(moduleConfig: WebViewModuleConfig) : IModulePlugin {
    /**
     * The steps run in a fixed order: build the config, publish it globally, then run the setup
     * that reads WebContainer.enabled and WebContainer.config. Moving the publishing later would
     * let registration and the resource manager see the previous or default values.
     */
    init {
        PluginManager.pluginConfig = moduleConfig
        val cacheMode = if (UtilExport.SHARE_PREFERENCE.getBoolean("qa_web_cache_disable", false)) 2 else -1
        // Builder fields are filled from module-config properties whose names differ (cacheDir
        // from pageName, url from title, and so on). Anything that reads these fields depends on
        // this exact mapping.
        val builder = PluginConfig.PluginConfigBuilder().apply {
            application = moduleConfig.application
            type = moduleConfig.type
            name = moduleConfig.name
            cacheDir = moduleConfig.pageName
            url = moduleConfig.title
            debugEnabled = moduleConfig.enabled
            userAgent = moduleConfig.tag
            allowedHosts = moduleConfig.domains
            cookieEnabled = moduleConfig.cacheEnabled
            locationEnabled = moduleConfig.closeOnBack
            language = moduleConfig.pageType
            reqHeaderEnabled = moduleConfig.showTitle
            containerConfig = UrlProcessingChain(moduleConfig.paramsProvider)
            sortRule = moduleConfig.sortRule

            val whiteListBuilder = WhiteListConfig.Builder()
            // Hosts and paths both receive the list returned by TrustedDomains.getDomains().
            whiteListBuilder.hosts = TrustedDomains.getDomains()
            whiteListBuilder.paths = TrustedDomains.getDomains()
            whiteListBuilder.patterns = arrayListOf(
                "shop.example",
                "portal.example",
                "udesk.cn",
                "duiba.com.cn",
                "resale.example",
                "gift.example",
                "static-portal.example",
                ".phone-market.example",
                "h5.phone-market.example"
            )
            whiteListBuilder.excludes = arrayListOf(".shop.example")
            whiteListBuilder.extras = ArrayList()
            // MixVerifyStrategy is the primary whitelist check. The secondary and tertiary
            // strategies are attached to the builder it returns, and the finished whitelist is
            // stored in sortConfig.
            val strategyBuilder = whiteListBuilder.strategy(MixVerifyStrategy())
            strategyBuilder.tertiaryStrategy = HostSuffixVerifyStrategy()
            strategyBuilder.secondaryStrategy = NotAddZZCookieStrategy()
            sortConfig = strategyBuilder.build()

            timeout = cacheMode
            // Remote-config switches are only active when the key's value matches "1". Any other
            // value or an absent key leaves the feature off.
            offlineEnabled = RemoteConfig.getInstance().matches("webViewLifecycleV2", "1")
            if (RemoteConfig.getInstance().matches("detectCookieChange", "1")) {
                // The cookie-change config is only created when detectCookieChange is on, so
                // logConfig otherwise keeps whatever the builder holds by default. The four names
                // listed here are the cookies watched for changes.
                logConfig = CookieChangeConfig(
                    setOf(
                        "t",
                        "tk",
                        "PPU",
                        "Safe-PPU"
                    )
                )
            }
            exceptionReporting = RemoteConfig.getInstance().matches("webview_h5_load_succeed_check", "1")
        }

        // These non-null assertions make construction throw a NullPointerException if the module
        // config left any of these builder fields null.
        val application = builder.application!!
        val type = builder.type
        val name = builder.name!!
        val debugEnabled = builder.debugEnabled!!
        val cacheDir = builder.cacheDir!!
        val url = builder.url!!
        val userAgent = builder.userAgent!!
        val containerConfig = builder.containerConfig!!
        val extraUserAgents = builder.allowedHosts

        // App-specific user agent tokens are put in front of the extra ones
        val userAgents = ArrayList<String>()
        if (extraUserAgents != null) {
            userAgents.addAll(extraUserAgents.filterNotNull())
        }
        val statusBarApplication = builder.application!!
        // A negative height means it has not been measured yet. It is measured once and then
        // cached in DisplayUtils for later constructions.
        if (DisplayUtils.statusBarHeight < 0) {
            DisplayUtils.statusBarHeight = NetworkUtils.getStatusBarHeight(statusBarApplication)
        }
        val statusBarHeight = DisplayUtils.statusBarHeight
        // Each add at index 0 pushes earlier tokens back, so the prefix ends up in the reverse
        // order of these calls. Example: with extras ["x"], status bar height 72 and density 2.75,
        // the list becomes [zzApp/<url>, zzVersion/<name>, zzT/<cacheDir>, zzDevice/1_72_2.75, x].
        userAgents.add(
            0,
            "zzDevice/1_" + statusBarHeight + '_' + builder.application!!.resources.displayMetrics.density
        )
        userAgents.add(0, "zzT/" + builder.cacheDir)
        userAgents.add(0, "zzVersion/" + builder.name)
        userAgents.add(0, "zzApp/" + builder.url)

        val pluginConfig = PluginConfig(
            application,
            type,
            name,
            debugEnabled,
            cacheDir,
            url,
            userAgent,
            containerConfig,
            userAgents,
            builder.cookieEnabled,
            builder.locationEnabled,
            builder.language,
            builder.reqHeaderEnabled,
            builder.sortRule,
            builder.sortConfig,
            builder.timeout,
            builder.offlineEnabled,
            builder.logConfig,
            builder.exceptionReporting,
            false
        )

        PluginConfigHolder.pluginConfig = pluginConfig
        val ctxWebContainerFlag = WebContainer.config != null
        WebContainer.config = pluginConfig
        WebContainer.enabled = pluginConfig.enabled
        PreferenceStore.init(pluginConfig.application)
        val webResourceConfig = WebResourceConfig.newBuilder().run {
            context = pluginConfig.application
            // Logging in the resource config follows WebContainer.enabled, which was just set from
            // the new plugin config.
            logEnabled = WebContainer.enabled
            cacheEnabled = pluginConfig.secure
            bizTag = pluginConfig.verbose
            buryingPointCatcher = BuryingPointForwarder.instance
            exceptionCatcher = ExceptionForwarder.instance
            logCatcher = LogCatcher()
            build()
        }

        val resourceManager = WebResourceManager.Holder.INSTANCE
        // Resource-manager setup happens only on the first construction. A later construction with
        // a different config does not replace the stored WebResourceConfig.
        if (!resourceManager.initialized) {
            val resourceContext = webResourceConfig?.context
                ?: throw ZZWebResourceRuntimeException("\u521d\u59cb\u5316\u53c2\u6570\u9519\u8bef!!!")
            val applicationContext = resourceContext.applicationContext
            ContextHolder.context = applicationContext
            // The checks before and inside the lock let only one thread create the shared
            // preferences instance. Threads that arrive after it exists skip the lock entirely.
            if (SpUtils.Holder.INSTANCE.preferences == null) {
                synchronized(SpUtils.Holder::class.java) {
                    if (SpUtils.Holder.INSTANCE.preferences == null) {
                        SpUtils.Holder.INSTANCE.preferences =
                            applicationContext.getSharedPreferences("ZZWebResource", 0)
                    }
                }
            }
            // The configured catchers are installed first, and a default replaces any that is
            // null. The provider therefore never keeps a null catcher after this block.
            val catcherProvider = CatcherProvider.InstanceHolder.instance
            val buryingPointCatcher = webResourceConfig.buryingPointCatcher
            catcherProvider.buryingPointCatcher = buryingPointCatcher
            val exceptionCatcher = webResourceConfig.exceptionCatcher
            catcherProvider.exceptionCatcher = exceptionCatcher
            val logCatcher = webResourceConfig.logCatcher
            catcherProvider.logCatcher = logCatcher
            if (buryingPointCatcher == null) {
                catcherProvider.buryingPointCatcher = DefaultBuryingPointCatcher()
            }
            if (exceptionCatcher == null) {
                catcherProvider.exceptionCatcher = DefaultExceptionCatcher()
            }
            if (logCatcher == null) {
                catcherProvider.logCatcher = DefaultLogCatcher()
            }
            // The initialized flag is set only after the config and catchers are in place.
            resourceManager.config = webResourceConfig
            resourceManager.initialized = true
            resourceManager.enabled = webResourceConfig.logEnabled
        }

        // Registers every annotated bridge ability once (the registry files them under three keys)
        val bridgeInitialized = WebJsBridgeHost.initialized
        // The flag is set before the scan, so a later construction skips registration even if this
        // scan throws partway.
        if (!bridgeInitialized.get()) {
            bridgeInitialized.set(true)
            // distinct() removes classes carrying more than one of the three annotations, so each
            // class is visited once.
            val classes = listOf(BridgeAnnotation::class.java, AbilityAnnotation::class.java, WebAbilityAnnotation::class.java)
                .flatMap { SubclassIndex.getAnnotatedClasses(it).orEmpty() }.distinct()
            if (classes != null) {
                for (clazz in classes) {
                    // An AbilityBase class is registered only when its annotation has a non-null
                    // bridge; otherwise it is skipped without a warning.
                    if (AbilityBase::class.java.isAssignableFrom(clazz)) {
                        @Suppress("UNCHECKED_CAST")
                        val abilityClass = clazz as Class<out AbilityBase>
                        // The bridge name comes only from BridgeAnnotation. A class found through
                        // AbilityAnnotation or WebAbilityAnnotation alone has no such annotation
                        // and is skipped.
                        val bridge = abilityClass.getAnnotation(BridgeAnnotation::class.java)?.bridge
                        if (bridge != null) {
                            WebJsBridgeHost.abilityRegistry.registerAbility(bridge, abilityClass)
                        }
                        continue
                    }
                    val className = clazz.name
                    // An annotated class that is not an AbilityBase fails hard while the
                    // container is enabled. Otherwise it only logs a warning.
                    if (WebContainer.enabled) {
                        throw IllegalArgumentException("$className not extend AbilityForJs or AbilityForWeb")
                    }
                    WebContainer.getWebFactory().webViewLog.onLogWarn("WebContainer", "$className not extend AbilityForWeb")
                }
            }
        }

        // Any failure while querying the WebView provider is swallowed, so a missing or broken
        // provider cannot abort construction. When no package is reported, only a warning is
        // logged.
        try {
            if (WebViewCompat.getCurrentWebViewPackage(pluginConfig.application) == null) {
                WebContainer.apmLogger.logWarn("noneWebViewPackage")
            }
        } catch (e: Throwable) {
        }

        // On API 27 the WebView GPU cache is cleared once per version
        val gpuCacheContext = pluginConfig.application
        // The stored marker is compared with the current version name, so the first run and every
        // version change trigger the wipe. When both the marker and the version are null, nothing
        // is done.
        if (Build.VERSION.SDK_INT == 27) {
            PreferenceStore.init(gpuCacheContext)
            val version = AppVersionProvider.getVersionName(gpuCacheContext)
            if (PreferenceStore.getString("fixWebViewGPUCacheCrash", null) != version) {
                try {
                    gpuCacheContext.getSharedPreferences("WebViewChromiumPrefs", 0).edit().clear().apply()
                    val separator = File.separator
                    File(gpuCacheContext.dataDir, "app_webview" + separator + "GPUCache").deleteRecursively()
                    File(
                        gpuCacheContext.dataDir,
                        "app_webview" + separator + "Default" + separator + "GPUCache"
                    ).deleteRecursively()
                    // The marker is written only after the prefs are cleared and both GPUCache
                    // directories are deleted. If a step throws, the marker is not updated and the
                    // wipe is retried on the next construction.
                    PreferenceStore.putString("fixWebViewGPUCacheCrash", version)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }

        if (ctxWebContainerFlag) {
            WhiteListManager.instance.reloadConfig(true)
        }

        // The detector is detached and its detectors are cleared before it is attached again.
        // Repeated construction therefore never registers it twice. An empty set of inspected
        // names leaves it detached.
        val cookieChangeConfig = pluginConfig.config
        if (cookieChangeConfig != null) {
            WebCookieChangeDetector.config = cookieChangeConfig
            WebLifecycleMonitor.removeCallback(WebCookieChangeDetector)
            WebCookieChangeDetector.detectors.clear()
            if (WebCookieChangeDetector.config.inspectingNames.isNotEmpty()) {
                WebLifecycleMonitor.addCallback(WebCookieChangeDetector)
            }
        }
        FeConfigManager.load()
        WebCookieManager.preheat()

        val lifecycleApplication = pluginConfig.application
        // compareAndSet makes each lifecycle callback register at most once per process, even if
        // the plugin is constructed again.
        if (PageStackAbility.initialized.compareAndSet(false, true)) {
            lifecycleApplication.registerActivityLifecycleCallbacks(PageStackTracker())
        }
        if (PageShowPrerender.registered.compareAndSet(false, true)) {
            lifecycleApplication.registerActivityLifecycleCallbacks(PageShowPrerender.lifecycleCallbacks)
        }
        // The running cache directory is deleted on every construction, not only the first.
        FileUtils2.deleteRecursively(File(RunningCache.runningCachePath))
    }

    /**
     * Nothing is torn down. The globals and lifecycle callbacks registered during construction
     * stay in place.
     */
    override fun destroy() {
    }

    /**
     * No background-thread plugins need to run before this one.
     */
    override fun getBgThreadInitPluginDependency(): ArrayList<String> {
        return arrayListOf()
    }

    /**
     * Modules listed here must finish main-thread init before this plugin.
     */
    override fun getMainThreadInitPluginDependency(): ArrayList<String> {
        return arrayListOf(
            "com.ralsavex.base:core",
            "com.ralsavex.util:core",
            "com.ralsavex.netcontroller:core",
            "com.ralsavex.okhttpcontroller:core",
            "com.ralsavex.basepage:core",
            "com.ralsavex.uilib:core"
        )
    }

    /**
     * All the work happens in the constructor, so init only reports success to the caller at once.
     * It returns null instead of a future.
     */
    override fun init(params: InitParams?, caller: IInitResultCaller?): FutureTask<Boolean>? {
        caller?.onResult(true)
        return null
    }

    /**
     * This identifier is the name other plugins list in their dependency lists to depend on this
     * one.
     */
    override fun getName(): String? {
        return "com.ralsavex.module.webview:zz-core"
    }

    companion object {
        /**
         * JvmField exposes this as a plain mutable static field for Java callers, without
         * accessors. Nothing in this class reads or writes it.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}

/*
 * Keeps the React Native container's shared state in one singleton: the application, config and
 * bundle source, the instance pool, an IO coroutine scope and the foreground timestamp. Callers
 * must assign the lateinit fields and set initialized before using the pool, cookie or preload,
 * because checkInitialized guards those paths. launch runs in the background: it refreshes bundle
 * config, derives FallbackMonitor's timeout and failure threshold from it, and may preload one
 * React instance.
 */
package com.ralsavex.module.rn

import android.annotation.SuppressLint
import android.app.Application
import androidx.core.content.edit
import app.imagepipeline.PipelineConfigProvider
import app.rn.container.RNContainerConfig
import rn.fallback.FallbackMonitor
import app.rn.network.RNLogger
import com.facebook.react.ReactNativeHost
import com.facebook.react.shell.MainPackageConfig
import com.ralsavex.module.rn.bundle.IBundleConfigSource
import com.ralsavex.module.rn.bundle.RNBundleManager
import com.ralsavex.module.rn.core.ReactInstancePool
import com.ralsavex.module.rn.debug.RNLogcatInterceptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * RNContainerSdk 统一管理入口
 */
@SuppressLint("StaticFieldLeak")
internal object RNContainerManager {
    @JvmField
    var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null

    /** This object, for callers that reach it as RNContainerManager.instance. */
    val instance: RNContainerManager
        get() = this


    /**
     * Reading any of these lateinit fields before assignment throws
     * UninitializedPropertyAccessException. checkInitialized does not protect against that, since
     * it only reads the initialized flag.
     */
    lateinit var application: Application
    lateinit var config: RNContainerConfig
    lateinit var bundleConfigSource: IBundleConfigSource
    /**
     * checkInitialized reads only this flag, so it must be set after the lateinit fields are
     * assigned.
     */
    var initialized = false
    var useDeveloperSupport = false
    var maxPreloadCount = 30
    /** 实例池 */
    private val instancePool = ReactInstancePool()
    /** RNContainerManager 专用协程作用域 */
    val scope = CoroutineScope(Dispatchers.IO)
    /** 最后一次进入前台的时间戳，0 表示未初始化 */
    var lastForegroundTime: Long = 0
    val logger = RNLogger("RNContainerManager")
    var reactNativeHost: ReactNativeHost? = null

    /**
     * checkInitialized runs outside the try, so an uninitialized manager makes the calling
     * coroutine fail. Errors from the pool itself are only logged.
     */
    private suspend fun preload(count: Int) {
        checkInitialized()
        try {
            instancePool.preload(count)
        } catch (e: Exception) {
            e.printStackTrace()
            logger.error("preloadFailed error: ${e.message}")
        }
    }

    /**
     * 检查是否已初始化
     */
    fun checkInitialized() {
        if (!initialized) {
            throw IllegalStateException("RNContainerSdk not initialized, please call init() first")
        }
    }

    /**
     * 获取 Cookie
     */
    fun getCookie(): String {
        checkInitialized()
        // A null cookie from the host app becomes an empty string.
        return config.hostAppConfig.getCookie() ?: ""
    }

    /**
     * 获取实例池管理器
     */
    fun getInstancePool(): ReactInstancePool {
        checkInitialized()
        return instancePool
    }

    val logInterceptor: RNLogcatInterceptor by lazy { RNLogcatInterceptor() }

    /**
     * Built on first access, which happens when the host lists its packages. The image pipeline
     * config is captured at that moment.
     */
    val mainPackConfig: MainPackageConfig by lazy {
        MainPackageConfig.Builder()
            .setFrescoConfig(PipelineConfigProvider.getPipelineConfig())
            .build()
    }

    /**
     * 是否禁用（保持 disableDevice 的语义）
     */
    fun isDisabled(): Boolean {
        // Before any config data has been fetched, this reports not disabled.
        return RNBundleManager.latestConfigData?.isDisableDevice(RNBundleManager.context) ?: false
    }

    /**
     * 是否启用调试
     */
    fun isDebugEnabled(): Boolean {
        return useDeveloperSupport
    }

    /**
     * 是否启用新架构
     */
    fun isNewArchEnabled(): Boolean {
        // The new-architecture switch follows config.cacheEnabled, so config must already be
        // assigned.
        return config.cacheEnabled
    }

    /**
     * Returns at once. All work runs later on the IO scope, and failures are not reported to the
     * caller.
     */
    fun launch(from: String) {
        scope.launch {
            val data = RNBundleManager.updateBundleConfig(from)
            val timeoutMs = data?.singleUrlFirstScreenFailMaxTimeout
            val maxCount = data?.singleUrlFailMaxCount
            val clearAllFailCount = data?.clearAllFailCount

            // Both strings must be present. For example, "4000" and "2" give timeoutMillis 4000
            // and failureThreshold 2. Missing either value switches the monitor off.
            if (!timeoutMs.isNullOrEmpty() && !maxCount.isNullOrEmpty()) {
                // initialized is set before parsing. The catch block turns it off again and
                // restores 5000 ms and a threshold of 3.
                FallbackMonitor.initialized = true
                try {
                    FallbackMonitor.timeoutMillis = timeoutMs.toLong()
                    FallbackMonitor.failureThreshold = maxCount.toInt()

                    // Runs only after both values parse. Value "1" clears the in-memory and
                    // persisted failure counts.
                    if (clearAllFailCount == "1") {
                        FallbackMonitor.failureCounts.clear()
                        FallbackMonitor.sharedPreferences.edit { clear() }
                    }
                } catch (e: NumberFormatException) {
                    FallbackMonitor.logger.error(
                        "updateConfig: invalid timeout or maxCount format, " +
                                "timeoutMs: $timeoutMs, maxCount: $maxCount, error: ${e.message}"
                    )
                    FallbackMonitor.initialized = false
                    FallbackMonitor.timeoutMillis = 5000
                    FallbackMonitor.failureThreshold = 3
                }
            } else {
                FallbackMonitor.initialized = false
            }

            // Preloading needs all three conditions: platOpen, the config flag set to "1", and the
            // device not disabled. Only one instance is preloaded.
            if (RNBundleManager.platOpen && data?.isOpenPreloadCommon == "1") {
                if (!isDisabled()) {
                    preload(1)
                }
            }
        }
    }
}

/*
 * Loads a React Native page into a host ViewGroup. Callers set container, holder, appName, route,
 * options and callback, then call loadReactView. That method picks one of three paths on a
 * main-thread scope. With a commonBundleName, it registers ShowDebugViewListener and builds the
 * context in the background. With an existing context, it loads the business bundle directly.
 * Otherwise it waits for context initialisation through a one-shot listener. loadBuzBundle fetches
 * and runs the bundle, records metrics, then replaces any earlier root view, reporting each state
 * through loadCallback.
 */
package com.ralsavex.module.rn.container

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import com.facebook.react.ReactInstanceEventListener
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.UIManagerModule
import com.ralsavex.module.rn.RNContainerManager
import com.ralsavex.module.rn.bridge.FendeNex
import com.ralsavex.module.rn.bundle.RNBundleManager
import com.ralsavex.module.rn.core.ReactInstanceHolder
import app.rn.state.LoadState
import app.rn.state.ShowDebugViewListener
import app.rn.network.PageEventLogger
import app.rn.network.RNLogger
import rn.bundle.metrics.PerformanceMetricsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * RN容器内核代理类
 * 负责RN视图的加载和渲染
 */
class RNContainerDelegate {
    /**
     * Every coroutine started here runs on Dispatchers.Main, including the continuation from the
     * context listener, so container and rootView are changed on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * This holds only the latest loadReactView coroutine; coroutines launched from listeners or
     * loadDebugInstance are separate and not tracked here.
     */
    private var job: Job? = null

    var container: ViewGroup? = null
    var rootView: ReactRootView? = null

    var holder: ReactInstanceHolder? = null
    var appName: String? = null
    var rnRoute: String? = null
    var launchOptions: Bundle? = null
    /**
     * In the shown code this value is only written into page-event logs, as "1" or "0".
     */
    var isPrerender = false  // 是否是预渲染实例
    /**
     * A non-empty value sends loadReactView down the debug path; null or empty takes the normal
     * path.
     */
    var commonBundleName: String? = null
    private val logger = RNLogger("RNContainerDelegate")
    /**
     * When this is null, neither load path writes any performance metrics.
     */
    var bundleKey: String? = null  // 性能指标 key

    /**
     * 加载RN视图
     */
    fun loadReactView() {
        // Cancelling stops only the earlier coroutine; a context listener it already registered is
        // not removed.
        job?.cancel()
        job = scope.launch {
            // One start time is shared by every branch, so totalRenderTime includes context
            // creation when the context had to be built.
            val renderStartTime = System.currentTimeMillis()
            try {
                val reactInstanceManager = this@RNContainerDelegate.holder?.getReactInstanceManager()
                if (reactInstanceManager == null) {
                    logger.error("loadReactView: reactInstanceManager is null")
                    return@launch
                }
                
                // 使用 commonBundle 时：直接创建 Context
                if (!this@RNContainerDelegate.commonBundleName.isNullOrEmpty()) {
                    // This returns without loading any business bundle on this path.
                    attachAndCreateContext(reactInstanceManager, holder)
                    return@launch
                }
                
                // 尝试获取现有context
                val existingContext = reactInstanceManager.currentReactContext
                if (existingContext != null) {
                    // Context已存在，直接加载业务Bundle
                    logger.debug("Context already exists, using existing context")
                    loadBuzBundle(existingContext,holder, renderStartTime)
                } else {
                    // 异步创建Context，避免阻塞主线程
                    logger.debug("Creating context")
                    reactInstanceManager.addReactInstanceEventListener(object : ReactInstanceEventListener {
                        override fun onReactContextInitialized(reactContext: ReactContext) {
                            // The listener removes itself on its first callback, so a later
                            // context re-initialisation does not load the bundle a second time.
                            reactInstanceManager.removeReactInstanceEventListener(this)
                            logger.debug("Context created successfully, loading business bundle")
                            // 在协程中继续加载业务Bundle
                            scope.launch {
                                // The callback is not a suspend context and loadBuzBundle
                                // suspends, so a new coroutine is launched; it is not held in job.
                                loadBuzBundle(reactContext,holder, renderStartTime)
                            }
                        }
                    })
                            // The listener is registered before this call, so the initialisation
                            // event cannot be missed.
                            reactInstanceManager.createReactContextInBackground()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // This catch covers only exceptions thrown while this coroutine runs, such as from
                // loadBuzBundle on the existing-context branch; errors in the listener's coroutine
                // are not caught here.
                val totalTime = System.currentTimeMillis() - renderStartTime
                logger.error("loadBuzBundleFailed appName: $appName error: ${e.message}" +
                        " totalTime: $totalTime")
            }
        }
    }

    /**
     * 注册实例事件监听并在后台创建 React Context
     */
    private fun attachAndCreateContext(
        reactInstanceManager: ReactInstanceManager,
        holder: ReactInstanceHolder?
    ) {
        // The listener receives this delegate and the holder, so it acts on the delegate's current
        // fields.
        reactInstanceManager.addReactInstanceEventListener(ShowDebugViewListener(this, holder))
        reactInstanceManager.createReactContextInBackground()
    }

    /**
     * 加载业务Bundle并创建ReactRootView（串行，先业务Bundle再创建RootView）
     */
    private suspend fun loadBuzBundle(
        reactContext: ReactContext,
        holder: ReactInstanceHolder?,
        renderStartTime: Long
    ) {

        // 获取业务 Bundle
        val bundle = RNBundleManager.instance.ensureBundle(appName!!)
        // appName must be set, or the !! throws before any callback. A null result from
        // ensureBundle leaves configInfo and bundleFile null, which leads to the LoadError below.
        val configInfo = bundle?.configInfo
        val bundleFile = bundle?.bundleFile

        // 记录 bundle 大小和公共 bundle 加载耗时
        bundleKey?.let { logKey ->
            PerformanceMetricsStore.instance.setCommonBundleSize(logKey, holder?.commonBundleFile)
            PerformanceMetricsStore.instance.setCommonBundleLoadTime(logKey, holder?.commonBundleLoadDuration)
            // The business bundle size is recorded even when bundleFile is null, as a null value.
            PerformanceMetricsStore.instance.getOrCreate(logKey).buzBundleSize = bundleFile?.length()
        }
        // This start time is what buzBundleLoadTime later measures from, so that figure also
        // includes the Idle callback and logging, not only the script load.
        val buzBundleLoadStartTime = System.currentTimeMillis()

        if (bundleFile == null) {
            // This returns before any view work, so a previously mounted rootView stays in the
            // container.
            loadCallback?.onLoadStateChange(configInfo, LoadState.LoadError("buz bundle下载异常"))
            return
        }

        // Idle is reported just before the bundle runs, once a bundle file is known to exist.
        loadCallback?.onLoadStateChange(configInfo, LoadState.Idle)
        try {
            // 记录业务Bundle加载开始时间
            val buzBundleLoadStartTime = System.currentTimeMillis()

            // 打印业务Bundle加载开始日志
            PageEventLogger.instance.log("loadBuzBundle",
                "appName", appName,
                "rnRoute", rnRoute,
                "bundleMD5", configInfo?.md5,
                "bundleUrl", configInfo?.buzBundleUrl,
                "isPrerender", if (isPrerender) "1" else "0"
            )

            // Runs the bundle through LoadBuzBundleLoader against this context's catalyst
            // instance. Any exception thrown here skips the timing logs and reports LoadError, so
            // no view is built.
            RNBundleManager.instance.loadBundleSafely(
                appName = appName!!,
                block = LoadBuzBundleLoader(reactContext)
            )

            // 计算Bundle加载耗时
            val loadDuration = System.currentTimeMillis() - buzBundleLoadStartTime

            // 打印业务Bundle加载完成日志（包含耗时）
            PageEventLogger.instance.log("buzBundleLoadFinished",
                "appName", appName,
                "rnRoute", rnRoute,
                "bundleMD5", configInfo?.md5,
                "bundleUrl", configInfo?.buzBundleUrl,
                "duration", loadDuration.toString(),
                "isPrerender", if (isPrerender) "1" else "0"
            )

            // 记录业务 bundle 加载时间
            bundleKey?.let { key ->
                PerformanceMetricsStore.instance.setBuzBundleLoadTime(key, loadDuration)
            }

            logger.debug("businessBundleLoaded appName: $appName")
        } catch (e: Exception) {
            e.printStackTrace()
            logger.error("businessBundleLoadFailed appName: $appName error: ${e.message}")
            loadCallback?.onLoadStateChange(configInfo, LoadState.LoadError("buz bundle加载异常"))
            return
        }

        // For example, a start at 1000 ms and this line at 1350 ms gives 350.
        val buzBundleLoadTime = System.currentTimeMillis() - buzBundleLoadStartTime

        // 创建View
        val rootViewStartTime = System.currentTimeMillis()
        // Without a UIManagerModule on the context, no view is created, and the load is reported
        // as failed even though the bundle already ran.
        try {
            // 检查 UIManager 是否已初始化
            if (reactContext.getNativeModule(UIManagerModule::class.java) == null) {
                logger.error("createRootView_skipped: UIManager not ready, appName=$appName")
                loadCallback?.onLoadStateChange(configInfo, LoadState.LoadError("UIManager not initialized"))
                return
            }
            // 启用 concurrentRoot
            if (RNContainerManager.instance.isDebugEnabled()) {
                // The flag is written into the shared options Bundle, so it remains set for later
                // reloads.
                launchOptions?.putBoolean("concurrentRoot", true)
            }
            // 创建ReactRootView
            rootView?.let {
                // The old view is detached and unmounted before the new one is built, so a reload
                // does not leave two React roots in the container.
                container?.removeView(it)
                it.unmountReactApplication()
            }
            // The bundle md5 is passed as the last argument, where the debug path passes null. The
            // view then goes in at index 0, behind any children the container already has.
            rootView = holder?.createRootView(
                container!!, appName!!, rnRoute, launchOptions, configInfo?.md5
            )

            // 添加到容器
            container?.addView(rootView, 0)

            logger.info("createReactRootView appName: $appName")
            // Loaded is sent only after the new view is in the container.
            loadCallback?.onLoadStateChange(configInfo, LoadState.Loaded)
        } catch (e: Exception) {
            e.printStackTrace()
            loadCallback?.onLoadStateChange(configInfo, LoadState.LoadError(e.message.toString()))
            logger.error("createRootViewFailed appName: $appName error: ${e.message}")
        }

        // Both timings are logged even after view creation fails, because the catch above does not
        // return.
        val rootViewTime = System.currentTimeMillis() - rootViewStartTime
        val totalRenderTime = System.currentTimeMillis() - renderStartTime

        logger.info("renderPerformance buzBundleLoadTime: $buzBundleLoadTime rootViewTime: $rootViewTime totalRenderTime: $totalRenderTime")
    }

    /**
     * Once a debug instance's context exists: loads the page from the debug host into the
     * container (LoadDebugInstanceAction), in this delegate's scope.
     */
    fun loadDebugInstance(holder: ReactInstanceHolder?) {
        logger.debug("Context created successfully, show Debug View")
        // This is launched in the same scope but not stored in job, so a later loadReactView does
        // not cancel it.
        scope.launch {
            LoadDebugInstanceAction(this@RNContainerDelegate, holder)()
        }
    }

    /**
     * 重新加载RN视图
     */
    fun reload() {
        // A reload reruns the whole path selection, reusing the current React context when one
        // exists instead of rebuilding it.
        loadReactView()
    }

    /**
     * When null, loads still run, but no state change is reported.
     */
    var loadCallback: BundleLoadCallback? = null
    var activity: Activity? = null
    var bridge: FendeNex? = null

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}

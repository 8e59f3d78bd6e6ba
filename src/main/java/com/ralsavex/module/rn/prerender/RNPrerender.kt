/*
 * Coordinates pre-rendering of RN containers so that a page can take an already rendered container
 * instead of starting cold. init wires the platform hooks: Activity tracking through hostManager
 * (which triggers config loading), page-show events from two sources, memory-pressure callbacks,
 * and job-queue result callbacks. Requests pass through addTemplate's checks into jobQueue. A
 * completed job's container is paused, stopped and pooled until getContainer hands it out and
 * bindArguments attaches it to its host. A failed job is retried after one second until its
 * per-key limit, then blacklisted, and a full blacklist disables the module. init must run first,
 * because application and configProvider are lateinit.
 */
package com.ralsavex.module.rn.prerender

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.MutableContextWrapper
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.annotation.MainThread
import androidx.annotation.RestrictTo
import com.ralsavex.module.rn.container.RNContainerLayout
import com.ralsavex.module.rn.container.RNContainerStateListener
import com.ralsavex.module.rn.prerender.callback.RNPrerenderCallbacks
import com.ralsavex.module.rn.prerender.config.BuiltInConfigProvider
import com.ralsavex.module.rn.prerender.config.ConfigProvider
import com.ralsavex.module.rn.prerender.config.PrerenderType
import com.ralsavex.module.rn.prerender.config.RNPrerenderApp
import com.ralsavex.module.rn.prerender.config.RNPrerenderConfig
import com.ralsavex.module.rn.prerender.config.SceneType
import com.ralsavex.module.rn.prerender.host.RNPageShowPrerender
import com.ralsavex.module.rn.prerender.host.RNPrerenderHostManager
import com.ralsavex.module.rn.prerender.job.RNPrerenderJob
import com.ralsavex.module.rn.prerender.monitor.RNPrerenderLogger
import com.ralsavex.module.rn.prerender.monitor.RNPrerenderTrace
import com.ralsavex.module.rn.prerender.pool.BlacklistEntry
import com.ralsavex.module.rn.prerender.pool.PrerenderEntry
import com.ralsavex.module.rn.prerender.pool.RNPrerenderBlackPool
import com.ralsavex.module.rn.prerender.pool.RNPrerenderJobQueue
import com.ralsavex.module.rn.prerender.pool.RNPrerenderPool
import com.ralsavex.module.rn.prerender.scene.RNScene
import com.ralsavex.module.webview.container.buz.bridge.IPageShowPrerenderListener
import com.ralsavex.module.webview.container.buz.bridge.protocol.JsContainerHost
import app.webcontainer.dialog.api.PrerenderRegistry
import app.rn.container.RNContainerParams
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * RN 预渲染核心单例
 *
 * 模块外使用入口：
 * - [init] — APP 启动时调用，安装 lifecycle 回调
 * - [setEnabled] — 动态启用/停用
 * - [getContainer] — 获取预渲染容器
 * - [addTemplate] — 手动触发预渲染
 * - [addTemplateByScene] — 按场景触发
 * - [bindArguments] — 绑定参数
 *
 * @see RNPrerenderBridge 模块间通过 Bridge 获取 Provider 引用后使用这些 API
 */
object RNPrerender {

    // ───────── 状态 ─────────

    private lateinit var application: Application

    /** 容器池（key 由 appName + route 生成） */
    val containerPool = RNPrerenderPool()

    /** 任务队列 */
    val jobQueue = RNPrerenderJobQueue()

    /** 黑名单池（key 由 appName + route 生成） */
    val blackPool = RNPrerenderBlackPool()

    /** 按 key 统计的失败次数 */
    val failCountMap = ConcurrentHashMap<String, AtomicInteger>()

    /** 宿主管理（Activity 栈 + 容器迁移） */
    val hostManager = RNPrerenderHostManager()

    /** 当前配置 */
    private var config = RNPrerenderConfig()

    /**
     * Assigned only in init. Calling loadAndApplyConfig before init throws because this property
     * is lateinit.
     */
    private lateinit var configProvider: ConfigProvider

    /** 本地开关（调试器控制） */
    internal var isLocalEnabled = true

    /** 配置是否启用 */
    private var isConfigEnabled = true
    /**
     * Measured from lastClearTime by replenishPermanentTemplates. For example, after a clear at
     * time T, a replenish at T+30s is skipped and one at T+61s proceeds.
     */
    private val REPLENISH_COOLDOWN_MS = 60_000L

    /** 初始化标记 */
    private var isInitialized = false

    /** 配置是否已加载 */
    private var configLoaded = false

    /** 上次清空池的时间戳（0 表示未清空过） */
    private var lastClearTime: Long = 0L

    /** 配置加载前缓存的场景触发请求 */
    private val pendingScenes = mutableListOf<Pair<WeakReference<Activity>, RNScene>>()

    private val mainHandler = Handler(Looper.getMainLooper())

    // ───────── 初始化 ─────────

    /** 初始化预渲染模块 */
    fun init(application: Application, configProvider: ConfigProvider = BuiltInConfigProvider()) {
        // Later calls are ignored entirely, including any different application or configProvider
        // they pass.
        if (isInitialized) return
        isInitialized = true
        this.application = application
        this.configProvider = configProvider

        RNPrerenderLogger.info("rn_prerender_init")

        // 注册 Bridge Provider：模块间通过此接口引用
        RNPrerenderBridge.provider = PrerenderProviderImpl()

        // 注册宿主管理（Activity 栈追踪）
        hostManager.register(application) { loadAndApplyConfig() }
        // 设置宿主 Activity 变化回调：自动迁移所有容器 + 补齐永久模版
        hostManager.onHostActivityChanged = { activity ->
            migrateAllContainers(activity)
            // 补齐永久模版
            replenishPermanentTemplates()
        }
        // PageShow 场景：统一订阅
        RNPageShowPrerender.onPageShow = { activity, pageId ->
            // A page without an id names no template.
            if (pageId != null) {
                addTemplateByScene(activity, RNScene.PageShowScene(pageId))
            }
        }
        RNPageShowPrerender.init(application)

        // PrerenderRegistry 回调：桥接 webcontainer 页面展示事件
        PrerenderRegistry.listeners.add(object : IPageShowPrerenderListener {
            // A second source of page-show events, from the webcontainer registry. Both sources
            // call addTemplateByScene, and addTemplate's pool and queue checks keep a repeated
            // trigger from enqueuing the same key twice.
            override fun onPageShow(activity: Activity, pageId: String) {
                addTemplateByScene(activity, RNScene.PageShowScene(pageId))
            }
        })

        // 监听系统内存压力信号
        application.registerComponentCallbacks(object : android.content.ComponentCallbacks2 {
            // Configuration changes do not affect the pool, so this callback does nothing.
            override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {}

            // Clears everything. The trace records level -1 and an after-size of 0 written as a
            // literal rather than read back from the pool.
            override fun onLowMemory() {
                val before = containerPool.size()
                RNPrerenderLogger.warn("rn_prerender_low_memory, poolBefore=$before")
                clearAllContainers()
                val freeMemMB = getAvailableMemoryMB()
                RNPrerenderTrace.traceMemoryPressure(-1, before, 0, freeMemMB)
            }

            override fun onTrimMemory(level: Int) {
                // RUNNING_CRITICAL (15) up to, but not including, UI_HIDDEN (20) is the
                // foreground-critical band. The else branch covers MODERATE (60) and above. Levels
                // 5, 10, 20 and 40 fall in neither band and leave the pool untouched. Each clear
                // also sets lastClearTime, which blocks replenishing for one minute.
                if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL &&
                    level < ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
                    val before = containerPool.size()
                    RNPrerenderLogger.warn("rn_prerender_memory_pressure, level=$level, poolBefore=$before")
                    clearAllContainers()
                    val freeMemMB = getAvailableMemoryMB()
                    RNPrerenderTrace.traceMemoryPressure(level, before, containerPool.size(), freeMemMB)
                } else if (level >= ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
                    val before = containerPool.size()
                    RNPrerenderLogger.warn("rn_prerender_memory_pressure_bg, level=$level, poolBefore=$before")
                    clearAllContainers()
                    val freeMemMB = getAvailableMemoryMB()
                    RNPrerenderTrace.traceMemoryPressure(level, before, containerPool.size(), freeMemMB)
                }
            }
        })

        // 注入任务完成/失败回调
        jobQueue.onJobCompleted = { handleJobCompleted(it) }
        // The queue reports each job's outcome back through these two hooks, which are the only
        // paths that fill the pool or the blacklist.
        jobQueue.onJobFailed = { job, e -> handleJobFailed(job, e) }
    }

    // ───────── 配置管理 ─────────

    /** 检查当前设备是否在永久禁用列表中 */
    private fun isDeviceDisabled(): Boolean {
        // Every null field in a disable entry acts as a wildcard, and every non-null field must
        // match. Brand and model compare without case. appVer is compared exactly with
        // versionName, and osVer exactly with the SDK_INT string, e.g. "33". The first matching
        // entry disables the device.
        for (device in config.disableDevices) {
            val matchAppVer = device.appVer == null || device.appVer == getAppVersion()
            val matchOsVer = device.osVer == null || device.osVer == Build.VERSION.SDK_INT.toString()
            val matchBrand = device.brand == null || device.brand.equals(Build.BRAND, ignoreCase = true)
            val matchModel = device.model == null || device.model.equals(Build.MODEL, ignoreCase = true)
            if (matchAppVer && matchOsVer && matchBrand && matchModel) {
                return true
            }
        }
        return false
    }

    /** 统一判断预渲染是否可用：本地开关 + 远程 isEnable 配置均为 true 才可用 */
    private fun isEnabled(): Boolean = isLocalEnabled && isConfigEnabled

    /** 加载并应用配置 */
    internal fun loadAndApplyConfig() {
        // A provider with no usable config leaves the current one in place.
        config = configProvider.loadConfig() ?: config
        // Set even when the device or the config turns out to be disabled. From then on
        // addTemplateByScene stops caching and matches directly against config.
        configLoaded = true

        // 设备是否在禁用列表中
        if (isDeviceDisabled()) {
            // Clears the pool, queue, blacklist and fail counts, then returns before sizing and
            // the delayed start. Cached pending scenes are therefore never replayed.
            setEnabled(false)
            return
        }

        // The remote switch is copied on every load. When it is off, pool sizing, the delayed
        // start and the replay of pending scenes are all skipped.
        isConfigEnabled = config.isEnabled
        if (!config.isEnabled) {
            return
        }

        // 根据设备内存计算池大小，取 memoryRestrictions 和 maxPoolSize 的较小值
        val memBasedPoolSize = calculatePoolSizeByMemory()
        // Example: with a memory-based count of 2 and maxPoolSize 3 the pool holds 2. When no
        // threshold matched (count 0), maxPoolSize 3 is used as is.
        val effectivePoolSize = if (memBasedPoolSize > 0) {
            minOf(memBasedPoolSize, config.maxPoolSize)
        } else {
            config.maxPoolSize
        }
        containerPool.maxSize = effectivePoolSize
        // Taken from config on every load.
        jobQueue.renderParallelism = config.renderParallelism

        // 通知调试器配置变化
        RNPrerenderCallbacks.dispatchConfigChanged(config)
        RNPrerenderLogger.info("rn_prerender_config_applied, poolSize=$effectivePoolSize, parallelism=${config.renderParallelism}")

        // 开屏延迟启动
        mainHandler.postDelayed({
            // Enqueues only the first effectivePoolSize configured apps, of any type, each through
            // addTemplate's checks. Example: 5 apps and a pool of 2 enqueue the first 2.
            // Enablement is checked when this runs, after delayStartMs, not when it was posted.
            config.prerenderApps.take(effectivePoolSize).forEach { app ->
                addTemplate(app, app.type)
            }

            // 重放配置加载前缓存的场景触发请求
            processPendingScenes()
        }, config.delayStartMs)
    }

    /** 根据设备内存计算安全池大小 */
    private fun calculatePoolSizeByMemory(): Int {
        // With no restrictions the memory tier equals maxPoolSize, so the minimum taken later is
        // also maxPoolSize.
        if (config.memoryRestrictions.isEmpty()) return config.maxPoolSize

        // If the service is unavailable, memInfo keeps its default totalMem of 0, and only
        // thresholds of 0 MB or less can match.
        val am = application.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val memInfo = ActivityManager.MemoryInfo()
        am?.getMemoryInfo(memInfo)
        val totalMemMB = memInfo.totalMem / 1024 / 1024

        // Example: with tiers 8192→3, 6144→2 and 4096→1, a 7000 MB device checks 8192 first, then
        // matches 6144 and gets 2. A 3000 MB device matches nothing and gets 0.
        RNPrerenderLogger.info("rn_prerender_device_memory, totalMemMB=$totalMemMB")

        // 按阈值降序，取第一个不超过设备总内存的阈值
        return config.memoryRestrictions
            .sortedByDescending { it.maxMemoryMB }
            .firstOrNull { it.maxMemoryMB <= totalMemMB }
            ?.maxContainerCount ?: 0
    }

    /** 获取当前可用内存 MB */
    internal fun getAvailableMemoryMB(): Long {
        // Returns 0 when the ActivityManager is unavailable. Otherwise it returns availMem in
        // whole megabytes.
        val am = application.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return 0
        val memInfo = ActivityManager.MemoryInfo()
        am.getMemoryInfo(memInfo)
        return memInfo.availMem / 1024 / 1024
    }

    /**
     * 补齐永久模版
     *
     * 池被清理后，依据配置重新添加 PERMANENT 类型的模版。
     */
    @MainThread
    internal fun replenishPermanentTemplates() {
        // Does nothing before the first config load, so host-activity changes during startup add
        // no templates.
        if (!isEnabled() || !configLoaded) return

        // 补齐冷却期：清空池后 1 分钟内不补齐
        if (lastClearTime > 0 && System.currentTimeMillis() - lastClearTime < REPLENISH_COOLDOWN_MS) {
            RNPrerenderLogger.debug("rn_prerender_replenish_skip, in cooldown")
            return
        }

        val poolMax = containerPool.maxSize
        // Jobs that are running and pending count toward capacity as well. Example: with a max of
        // 3, 1 pooled container, 1 running job and 0 pending, the total is 2 and replenishing
        // proceeds.
        val currentSize = containerPool.size() + jobQueue.runningCount() + jobQueue.pendingCount()

        // Capacity is checked once here. The loop below does not recount between additions and
        // relies on addTemplate to skip keys that are already pooled or queued.
        if (currentSize >= poolMax) return

        RNPrerenderLogger.info("rn_prerender_replenish, currentSize=$currentSize, poolMax=$poolMax")

        config.prerenderApps
            .take(poolMax)
            .forEach { app ->
                if (app.type == PrerenderType.PERMANENT) {
                    // Only PERMANENT apps among the first poolMax configured entries are restored.
                    // Temporary and scene templates are not brought back.
                    addTemplate(app, app.type)
                }
            }
    }

    // ───────── 核心 API ─────────

    /**
     * 添加预渲染模版
     */
    @MainThread
    fun addTemplate(app: RNPrerenderApp, type: PrerenderType) {
        // The key is built first so that each skip log can name it.
        val poolKey = RNPrerenderPool.makeKey(app.appName, app.route)
        if (!isEnabled()) {
            RNPrerenderLogger.debug("rn_prerender_add_skip, key=$poolKey, reason=disabled")
            return
        }
        // An empty app name is dropped silently, without a log.
        if (app.appName.isEmpty()) return
        // Checked in order: blacklist, pool, queue. While a key is pooled or queued, repeated
        // calls for the same app and route enqueue nothing more.
        if (blackPool.contains(poolKey)) {
            RNPrerenderLogger.debug("rn_prerender_add_skip, key=$poolKey, reason=in_blacklist")
            return
        }
        if (containerPool.contains(poolKey)) return
        if (jobQueue.contains(poolKey)) return

        // The job captures renderTimeoutMs from the config current at enqueue time. A later config
        // load does not change jobs that already exist.
        val job = RNPrerenderJob(
            key = poolKey,
            app = app,
            type = type,
            hostManager = hostManager,
            renderTimeoutMs = config.renderTimeoutMs
        )

        jobQueue.enqueue(job)
        // Tells listeners the queue counts changed right after enqueuing.
        RNPrerenderCallbacks.dispatchJobQueueChanged(jobQueue.pendingCount(), jobQueue.runningCount())
    }

    /**
     * 按场景添加预渲染模版
     *
     * 根据场景类型（PageShow / Manual）在配置的 scenePrerenders 中查找匹配项，
     * 找到后按临时预渲染添加所有 apps。
     *
     * 若配置尚未加载完成（loadAndApplyConfig 未执行），请求会缓存并在加载完成后重放。
     *
     * @param scene 场景类型：[RNScene.PageShowScene] 或 [RNScene.ManualScene]
     */
    @MainThread
    fun addTemplateByScene(activity: Activity, scene: RNScene) {
        // While disabled, scene requests are dropped rather than cached.
        if (!isEnabled()) return

        // 配置未加载完成：缓存请求，待 loadAndApplyConfig 后重放
        if (!configLoaded) {
            // The list is also drained under this lock in processPendingScenes.
            synchronized(pendingScenes) {
                // 页面切换，只保留最新一次 pageShow 场景触发
                if (scene is RNScene.PageShowScene) {
                    // Example: pending [Manual "a", PageShow "p1"] followed by PageShow "p2"
                    // leaves only p2, because manual scenes are discarded too. Manual triggers
                    // only append.
                    pendingScenes.clear()
                }
                // A weak reference keeps the cache from holding on to the Activity. On replay,
                // scenes whose Activity is gone are dropped.
                pendingScenes.add(Pair(WeakReference(activity), scene))
            }
            return
        }

        // Takes the first config entry whose type and sceneId match. A scene with no entry returns
        // without tracing.
        val sceneConfig = config.scenePrerenders.firstOrNull { sp ->
            when (scene) {
                is RNScene.PageShowScene ->
                    sp.type == SceneType.PAGE_SHOW && sp.sceneId == scene.pageId
                is RNScene.ManualScene ->
                    sp.type == SceneType.MANUAL && sp.sceneId == scene.name
            }
        } ?: return

        // Scene apps are forced to TEMPORARY in both the copied app and the job type, so
        // getContainer does not re-enqueue them once they are taken.
        RNPrerenderTrace.traceSceneTrigger(sceneConfig.sceneId, sceneConfig.type.name, sceneConfig.apps.size)
        RNPrerenderLogger.info("rn_prerender_scene_trigger, sceneId=${sceneConfig.sceneId}, apps=${sceneConfig.apps.size}")

        // 场景内所有 app 按临时预渲染添加
        sceneConfig.apps.forEach { app ->
            addTemplate(app.copy(type = PrerenderType.TEMPORARY), PrerenderType.TEMPORARY)
        }
    }

    /**
     * 从容器池获取预渲染好的容器
     *
     * 未命中返回 null（调用方走冷启动）
     */
    @MainThread
    fun getContainer(appName: String, route: String? = null): RNContainerLayout? {
        // A disabled module still traces the miss, with reason DISABLED.
        if (!isEnabled()) {
            RNPrerenderTrace.traceNoHitContainer(appName, route, "DISABLED")
            return null
        }

        // The pool decides how appName and route match. Any non-null entry counts as a hit.
        val entry = containerPool.match(appName, route)

        if (entry != null) {
            RNPrerenderTrace.traceHitContainer(appName, route)
            RNPrerenderLogger.info("rn_prerender_hit, key=${entry.key}")

            // PERMANENT 池拿走后补一个
            if (entry.type == PrerenderType.PERMANENT) {
                // Re-enqueues a fresh app built from only the name and route. If that key is still
                // pooled or queued, addTemplate skips it.
                addTemplate(RNPrerenderApp(appName, route), PrerenderType.PERMANENT)
            }

            // An entry without a container is still traced as a hit and still triggers
            // replenishing, yet returns null.
            val container = entry.container ?: return null
            // The container is made visible and detached from its current parent so the caller can
            // attach it.
            container.setVisibility(View.VISIBLE)
            (container.parent as? ViewGroup)?.removeView(container)
            // 拿走后需要通知池大小变化
            RNPrerenderCallbacks.dispatchPoolChanged(containerPool.size())
            return container
        }

        // 详细诊断未命中原因
        val poolKey = RNPrerenderPool.makeKey(appName, route)
        // Queue membership is reported ahead of the blacklist. A key in neither is reported as
        // NOT_IN_POOL.
        val reason = when {
            jobQueue.contains(poolKey) -> "IN_QUEUE"
            blackPool.contains(poolKey) -> "IN_BLACKLIST"
            else -> "NOT_IN_POOL"
        }
        // The current pool keys are listed in the log so a miss can be compared with what is
        // actually pooled.
        val poolKeys = containerPool.snapshot().joinToString(", ") { it.key }
        RNPrerenderTrace.traceNoHitContainer(appName, route, reason)
        RNPrerenderLogger.info("rn_prerender_no_hit, key=$poolKey, reason=$reason, poolSize=${containerPool.size()}, poolKeys=[$poolKeys]")
        return null
    }

    /**
     * 绑定参数
     */
    fun bindArguments(
        layout: RNContainerLayout,
        args: Bundle,
        host: JsContainerHost,
        params: RNContainerParams?,
        listener: RNContainerStateListener,
        jumpId: String?
    ) {
        // 切换 Context 到宿主 Activity
        host.hostActivity?.let {
            (layout.context as? MutableContextWrapper)?.setBaseContext(it)
        }

        (layout.parent as? ViewGroup)?.removeView(layout)

        // Parameters are sent only after the layout has been moved onto the host activity, when
        // its context is a MutableContextWrapper, and detached from any old parent.
        layout.sendPrerenderParams(args, host, params, listener, jumpId)

        // A null params logs an empty app name and a null route.
        val appName = params?.appName ?: ""
        val route = params?.rnRoute
        RNPrerenderTrace.traceBindArguments(appName, route)
        RNPrerenderLogger.info("rn_prerender_bind_args, appName=$appName, route=${route}")
    }

    // ───────── 调试器 API ─────────

    /** 设置模块开关，isEnabled() 会反映统一状态 */
    fun setEnabled(enabled: Boolean) {
        // Disabling wipes the blacklist and fail counts, so after re-enabling every key starts
        // with no failures.
        if (!enabled) {
            isConfigEnabled = false
            clearAllContainers()
            blackPool.clear()
            failCountMap.clear()
            RNPrerenderCallbacks.dispatchEnabledStateChanged(false)
            RNPrerenderLogger.info("rn_prerender_set_enable, enabled=false")
        } else {
            // Enabling only flips the flag. Nothing is enqueued until a later addTemplate, scene
            // or replenish.
            isConfigEnabled = true
            RNPrerenderCallbacks.dispatchEnabledStateChanged(true)
            RNPrerenderLogger.info("rn_prerender_set_enable, enabled=true")
        }
    }

    /** 设置本地开关（调试器），isEnabled() 会反映统一状态 */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun setLocalEnabled(enabled: Boolean) {
        // Unlike setEnabled(false), turning the local switch off keeps the blacklist and fail
        // counts. isConfigEnabled is left unchanged either way.
        isLocalEnabled = enabled
        if (!enabled) {
            clearAllContainers()
        }
    }

    /** 获取本地开关 */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun isLocalEnabled(): Boolean = isLocalEnabled

    /** 获取任务队列快照（调试器） */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun getJobQueueForDebugger(): Pair<List<RNPrerenderJob>, List<RNPrerenderJob>> = jobQueue.snapshot()

    /** 获取黑名单快照（调试器） */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun getBlacklistForDebugger(): List<BlacklistEntry> = blackPool.snapshot()

    /** 获取失败计数快照（调试器，返回 key → 次数 的拷贝） */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun getFailCountsForDebugger(): Map<String, Int> =
        failCountMap.mapValues { it.value.get() }

    /** 获取容器池快照（调试器） */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun getContainerPoolForDebugger(): List<PrerenderEntry> = containerPool.snapshot()

    /** 获取当前配置（调试器） */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun getConfigForDebugger(): RNPrerenderConfig = config

    /** 手动清空容器池（调试器，不禁用模块） */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun clearPool() {
        // Like every clear, this sets lastClearTime and starts the one-minute replenish cooldown.
        clearAllContainers()
    }

    // ───────── 内部方法 ─────────

    /** @param container 页面预渲染容器 */
    internal fun destroyContainer(container: RNContainerLayout?) {
        // Null is ignored. Errors from destroy2 or removeView are logged and not rethrown, so they
        // do not escape the clearing callbacks.
        if (container == null) return
        try {
            container.destroy2()
            (container.parent as? ViewGroup)?.removeView(container)
        } catch (e: Exception) {
            RNPrerenderLogger.error("rn_prerender_container_destroy_error", e)
        }
    }

    /** 核心：清空容器池/任务队列中的所有容器 */
    internal fun clearAllContainers() {
        // Pooled containers are destroyed first, then queued jobs are cancelled and their layouts
        // destroyed. Only after that is the clear time recorded.
        containerPool.clear { destroyContainer(it.container) }
        jobQueue.cancelAll { destroyContainer(it.containerLayout) }
        lastClearTime = System.currentTimeMillis()
        // 统计数源变化，手动通知一次，因为没有任务完成事件
        RNPrerenderCallbacks.dispatchPoolChanged(containerPool.size())
        RNPrerenderCallbacks.dispatchJobQueueChanged(jobQueue.pendingCount(), jobQueue.runningCount())
    }

    /**
     * 迁移所有预渲染容器（池中 + 运行中任务）到活跃 Activity
     */
    internal fun migrateAllContainers(activity: Activity) {
        // Gathers key and container pairs from pool entries and from the second list of the queue
        // snapshot, skipping any without a layout. Errors are logged, so the host-change callback
        // still goes on to replenish.
        try {
            val targets = ArrayList<Pair<String, RNContainerLayout>>()

            containerPool.entries().forEach { entry ->
                entry.container?.let { targets.add(Pair(entry.key, it)) }
            }

            jobQueue.snapshot().second.forEach { job ->
                job.containerLayout?.let { targets.add(Pair(job.key, it)) }
            }

            if (targets.isNotEmpty()) {
                hostManager.migrateContainers(targets, activity)
            }
        } catch (e: Exception) {
            RNPrerenderLogger.error("rn_prerender_migrate_all_error", e)
        }
    }

    /** 重放配置加载前缓存的场景触发请求 */
    private fun processPendingScenes() {
        // Copies and clears the list under the lock, then replays outside it. Because configLoaded
        // is now true, the replayed calls match directly and do not re-cache.
        val scenes = synchronized(pendingScenes) {
            pendingScenes.toList().also { pendingScenes.clear() }
        }
        scenes.forEach { (activityRef, scene) ->
            activityRef.get()?.let { activity ->
                addTemplateByScene(activity, scene)
            }
        }
    }

    /**
     * 任务完成回调（任务成功渲染后，将容器放入池）
     *
     * 放入池后暂停并停止容器。
     */
    @MainThread
    private fun handleJobCompleted(job: RNPrerenderJob) {
        // A job without a layout leaves no pool entry, keeps its fail count and sends no
        // notification.
        val layout = job.containerLayout ?: return

        // 成功渲染后重置该 key 的失败计数
        failCountMap.remove(job.key)

        // The entry takes the job's type, so a PERMANENT job yields an entry that getContainer
        // re-enqueues once taken.
        val entry = PrerenderEntry(
            key = job.key,
            appName = job.app.appName,
            route = job.app.route,
            container = layout,
            type = job.type,
            createTime = System.currentTimeMillis()
        )
        // The callback destroys the container of whichever entry the pool passes back to it.
        containerPool.put(entry) { destroyContainer(it.container) }

        // The container is paused and then stopped only after it has been put into the pool.
        layout.pause()
        layout.stop()

        RNPrerenderCallbacks.dispatchPoolChanged(containerPool.size())
        RNPrerenderCallbacks.dispatchJobQueueChanged(jobQueue.pendingCount(), jobQueue.runningCount())
    }

    /** 任务失败回调 — 按 key（appName + route）记录失败次数 */
    @MainThread
    private fun handleJobFailed(job: RNPrerenderJob, error: Throwable) {
        // The failed job's container is destroyed before the failure is counted.
        destroyContainer(job.containerLayout)

        val poolKey = job.key
        // Example with singleAppFailMaxCount 3: the first and second failures each schedule a
        // retry after 1000 ms. The third reaches 3, so the key is blacklisted and its counter
        // removed.
        val counter = failCountMap.getOrPut(poolKey) { AtomicInteger(0) }
        val failCount = counter.incrementAndGet()

        if (failCount < config.singleAppFailMaxCount) {
            // 未超过失败上限，延迟重试
            mainHandler.postDelayed({
                // Enablement is checked again when the retry runs. addTemplate also rechecks the
                // blacklist, pool and queue at that point.
                if (isEnabled()) {
                    addTemplate(job.app, job.type)
                }
            }, 1000L)
        } else {
            // 超过失败上限，进入黑名单
            failCountMap.remove(job.key)
            // Records the key with the failure count that triggered blacklisting.
            blackPool.add(job.key, job.app.appName, job.app.route, failCount)
            RNPrerenderTrace.tracePullIntoBlacklist(job.app.appName, job.app.route)
            RNPrerenderCallbacks.dispatchBlacklistChanged(blackPool.size())

            // 黑名单满 → 全局降级
            if (blackPool.size() >= config.blackPoolMaxCount) {
                // Example: with blackPoolMaxCount 2, the second blacklisted key disables the
                // module. setEnabled(false) then empties this same blacklist and all fail counts.
                RNPrerenderTrace.traceDisabledByDegradation(blackPool.snapshotAsMap())
                RNPrerenderLogger.error("rn_prerender_disabled, blacklist full, size=${blackPool.size()}")
                setEnabled(false)
            }
        }

        // Sent on both the retry path and the blacklist path.
        RNPrerenderCallbacks.dispatchJobQueueChanged(jobQueue.pendingCount(), jobQueue.runningCount())
    }

    /** 获取当前应用版本号 */
    private fun getAppVersion(): String {
        // Returns an empty string when versionName is null or the package lookup throws.
        return try {
            val pm = application.packageManager
            val pi = pm.getPackageInfo(application.packageName, 0)
            pi.versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    // ───────── Provider 实现 ─────────

    class PrerenderProviderImpl : IRNPrerenderProvider {
        /**
         * A null appName returns null before getContainer runs, so nothing is traced.
         */
        override fun getContainer(appName: String?, route: String?): RNContainerLayout? {
            return RNPrerender.getContainer(appName ?: return null, route)
        }

        override fun bindArguments(
            layout: RNContainerLayout?,
            bundle: Bundle?,
            host: JsContainerHost?,
            params: RNContainerParams?,
            listener: RNContainerStateListener?,
            jumpId: String?
        ) {
            // Binding needs the container, its arguments, its host and a listener.
            if (layout == null || bundle == null || host == null || listener == null) return
            // Forwarded only when layout, bundle, host and listener are all non-null. params and
            // jumpId may still be null.
            RNPrerender.bindArguments(layout, bundle, host, params, listener, jumpId)
        }
    }
}

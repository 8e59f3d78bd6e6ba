/*
 * Holds process-wide prerender state: a config fetched through PrerenderRequest, an enable flag,
 * and pools for ready templates, blacklisted templates and failure counts. init stores the
 * application and starts a config load. setPrerenderConfig applies the result: it sets the enable
 * flag, resizes the pool, adjusts job concurrency and drops permanent templates the new config no
 * longer lists. Later, on the main dispatcher, it re-adds the listed templates and replays scene
 * requests cached before the config arrived. addTemplate checks the enable flag, blacklist and
 * pool space before queueing a PrerenderJob. stop and setEnable(false) tear down templates and
 * pending jobs, and start applies the config again.
 */
package com.ralsavex.module.webview.prerender

import android.app.Application
import android.content.Context
import android.os.Looper
import android.webkit.WebView
import androidx.annotation.MainThread
import androidx.annotation.RestrictTo
import androidx.fragment.app.FragmentActivity
import app.prerender.LifecycleCleanupCallback
import app.prerender.ManualScene
import app.prerender.PageShowScene
import app.prerender.PrerenderRecord
import app.prerender.PrerenderReporter
import app.prerender.PrerenderResult
import app.prerender.SynchronizedPool
import app.prerender.TemplateEntry
import app.prerender.TemplateKeyBase
import app.prerender.WebLayoutUtils
import app.webview.callbacks.PreferenceStore
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.helper.WebLifecycleMonitor
import com.ralsavex.module.webview.container.widget.IViewCreateFactory
import kotlinx.coroutines.Dispatchers
import com.meituan.robust.ChangeQuickRedirect
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

object WebPrerender {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    // 是否开启预渲染
    private var enabled = false

    // 配置状态，1：配置加载中，2：配置为空，3：配置已加载
    private var prerenderState = 0

    // 上次设置配置的时间
    private var lastConfigTime = 0L

    private var application: Application? = null

    // 预渲染是否在运行：init 或 start 后为 true，stop 后为 false
    @Volatile
    var isRunning = false
        /**
         * Only init, start and stop write it; the coroutines in loadPrerenderConfigIfNeed and
         * start read it, so a stop cancels a load or start that has not run yet.
         */
        private set

    // start 之后等待多久再开始渲染，毫秒；0 表示立即开始
    @Volatile
    var startDelayMillis = 0L

    /** The application given to init, or null before it. */
    internal val appContext: Application?
        get() = application

    /**
     * Set only by init and may stay null.
     */
    internal var viewCreateFactory: IViewCreateFactory<WebView>? = null

    // 当前预渲染配置
    internal var config = PrerenderConfig()
        /**
         * Replaced only by a non-null config in setPrerenderConfig; a null result keeps the
         * previous config.
         */
        private set

    internal val idleJobQueue by lazy { IdleJobQueue() }

    // 已添加的预渲染模版池
    internal val templatePool by lazy { TemplatePool(5) }

    // 配置加载完成前收到的场景预渲染请求缓存池，Activity使用弱引用持有
    private val pendingScenePrerender by lazy {
        // Capacity 5, and the activities are held weakly. If an activity is collected before
        // replay, get() returns null, and addTemplate then fails with its context-null message.
        SynchronizedPool<Pair<WeakReference<FragmentActivity?>, TemplateKeyBase>>(
            5
        )
    }

    // 模版黑名单缓存池
    internal val templateBlackPool by lazy { SynchronizedPool<TemplateEntry>(1000) }

    // 模版加载失败次数缓存池
    internal val prerenderFailCountPool by lazy { SynchronizedPool<TemplateEntry>(1000) }

    // 模版预渲染记录
    internal val prerenderRecords: MutableSet<String> by lazy { LinkedHashSet<String>() }

    /**
     * Exposes the same templatePool object, typed as SimplePool.
     */
    internal val simplePool: SimplePool<PrerenderRecord>
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        get() = templatePool

    /**
     * 初始化，必须在主线程调用
     */
    @JvmStatic
    fun init(application: Application, viewCreateFactory: IViewCreateFactory<WebView>? = null) {
        // Compares the calling thread with the main looper's thread, so a call from any other
        // thread throws before any state changes.
        if (Thread.currentThread() != Looper.getMainLooper().thread) {
            throw RuntimeException("WebPrerender必须在主线程初始化!!!")
        }
        // The application must be set before loadPrerenderConfigIfNeed, which returns at once
        // while it is null. isRunning must be true first too, because the launched load checks it.
        this.application = application
        this.viewCreateFactory = viewCreateFactory
        isRunning = true
        loadPrerenderConfigIfNeed()
        registerLifecycleMonitor()
    }

    /**
     * 设置预渲染配置，配置为空时只记录状态
     */
    internal fun setPrerenderConfig(context: Context, prerenderConfig: PrerenderConfig?) {
        lastConfigTime = System.currentTimeMillis()
        // A null result sets state 2, not 3, so the next loadPrerenderConfigIfNeed requests again
        // at once instead of waiting 3 minutes.
        prerenderState = if (prerenderConfig == null) 2 else 3
        // With a null config, the enable flag, pools and job queue are left as they were.
        prerenderConfig ?: return
        config = prerenderConfig

        // 分发预渲染配置刷新事件
        WebPrerenderCallbacks.getCallbacks().forEach {
            // Each listener runs in its own try block, so one that throws does not stop the others
            // or the rest of the apply.
            try {
                it.onConfigDataChange()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        val isDisableDevice = prerenderConfig.isDisableDevice(context)
        val openPreRender = prerenderConfig.getIsOpenPreRender()
        val maxTemplatePoolSize = prerenderConfig.maxTemplatePoolSize()
        PrerenderLogger.printEvent("WebPrerender", "set_prerender_config isOpenPreRender=$openPreRender isDisableDevice=$isDisableDevice maxTemplatePoolSize=$maxTemplatePoolSize")

        // 开启预渲染开关
        setEnable(openPreRender && !isDisableDevice && maxTemplatePoolSize > 0)
        // Enabling needs all three conditions; for example, maxTemplatePoolSize 0 disables
        // prerendering even when the open flag is set. isPrerenderEnabled also requires the local
        // preference.
        if (!isPrerenderEnabled()) return

        // 缓存池数量
        templatePool.setMaxPoolSize(maxTemplatePoolSize)
        // 渲染并发数，有变化时重新调度
        val renderParallelism = prerenderConfig.getRenderParallelism()
        // Calls scheduleNext only when the parallelism changes, so a raised limit can start
        // waiting jobs right away.
        if (idleJobQueue.maxConcurrent != renderParallelism) {
            idleJobQueue.maxConcurrent = renderParallelism
            idleJobQueue.scheduleNext()
        }

        // 移除不在新配置中的常驻模版
        removeTemplates { it.type == 1 && (prerenderConfig.preRenderList?.filter { item -> TemplateModel.areEquivalent(it.template, item) }?.isNotEmpty() != true) }
        // The removal above runs at once, and a null preRenderList matches nothing, so every
        // permanent template is removed. Re-adding the listed templates and replaying the entries
        // that pendingScenePrerender.clear() returns happen later in this coroutine, after the
        // optional delay.
        GlobalScope.launch(Dispatchers.Main) {
            // 延迟渲染常驻模版
            val delayRenderSeconds = prerenderConfig.delayRenderSeconds
            // The delay is in seconds and is multiplied by 1000, then truncated to Long; for
            // example, 2 becomes 2000 ms. With no delay set, templates are added without waiting.
            if (delayRenderSeconds != null) {
                PrerenderLogger.printEvent("WebPrerender", "delay_render_permanent_template, delay=$delayRenderSeconds")
                delay((delayRenderSeconds * 1000).toLong())
            }

            // 添加常驻模版
            prerenderConfig.preRenderList?.forEach { addTemplate(context, 1, it) }

            // 处理配置加载前缓存的场景预渲染请求
            pendingScenePrerender.clear().forEach { addTemplateByScene(it.first.get(), it.second) }
        }
    }

    /**
     * 添加临时模版
     */
    @JvmStatic
    fun addTemporaryTemplate(activity: FragmentActivity?, data: TemplateModel): PrerenderResult {
        // Type 2 marks the template as temporary; permanent templates (type 1) come only from the
        // config list.
        return addTemplate(activity, 2, data)
    }

    /**
     * 按场景添加配置中的临时模版，配置未加载时先缓存请求
     */
    @JvmStatic
    fun addTemplateByScene(activity: FragmentActivity?, sceneKey: TemplateKeyBase, block: ((model: TemplateModel) -> Boolean)? = null) {
        // Until a config is applied, the request is cached instead. A PageShowScene empties the
        // cache first, so it leaves only itself. An identical activity-and-key pair already in the
        // cache is not added again.
        if (prerenderState != 3) {
            if (sceneKey is PageShowScene) pendingScenePrerender.clear()
            if (pendingScenePrerender.find { it.first.get() === activity && it.second == sceneKey }.isEmpty()) {
                pendingScenePrerender.push(WeakReference(activity) to sceneKey)
            }
            return
        }

        // A null scene name is looked up as the empty key. A scene with no entry in the map adds
        // nothing.
        val sceneList = config.getConfigHelper().tempPreRenderMap[sceneKey.name ?: ""] ?: return
        // 所有匹配到场景都加载一下
        val needPreRenderPages = mutableListOf<PrerenderScene>()
        // A ManualScene picks entries with a null name, and a PageShowScene picks entries with the
        // same pageId. Any other key type matches nothing.
        when (sceneKey) {
            is ManualScene -> sceneList.forEach {
                if (it.name == null) needPreRenderPages += it
            }
            is PageShowScene -> sceneList.forEach {
                if (it.pageId == sceneKey.pageId) needPreRenderPages += it
            }
        }
        needPreRenderPages.forEach { pageInfo ->
            pageInfo.list?.forEach {
                // When block returns true, that model is skipped. When there is no block, or it
                // returns false or null, the model is added as a temporary template.
                val callbackFoundResult = block?.invoke(it)
                if (callbackFoundResult != true) addTemporaryTemplate(activity, it)
            }
        }
    }

    /**
     * Both the local preference, which defaults to true, and the enabled flag must be true.
     */
    @JvmStatic
    fun isPrerenderEnabled() = isLocalEnabled() && enabled

    /**
     * 留给工程开关预渲染
     */
    @JvmStatic
    @MainThread
    fun setEnable(prerenderEnabled: Boolean) {
        PrerenderLogger.printEvent("WebPrerender", "web_prerender_set_enable, enable=$prerenderEnabled")
        // A repeated call with the same value stops here after logging, so the teardown and
        // listener events happen only on a real change.
        if (enabled == prerenderEnabled) return
        enabled = prerenderEnabled

        if (!prerenderEnabled) {
            // On disable, the failure counts and blacklist are forgotten, so a template
            // blacklisted before can be added again once prerendering is re-enabled.
            prerenderFailCountPool.clear()
            templateBlackPool.clear()

            // 分发黑名单更新事件
            WebPrerenderCallbacks.dispatchBlacklistChange()

            // 移除预渲染模版
            removeTemplates { true }
            // 清除任务列表
            idleJobQueue.pendingJobs.forEach { idleJobQueue.handler.removeCallbacks(it.second) }
            // The posted runnables are removed from the handler before the list is cleared, so
            // jobs already posted do not run afterwards.
            idleJobQueue.pendingJobs.clear()
            idleJobQueue.scheduleNext()
        }

        // 分发状态变更事件
        WebPrerenderCallbacks.getCallbacks().forEach {
            try {
                it.onEnableStateChange()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    // type：1 常驻模版，2 临时模版
    internal fun addTemplate(context: Context?, type: Int, model: TemplateModel?): PrerenderResult {
        // 尝试加载预渲染配置
        loadPrerenderConfigIfNeed()
        // Every add may refresh a stale config. The load runs in a coroutine, so this call still
        // checks against the current config.
        if (model == null) return reportAddTemplateFailure(model, "添加任务失败，模版为空")
        // Being disabled is logged but not traced as an exception, unlike the other failure cases.
        if (!isPrerenderEnabled()) return reportAddTemplateFailure(model, "添加任务失败，SDK未开启", reportTrace = false)
        if (context == null) return reportAddTemplateFailure(model, "添加任务失败，context为空")

        // 检查模版合法性
        if (!model.isValid) return reportAddTemplateFailure(model, "添加任务失败，模版不合法")

        // 模版在黑名单中则不再渲染
        if (templateBlackPool.containsTemplate(model)) return reportAddTemplateFailure(model, "添加任务失败，模版在黑名单中")

        // 模版已存在则不重复添加
        val existTemplatePage = templatePool.isExist(model)
        // Adding the same template again succeeds without creating a second job.
        if (existTemplatePage) {
            PrerenderLogger.printEvent("WebPrerender", "add_template_already_exist, template=$model")
            return PrerenderResult(true, "添加任务成功")
        }

        // 检查模版缓存池是否还有空间
        val existTemplateSpacePage = templatePool.hasAvailableSpace()
        if (!existTemplateSpacePage) return reportAddTemplateFailure(model, "添加任务失败，模版缓存池已达上限")

        // Any type other than 1 is logged as temporary.
        val typeName = if (type == 1) "permanent" else "temporary"
        PrerenderLogger.printEvent("WebPrerender", "add_template, type=$typeName template=$model")

        // 添加预渲染任务
        val job = PrerenderJob(context.applicationContext, idleJobQueue, type, model, templatePool, templateBlackPool, prerenderFailCountPool, config.getRenderMaxTimeoutMillis(), config.getSingleUrlFailMaxCount(), config.getUrlTypeFailMaxCount())
        // The job takes the timeout and failure limits from the config as it is now. Enqueueing
        // happens later on the main dispatcher, so a success result means only that the job was
        // accepted, not that it rendered.
        GlobalScope.launch(Dispatchers.Main) { idleJobQueue.enqueue(model, job) }
        return PrerenderResult(true, "添加任务成功")
    }

    /**
     * Null values are traced as empty strings, and the returned result always has success false
     * together with the message.
     */
    private fun reportAddTemplateFailure(model: TemplateModel?, message: String?, reportTrace: Boolean = true): PrerenderResult {
        PrerenderLogger.printError("WebPrerender", "add_template_fail, message=$message templateUrl=${model?.url}")
        if (reportTrace) {
            PrerenderReporter.traceException("addTemplateException", mutableMapOf("originalUrl" to (model?.templateOriginalUrl ?: ""), "error" to (message ?: "")))
        }
        return PrerenderResult(false, message)
    }

    /**
     * 移除满足条件的模版并销毁其视图
     */
    @MainThread
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    internal fun removeTemplates(block: (data: PrerenderRecord) -> Boolean) {
        // Matches are collected first and then removed one by one, with each layout destroyed. The
        // pool-change event is sent once, even when nothing matched.
        templatePool.find(block).forEach {
            PrerenderLogger.printEvent("WebPrerender", "remove_template, template=${it.template}")
            templatePool.remove(it)
            WebLayoutUtils.destroyLayout(it.layout)
        }
        WebPrerenderCallbacks.dispatchAvailablePoolChange()
    }

    /**
     * Reads the local switch from the preference store under this key and defaults to true when it
     * is unset.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun isLocalEnabled(): Boolean = PreferenceStore.getBoolean("WebPrerenderLocalEnable", true)

    internal fun loadPrerenderConfigIfNeed() {
        // Before init there is no application, and nothing is loaded.
        val context = application ?: return
        GlobalScope.launch(Dispatchers.Main) {
            // 配置加载中，或加载成功不足3分钟，不重复请求
            if (prerenderState == 1) return@launch
            // stop 之后不再加载配置，等 start 再加载
            if (!isRunning) return@launch
            // For example, with state 3 and a config loaded 100 s ago, this returns; at 200 s,
            // which is past 180000 ms, it reloads.
            if (prerenderState == 3 && System.currentTimeMillis() - lastConfigTime < 180000L) return@launch
            // State 1 is set before the request, so other calls return early until the callback
            // sets state 2 or 3.
            prerenderState = 1
            PrerenderRequest.loadPrerenderConfig { setPrerenderConfig(context, it) }
        }
    }

    /**
     * Reloads the config at once for the debugger, without the 3-minute wait of
     * loadPrerenderConfigIfNeed, and runs onCompleted after it is applied (also when the
     * request gives no config). Before init there is nothing to load, and onCompleted runs at once.
     */
    fun forceLoadConfigForDebugger(onCompleted: (() -> Unit)?) {
        val context = application ?: run {
            onCompleted?.invoke()
            return
        }
        // Skips every check in loadPrerenderConfigIfNeed, including isRunning, so it also loads
        // after stop.
        prerenderState = 1
        PrerenderRequest.loadPrerenderConfig(ForceLoadConfigCallback(context, onCompleted))
    }

    /**
     * Starts prerendering again after stop: once startDelayMillis has passed, the loaded config is
     * applied anew (which re-adds the permanent templates), or the config is loaded if there is
     * none yet. Before init there is nothing to start.
     */
    @MainThread
    fun start() {
        val context = application ?: return
        isRunning = true
        // The delay is read once here, so a later change does not affect a start that is already
        // waiting.
        val delayMillis = startDelayMillis
        PrerenderLogger.printEvent("WebPrerender", "web_prerender_start, delay=$delayMillis")
        GlobalScope.launch(Dispatchers.Main) {
            if (delayMillis > 0) delay(delayMillis)
            // A stop during the delay wins.
            if (!isRunning) return@launch
            // Applying the kept config again re-enables prerendering, which stop had turned off,
            // and re-adds the permanent templates. Without a loaded config, the load path runs its
            // own checks.
            if (prerenderState == 3) {
                setPrerenderConfig(context, config)
            } else {
                loadPrerenderConfigIfNeed()
            }
        }
    }

    /**
     * Stops prerendering: ready templates are removed and waiting jobs dropped, as setEnable(false)
     * does. clearRecords also forgets which templates were rendered before.
     */
    @MainThread
    fun stop(clearRecords: Boolean) {
        PrerenderLogger.printEvent("WebPrerender", "web_prerender_stop, clearRecords=$clearRecords")
        // isRunning is cleared before the teardown, so a pending load or delayed start sees the
        // stop and does nothing.
        isRunning = false
        setEnable(false)
        if (clearRecords) {
            // The render records are kept unless the caller asks for them to be cleared.
            prerenderRecords.clear()
        }
    }

    private fun registerLifecycleMonitor() {
        // The cleanup callback is registered only when WebContainer is already initialized; init
        // is the only caller.
        if (WebContainer.initialized) {
            WebLifecycleMonitor.addCallback(LifecycleCleanupCallback())
        }
    }

}

/*
 * A singleton coordinates device fingerprint collection across registered providers: init stores
 * the application context, the session config, an IO coroutine scope and a rate-limit store, and
 * only the first call takes effect. getAsyncToken and collectAndUpload both launch on that scope,
 * run every provider concurrently through collectFingerprints, and switch to the main thread to
 * deliver results. collectAndUpload also skips a scene already recorded for today when oncePerDay
 * is set, and passes results through an optional listener that must call done before the caller's
 * callback runs. Login and logout are forwarded to providers on the same scope once init has run.
 */
package com.ralsavex.module.device.fingerprint

import android.app.Application
import android.content.Context
import android.os.SystemClock
import app.log.ZLog
import device.fingerprint.report.DeviceFingerprintReporter
import app.device.fingerprint.RateLimitStore
import i.p0.m0.p.result.FingerprintError
import i.p0.m0.p.result.FingerprintRequest
import i.p0.m0.p.result.FingerprintResult
import i.p0.m0.p.session.FingerprintSession
import i.p0.m0.lego.client.PrimaryLegoReporter
import com.ralsavex.module.device.fingerprint.model.ClientScene
import com.ralsavex.module.device.fingerprint.provider.IDeviceFingerprintProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * 设备指纹管理器 - 单例门面
 *
 * 管理指纹 Provider 生命周期与协程并发分发。
 */
object DeviceFingerprintManager {

    // ============================================================
    //  状态
    // ============================================================

    internal val initialized = AtomicBoolean(false)

    /** Whether init has run; the web ability answers -1 before that. */
    val isInitialized: Boolean
        get() = initialized.get()
    /**
     * Copy-on-write, so the forEach calls in onLogin and onLogout and the snapshot in
     * collectFingerprints iterate a stable array even if the list changes meanwhile.
     */
    internal val providers = CopyOnWriteArrayList<IDeviceFingerprintProvider>()

    /**
     * Assigned only in init; reading this or the next two fields before init throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var applicationContext: Context
    internal lateinit var config: FingerprintSession
    internal lateinit var scope: CoroutineScope

    /** The last init's scope, null while init has not run (DelayedInit cancels it before it inits again). */
    internal val scopeIfInitialized: CoroutineScope?
        get() = if (::scope.isInitialized) scope else null
    /**
     * Its prefs hold a per-scene day string that collectAndUpload compares with today's date.
     */
    internal lateinit var rateLimiter: RateLimitStore

    // ============================================================
    //  外部回调
    // ============================================================

    interface OnCollectedListener {
        /**
         * 指纹采集完成回调 (业务调用 [collectAndUpload] 之后触发)。
         *
         * 该方法拿到回调后**可以异步执行业务逻辑** (例如上报 / 网络请求), 内部自行决定何时调 [done]。
         * 若无需异步, 立刻调 [done] 即可。
         *
         * @param request 本次采集请求
         * @param results 采集结果列表
         * @param done    业务侧主动声明"指纹相关工作已完成", 框架收到后会回调 [collectAndUpload] 的 callback
         */
        fun onCollected(
            request: FingerprintRequest,
            results: List<FingerprintResult>,
            done: () -> Unit,
        )
    }

    /**
     * Volatile so a listener set on any thread is seen by the main-thread read in notifyCollected.
     */
    @Volatile
    internal var collectedListener: OnCollectedListener? = null

    // ============================================================
    //  初始化
    // ============================================================

    /**
     * 正式初始化入口 (internal 防业务外部直接调)
     *
     * @return initialized 后返回 true; 已初始化时返回 false 防止重复 init
     */
    internal fun init(application: Application, config: FingerprintSession): Boolean {
        // compareAndSet lets exactly one concurrent caller win; every later call logs and returns
        // false without touching the stored fields.
        if (!initialized.compareAndSet(false, true)) {
            ZLog.info("${getLogTag()} DeviceFingerprintManager already initialized")
            return false
        }

        this.applicationContext = application
        this.config = config
        // SupervisorJob keeps one failed launch from cancelling the scope and every other
        // collection; IO suits provider work that may block.
        this.scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        this.rateLimiter = RateLimitStore(application)
        ZLog.debug("${getLogTag()} init providers=${config.providers.joinToString(",") { it.type().name }}")
        return true
    }

    // ============================================================
    //  采集流程: collectFingerprints / getAsyncToken / collectAndUpload
    // ============================================================

    /**
     * 挂起采集所有指纹 (内部使用)
     *
     * 内部 async + awaitAll():
     *  - 每个 Provider 并发采集, getFingerprintAsync 抛出异常时转为 Failure 结果
     *  - 调用方协程被 cancel (例如 ViewModel 销毁) 时, async 会自动 cancel
     */
    private suspend fun collectFingerprints(request: FingerprintRequest): List<FingerprintResult> = coroutineScope {
        // With no providers the result is empty and neither the start nor the end event is sent.
        if (providers.isEmpty()) {
            ZLog.info("${getLogTag()} No providers registered")
            return@coroutineScope emptyList()
        }
        // One start time serves both the per-failure elapsed time and the total timecost in the
        // end event.
        val start = SystemClock.elapsedRealtime()
        PrimaryLegoReporter.sendAction(
            "deviceFp",
            "getTokenStart",
            mapOf(
                "session" to config.sessionId,
                "scene" to request.scene,
                "collectId" to request.collectId,
                "count" to providers.size.toString(),
            )
        )
        // Fixes the provider set for this run; the start event's count was read from the live list
        // just before, so the two can differ.
        val snapshot = providers.toList()
        ZLog.debug(
            "${getLogTag()} collectFingerprints request: scene=${request.scene}" +
                ", collectId=${request.collectId}" +
                ", uid=${request.uid}" +
                ", oncePerDay=${request.oncePerDay}" +
                ", clientScene=${request.clientScene}" +
                ", providers=${snapshot.size}"
        )
        // One async child per provider inside coroutineScope: cancelling the caller cancels all of
        // them, and the scope returns only after every child finishes.
        val deferreds = snapshot.map { provider ->
            async {
                suspendCancellableCoroutine<FingerprintResult> { cont ->
                    try {
                        provider.getFingerprintAsync(
                            applicationContext,
                            request
                        ) { result ->
                            if (cont.isCompleted) return@getFingerprintAsync
                            cont.resume(result)
                        }
                    } catch (e: Exception) {
                        // A synchronous throw from getFingerprintAsync becomes a Failure with code
                        // -5, using the provider's type name when the exception has no message.
                        val failure = FingerprintResult.Failure(
                            provider,
                            FingerprintError(
                                -5,
                                e.message ?: "${provider.type().name} getToken exception"
                            )
                        )
                        DeviceFingerprintReporter.reportTokenDetail(
                            request,
                            failure,
                            SystemClock.elapsedRealtime() - start,
                            e
                        )
                        // If the provider had already called back before throwing, that result
                        // stands and this failure is only reported.
                        if (cont.isCompleted) return@suspendCancellableCoroutine
                        cont.resume(failure)
                    }
                }
            }
        }
        // Results keep snapshot order; with three providers and two successes the log reads "2/3
        // successful".
        val results = deferreds.awaitAll()
        ZLog.info("${getLogTag()} Fingerprint collection completed: ${results.count { it is FingerprintResult.Success }}/${results.size} successful")
        // The end event counts successes, but its types list comes from config.providers rather
        // than from the snapshot.
        PrimaryLegoReporter.sendAction(
            "deviceFp",
            "getTokenEnd",
            mapOf(
                "session" to config.sessionId,
                "scene" to request.scene,
                "collectId" to request.collectId,
                "count" to results.count { it is FingerprintResult.Success }.toString(),
                "timecost" to (SystemClock.elapsedRealtime() - start).toString(),
                "types" to config.providers.joinToString(",") { it.type().name }
            )
        )
        results

    }

    /**
     * 获取指纹 Token, 结果在主线程回调。
     */
    fun getAsyncToken(request: FingerprintRequest, callback: (List<FingerprintResult>) -> Unit) {
        // No initialized check here, so init must have run; results go straight to the callback
        // without the rate limit or the listener.
        scope.launch {
            val results = collectFingerprints(request)
            withContext(Dispatchers.Main) {
                callback(results)
            }
        }
    }

    /**
     * 采集 + 异步回调
     * - oncePerDay=true 场景同步检查当天是否已采集
     * - 采集完成后 通过 collectedListener 通知业务层
     *
     * @param callback 本次采集完成后的异步回调（可选）
     */
    fun collectAndUpload(
        request: FingerprintRequest,
        callback: ((List<FingerprintResult>) -> Unit)? = null,
    ) {
        // Before init the callback is never invoked, not even with an empty list.
        if (!initialized.get()) {
            ZLog.debug("${getLogTag()} not initialized, skip collectAndUpload")
            return
        }

        // 当天该场景已采集过则跳过
        val needsOnce = request.oncePerDay
        val sceneDoneToday = needsOnce && run {
            // Formatted in the default locale, so the stored value matches only on the same local
            // calendar day.
            val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
            rateLimiter.prefs.getString("scene_last_date_${request.scene}", null) == today
        }
        if (sceneDoneToday) {
            ZLog.info("${getLogTag()} rate limited, skip scene=${request.scene}, collectId=${request.collectId}")
            // A rate-limited call still answers, with an empty list, and the listener is not
            // notified.
            callback?.invoke(emptyList())
            return
        }

        // 异步采集, 完成后切回主线程通知业务层
        scope.launch {
            val results = collectFingerprints(request)

            withContext(Dispatchers.Main) {
                // The done lambda handed to the listener is what finally invokes the caller's
                // callback with the same results.
                notifyCollected(request, results) {
                    callback?.invoke(results)
                }
            }
        }
    }

    /**
     * 统一出口: 通知业务层, 业务层调 [done] 后回调外部 callback。
     *
     * 业务层通过 [done] lambda 显式声明"指纹相关工作已完成" (可立刻调, 也可异步后再调)。
     */
    private fun notifyCollected(
        request: FingerprintRequest,
        results: List<FingerprintResult>,
        done: () -> Unit,
    ) {
        val listener = collectedListener
        // The listener runs only when at least one result succeeded; an empty list or all failures
        // call done at once.
        if (listener != null && results.any { it is FingerprintResult.Success }) {
            try {
                // 统一回调: 一律把 done 给业务层, 由业务层自己决定立即或异步回调
                listener.onCollected(request, results, done)
            } catch (t: Throwable) {
                // Catching Throwable guarantees done runs at least once; if the listener had
                // already called done before throwing, the callback runs twice.
                ZLog.info("${getLogTag()} collectedListener throws: ${t.message}")
                // listener 抛异常时兜底补 done, 避免业务 callback 永远不触发
                done()
            }
        } else {
            done()
        }
    }

    // ============================================================
    //  生命周期: onLogin / onLogout
    // ============================================================

    fun onLogin(userId: String) {
        // Before init this is null and the login is silently ignored.
        scopeIfInitialized?.launch {
            providers.forEach { it.onLogin(userId) }
            // Providers get onLogin one after another, then after a two-second wait a login-scene
            // collection goes through the usual rate-limit check.
            delay(2000L)
            collectAndUpload(FingerprintRequest.create(ClientScene.LOGIN))
        }
    }

    fun onLogout() {
        // Same null guard as onLogin; only providers are notified and nothing is collected.
        scopeIfInitialized?.launch {
            providers.forEach { it.onLogout() }
        }
    }

    /** public config 暴露给业务 Builder / 存储接入方使用 */
    fun getConfig(): FingerprintSession? {
        // Returns null instead of touching the lateinit config before init.
        if (!initialized.get()) {
            ZLog.info("${getLogTag()} not initialized when config() called")
            return null
        }
        return config;
    }

    /** 未初始化时返回默认 TAG, 不抛异常 */
    private fun getLogTag() = if (initialized.get()) config.logTag else "DeviceFingerprintMgr"

    /** The log tag for other classes' lines about the manager. */
    fun tag(): String = getLogTag()


}

/*
 * Builds one prerendered web container for a template off-screen and hands it to the template
 * pool. run creates a WebContainerLayout, attaches a host, drives it to resumed, registers the
 * zzPreRender JavaScript bridge, loads the render URL and starts a timeout coroutine. The page's
 * viewCreated callback and the timeout race on the main thread through the shared timedOut and
 * rendered flags and the timeoutJob handle. Failures are counted in failPool and retried by
 * requeueing this same job; past failMaxCount the template is blacklisted, and a full blacklist
 * turns prerendering off globally.
 */
package com.ralsavex.module.webview.prerender

import android.content.Context
import android.content.MutableContextWrapper
import android.os.SystemClock
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.annotation.MainThread
import app.prerender.PrerenderContainerHost
import app.prerender.PrerenderLog
import app.prerender.PrerenderRecord
import app.prerender.PrerenderWebViewClient
import app.prerender.SynchronizedPool
import app.prerender.TemplateEntry
import app.prerender.WebLayoutUtils
import com.ralsavex.module.webview.container.widget.WebContainerLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean

/**
 * PrerenderJob
 *
 * 模版渲染任务
 */
class PrerenderJob(
    val context: Context,
    val jobQueue: IdleJobQueue,
    val sourceType: Int,
    /**
     * 待渲染模版信息
     */
    val template: TemplateModel,
    val templatePool: TemplatePool,
    val blackPool: SynchronizedPool<TemplateEntry>,
    val failPool: SynchronizedPool<TemplateEntry>,
    /**
     * 渲染超时毫秒数
     */
    val timeoutMillis: Long,
    val failMaxCount: Int,
    val blackPoolMaxCount: Int
) {

    /**
     * The elapsed-nanos suffix makes the tag unique per instance, so log lines of concurrent jobs
     * can be told apart.
     */
    val logTag = "WebPrerender#PrerenderJob#${SystemClock.elapsedRealtimeNanos()}"

    /**
     * Baseline for the totalTime figures on completion and failure; run does not assign it, so it
     * must be set before run for those figures to mean anything.
     */
    var totalStartTime: Long = 0

    var renderStartTime: Long = 0

    /**
     * Handle to the pending timeout coroutine; viewCreated cancels it if still active, and both it
     * and the timeout clear it to null.
     */
    var timeoutJob: Job? = null

    /**
     * 是否已经超时
     */
    val timedOut = AtomicBoolean(false)

    /**
     * 是否已经渲染完成了（回调了）
     */
    val rendered = AtomicBoolean(false)

    @MainThread
    fun onPrerenderFailed(layout: WebContainerLayout, message: String, onComplete: () -> Unit) {
        // onComplete runs first and rendered is then set, so a later viewCreated or timeout for
        // this attempt is ignored; the layout is destroyed even when retrying, because each run
        // builds a new one.
        onComplete()
        rendered.set(true)
        WebLayoutUtils.destroyLayout(layout)
        // With prerendering disabled the failure is neither counted nor retried.
        if (!WebPrerender.isPrerenderEnabled()) {
            PrerenderLogger.error(logTag, "prerender_failed, prerender disabled, template=$template")
            return
        }
        val now = System.currentTimeMillis()

        PrerenderLog.traceRenderException(template.templateOriginalUrl, now - renderStartTime, now - totalStartTime, message)
        // One fail entry per template, created on first failure; e.g. with failMaxCount 3,
        // failures one and two retry and the third falls through to the blacklist.
        var templateEntry = failPool.getByTemplate(template)
        if (templateEntry == null) {
            templateEntry = TemplateEntry(template)
            failPool.push(templateEntry)
        }
        templateEntry.hitCount += 1
        templateEntry.lastAccessTime = System.currentTimeMillis()

        PrerenderLogger.error(logTag, "prerender_failed, template=$template count=${templateEntry.hitCount} message=$message")

        // 重试
        if (templateEntry.hitCount < failMaxCount) {
            // The retry reuses this instance, so both flags are reset after the one-second delay;
            // otherwise the new run would see timedOut or rendered from the previous attempt and
            // drop its viewCreated.
            GlobalScope.launch(Dispatchers.Main) {
                delay(1000)
                timedOut.set(false)
                rendered.set(false)
                jobQueue.enqueue(template, this@PrerenderJob)
                PrerenderLogger.info(logTag, "prerender_retry, template=$template")
            }
            return
        }

        // Traced on every over-limit failure, even when the template is already blacklisted.
        PrerenderLog.trace("pullIntoBlacklist", mutableMapOf("originalUrl" to template.templateOriginalUrl))
        // 拉入黑名单
        if (!blackPool.containsTemplate(template)) {
            PrerenderLogger.info(logTag, "prerender_in_black_pool, template=$template")
            blackPool.push(templateEntry)
            WebPrerenderCallbacks.dispatchBlacklistChange()
        }
        // Checked even if nothing was added; find { true } collects every blacklisted entry so the
        // url-to-hitCount map is traced before prerendering is disabled.
        if (blackPool.size() >= blackPoolMaxCount) {
            PrerenderLogger.info(logTag, "disable_prerender, blackPoolSize=${blackPool.size()}")
            val map = JSONObject().apply {
                blackPool.find { true }
                    .forEach {
                        put(it.template.templateOriginalUrl, it.hitCount.toString())
                    }
            }
            PrerenderLog.trace("failBackClose", mutableMapOf("map" to map.toString()))
            WebPrerender.setEnable(false)
        }
    }

    /**
     * Suspends only for the two short delays; it returns after launching the timeout, and the
     * outcome arrives later through onComplete from viewCreated or onPrerenderFailed.
     */
    suspend fun run(onComplete: () -> Unit) {
        val job = this

        PrerenderLogger.info(logTag,
            "prerender_job_start, template=$template timeoutMillis=$timeoutMillis " +
                    "templateFailMaxCount=$failMaxCount " +
                    "templateBlackPoolMaxCount=$blackPoolMaxCount")

        renderStartTime = System.currentTimeMillis()

        // MutableContextWrapper allows the layout's base context to be swapped later without
        // rebuilding the view.
        val mutableContext = MutableContextWrapper(context)
        val layout = WebContainerLayout(mutableContext)
        layout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Yields briefly to the dispatcher before the host is attached.
        delay(1)

        val jsInterface = object : Any() {

            @Suppress("unused")
            @JavascriptInterface
            fun viewCreated(resultUrl: String) {
                // JavascriptInterface methods are invoked on a WebView thread, not the main
                // thread, so all state handling is moved onto Dispatchers.Main.
                GlobalScope.launch(Dispatchers.Main) {
                    if (timeoutJob?.isCompleted == false && timeoutJob?.isCancelled == false) {
                        PrerenderLogger.info(logTag, "prerender_cancel_timeout_job, template=${job.template}")
                        timeoutJob?.cancel()
                    }
                    timeoutJob = null

                    // timedOut is checked first: once the timeout fired, failure has already been
                    // reported for this attempt.
                    if (timedOut.get()) {
                        PrerenderLogger.error(logTag, "prerender_viewCreated_timeout, resultUrl=${resultUrl}")
                        return@launch
                    }
                    if (rendered.get()) {
                        PrerenderLogger.error(logTag, "prerender_viewCreated_duplicated, resultUrl=${resultUrl}")
                        return@launch
                    }
                    PrerenderLogger.info(logTag, "prerender_viewCreated, resultUrl=${resultUrl}")

                    // resultUrl不合法, 返回失败
                    if (!Result.runCatching { URL(resultUrl) }.isSuccess) {
                        onPrerenderFailed(layout, "resultUrl不合法:$resultUrl", onComplete)
                        return@launch
                    }

                    // onComplete is called before the pool push, so the caller is released whether
                    // or not the record is accepted.
                    onComplete()

                    val lastTime = System.currentTimeMillis()
                    val cost = lastTime - renderStartTime
                    val totalCost = lastTime - totalStartTime
                    PrerenderLogger.info(logTag, "prerender_completed, " +
                            "template=$template " +
                            "renderTime=$cost " +
                            "totalTime=$totalCost")
                    PrerenderLog.trace(
                        "renderTime",
                        mutableMapOf(
                            "originalUrl" to template.templateOriginalUrl,
                            "renderTimeCostMs" to cost.toString(),
                            "totalTimeCostMs" to totalCost.toString()
                        )
                    )

                    rendered.set(true)

                    // 如果模版从渲染失败变回成功了则移除失败记录
                    failPool.removeFailCount(template)

                    // Prerendering may have been disabled while the page rendered; the finished
                    // layout is then discarded.
                    if (!WebPrerender.isPrerenderEnabled()) {
                        WebLayoutUtils.destroyLayout(layout)
                        return@launch
                    }

                    // 渲染完成, 入模版池
                    val template = PrerenderRecord(
                        this@PrerenderJob.sourceType,
                        this@PrerenderJob.template,
                        layout,
                        renderStartTime, lastTime
                    )
                    // push returns false when the pool refuses the record; an accepted layout is
                    // paused and stopped so it sits idle until taken.
                    val added = templatePool.push(template)
                    if (added) {
                        PrerenderLogger.info(logTag, "prerender_completed_add_template_success, template=${job.template}")
                        layout.onPause()
                        layout.onStop()

                        // 模版带着预渲染的容器放进池中后, 提醒外界可用模版池变动, 以便触发读取
                        WebPrerenderCallbacks.dispatchAvailablePoolChange()
                    } else {
                        PrerenderLogger.error(logTag, "prerender_completed_add_template_fail, template=${job.template}")
                        PrerenderLog.traceRenderException(job.template.templateOriginalUrl, cost, totalCost,
                            "模版池容量不足")
                        // 入池失败, 销毁容器释放资源
                        WebLayoutUtils.destroyLayout(layout)
                    }
                }
            }
        }

        // 挂载Host
        layout.attachHost(
            PrerenderContainerHost(),
            webViewFactory = WebPrerender.viewCreateFactory,
            webViewClient = PrerenderWebViewClient()
        )

        // 检查attach情况, 未成功则返回失败
        if (!layout.attachedHost) {
            // Without an attached host there is no WebView to load into, so the attempt fails at
            // once.
            onPrerenderFailed(layout, "Web容器attach失败", onComplete)
            return
        }

        // 等待挂载, 挂声明周期
        delay(1)
        // Lifecycle is driven in order create, start, resume so the WebView is active while
        // loading.
        layout.onCreate()
        layout.onStart()
        layout.onResume()

        // If webView is null no bridge is registered and only the timeout can end the attempt.
        layout.webView?.addJavascriptInterface(
            jsInterface,
            "zzPreRender"
        )

        val renderUrl = template.templateRenderUrl
        PrerenderLogger.info(logTag, "prerender_load_url, url=${renderUrl}")
        layout.bindArgumentsLoadUrl(
            renderUrl,
            null,
            false
        )

        // timedOut is set even after a successful render; a retry resets it, and rendered decides
        // whether the timeout counts as a failure.
        timeoutJob = GlobalScope.launch(Dispatchers.Main) {
            delay(timeoutMillis)
            timedOut.set(true)
            if (!rendered.get()) {
                PrerenderLogger.error(logTag, "prerender_timeout, renderUrl=${template.templateRenderUrl}")
                onPrerenderFailed(layout, "渲染超时", onComplete)
            }
            timeoutJob = null
        }
    }
}

/*
 * Throttles template prerender jobs on the main thread. enqueue drops a template equivalent to one
 * already waiting or running, and otherwise appends it. While fewer than maxConcurrent jobs are
 * running, dispatch moves the oldest waiting job into runningMap and posts it to a main-looper
 * Handler. Each finished job removes itself and calls dispatch again, so the queue drains as slots
 * free up. The two collections are unsynchronised and are only touched from enqueue, handler
 * messages and main-dispatcher coroutines.
 */
package com.ralsavex.module.webview.prerender

import android.os.Handler
import android.os.Looper
import androidx.annotation.MainThread
import androidx.annotation.RestrictTo
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class IdleJobQueue {

    /**
     * Waiting jobs in arrival order. dispatch always takes index 0, so the order is first in,
     * first out.
     */
    private val idleJobs: MutableList<Pair<TemplateModel, InnerRunnable>> by lazy {
        ArrayList<Pair<TemplateModel, InnerRunnable>>()
    }

    /**
     * Jobs that have been posted and not yet completed, keyed by template. Its size is what
     * maxConcurrent limits.
     */
    internal val runningMap: HashMap<TemplateModel, InnerRunnable> by lazy {
        HashMap<TemplateModel, InnerRunnable>()
    }

    /**
     * Because jobs are posted to the main looper, they start on a later message, never inside
     * enqueue itself.
     */
    internal var handler: Handler = Handler(Looper.getMainLooper())

    /** The jobs still waiting for a free slot, oldest first. */
    internal val pendingJobs: MutableList<Pair<TemplateModel, InnerRunnable>>
        get() = idleJobs

    /**
     * Read only in dispatch, so a new value takes effect on the next dispatch call. With 2, a
     * third enqueued job waits until one of the first two completes.
     */
    var maxConcurrent: Int = 2

    @MainThread
    fun enqueue(model: TemplateModel, job: PrerenderJob) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(model, job), this,
                changeQuickRedirect, false, 76192,
                arrayOf<Class<*>>(TemplateModel::class.java, PrerenderJob::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        /**
         * 约束：
         * 不允许同一个模板同时存在多个，也就是假如模板A已在等待或预处理中，则不允许再预处理相同的模板。
         */
        val pendingResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(model), this,
            changeQuickRedirect, false, 76190, arrayOf<Class<*>>(TemplateModel::class.java),
            Boolean::class.javaPrimitiveType
        )
        // Duplicates are detected with TemplateModel.areEquivalent rather than equals, and a
        // duplicate is dropped silently, with no callback.
        val existPendingTemplate: Boolean = if (pendingResult.isSupported) {
            pendingResult.result as Boolean
        } else {
            idleJobs.any { TemplateModel.areEquivalent(model, it.first) }
        }
        if (!existPendingTemplate) {
            val runningResult: PatchProxyResult = PatchProxy.proxy(
                arrayOf<Any?>(model), this,
                changeQuickRedirect, false, 76191, arrayOf<Class<*>>(TemplateModel::class.java),
                Boolean::class.javaPrimitiveType
            )
            val existRunningTemplate: Boolean = if (runningResult.isSupported) {
                runningResult.result as Boolean
            } else {
                runningMap.filterKeys { TemplateModel.areEquivalent(model, it) }.isNotEmpty()
            }
            if (!existRunningTemplate) {
                // The start time is stamped at enqueue, so it includes any time spent waiting for
                // a free slot.
                job.totalStartTime = System.currentTimeMillis()
                idleJobs.add(model to InnerRunnable(this, model, job))
                dispatch()
            }
        }
    }

    /** Starts the next waiting job when a slot is free, e.g. after maxConcurrent changed. */
    internal fun scheduleNext() {
        dispatch()
    }

    private fun dispatch() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(), this,
                changeQuickRedirect, false, 76194, arrayOf<Class<*>>(), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Starts at most one job per call. If several slots open at once, for example after
        // raising maxConcurrent, the remaining slots fill only on later dispatch calls from
        // enqueue, scheduleNext or job completion.
        if (runningMap.size < maxConcurrent && idleJobs.isNotEmpty()) {
            idleJobs.removeAt(0).let {
                runningMap[it.first] = it.second
                handler.post(it.second)
            }
        }
        // 通知所有回调渲染池发生变化，单个回调的异常不影响其他回调
        val callbacks = WebPrerenderCallbacks
        // Listeners are notified on every dispatch, including calls where no job was started.
        if (!PatchProxy.proxy(
                arrayOf<Any?>(), callbacks,
                WebPrerenderCallbacks.changeQuickRedirect, false, 76452, arrayOf<Class<*>>(), Void.TYPE
            ).isSupported
        ) {
            for (callback in callbacks.getCallbacks()) {
                try {
                    callback.onRenderingPoolChange()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }

    @NBSInstrumented
    internal class InnerRunnable(
        private val queue: IdleJobQueue,
        private val key: TemplateModel,
        private val job: PrerenderJob,
    ) : Runnable {

        @Transient
        @JvmField
        var nbsHandler: NBSRunnableInspect = NBSRunnableInspect()

        override fun run() {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(), this,
                    changeQuickRedirect, false, 76198, arrayOf<Class<*>>(), Void.TYPE
                ).isSupported
            ) {
                return
            }
            // These instrumentation hooks bracket only the launching of the coroutine, not the
            // job's own work.
            NBSRunnableInstrumentation.preRunMethod(this)
            // Frees this job's slot and pulls in the next waiting job.
            val onComplete = {
                queue.runningMap.remove(key)
                queue.dispatch()
            }
            // The job is launched in a GlobalScope coroutine on Dispatchers.Main, so run returns
            // at once. The slot stays taken until the job invokes its completion lambda.
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    job.run {
                        onComplete()
                    }
                } catch (ignore: Throwable) {
                    // An exception thrown by the job still releases the slot, so a failing
                    // template does not hold up later jobs.
                    onComplete()
                }
            }
            NBSRunnableInstrumentation.sufRunMethod(this)
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

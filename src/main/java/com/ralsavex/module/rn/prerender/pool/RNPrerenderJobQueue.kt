/*
 * Runs prerender jobs from a first-in, first-out waiting queue, with a cap on how many run at
 * once. enqueue appends a job to pendingJobs and calls dispatch, which moves jobs into runningJobs
 * (keyed by job key) and starts them until the cap is reached. When a job succeeds or fails, its
 * callback removes it from runningJobs, notifies onJobCompleted or onJobFailed, and posts a new
 * dispatch to the main looper so the freed slot is refilled. cancel and cancelAll take jobs out of
 * both collections, and the count and snapshot methods read them. Every public method first calls
 * PatchProxy and returns early when it reports the call as supported.
 */
package com.ralsavex.module.rn.prerender.pool

import android.os.Handler
import android.os.Looper
import androidx.annotation.MainThread
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.rn.prerender.job.RNPrerenderJob
import com.ralsavex.module.rn.prerender.monitor.RNPrerenderLogger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * 并行 Job 队列。
 *
 * 负责调度 [RNPrerenderJob]，并发度由 [renderParallelism] 控制。
 *
 * 调度语义：
 * - enqueue：把 job 入 pendingJobs，立即 dispatch 一轮
 * - dispatch：循环从 pendingJobs 取出 job 启动，直到 runningCount == renderParallelism 或 pending 为空
 * - job 完成/失败回调：从 runningJobs 移除，主动触发下一轮 dispatch
 */
class RNPrerenderJobQueue {

    /**
     * 队列并发度上限。
     *
     * 语义约定：
     * - `> 0`：允许的最大并发任务数，dispatch 时用作挡位
     * - `== 0`：dispatch 直接跳过，pending 任务不会被消化
     * - `< 0`：效果等同于 `0`
     */
    var renderParallelism: Int = 2

    /** 等待启动的任务。 */
    private val pendingJobs = ConcurrentLinkedQueue<RNPrerenderJob>()

    /** 正在执行的任务，key = job.key。 */
    private val runningJobs = ConcurrentHashMap<String, RNPrerenderJob>()

    private val mainHandler = Handler(Looper.getMainLooper())

    /** 单任务完成回调。 */
    var onJobCompleted: ((RNPrerenderJob) -> Unit)? = null

    /** 单任务失败回调。 */
    var onJobFailed: ((RNPrerenderJob, Throwable) -> Unit)? = null

    /**
     * 入队一个 job，会立即调度 dispatch。
     *
     * [renderParallelism] 为 `0` 时仍入队但暂不消化（保留 pending），任一后续 dispatch 都会跳过；
     * 当配置被调回正值后下一轮 enqueue 触发 dispatch 时即可补消化。
     */
    fun enqueue(job: RNPrerenderJob) {
        // When PatchProxy reports the call as supported, the method returns without queuing the
        // job; the same guard opens each method below.
        if (PatchProxy.proxy(arrayOf<Any?>(job), this, changeQuickRedirect, false, 70535, arrayOf<Class<*>>(
                RNPrerenderJob::class.java), Void.TYPE).isSupported) {
            return
        }
        pendingJobs.add(job)
        RNPrerenderLogger.debug("rn_prerender_job_enqueued, key=${job.key}")
        // dispatch runs synchronously here, so with a free slot the job can start before enqueue
        // returns, and enqueue shares dispatch's main-thread requirement.
        dispatch()
    }

    /** 取消指定 key 的 job（如果还在 pending 直接移除；如果在 running，调用其 cancel）。 */
    fun cancel(key: String) {
        if (PatchProxy.proxy(arrayOf<Any?>(key), this, changeQuickRedirect, false, 70537, arrayOf<Class<*>>(
                String::class.java), Void.TYPE).isSupported) {
            return
        }
        // Removes every pending job with this key, not just the first one.
        pendingJobs.removeAll { it.key == key }
        // The running job leaves runningJobs before cancel is called, so its slot counts as free
        // at once; nothing here starts a dispatch, so the slot is refilled only by the next
        // enqueue or job callback.
        runningJobs.remove(key)?.cancel()
    }

    /** 取消所有 job + 清空等待队列。 */
    fun cancelAll(onCancelled: (RNPrerenderJob) -> Unit) {
        if (PatchProxy.proxy(arrayOf<Any?>(onCancelled), this, changeQuickRedirect, false, 70538, arrayOf<Class<*>>(
                Function1::class.java), Void.TYPE).isSupported) {
            return
        }
        // Pending jobs are dropped without reaching onCancelled; only running jobs are reported.
        pendingJobs.clear()
        try {
            runningJobs.values.forEach {
                it.cancel()
                onCancelled(it)
            }
        } finally {
            // The finally block empties runningJobs even if cancel or onCancelled throws partway
            // through the loop.
            runningJobs.clear()
        }
    }

    fun contains(key: String): Boolean {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any?>(key), this, changeQuickRedirect, false, 70539, arrayOf<Class<*>>(
            String::class.java), Boolean::class.javaPrimitiveType)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        }
        return pendingJobs.any { it.key == key } || runningJobs.containsKey(key)
    }

    fun pendingCount(): Int {
        val patchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 70541, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Int
        }
        return pendingJobs.size
    }

    fun runningCount(): Int {
        val patchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 70540, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Int
        }
        return runningJobs.size
    }

    fun snapshot(): Pair<List<RNPrerenderJob>, List<RNPrerenderJob>> {
        val patchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 70542, arrayOf<Class<*>>(), Pair::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Pair<List<RNPrerenderJob>, List<RNPrerenderJob>>
        }
        // Returns copies as (pending, running), with pending in queue order, so callers can
        // iterate them while the queue keeps changing.
        return pendingJobs.toList() to runningJobs.values.toList()
    }

    /**
     * 触发一轮 dispatch：从 pending 取出 job 启动，直到达到并发度或 pending 为空。
     * 在主线程调用。
     */
    @MainThread
    fun dispatch() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 70536, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Example: with renderParallelism 2, one running job and three pending, the loop starts
        // one pending job and stops with two running and two still waiting.
        while (runningJobs.size < renderParallelism) {
            // An empty waiting queue ends the round early.
            val job = pendingJobs.poll() ?: return
            // The job is registered before run, so it counts against the cap and a callback fired
            // synchronously inside run can find it to remove; a second job with an equal key
            // overwrites this map entry.
            runningJobs[job.key] = job
            RNPrerenderLogger.debug("rn_prerender_job_dispatch, key=${job.key}, running=${runningJobs.size}")
            job.run(
                { targetJob ->
                    if (PatchProxy.proxy(arrayOf<Any?>(targetJob), this, changeQuickRedirect, false, 70545, arrayOf<Class<*>>(
                            RNPrerenderJob::class.java), Void.TYPE).isSupported) {
                        return@run
                    }
                    // The job is removed before onJobCompleted is called, so the callback sees
                    // counts that no longer include this job.
                    runningJobs.remove(targetJob.key)
                    onJobCompleted?.invoke(targetJob)
                    // 完成后立即调度下一轮
                    mainHandler.post {
                        if (PatchProxy.proxy(arrayOf<Any?>(this), null, changeQuickRedirect, true, 70546, arrayOf<Class<*>>(
                                RNPrerenderJobQueue::class.java), Void.TYPE).isSupported) {
                            return@post
                        }
                        dispatch()
                    }
                },
                { targetJob, e ->
                    if (PatchProxy.proxy(arrayOf<Any?>(targetJob, e), this, changeQuickRedirect, false, 70548, arrayOf<Class<*>>(
                            RNPrerenderJob::class.java, Throwable::class.java), Void.TYPE).isSupported) {
                        return@run
                    }
                    // The failure path works like the completion path: it frees the slot, reports
                    // the throwable, then refills the slot on the main looper.
                    runningJobs.remove(targetJob.key)
                    onJobFailed?.invoke(targetJob, e)
                    mainHandler.post {
                        if (PatchProxy.proxy(arrayOf<Any?>(this), null, changeQuickRedirect, true, 70549, arrayOf<Class<*>>(
                                RNPrerenderJobQueue::class.java), Void.TYPE).isSupported) {
                            return@post
                        }
                        dispatch()
                    }
                },
            )
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

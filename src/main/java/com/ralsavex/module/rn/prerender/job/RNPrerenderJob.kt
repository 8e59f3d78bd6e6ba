/*
 * Renders one React Native app off-screen ahead of use. run builds an RNContainerLayout on a
 * MutableContextWrapper around the current host activity and loads the app with prerender props.
 * It then attaches the layout invisibly to the activity's decor view and starts a main-thread
 * timeout that races the container's state callbacks. The state listener, the timeout coroutine
 * and cancel() share the isCancelled flag, so only the first outcome reports. On completion it
 * traces Java and native heap growth since run began, and for a sampled share of runs also a PSS
 * reading on a background thread.
 */
package com.ralsavex.module.rn.prerender.job

import android.app.ActivityManager
import android.content.MutableContextWrapper
import android.os.Build
import android.os.Bundle
import android.os.Debug
import android.view.ViewGroup

import com.ralsavex.module.rn.RNContainerManager
import com.ralsavex.module.rn.container.RNContainerLayout
import com.ralsavex.module.rn.container.RNContainerStateListener
import com.ralsavex.module.rn.prerender.PrerenderJsContainerHost
import com.ralsavex.module.rn.prerender.RNPrerender
import com.ralsavex.module.rn.prerender.config.PrerenderType
import com.ralsavex.module.rn.prerender.config.RNPrerenderApp
import com.ralsavex.module.rn.prerender.host.RNPrerenderHostManager
import com.ralsavex.module.rn.prerender.monitor.RNPrerenderLogger
import com.ralsavex.module.rn.prerender.monitor.RNPrerenderTrace
import com.ralsavex.module.rn.prerender.pool.RNPrerenderPool

import app.rn.container.RNContainerParams

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * key only identifies the job in log lines, and renderTimeoutMs is how long run waits for a final
 * container state before failing with a timeout.
 */
class RNPrerenderJob(
    val key: String,
    val app: RNPrerenderApp,
    val type: PrerenderType,
    private val hostManager: RNPrerenderHostManager,
    private val renderTimeoutMs: Long
) {
    /**
     * Assigned in run before the container is loaded and never cleared here, so it stays set after
     * failure, timeout or cancel as well as after completion.
     */
    var containerLayout: RNContainerLayout? = null
        private set

    private var timeoutJob: Job? = null
    private var isCancelled = false
    private var startTime: Long = 0

    /**
     * Both baselines stay 0 unless run took a snapshot, and reportMemoryProfile treats a
     * non-positive Java baseline as "not sampled".
     */
    private var javaHeapBefore: Long = 0
    private var nativeHeapBefore: Long = 0
    private var shouldSamplePSS = false

    private fun snapshotJavaHeapKB(): Long {
        val runtime = Runtime.getRuntime()
        // Used heap is total minus free, so with 64 MB total and 16 MB free this returns 48 × 1024
        // = 49152 KB.
        return (runtime.totalMemory() - runtime.freeMemory()) / 1024
    }

    private fun snapshotNativeHeapKB(): Long {
        return Debug.getNativeHeapAllocatedSize() / 1024
    }

    /** 获取设备总内存 MB */
    private fun getDeviceTotalMemMB(): Long {
        // Falls back to 0 when there is no host activity or no ActivityManager, so traces carry 0
        // rather than failing.
        val activity = hostManager.currentHostActivity?.get() ?: return 0L
        val am = activity.getSystemService(android.content.Context.ACTIVITY_SERVICE) as? ActivityManager
            ?: return 0L
        val memInfo = ActivityManager.MemoryInfo()
        am.getMemoryInfo(memInfo)
        // totalMem is in bytes, so a 4 GiB device gives 4294967296 / 1024 / 1024 = 4096 MB.
        return memInfo.totalMem / 1024 / 1024
    }

    private fun reportMemoryProfile() {
        if (javaHeapBefore <= 0) return
        val javaHeapAfter = snapshotJavaHeapKB()
        val nativeHeapAfter = snapshotNativeHeapKB()

        // The deltas can be negative if garbage collection freed memory between the two snapshots.
        val diffJavaKB = javaHeapAfter - javaHeapBefore
        val diffNativeKB = nativeHeapAfter - nativeHeapBefore
        val deviceTotalMemMB = getDeviceTotalMemMB()

        // 基础内存 Trace
        RNPrerenderTrace.traceMemoryProfile(
            app.appName, app.route, diffJavaKB, diffNativeKB,
            deviceTotalMemMB, RNPrerender.containerPool.maxSize, Build.MANUFACTURER
        )

        // PSS 深度采样：仅被采样的请求执行
        if (!shouldSamplePSS) return

        // PSS Trace：在后台线程异步执行
        pssExecutor.execute {
            // Runs on the single shared pssExecutor thread, so PSS collection stays off the thread
            // that handles completion, and any exception is only logged.
            try {
                val memInfo = Debug.MemoryInfo()
                Debug.getMemoryInfo(memInfo)
                val totalPssKB = memInfo.totalPss
                RNPrerenderTrace.traceMemoryPSS(
                    app.appName, app.route,
                    totalPssKB.toLong(), diffJavaKB, diffNativeKB, deviceTotalMemMB
                )
            } catch (e: Exception) {
                RNPrerenderLogger.error("rn_prerender_pss_sample_error", e)
            }
        }
    }

    /**
     * If no host activity is available, onFailed is called right away and nothing is traced or
     * attached.
     */
    fun run(onCompleted: (RNPrerenderJob) -> Unit, onFailed: (RNPrerenderJob, Throwable) -> Unit) {
        val hostActivityRef = hostManager.currentHostActivity
        val hostActivity = hostActivityRef?.get()
        
        if (hostActivity == null) {
            RNPrerenderLogger.error("rn_prerender_job_no_host_activity, key=$key")
            onFailed(this, IllegalStateException("No host activity available"))
            return
        }

        startTime = System.currentTimeMillis()
        RNPrerenderTrace.traceRenderStart(app.appName, app.route)
        RNPrerenderLogger.info("rn_prerender_job_start, key=$key, appName=${app.appName}, route=${app.route}")

        // 内存剖析：仅在运行中的任务不超过 1 个时采样
        if (RNPrerender.jobQueue.runningCount() <= 1) {
            javaHeapBefore = snapshotJavaHeapKB()
            nativeHeapBefore = snapshotNativeHeapKB()
            // 仅 1% 请求执行 PSS 采样
            shouldSamplePSS = (Random.nextInt(100) < PSS_SAMPLE_RATE)
        }

        try {
            // Wrapping the activity in a MutableContextWrapper lets the layout's base context be
            // replaced later through setBaseContext.
            val safeContext = MutableContextWrapper(hostActivity)
            val layout = RNContainerLayout(safeContext)
            containerLayout = layout

            val stateListener = object : RNContainerStateListener {
                override fun onStateChanged(state: Int) {
                    RNPrerenderLogger.info("rn_prerender_job_onStateChanged, key=$key， isCancelled=$isCancelled, state=$state")
                    // Once the timeout, cancel() or a final state has set isCancelled, later state changes are
                    // ignored, so each job reports either onCompleted or onFailed at most once.
                    if (isCancelled) return

                    // State 4 is handled as completion and states 2 and 5 as failure. Any other
                    // value only logs and leaves the job waiting for a later state or the timeout.
                    when (state) {
                        4 -> {
                            // Setting the flag before the callbacks means a timeout that wakes
                            // later sees it and stays silent.
                            isCancelled = true
                            timeoutJob?.cancel()
                            // Measured from startTime set at the top of run, so the cost covers
                            // container creation, loading and attachment.
                            val costMs = System.currentTimeMillis() - startTime
                            RNPrerenderTrace.traceRenderCompleted(app.appName, app.route, costMs)
                            RNPrerenderLogger.info("rn_prerender_job_completed, key=$key, costMs=$costMs")
                            
                            // Record the memory profile once the container has loaded.
                            reportMemoryProfile()
                            
                            onCompleted(this@RNPrerenderJob)
                        }
                        2, 5 -> {
                            isCancelled = true
                            timeoutJob?.cancel()
                            val errorMsg = "Container state error: $state"
                            RNPrerenderTrace.traceRenderFailed(app.appName, app.route, errorMsg)
                            RNPrerenderLogger.error("rn_prerender_job_failed, key=$key, state=$state")
                            onFailed(this@RNPrerenderJob, RuntimeException(errorMsg))
                        }
                    }
                }
            }

            val initialProps = Bundle()
            initialProps.putString("isPrerender", "1")
            // The same normalized route goes into both the native props and rnParams, so the two
            // always agree.
            initialProps.putString("rnRoute", RNPrerenderPool.normalizeRoute(app.route))
            initialProps.putString("cookie", RNContainerManager.instance.getCookie())

            val bundle = Bundle()
            bundle.putBundle("nativeProps", initialProps)

            val rnParams = RNContainerParams()
            rnParams.appName = app.appName
            rnParams.rnRoute = RNPrerenderPool.normalizeRoute(app.route)

            // 1. Load the container
            layout.loadContainer(
                app.appName,
                true,
                bundle,
                PrerenderJsContainerHost(),
                rnParams,
                stateListener
            )

            // 2. Add to host Activity DecorView
            val decorView = hostActivity.window.decorView as ViewGroup
            // INVISIBLE, unlike GONE, keeps the view in layout passes, so the container gets a
            // real size while hidden.
            layout.visibility = android.view.View.INVISIBLE // Invisible but has size
            decorView.addView(layout)

            // 3. Start the timeout guard
            timeoutJob = CoroutineScope(Dispatchers.Main + SupervisorJob()).launch {
                // This coroutine has its own scope, not tied to any caller's lifecycle, and only
                // timeoutJob.cancel() stops it before the delay ends.
                delay(renderTimeoutMs)
                if (!isCancelled) {
                    isCancelled = true
                    RNPrerenderTrace.traceRenderTimeout(app.appName, app.route, renderTimeoutMs)
                    RNPrerenderLogger.warn("rn_prerender_job_timeout, key=$key, timeoutMs=$renderTimeoutMs")
                    onFailed(this@RNPrerenderJob, RuntimeException("Prerender timeout: $renderTimeoutMs ms"))
                }
            }

        } catch (e: Exception) {
            // By this point containerLayout may already be assigned and the layout may be
            // attached, since both happen before the steps that can throw.
            RNPrerenderTrace.traceRenderFailed(app.appName, app.route, e.message ?: "unknown")
            RNPrerenderLogger.error("rn_prerender_job_exception, key=$key, appName=${app.appName}", e)
            onFailed(this, e)
        }
    }

    /**
     * Only silences later state callbacks and the timeout. Neither callback is invoked, and the
     * layout stays in the decor view.
     */
    fun cancel() {
        isCancelled = true
        timeoutJob?.cancel()
        RNPrerenderLogger.info("rn_prerender_job_cancelled, key=$key")
    }

    /**
     * Shared by all jobs: one daemon thread serves every PSS sample, so samples run one after
     * another and never keep the process alive.
     */
    companion object {
        /** PSS 深度采样率（%）—— 仅采样此比例的请求执行 Debug.getMemoryInfo() */
        private const val PSS_SAMPLE_RATE = 1

        /** 专用后台线程，处理 PSS 采样 */
        private val pssExecutor: ExecutorService = Executors.newSingleThreadExecutor { r ->
            Thread(r, "RNPrerender-PSS").apply { isDaemon = true }
        }
    }
}

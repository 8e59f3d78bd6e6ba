/*
 * Watches React Native page jumps by id and treats any jump not cleared within timeoutMillis as a
 * load failure. startMonitoring stores a JumpInfo and launches a delayed coroutine on an IO scope,
 * and clearJump deletes the records that the timeout looks up. On timeout, the per-appName failure
 * count goes up in memory and in SharedPreferences, and a firstScreenRenderStartFailed page event
 * is logged. Nothing is watched until initialized is true, and sharedPreferences must be assigned
 * by then because every timeout writes to it.
 */
package rn.fallback

import android.app.Application
import android.content.SharedPreferences
import app.rn.network.PageEventLogger
import app.rn.network.RNLogger
import com.ralsavex.video.init.ShortVideoConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * @Description RN 页面加载超时监控，按 appName 记录加载失败次数
 */
object FallbackMonitor {
    internal val logger = RNLogger("RNFallbackMonitor")
    internal lateinit var application: Application
    internal lateinit var sharedPreferences: SharedPreferences
    internal var initialized = false
    private val scope: CoroutineScope = ShortVideoConfig.createScope(Dispatchers.IO + ShortVideoConfig.createJob(null, 1))
    /**
     * Counts every call, including ones made before initialization, so each id is unique within
     * the process.
     */
    private val jumpCounter = AtomicLong(0)
    private val pendingJobs = ConcurrentHashMap<String, Job>()
    private val jumpInfos = ConcurrentHashMap<String, JumpInfo>()
    /**
     * Starts empty in each process, and every timeout overwrites the stored
     * failure_count_<appName> value with the in-memory count.
     */
    internal val failureCounts = ConcurrentHashMap<String, AtomicInteger>()
    internal var timeoutMillis = 5000L
    internal var failureThreshold = 3

    /**
     * Starts watching one jump to [appName]'s page and returns its id: unless [clearJump] is
     * called with that id within [timeoutMillis], the jump counts as a load failure
     * ([onLoadTimeout]). Before the monitor is initialized the id is returned and nothing is
     * watched.
     */
    fun startMonitoring(appName: String, rnRoute: String?): String {
        // For example, the third call returns jump_3.
        val jumpId = "jump_" + jumpCounter.incrementAndGet()
        if (!initialized) {
            return jumpId
        }
        jumpInfos[jumpId] = JumpInfo(jumpId, appName, rnRoute)
        pendingJobs[jumpId] = scope.launch {
            delay(timeoutMillis)
            onLoadTimeout(jumpId)
        }
        return jumpId
    }

    /**
     * 清除指定跳转
     */
    fun clearJump(jumpId: String) {
        removeJump(jumpId)
    }

    /**
     * 当 RN 加载超时时调用
     * @param jumpId 跳转ID
     */
    fun onLoadTimeout(jumpId: String) {
        // Takes this branch when the jump was already cleared or has already timed out.
        val info = jumpInfos[jumpId] ?: run {
            logger.warn("onLoadTimeout: jumpId not found: $jumpId")
            return
        }
        logger.warn("Load timeout for jumpId: $jumpId, appName: ${info.appName}")
        removeJump(jumpId)

        // For example, the third timeout for appName "home" gives 3 and stores failure_count_home
        // = 3.
        val count = failureCounts.getOrPut(info.appName) { AtomicInteger(0) }.incrementAndGet()
        logger.info("Failure count incremented for appName: ${info.appName}, count: $count")
        val editor = sharedPreferences.edit()
        editor.putInt("failure_count_${info.appName}", count)
        editor.apply()

        // Reaching the threshold, 3 by default, only adds a log line, and the page event below is
        // logged on every timeout.
        if (count >= failureThreshold) {
            logger.info("Failure count reached threshold for appName: ${info.appName}, count: $count")
        }
        PageEventLogger.log(
            "firstScreenRenderStartFailed",
            "appName",
            info.appName,
            "rnRoute",
            info.rnRoute
        )
    }

    /**
     * 移除跳转记录
     */
    private fun removeJump(jumpId: String) {
        // The removed Job is not cancelled, so its delayed onLoadTimeout still runs and returns
        // through the not-found branch.
        pendingJobs.remove(jumpId)
        jumpInfos.remove(jumpId)
    }
}

/*
 * Waits FallbackMonitor.timeoutMillis for one jump and, if the wait ends uncancelled, reports a
 * load timeout for that jumpId. Cancellation is logged at debug level and other failures at error
 * level, and the finally block clears the jumpId from FallbackMonitor on every exit.
 */
package com.ralsavex.module.rn.fallback

import rn.fallback.FallbackMonitor
import com.ralsavex.video.init.ShortVideoConfig
import java.util.concurrent.CancellationException

internal class MonitoringJob(
    private val jumpId: String,
    private val appName: String
) {


    suspend fun invokeSuspend() {
        try {
            // 等待配置的超时时间
            ShortVideoConfig.delay(FallbackMonitor.timeoutMillis)
            
            // 超时触发 - 加载超时
            FallbackMonitor.onLoadTimeout(jumpId)
            
        } catch (e: CancellationException) {
            // 正常情况：成功或显式取消
            FallbackMonitor.logger.debug("Monitoring cancelled for jumpId: $jumpId, appName: $appName (success or explicit cancellation)")
        } catch (e: Exception) {
            // CancellationException is itself an Exception, so its catch has to stay above this
            // one or cancellations would be logged as errors.
            FallbackMonitor.logger.error("Monitoring error for jumpId: $jumpId, appName: $appName, error: ${e.message}")
        } finally {
            // 清理该 jumpId
            FallbackMonitor.clearJump(jumpId)
        }
    }
}

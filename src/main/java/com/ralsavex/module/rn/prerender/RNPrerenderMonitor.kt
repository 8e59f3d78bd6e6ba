/*
 * Every config.monitorInterval, while the given scope is active, passes each key of the containers
 * map to the per-container check.
 */
package com.ralsavex.module.rn.prerender

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * RN预渲染监控器
 */
class RNPrerenderMonitor(
    private val containers: Map<String, Any>
) {
    suspend fun startPerformanceMonitoring(scope: CoroutineScope, config: PrerenderConfig) {
        while (scope.isActive) {
            try {
                containers.keys.forEach { appName ->
                    monitorContainer(appName)
                }
                // This wait is skipped when a sweep throws, because the catch wraps both steps, so
                // the next sweep starts at once.
                delay(config.monitorInterval)
            } catch (e: Exception) {

            }
        }
    }

    private fun monitorContainer(containerName: String) {

    }
}

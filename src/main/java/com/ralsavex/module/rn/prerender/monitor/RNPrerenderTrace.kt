/*
 * Reports prerender lifecycle and memory events to PageEventLogger.instance, one fixed action name
 * per method, followed by alternating key and value strings. The object holds no state and each
 * call is independent, so the methods may be called in any order. A nullable route is sent as an
 * empty string when null, and numbers are sent as their decimal strings. Keys mix camelCase and
 * snake_case, and any consumer must match them exactly as written here.
 */
package com.ralsavex.module.rn.prerender.monitor

import app.rn.network.PageEventLogger

object RNPrerenderTrace {
    
    // 自定义 trace 事件名称
    private const val ACTION_BIND_ARGS = "rn_prerender_bind_args"
    private const val ACTION_CONTAINER_MIGRATED = "rn_prerender_container_migrated"
    private const val ACTION_RENDER_START = "rn_prerender_render_start"
    private const val ACTION_RENDER_COMPLETED = "rn_prerender_render_completed"
    private const val ACTION_RENDER_FAILED = "rn_prerender_render_failed"
    private const val ACTION_RENDER_TIMEOUT = "rn_prerender_render_timeout"
    private const val ACTION_HIT = "rn_prerender_hit"
    private const val ACTION_NO_HIT = "rn_prerender_no_hit"
    private const val ACTION_BLACKLIST = "rn_prerender_blacklist"
    private const val ACTION_DISABLED = "rn_prerender_disabled"
    private const val ACTION_SCENE_TRIGGER = "rn_prerender_scene_trigger"
    private const val ACTION_MEM_PSS = "rn_prerender_mem_pss"
    private const val ACTION_MEM_PRESSURE = "rn_prerender_mem_pressure"
    private const val ACTION_MEM_PROFILE = "rn_prerender_mem_profile"
    
    /**
     * Sends only appName and route, with no timing or other fields.
     */
    fun traceBindArguments(appName: String, route: String?) {
        PageEventLogger.instance.log(ACTION_BIND_ARGS,
            "appName", appName,
            "route", route.orEmpty())
    }

    fun traceContainerMigrated(appName: String, route: String?, targetActivity: String) {
        PageEventLogger.instance.log(ACTION_CONTAINER_MIGRATED,
            "appName", appName,
            "route", route.orEmpty(),
            "targetActivity", targetActivity)
    }

    /**
     * The whole map is flattened with Map.toString, so a single entry "a" to 2 is sent as "{a=2}".
     * Entry order follows the iteration order of the map that is passed in.
     */
    fun traceDisabledByDegradation(blacklistSnapshot: Map<String, Int>) {
        PageEventLogger.instance.log(ACTION_DISABLED, "blacklist", blacklistSnapshot.toString())
    }

    fun traceHitContainer(appName: String, route: String?) {
        PageEventLogger.instance.log(ACTION_HIT,
            "appName", appName,
            "route", route.orEmpty())
    }

    /**
     * This is the only event that carries total_pss_kb. The Java and native values are deltas in
     * KB, while device memory is given in MB.
     */
    fun traceMemoryPSS(
        appName: String, route: String?, totalPssKB: Long,
        javaDeltaKB: Long, nativeDeltaKB: Long, deviceTotalMemMB: Long
    ) {
        PageEventLogger.instance.log(ACTION_MEM_PSS,
            "appName", appName,
            "route", route.orEmpty(),
            "total_pss_kb", totalPssKB.toString(),
            "java_delta_kb", javaDeltaKB.toString(),
            "native_delta_kb", nativeDeltaKB.toString(),
            "device_total_mem_mb", deviceTotalMemMB.toString())
    }

    /**
     * This event has no appName or route. poolBefore and poolAfter are sent exactly as given, so
     * working out their difference is left to the consumer.
     */
    fun traceMemoryPressure(
        trimLevel: Int, poolBefore: Int, poolAfter: Int,
        availMemMB: Long
    ) {
        PageEventLogger.instance.log(ACTION_MEM_PRESSURE,
            "trim_level", trimLevel.toString(),
            "pool_before", poolBefore.toString(),
            "pool_after", poolAfter.toString(),
            "avail_mem_mb", availMemMB.toString())
    }

    /**
     * Sends the same deltas as traceMemoryPSS but leaves out total PSS, and adds the configured
     * pool size and the manufacturer string.
     */
    fun traceMemoryProfile(
        appName: String, route: String?, javaDeltaKB: Long,
        nativeDeltaKB: Long, deviceTotalMemMB: Long, poolSizeConfig: Int,
        manufacturer: String
    ) {
        PageEventLogger.instance.log(
            ACTION_MEM_PROFILE,
            "appName", appName,
            "route", route.orEmpty(),
            "java_delta_kb", javaDeltaKB.toString(),
            "native_delta_kb", nativeDeltaKB.toString(),
            "device_total_mem_mb", deviceTotalMemMB.toString(),
            "pool_size_config", poolSizeConfig.toString(),
            "manufacturer", manufacturer
        )
    }

    /**
     * reason is sent word for word, so consumers see whatever text the caller chose.
     */
    fun traceNoHitContainer(appName: String, route: String?, reason: String) {
        PageEventLogger.instance.log(ACTION_NO_HIT,
            "appName", appName,
            "route", route.orEmpty(),
            "reason", reason)
    }

    fun tracePullIntoBlacklist(appName: String, route: String?) {
        PageEventLogger.instance.log(ACTION_BLACKLIST,
            "appName", appName,
            "route", route.orEmpty())
    }

    /**
     * costMs is sent as a decimal string, so 350L becomes "350".
     */
    fun traceRenderCompleted(appName: String, route: String?, costMs: Long) {
        PageEventLogger.instance.log(ACTION_RENDER_COMPLETED,
            "appName", appName,
            "route", route.orEmpty(),
            "costMs", costMs.toString())
    }

    /**
     * error is a plain string rather than a Throwable, so no stack trace is included in the event.
     */
    fun traceRenderFailed(appName: String, route: String?, error: String) {
        PageEventLogger.instance.log(ACTION_RENDER_FAILED,
            "appName", appName,
            "route", route.orEmpty(),
            "error", error)
    }

    fun traceRenderStart(appName: String, route: String?) {
        PageEventLogger.instance.log(ACTION_RENDER_START,
            "appName", appName,
            "route", route.orEmpty())
    }

    /**
     * timeoutMs is passed through unchanged as the event's only number.
     */
    fun traceRenderTimeout(appName: String, route: String?, timeoutMs: Long) {
        PageEventLogger.instance.log(ACTION_RENDER_TIMEOUT,
            "appName", appName,
            "route", route.orEmpty(),
            "timeoutMs", timeoutMs.toString())
    }


    /**
     * appsCount is the only number here and is sent as a decimal string. sceneId and sceneType are
     * sent word for word.
     */
    fun traceSceneTrigger(sceneId: String, sceneType: String, appsCount: Int) {
        PageEventLogger.instance.log(ACTION_SCENE_TRIGGER,
            "sceneId", sceneId,
            "sceneType", sceneType,
            "appsCount", appsCount.toString())
    }
}

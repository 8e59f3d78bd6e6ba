package com.ralsavex.module.rn.prerender.config

import androidx.annotation.Keep

/**
 * RN预渲染配置实体
 *
 */
@Keep
data class RNPrerenderConfig(
    val isEnabled: Boolean = true,
    val maxPoolSize: Int = 3,
    val renderParallelism: Int = 2,
    val renderTimeoutMs: Long = 15000L,
    val singleAppFailMaxCount: Int = 3,
    val blackPoolMaxCount: Int = 3,
    val delayStartMs: Long = 3000L,
    val prerenderApps: List<RNPrerenderApp> = emptyList(),
    val scenePrerenders: List<RNPrerenderScene> = emptyList(),
    val memoryRestrictions: List<MemRestriction> = emptyList(),
    val disableDevices: List<DeviceConstraint> = emptyList()
)

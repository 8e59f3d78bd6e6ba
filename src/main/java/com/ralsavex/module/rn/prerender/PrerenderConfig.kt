package com.ralsavex.module.rn.prerender

/**
 * 预渲染监控配置
 *
 * @param monitorInterval wait in milliseconds between two monitoring passes
 */
class PrerenderConfig(
    val monitorInterval: Long
)

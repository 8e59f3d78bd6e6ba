package com.ralsavex.module.rn.prerender.config

/**
 * 配置提供者接口：加载 RN 预加载配置
 */
interface ConfigProvider {

    /**
     * 加载预加载配置
     */
    fun loadConfig(): RNPrerenderConfig?
}

package com.ralsavex.module.rn.prerender.callback

import com.ralsavex.module.rn.prerender.config.RNPrerenderConfig

/**
 * RN 预处理模块状态变更回调。
 *
 * 用于外部模块监听预处理状态（开关 / 配置 / 任务队列 / 容器池 / 黑名单）。
 *
 * 设计：
 * - 5 个方法均有默认空实现，调用方只需覆写关心的事件。
 * - 通过 [RNPrerenderCallbacks] 全局分发。
 *
 * 线程模型：
 *   - 所有 dispatch 通过主线程 Handler 投递，回调在主线程执行。
 *   - 回调方法内不应做耗时操作，避免阻塞主线程。
 */
interface RNPrerenderCallback {

    /**
     * 开关状态变化。
     */
    fun onEnabledStateChanged(isEnabled: Boolean) {}

    /**
     * 配置变化。
     *
     * @param config 最新配置
     */
    fun onConfigChanged(config: RNPrerenderConfig) {}

    /**
     * 任务队列数量变化。
     */
    fun onJobQueueChanged(pendingCount: Int, runningCount: Int) {}

    /**
     * 容器池数量变化。
     */
    fun onPoolChanged(poolSize: Int) {}

    /**
     * 黑名单数量变化。
     */
    fun onBlacklistChanged(blacklistSize: Int) {}
}

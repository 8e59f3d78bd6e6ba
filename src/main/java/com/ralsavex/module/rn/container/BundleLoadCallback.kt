package com.ralsavex.module.rn.container

import com.ralsavex.module.rn.bundle.BundleConfigInfo

import app.rn.state.LoadState

/**
 * 加载回调接口
 *
 * 该接口用于接收 Bundle 加载过程中的状态变化事件
 *
 */
interface BundleLoadCallback {
    /**
     * 状态变化回调
     *
     * 当 Bundle 加载状态发生变化时触发此回调
     *
     * Args:
     *     configInfo: bundle配置信息
     *     state: 发生变化的状态值，具体状态类型参见 [LoadState] 实现
     */
    fun onLoadStateChange(configInfo: BundleConfigInfo?, state: LoadState)
}

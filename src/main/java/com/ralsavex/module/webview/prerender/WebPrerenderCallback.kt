package com.ralsavex.module.webview.prerender

/**
 * 预渲染相关状态回调监听器
 */
interface WebPrerenderCallback {
    /**
     * 黑名单信息变更
     */
    fun onBlacklistChange()

    /**
     * 预渲染功能开关变更
     */
    fun onEnableStateChange()

    /**
     * 配置信息变更
     */
    fun onConfigDataChange()

    /**
     * 进行中预渲染池变更
     */
    fun onRenderingPoolChange()

    /**
     * 可用预渲染池变更
     */
    fun onAvailablePoolChange()

}

package com.ralsavex.module.rn.prerender

/**
 * RN预渲染状态管理器
 */
class RNPrerenderStateManager {

    /**
     * 状态变更监听器
     */
    interface PrerenderStateListener {
        /**
         * 状态变更回调
         * @param appName 应用名称
         * @param oldState 原状态
         * @param newState 新状态
         */
        fun onStateChanged(
            appName: String,
            oldState: RNPrerenderManager.PrerenderState,
            newState: RNPrerenderManager.PrerenderState
        )

        /**
         * 预渲染成功回调
         * @param appName 应用名称
         * @param duration 渲染耗时
         */
        fun onSuccess(appName: String, duration: Long)

        /**
         * 预渲染失败回调
         * @param appName 应用名称
         * @param error 错误信息
         */
        fun onError(appName: String, error: PrerenderError)

        /**
         * 重试回调
         * @param appName 应用名称
         * @param retryCount 重试次数
         */
        fun onRetry(appName: String, retryCount: Int)
    }

    private suspend fun retry() {
    }

    /**
     * 预渲染错误信息
     */
    class PrerenderError

    /**
     * 错误类型枚举
     */
    enum class ErrorType {
        /** 初始化失败 */
        INITIALIZATION_FAILED,

        /** 容器创建失败 */
        CONTAINER_CREATION_FAILED,

        /** Bundle加载失败 */
        BUNDLE_LOAD_FAILED,

        /** 内存不足 */
        MEMORY_INSUFFICIENT,

        /** 预渲染超时 */
        TIMEOUT,

        /** 网络错误 */
        NETWORK_ERROR,

        /** 未知错误 */
        UNKNOWN_ERROR
    }
}

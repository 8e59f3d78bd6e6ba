/*
 * Declares the lifecycle phase enum and the listener interface used around prerendering, plus a
 * companion hook field for PatchProxy. Besides that hook field, the manager class has no members
 * of its own. Each listener callback takes the same values that one of the Notify Lambda classes
 * captures. For example, onPhaseFailed takes the app name, phase, error and metadata held by
 * NotifyPhaseFailedLambda.
 */
package com.ralsavex.module.rn.prerender

import com.meituan.robust.ChangeQuickRedirect

/**
 * RN组件预热生命周期管理器
 */
class RNPrerenderLifecycleManager {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 生命周期阶段枚举
     */
    enum class LifecyclePhase {
        /**
         * Declaration order sets each constant's ordinal, from INITIALIZATION at 0 to DESTROYED at
         * 8. Inserting or reordering constants shifts the ordinals of every constant after the
         * change.
         */
        INITIALIZATION,      // 初始化阶段
        CONTAINER_CREATING,  // 容器创建阶段
        BUNDLE_LOADING,      // Bundle加载阶段
        COMPONENT_MOUNTING,  // 组件挂载阶段
        FIRST_RENDER,        // 首次渲染阶段
        READY,              // 就绪状态
        IN_USE,             // 正在使用
        RELEASED,           // 已释放
        DESTROYED;          // 已销毁

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * 生命周期回调接口
     */
    interface PrerenderLifecycleListener {
        fun onPhaseStarted(appName: String, phase: LifecyclePhase, metadata: Map<String, Any?>)
        fun onPhaseCompleted(
            appName: String, phase: LifecyclePhase,
            duration: Long, metadata: Map<String, Any?>
        )
        fun onPhaseFailed(
            appName: String, phase: LifecyclePhase,
            error: String, metadata: Map<String, Any?>
        )
        fun onPrerenderCompleted(
            appName: String, totalDuration: Long,
            phaseHistory: List<*>
        )
        fun onPrerenderDestroyed(appName: String, reason: String, totalDuration: Long)
        fun onPerformanceMetricsUpdated(appName: String, metrics: Map<String, Any?>)
        fun onContainerRemounted(appName: String, fromActivity: String, toActivity: String)
    }

}

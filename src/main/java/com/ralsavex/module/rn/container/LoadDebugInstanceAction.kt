/*
 * Mounts a debug page into the delegate's container. When the delegate has a bundleKey, it first
 * records common-bundle size and load time. In debug mode it sets concurrentRoot in the launch
 * options. It then creates a root view through the holder, inserts it at index 0, stores it on the
 * delegate and reports Loaded.
 */
package com.ralsavex.module.rn.container

import com.ralsavex.module.rn.RNContainerManager
import com.ralsavex.module.rn.core.ReactInstanceHolder
import app.rn.state.LoadState
import rn.bundle.metrics.PerformanceMetricsStore

class LoadDebugInstanceAction(
    private val delegate: RNContainerDelegate,
    private val reactInstanceHolder: ReactInstanceHolder?
) {

    suspend operator fun invoke() {
        val logKey = delegate.bundleKey
        if (logKey != null) {
            PerformanceMetricsStore.instance.setCommonBundleSize(
                logKey,
                reactInstanceHolder?.commonBundleFile
            )
            PerformanceMetricsStore.instance.setCommonBundleLoadTime(
                logKey,
                reactInstanceHolder?.commonBundleLoadDuration
            )
        }
        // 启用 concurrentRoot
        if (RNContainerManager.instance.isDebugEnabled()) {
            // This must happen before createRootView, because the options Bundle is passed into
            // it.
            delegate.launchOptions?.putBoolean("concurrentRoot", true)
        }
        // The call returns silently, with no state callback, when the holder is null or yields no
        // view; container and appName must already be set or the !! operators throw.
        val rootView = reactInstanceHolder?.createRootView(
            delegate.container!!,
            delegate.appName!!,
            delegate.rnRoute,
            delegate.launchOptions,
            null
        ) ?: return
        delegate.rootView = rootView

        // 添加到容器
        delegate.container?.addView(rootView, 0)
        delegate.loadCallback?.onLoadStateChange(null, LoadState.Loaded)
    }
}

/*
 * Shows a loading state at once but reveals the loading view only if loading lasts longer than 500
 * ms. The coroutine runs on the main dispatcher of the lifecycle scope, so it stops with that
 * scope.
 */
package com.ralsavex.module.searchfilter.utils

import androidx.lifecycle.LifecycleCoroutineScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 加载超过0.5秒仍未结束才显示loading动画
 */
class LoadingTimeHelper(
    private val scope: LifecycleCoroutineScope,
    private val visibleCallback: (isLoading: Boolean) -> Unit,
    private val loadingViewVisibleCallback: (isLoading: Boolean) -> Unit
) {
    private var loadingShown = false
    private var loadingJob: Job? = null

    /**
     * 显示加载动画
     */
    fun showLoading() {
        loadingShown = true
        val startTime = System.currentTimeMillis()
        visibleCallback(true)
        loadingViewVisibleCallback(false)
        // Cancelling the previous job makes repeated calls restart the 500 ms window.
        loadingJob?.cancel()
        loadingJob = scope.launch(Dispatchers.Main) {
            delay(500L)
            // The flag also stops the view from appearing if hideLoading ran but the delay had
            // already finished.
            if (loadingShown) {
                loadingViewVisibleCallback(true)
            }
        }
    }

    /**
     * 隐藏加载动画
     */
    fun hideLoading() {
        loadingShown = false
        loadingJob?.cancel()
        loadingViewVisibleCallback(false)
        visibleCallback(false)
    }
}

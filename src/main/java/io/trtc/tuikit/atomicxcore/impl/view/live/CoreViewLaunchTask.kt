/*
 * Starts a single coroutine in the supplied scope that runs observeSeatList for the view, so its
 * lifetime is bound to that scope.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live

import io.trtc.tuikit.atomicxcore.api.view.LiveCoreView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** 在 scope 中启动协程，执行 LiveCoreViewLayoutHelper.observeSeatList。*/
class CoreViewLaunchTask(
    private val scope: CoroutineScope,
    private val view: LiveCoreView
) {
    fun run() {
        scope.launch { observeSeatList(view) }
    }
}

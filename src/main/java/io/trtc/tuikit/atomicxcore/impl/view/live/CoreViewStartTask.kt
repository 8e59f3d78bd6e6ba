/*
 * Launches two independent coroutines in the given scope, one observing camera status and one
 * observing live state; each run call adds another pair.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live

import io.trtc.tuikit.atomicxcore.api.view.LiveCoreView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** 在 scope 中分别启动协程，执行 observeCameraStatus 和 observeLiveState。*/
class CoreViewStartTask(
    private val scope: CoroutineScope,
    private val view: LiveCoreView
) {
    fun run() {
        scope.launch { observeCameraStatus(view) }
        scope.launch { observeLiveState(view) }
    }
}

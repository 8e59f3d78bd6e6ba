package io.trtc.tuikit.atomicxcore.impl.view.live

import io.trtc.tuikit.atomicxcore.api.view.LiveCoreView
import kotlinx.coroutines.coroutineScope

/**
 * Before a room is entered, follows the camera status and the current live of [view] until the
 * calling coroutine is cancelled.
 */
suspend fun subscribeStateBeforeEnterRoom(view: LiveCoreView) {
    coroutineScope {
        CoreViewStartTask(this, view).run()
    }
}

/*
 * Collects the controller's play state directly, with no wrapping, into a PlayStateCollector bound
 * to this observer, and suspends until that flow ends or the coroutine is cancelled.
 */
package com.ralsavex.module.livekit.live.room.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

private  var changeQuickRedirect: ChangeQuickRedirect?=null
suspend fun LiveRoomStateObserver.observePlayState() {
    if (!PatchProxy.proxy(arrayOf<Any?>(Unit), this,
            changeQuickRedirect, false, 64728,
            arrayOf<Class<*>>(Any::class.java), Any::class.java).isSupported) {
        roomController.playState.collect(PlayStateCollector(this))
    }
}

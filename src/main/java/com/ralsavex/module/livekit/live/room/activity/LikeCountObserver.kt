/*
 * Starts like-count observation for a LiveRoomStateObserver by wrapping the controller's
 * interaction state in LikeCountFlow and delivering the results to LikeCountCollector.
 */
package com.ralsavex.module.livekit.live.room.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.video.init.ShortVideoConfig

private  var changeQuickRedirect: ChangeQuickRedirect?=null
suspend fun LiveRoomStateObserver.observeLikeCount() {
    if (!PatchProxy.proxy(arrayOf<Any?>(Unit), this,
            changeQuickRedirect, false, 64719,
            arrayOf<Class<*>>(Any::class.java), Any::class.java).isSupported) {
        // This suspends until the collected flow completes or the coroutine is cancelled.
        ShortVideoConfig.wrapFlow(LikeCountFlow(roomController.interactionState))
            .collect(LikeCountCollector(this))
    }
}

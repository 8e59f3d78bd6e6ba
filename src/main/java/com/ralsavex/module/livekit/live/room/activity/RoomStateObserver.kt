/*
 * Starts room-info observation: the controller's room state is mapped by RoomStateFlow, wrapped by
 * ShortVideoConfig, stripped of nulls and delivered to RoomStateCollector.
 */
package com.ralsavex.module.livekit.live.room.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.video.init.ShortVideoConfig

import kotlinx.coroutines.flow.filterNotNull

private  var changeQuickRedirect: ChangeQuickRedirect?=null
suspend fun LiveRoomStateObserver.observeRoomState() {
    if (!PatchProxy.proxy(arrayOf<Any?>(Unit), this,
            changeQuickRedirect, false, 64734,
            arrayOf<Class<*>>(Any::class.java), Any::class.java).isSupported) {
        // Nulls are dropped before collection because RoomStateCollector accepts only non-null
        // LiveRoomInfo, and the call suspends until the flow ends or the coroutine is cancelled.
        ShortVideoConfig.wrapFlow(RoomStateFlow(roomController.roomState))
            .filterNotNull()
            .collect(RoomStateCollector(this))
    }
}

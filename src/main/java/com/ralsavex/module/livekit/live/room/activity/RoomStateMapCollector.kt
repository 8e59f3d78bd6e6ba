/*
 * Maps each LiveRoomState to its roomInfo and emits it, possibly null, to the wrapped collector,
 * so downstream sees exactly one value per upstream state.
 */
package com.ralsavex.module.livekit.live.room.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.livekit.live.room.model.LiveRoomInfo

import app.live.state.LiveRoomState

import kotlinx.coroutines.flow.FlowCollector

class RoomStateMapCollector(private val collector: FlowCollector<LiveRoomInfo?>) :
    FlowCollector<LiveRoomState> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect ?=null
    }

    override suspend fun emit(value: LiveRoomState) {
        if (!PatchProxy.proxy(arrayOf<Any?>(value),
                this, changeQuickRedirect, false, 64741, arrayOf<Class<*>>(Any::class.java),
                Any::class.java).isSupported) {
            // Emitting suspends until the downstream collector has handled the value, which keeps
            // upstream and downstream in step.
            collector.emit(value.roomInfo)
        }
    }

}

/*
 * Exposes the room info inside each LiveRoomState as a nullable flow, passing upstream values
 * through RoomStateMapCollector to the downstream collector.
 */
package com.ralsavex.module.livekit.live.room.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.livekit.live.room.model.LiveRoomInfo

import app.live.state.LiveRoomState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoomStateFlow(private val upstream: Flow<LiveRoomState>) : Flow<LiveRoomInfo?> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect ?=null
    }

    override suspend fun collect(collector: FlowCollector<LiveRoomInfo?>) {
        if (!PatchProxy.proxy(arrayOf<Any?>(collector),
                this, changeQuickRedirect, false, 64740, arrayOf<Class<*>>(
                FlowCollector::class.java), Any::class.java).isSupported) {
            // Null room info is not filtered here, and each collect restarts upstream collection
            // and suspends until it completes.
            upstream.collect(RoomStateMapCollector(collector))
        }
    }

}

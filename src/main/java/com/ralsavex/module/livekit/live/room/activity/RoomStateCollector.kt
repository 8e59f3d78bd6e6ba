/*
 * Forwards each room info it receives to the observer's callback through onRoomInfoUpdated, and
 * does nothing when no callback is set.
 */
package com.ralsavex.module.livekit.live.room.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.livekit.live.room.model.LiveRoomInfo

import kotlinx.coroutines.flow.FlowCollector

class RoomStateCollector(private val observer: LiveRoomStateObserver) :
    FlowCollector<LiveRoomInfo> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect ?=null
    }





    override suspend fun emit(value: LiveRoomInfo) {

        // PatchProxy is consulted twice under different ids, and if either reports isSupported,
        // the callback is skipped for this value.
        if (!PatchProxy.proxy(arrayOf<Any?>(value),
                this, changeQuickRedirect, false, 64739, arrayOf<Class<*>>(Any::class.java),
                Any::class.java).isSupported) {

            if (!PatchProxy.proxy(arrayOf<Any?>(value),
                    this, changeQuickRedirect, false, 64738, arrayOf<Class<*>>(
                    LiveRoomInfo::class.java), Any::class.java).isSupported) {
                // Values reach this point only after filterNotNull in observeRoomState, which
                // matches the non-null parameter type.
                observer.callback?.onRoomInfoUpdated(value)
            }

        }
    }
}

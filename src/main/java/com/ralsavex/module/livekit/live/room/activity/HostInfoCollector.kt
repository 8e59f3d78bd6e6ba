/*
 * Forwards each host info to the observer's callback, which is read again at every emission.
 */
package com.ralsavex.module.livekit.live.room.activity

import com.ralsavex.module.livekit.live.room.model.UserInfo
import kotlinx.coroutines.flow.FlowCollector

internal class HostInfoCollector(private val observer: LiveRoomStateObserver) : FlowCollector<UserInfo> {

    override suspend fun emit(value: UserInfo) {
        // When no callback is set, the value is dropped rather than buffered.
        observer.callback?.onHostInfoUpdated(value)
    }

}

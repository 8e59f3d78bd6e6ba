/*
 * Passes each good-link pendant state straight to the observer's callback, and drops it when no
 * callback is set.
 */
package com.ralsavex.module.livekit.live.room.activity

import app.live.state.GoodLinkPendantState
import kotlinx.coroutines.flow.FlowCollector

internal class GoodLinkPendantCollector(private val observer : LiveRoomStateObserver) : FlowCollector<GoodLinkPendantState>{
    override suspend fun emit(state: GoodLinkPendantState) {
        with(observer) {
            callback?.onGoodLinkPendantUpdated(state)
        }
    }

}

/*
 * Emits the hostInfo field of each interaction state, one value per state, including null when the
 * state has none.
 */
package com.ralsavex.module.livekit.live.room.activity

import app.live.state.InteractionState
import com.ralsavex.module.livekit.live.room.model.UserInfo
import kotlinx.coroutines.flow.FlowCollector

internal class HostInfoMapper(private val collector: FlowCollector<UserInfo?>) :
    FlowCollector<InteractionState> {

    override suspend fun emit(value: InteractionState) {
        // Repeated equal host infos are each emitted again.
        collector.emit(value.hostInfo)
    }

}

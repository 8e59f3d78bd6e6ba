/*
 * A cold flow of host info: each collect starts a new collection of the interaction state flow and
 * maps every state through HostInfoMapper.
 */
package com.ralsavex.module.livekit.live.room.activity

import app.live.state.InteractionState
import com.ralsavex.module.livekit.live.room.model.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HostInfoFlow(private val flow: Flow<InteractionState>) : Flow<UserInfo?> {

    /**
     * Nulls pass through here; observeHostInfo removes them afterwards.
     */
    override suspend fun collect(collector: FlowCollector<UserInfo?>) {
        flow.collect(HostInfoMapper(collector))
    }

}

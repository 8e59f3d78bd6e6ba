package com.ralsavex.module.livekit.live.room.activity

import app.live.state.GoodLinkPendantState
import app.live.state.InteractionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold flow: each collect starts a fresh upstream collection and maps every state through
 * GoodLinkPendantMapCollector.
 */
internal class GoodLinkPendantFlow(private val flow: Flow<InteractionState>) : Flow<GoodLinkPendantState> {

    override suspend fun collect(collector: FlowCollector<GoodLinkPendantState>) {
        flow.collect(GoodLinkPendantMapCollector(collector))
    }

}

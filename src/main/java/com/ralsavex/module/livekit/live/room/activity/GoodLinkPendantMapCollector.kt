package com.ralsavex.module.livekit.live.room.activity

import app.live.state.GoodLinkPendantState
import app.live.state.InteractionState
import kotlinx.coroutines.flow.FlowCollector

// Forwards the good-link pendant of each interaction state to the downstream collector.
internal class GoodLinkPendantMapCollector<T>(private val collector: FlowCollector<GoodLinkPendantState>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only InteractionState values may be emitted; anything else makes this cast throw.
        val interactionState = value as InteractionState
        // A state without a pendant emits nothing downstream.
        val mapped = interactionState.goodLinkPendant ?: return
        collector.emit(mapped)
    }
}

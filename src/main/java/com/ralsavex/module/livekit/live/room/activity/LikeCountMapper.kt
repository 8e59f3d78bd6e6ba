/*
 * Maps each interaction state to its total like count, which is real likes plus virtual likes.
 */
package com.ralsavex.module.livekit.live.room.activity

import app.live.state.InteractionState
import kotlinx.coroutines.flow.FlowCollector

internal class LikeCountMapper(private val collector: FlowCollector<Long>) :
    FlowCollector<InteractionState> {

    override suspend fun emit(value: InteractionState) {
        // The sum must be a Long to match the collector, so 120 real and 30 virtual likes emit
        // 150.
        collector.emit(value.realLikeCount + value.virtualLikeCount)
    }

}

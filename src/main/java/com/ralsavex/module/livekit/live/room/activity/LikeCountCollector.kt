/*
 * Turns each emitted number into a Long and reports it through the observer's callback, if one is
 * set.
 */
package com.ralsavex.module.livekit.live.room.activity

import kotlinx.coroutines.flow.FlowCollector

internal class LikeCountCollector(private val observer: LiveRoomStateObserver) :
    FlowCollector<Number> {

    override suspend fun emit(value: Number) {
        // toLong truncates fractions toward zero, so 12.7 becomes 12.
        val v = value.toLong()
        observer.callback?.onLikeCountUpdated(v)
    }

}

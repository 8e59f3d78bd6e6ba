/*
 * Adapts a flow of interaction states into a flow of Long values by handing each upstream
 * collection a LikeCountMapper that wraps the downstream collector.
 */
package com.ralsavex.module.livekit.live.room.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import app.live.state.InteractionState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LikeCountFlow(private val upstream: Flow<InteractionState>) : Flow<Long> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect ?=null
    }

    override suspend fun collect(collector: FlowCollector<Long>) {
        // The body runs only when PatchProxy reports that no patch supports this call.
        if (!PatchProxy.proxy(arrayOf<Any?>(collector),
                this, changeQuickRedirect, false, 64725, arrayOf<Class<*>>(
                FlowCollector::class.java), Any::class.java).isSupported) {
            // Each collect starts a fresh upstream collection and suspends until that upstream
            // completes.
            upstream.collect(LikeCountMapper(collector))
        }
    }
}

package io.trtc.tuikit.atomicxcore.impl.call

import kotlinx.coroutines.flow.update

// Adds one second to the call duration and reschedules itself while a handler is set.
internal class CallDurationTimer(private val store: CallStoreImpl) : Runnable {
    override fun run() {
        store.callInfoFlow.update { info ->
            info.copy(duration = info.duration + 1)
        }
        // Re-posts itself every 1000 ms. With no handler, counting stops after this tick.
        store.handler?.postDelayed(this, 1000)
    }
}

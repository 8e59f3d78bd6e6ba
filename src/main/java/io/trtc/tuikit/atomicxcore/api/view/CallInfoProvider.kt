package io.trtc.tuikit.atomicxcore.api.view

import io.trtc.tuikit.atomicxcore.api.call.CallInfo
import io.trtc.tuikit.atomicxcore.api.call.CallStore

/**
 * Reads the call that the given store currently holds: the value of its activeCall state.
 */
object CallInfoProvider {
    fun getActiveCall(store: CallStore): CallInfo = store.observerState.activeCall.value

    fun currentCall(store: CallStore): CallInfo = getActiveCall(store)

    fun provide(store: CallStore): CallInfo = getActiveCall(store)
}

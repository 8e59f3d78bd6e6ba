/*
 * Handles the result of starting a call. On failure it resets the call store and forwards the
 * error. On success it takes device focus for the call, publishes a fresh audio CallInfo carrying
 * the given call id, marks the local user as accepted and notifies listeners, all before calling
 * the completion handler.
 */
package io.trtc.tuikit.atomicxcore.impl.call

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.call.CallInfo
import io.trtc.tuikit.atomicxcore.api.call.CallMediaType
import io.trtc.tuikit.atomicxcore.api.call.CallParticipantStatus
import io.trtc.tuikit.atomicxcore.api.device.DeviceFocusOwner
import io.trtc.tuikit.atomicxcore.api.device.DeviceStore
import kotlinx.coroutines.flow.update

internal class StartCallCallback(
    private val store: CallStoreImpl,
    private val completionHandler: CompletionHandler?,
    private val callId: String,
) : TUICommonDefine.Callback {
    override fun onError(code: Int, message: String?) {
        // State is reset before the handler runs, so the caller sees a cleared store on failure. A
        // null message becomes an empty string.
        store.resetState()
        completionHandler?.onFailure(code, message ?: "")
    }

    override fun onSuccess() {
        DeviceStore.shared().setFocus(DeviceFocusOwner.CALL)
        // A new CallInfo replaces the previous one rather than copying it, so only callId and
        // mediaType are set here.
        val info = CallInfo()
        info.callId = callId
        info.mediaType = CallMediaType.Audio
        store.callInfoFlow.value = info
        store.selfInfoFlow.update {
            it.copy(status = CallParticipantStatus.Accept)
        }
        // Reads selfInfoFlow after the update above, so the participant entry for the local id is
        // also set to Accept.
        store.updateParticipantStatus(store.selfInfoFlow.value.id, CallParticipantStatus.Accept)
        store.listenerList.notifyListeners { it.onCallStarted(callId, CallMediaType.Audio) }
        completionHandler?.onSuccess()
    }
}

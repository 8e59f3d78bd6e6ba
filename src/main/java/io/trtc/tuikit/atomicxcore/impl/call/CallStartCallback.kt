/*
 * Completion callback for starting an outgoing call. On failure it resets the call store and
 * reports the code and message to the optional handler. On success it takes device focus and
 * builds a new CallInfo holding the invitees, self as inviter, and the optional room and group IDs
 * from the call parameters. It then marks self Waiting and notifies listeners, then the handler.
 */
package io.trtc.tuikit.atomicxcore.impl.call

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.call.CallInfo
import io.trtc.tuikit.atomicxcore.api.call.CallMediaType
import io.trtc.tuikit.atomicxcore.api.call.CallParams
import io.trtc.tuikit.atomicxcore.api.call.CallParticipantStatus
import io.trtc.tuikit.atomicxcore.api.device.DeviceFocusOwner
import io.trtc.tuikit.atomicxcore.api.device.DeviceStore

import kotlinx.coroutines.flow.update

internal class CallStartCallback(
    private val callStore: CallStoreImpl,
    private val handler: CompletionHandler?,
    private val inviteeIds: List<String>,
    private val mediaType: CallMediaType?,
    private val callParams: CallParams?
) : TUICommonDefine.Callback {

    override fun onError(code: Int, message: String?) {
        callStore.resetState()
        // A null message is passed on as an empty string, after local state has been reset.
        handler?.onFailure(code, message ?: "")
    }

    override fun onSuccess() {
        DeviceStore.shared().setFocus(DeviceFocusOwner.CALL)
        val callInfo = CallInfo()
        callInfo.inviteeIds = LinkedHashSet(inviteeIds)
        callInfo.mediaType = mediaType
        val userId = callStore.selfInfoFlow.value.id
        callInfo.inviterId = userId
        // Room and chat group IDs are copied only when present in callParams, so the CallInfo
        // defaults stay otherwise.
        callParams?.let {
            it.roomId?.let { roomId ->
                callInfo.roomId = roomId
            }
            it.chatGroupId?.let { groupId ->
                callInfo.chatGroupId = groupId
            }
        }
        callStore.callInfoFlow.value = callInfo
        callStore.selfInfoFlow.update { it.copy(status = CallParticipantStatus.Waiting) }
        callStore.updateParticipantStatus(callStore.selfInfoFlow.value.id, CallParticipantStatus.Waiting)
        // A null media type is announced as Audio. The handler is told last, after store state and
        // listeners are updated.
        callStore.listenerList.notifyListeners { it.onCallStarted("", mediaType ?: CallMediaType.Audio) }
        handler?.onSuccess()
    }
}

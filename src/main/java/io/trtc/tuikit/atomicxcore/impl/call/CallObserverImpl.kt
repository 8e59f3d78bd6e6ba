/*
 * Translates call engine callbacks into updates of the CallStoreImpl flows (call info,
 * participants, self info and the per-user maps) and forwards receive and end events to the
 * store's listeners. An incoming call seeds Waiting statuses and a fresh CallInfo. onCallBegin
 * then marks self Accept, stamps the start time and starts a duration timer on a lazily created
 * background HandlerThread. End, not-connected, kicked-offline and expired-signature events all
 * finish through resetState. Updates replace values with copies instead of mutating the held
 * objects.
 */
package io.trtc.tuikit.atomicxcore.impl.call

import android.os.Handler
import android.os.HandlerThread

import com.tencent.cloud.tuikit.engine.call.TUICallDefine
import com.tencent.cloud.tuikit.engine.call.TUICallObserver
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine

import io.trtc.tuikit.atomicxcore.api.call.CallInfo
import io.trtc.tuikit.atomicxcore.api.call.CallMediaType
import io.trtc.tuikit.atomicxcore.api.call.CallParticipantStatus
import io.trtc.tuikit.atomicxcore.api.device.DeviceFocusOwner
import io.trtc.tuikit.atomicxcore.api.device.DeviceStore
import io.trtc.tuikit.atomicxcore.api.device.NetworkQuality

import kotlinx.coroutines.flow.update

internal class CallObserverImpl(private val callStore: CallStoreImpl) : TUICallObserver() {

    override fun onCallBegin(callId: String?, mediaType: TUICallDefine.MediaType?, extraInfo: TUICallDefine.CallObserverExtraInfo?) {
        CallLogger.log(0, "onCallBegin, callId: $callId mediaType: $mediaType info: $extraInfo")
        // A null callId or missing extra info collapses to empty strings, and startTime comes from
        // the local clock when this callback runs, not from the engine.
        callStore.callInfoFlow.update {
            val groupId = extraInfo?.chatGroupId ?: ""
            val roomId = extraInfo?.roomId?.strRoomId ?: ""
            it.copy(
                callId = callId ?: "",
                roomId = roomId,
                chatGroupId = groupId,
                mediaType = mediaType.toCallMediaType(),
                startTime = System.currentTimeMillis()
            )
        }
        // Only the entry whose id matches self is switched to Accept, and the result is rebuilt as
        // a LinkedHashSet to keep insertion order.
        callStore.participantsFlow.update {
            it.map { info ->
                if(info.id == callStore.selfInfoFlow.value.id) info.copy(status = CallParticipantStatus.Accept) else info
            }.toCollection(LinkedHashSet())
        }
        callStore.selfInfoFlow.update { it.copy(status = CallParticipantStatus.Accept) }

        // The timer thread is created only when the store holds none, so later calls reuse the
        // same thread and looper.
        if (callStore.handlerThread == null) {
            callStore.handlerThread = HandlerThread("call-duration-timer").also { it.start() }
            callStore.handler = Handler(callStore.handlerThread!!.looper)
        }

        // A new CallDurationTimer is posted on each call begin and runs on the timer thread's
        // looper.
        val timer = CallDurationTimer(callStore)
        callStore.handler?.post(timer)
    }

    override fun onCallEnd(
        callId: String?,
        mediaType: TUICallDefine.MediaType?,
        reason: TUICallDefine.CallEndReason?,
        userId: String?,
        totalTime: Long,
        extraInfo: TUICallDefine.CallObserverExtraInfo?
    ) {
        CallLogger.log(0, "onCallEnd, callId: $callId mediaType: $mediaType reason: $reason userId: $userId totalTime: $totalTime info: $extraInfo")
        // Listeners are told before resetState runs. A null media type is reported as Audio, and a
        // null callId or userId is reported as an empty string.
        callStore.listenerList.notifyListeners { it.onCallEnded(callId ?: "", mediaType.toCallMediaType() ?: CallMediaType.Audio, reason.toCallEndReason(), userId ?: "") }

        callStore.resetState()
    }

    override fun onCallMediaTypeChanged(oldMediaType: TUICallDefine.MediaType?, newMediaType: TUICallDefine.MediaType?) {
        CallLogger.log(0, "onCallMediaTypeChanged, oldMediaType: $oldMediaType newMediaType: $newMediaType")
        callStore.callInfoFlow.update {
            // A changed CallInfo is emitted only when the two engine types differ, and equal types
            // keep the current value.
            if(oldMediaType != newMediaType) it.copy(mediaType = newMediaType.toCallMediaType()) else it
        }
    }

    override fun onCallNotConnected(
        callId: String?,
        mediaType: TUICallDefine.MediaType?,
        reason: TUICallDefine.CallEndReason?,
        userId: String?,
        extraInfo: TUICallDefine.CallObserverExtraInfo?
    ) {
        CallLogger.log(0, "onCallNotConnected, callId: $callId mediaType: $mediaType reason: $reason userId: $userId info: $extraInfo")

        // This case is handled like onCallEnd: listeners get onCallEnded first, then state is
        // reset.
        callStore.listenerList.notifyListeners { it.onCallEnded(callId ?: "", mediaType.toCallMediaType() ?: CallMediaType.Audio, reason.toCallEndReason(), userId ?: "") }

        callStore.resetState()
    }

    override fun onCallReceived(callId: String?, callerId: String?, calleeIdList: MutableList<String>?, mediaType: TUICallDefine.MediaType?, extraInfo: TUICallDefine.CallObserverExtraInfo?) {
        CallLogger.log(0, "onCallReceived, callId: $callId callerId: $callerId calleeIdList: $calleeIdList mediaType: $mediaType info: $extraInfo")
        // Calls with an unknown media type or no callees are dropped without touching any state.
        if (mediaType == TUICallDefine.MediaType.Unknown || calleeIdList.isNullOrEmpty()) {
            CallLogger.log(2, "mediaType is unknown or calleeIdList is empty")
            return
        }
        // A callee list of nine or more entries is rejected, so at most eight callees get through.
        // For example, a list of size 9 returns here.
        if (calleeIdList.size >= 9) {
            CallLogger.log(2, "The user is limited to 9. For larger conference calls, try using TUIRoomKit")
            return
        }
        // Device focus is taken for the call before participant states are seeded.
        DeviceStore.shared().setFocus(DeviceFocusOwner.CALL)
        if (!callerId.isNullOrEmpty()) {
            // The caller, every callee and self all start as Waiting.
            callStore.updateParticipantStatus(callerId, CallParticipantStatus.Waiting)
        }
        calleeIdList.forEach {
            callStore.updateParticipantStatus(it, CallParticipantStatus.Waiting)
        }
        callStore.selfInfoFlow.update { it.copy(status = CallParticipantStatus.Waiting) }
        // A fresh CallInfo replaces the previous one entirely. Fields are set only when the engine
        // supplied non-empty values, and otherwise the CallInfo defaults stay.
        val info = CallInfo()
        if (!callId.isNullOrEmpty()) info.callId = callId
        if (!callerId.isNullOrEmpty()) info.inviterId = callerId
        if (mediaType != null) info.mediaType = mediaType.toCallMediaType()
        extraInfo?.roomId?.let {
            info.roomId = it.strRoomId ?: ""
        }
        extraInfo?.chatGroupId?.let { info.chatGroupId = it }
        // Null entries are dropped, and duplicates collapse in the LinkedHashSet while their order
        // is kept.
        info.inviteeIds = calleeIdList.filterNotNull().toCollection(LinkedHashSet())
        callStore.callInfoFlow.value = info
        callStore.listenerList.notifyListeners { it.onCallReceived(callId ?: "", mediaType.toCallMediaType() ?: CallMediaType.Audio, extraInfo?.userData ?: "") }
    }

    override fun onKickedOffline() {
        CallLogger.log(0, "onKickedOffline")
        // The call is hung up with no completion handler, then local state is reset.
        callStore.hangup(null)
        callStore.resetState()
    }

    override fun onUserAudioAvailable(userId: String?, isAudioAvailable: Boolean) {
        CallLogger.log(0, "onUserAudioAvailable, userId: $userId, isAudioAvailable: $isAudioAvailable")
        // Only the matching participant whose microphone flag differs gets a copy, and all others
        // pass through unchanged.
        callStore.participantsFlow.update {
            it.map { info ->
                if(info.id == userId && info.isMicrophoneOpened != isAudioAvailable) info.copy(isMicrophoneOpened = isAudioAvailable) else info
            }.toCollection(LinkedHashSet())
        }
        // Self is tracked in a separate flow, so it is updated here too, and only when the flag
        // actually changes.
        if(userId == callStore.selfInfoFlow.value.id &&
            callStore.selfInfoFlow.value.isMicrophoneOpened != isAudioAvailable) {
            callStore.selfInfoFlow.update { it.copy(isMicrophoneOpened = isAudioAvailable) }
        }
    }

    override fun onUserInviting(userId: String) {
        CallLogger.log(0, "onUserInviting, userId: $userId")
        callStore.updateParticipantStatus(userId, CallParticipantStatus.Waiting);
    }

    override fun onUserJoin(userId: String?) {
        CallLogger.log(0, "onUserJoin, userId: $userId")
        // Null or empty ids are ignored.
        if (!userId.isNullOrEmpty()) callStore.updateParticipantStatus(userId, CallParticipantStatus.Accept)

    }

    override fun onUserLeave(userId: String) {
        CallLogger.log(0, "onUserLeave, userId: $userId")
        // Leaving, busy, no-response and reject events all remove the participant from the store.
        callStore.removeParticipant(userId)
    }

    override fun onUserLineBusy(userId: String) {
        CallLogger.log(0, "onUserLineBusy, userId: $userId")
        callStore.removeParticipant(userId)
    }

    override fun onUserNetworkQualityChanged(list: List<TUICommonDefine.NetworkQualityInfo>?) {
        if (list.isNullOrEmpty()) return
        // Entries for users in the list are overwritten with the mapped quality, and users absent
        // from the list keep their previous value.
        callStore.userVolumeMapFlow.update {
            val newMap = it.toMutableMap()

            for (info in list) {
                val userId = info.userId
                val quality = info.quality
                // Each engine quality value maps one-to-one onto the API's NetworkQuality enum.
                newMap[userId] = when (quality) {
                    TUICommonDefine.NetworkQuality.UNKNOWN -> NetworkQuality.UNKNOWN
                    TUICommonDefine.NetworkQuality.EXCELLENT -> NetworkQuality.EXCELLENT
                    TUICommonDefine.NetworkQuality.GOOD -> NetworkQuality.GOOD
                    TUICommonDefine.NetworkQuality.POOR -> NetworkQuality.POOR
                    TUICommonDefine.NetworkQuality.BAD -> NetworkQuality.BAD
                    TUICommonDefine.NetworkQuality.VERY_BAD -> NetworkQuality.VERY_BAD
                    TUICommonDefine.NetworkQuality.DOWN -> NetworkQuality.DOWN
                }
            }

            newMap
        }
    }

    override fun onUserNoResponse(userId: String) {
        CallLogger.log(0, "onUserNoResponse, userId: $userId")
        callStore.removeParticipant(userId)
    }

    override fun onUserReject(userId: String) {
        CallLogger.log(0, "onUserReject, userId: $userId")
        callStore.removeParticipant(userId)
    }

    override fun onUserSigExpired() {
        CallLogger.log(0, "onUserSigExpired")
        // This is handled the same way as onKickedOffline.
        callStore.hangup(null)
        callStore.resetState()
    }

    override fun onUserVideoAvailable(userId: String?, isVideoAvailable: Boolean) {
        CallLogger.log(0, "onUserVideoAvailable, userId: $userId, isVideoAvailable: $isVideoAvailable")
        // Mirrors the audio handler for the camera flag, first on the participant set and then on
        // self.
        callStore.participantsFlow.update {
            it.map { info ->
                if(info.id == userId && info.isCameraOpened != isVideoAvailable) info.copy(isCameraOpened = isVideoAvailable) else info
            }.toCollection(LinkedHashSet())
        }
        if(userId == callStore.selfInfoFlow.value.id &&
            callStore.selfInfoFlow.value.isCameraOpened != isVideoAvailable) {
            callStore.selfInfoFlow.update { it.copy(isCameraOpened = isVideoAvailable) }
        }
    }

    override fun onUserVoiceVolumeChanged(map: Map<String?, Int?>?) {
        if(map != null) {
            // The whole map is replaced rather than merged, and entries with a null id or volume
            // are skipped. For example, {a=5, b=null} becomes {a=5}.
            callStore.userStatusMapFlow.value = buildMap { map.forEach { (id, volume) -> if (id != null && volume != null) put(id, volume) } }
        }
    }
}

/*
 * Reacts to room engine events for the store's current live session. Kick-out, dismissal and
 * user-sig expiry each switch QoS off when the current seat layout template ID is not valid. Each
 * of them also releases the stores for the current live ID and resets liveInfoFlow to an empty
 * LiveInfo. Kick-out and dismissal then map the engine reason to the API enum and notify the
 * public listeners. Metadata changes are merged into the current LiveInfo.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine.KickedOutOfRoomReason
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine.RoomDismissedReason
import com.tencent.cloud.tuikit.engine.room.TUIRoomObserver
import io.trtc.tuikit.atomicxcore.api.live.LiveEndedReason
import io.trtc.tuikit.atomicxcore.api.live.LiveInfo
import io.trtc.tuikit.atomicxcore.api.live.LiveKickedOutReason

internal class LiveRoomObserver(
    private val store: LiveListStoreImpl
) : TUIRoomObserver() {

    override fun onKickedOffLine(message: String) {
        store.logger.logAt(0, "onKickedOffLine: message:$message")
        // Going offline here only switches QoS off; liveInfoFlow keeps its value and no stores are
        // released.
        if (!LiveListStoreImpl.isSeatLayoutTemplateIdValid(store.liveInfoFlow.value.seatLayoutTemplateID)) {
            store.setLiveQosEnabled(false)
        }
    }

    override fun onKickedOutOfRoom(roomId: String, reason: KickedOutOfRoomReason, message: String) {
        store.logger.logAt(
            0,
            "onKickedOutOfRoom: roomID:$roomId, reason:$reason, message:$message"
        )
        if (!LiveListStoreImpl.isSeatLayoutTemplateIdValid(store.liveInfoFlow.value.seatLayoutTemplateID)) {
            store.setLiveQosEnabled(false)
        }

        // The release uses the current live ID, which can differ from roomId; the reset below
        // happens only when the two match.
        StoreFactory.instance.releaseStores(store.liveInfoFlow.value.liveID)

        if (store.liveInfoFlow.value.liveID == roomId) {
            store.liveInfoFlow.value = LiveInfo()
        }

        // This when over the engine enum is exhaustive, so a new engine reason fails to compile
        // here until it is mapped.
        val liveKickedOutReason = when (reason) {
            KickedOutOfRoomReason.BY_ADMIN ->
                LiveKickedOutReason.BY_ADMIN
            KickedOutOfRoomReason.BY_LOGGED_ON_OTHER_DEVICE ->
                LiveKickedOutReason.BY_LOGGED_ON_OTHER_DEVICE
            KickedOutOfRoomReason.BY_SERVER ->
                LiveKickedOutReason.BY_SERVER
            KickedOutOfRoomReason.NETWORK_DISCONNECTED ->
                LiveKickedOutReason.FOR_NETWORK_DISCONNECTED
            KickedOutOfRoomReason.JOIN_ROOM_STATUS_INVALID_DURING_OFFLINE ->
                LiveKickedOutReason.FOR_JOIN_ROOM_STATUS_INVALID_DURING_OFFLINE
            KickedOutOfRoomReason.COUNT_OF_JOINED_ROOMS_EXCEED_LIMIT ->
                LiveKickedOutReason.FOR_COUNT_OF_JOINED_ROOMS_EXCEED_LIMIT
        }

        store.listenerRegistry.notifyListeners(
            KickedOutNotifier(
                liveId = roomId,
                reason = liveKickedOutReason,
                message = message
            )
        )
    }

    override fun onRoomDismissed(roomId: String, reason: RoomDismissedReason) {
        store.logger.logAt(0, "onRoomDismissed: $roomId, $reason")
        if (!LiveListStoreImpl.isSeatLayoutTemplateIdValid(store.liveInfoFlow.value.seatLayoutTemplateID)) {
            store.setLiveQosEnabled(false)
        }
        // The ID is captured before the reset, so the will-leave notice and the release both
        // target the session that is ending.
        val endedLiveId = store.liveInfoFlow.value.liveID

        // Internal listeners hear about the leave before the stores are released.
        store.internalListenerRegistry.notifyListeners(WillLeaveRoomNotifier(endedLiveId))

        StoreFactory.instance.releaseStores(endedLiveId)

        if (store.liveInfoFlow.value.liveID == roomId) {
            store.liveInfoFlow.value = LiveInfo()
        }

        // Maps dismissal by the owner to ENDED_BY_HOST and dismissal by the server to
        // ENDED_BY_SERVER.
        val liveEndedReason = when (reason) {
            RoomDismissedReason.BY_OWNER -> LiveEndedReason.ENDED_BY_HOST
            RoomDismissedReason.BY_SERVER -> LiveEndedReason.ENDED_BY_SERVER
        }

        store.listenerRegistry.notifyListeners(
            LiveEndedNotifier(
                liveId = roomId,
                reason = liveEndedReason
            )
        )
    }

    override fun onRoomMetadataChanged(key: String, value: String) {
        // Adding the pair replaces any existing value for the same key and keeps all other keys.
        store.liveInfoFlow.value = store.liveInfoFlow.value.copy(
            metaData = store.liveInfoFlow.value.metaData + (key to value)
        )
    }

    override fun onUserSigExpired() {
        store.logger.logAt(0, "onUserSigExpired")
        if (!LiveListStoreImpl.isSeatLayoutTemplateIdValid(store.liveInfoFlow.value.seatLayoutTemplateID)) {
            store.setLiveQosEnabled(false)
        }
        StoreFactory.instance.releaseStores(store.liveInfoFlow.value.liveID)
        // Unlike the kick-out and dismissal paths, this reset is unconditional and no public
        // listener is notified.
        store.liveInfoFlow.value = LiveInfo()
    }
}

/*
 * Applies room engine events to the live seat store. Seat list changes for the store's room are
 * logged, the local user's seat is compared with its previous snapshot to detect an admin closing
 * or reopening the camera or microphone, and the list is then handed to updateSeatList. Audio and
 * video presence callbacks keep per-user stream lists in the store. For audio, seat microphone
 * status is also updated in some layouts. Volume callbacks replace the store's volume map.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import com.tencent.cloud.tuikit.engine.room.TUIRoomObserver
import io.trtc.tuikit.atomicxcore.api.device.DeviceStatus
import kotlinx.coroutines.flow.update

internal class RoomEventObserver(private val store: LiveSeatStoreImpl) : TUIRoomObserver() {

    override fun onSeatListChanged(
        roomId: String?,
        seatList: List<TUIRoomDefine.SeatFullInfo>,
        seated: List<TUIRoomDefine.SeatFullInfo?>?,
        left: List<TUIRoomDefine.SeatFullInfo?>?
    ) {
        // Events for other rooms are ignored, so seatFullInfo only ever holds a seat from this
        // room.
        if (roomId != store.roomId) {
            return
        }

        store.logger.logAt(0,"onSeatListChanged:" + roomId + ", seatList: " + (if (seatList.isEmpty()) "seatList is empty" else "seatList:" + seatList.size + "\n" + seatList.joinToString("\n", postfix = "\n") { info ->
            "SeatFullInfo {" +
                    "  roomId: " + info.roomId +
                    "  seatIndex: " + info.seatIndex +
                    "  isSeatLocked: " + info.isSeatLocked +
                    "  userId: " + info.userId +
                    "  userName: " + info.userName +
                    "  userAvatar: " + info.userAvatar +
                    "  userMicrophoneStatus: " + info.userMicrophoneStatus +
                    "  userCameraStatus: " + info.userCameraStatus +
                    "  userSuspendStatus: " + info.userSuspendStatus +
                    "  x: " + info.x +
                    "  y: " + info.y +
                    "  width: " + info.width +
                    "  height: " + info.height +
                    "  zorder: " + info.zorder + "}"
        }))

        val self = seatList.find {
            it.userId == TUIRoomEngine.getSelfInfo().userId
        }

        if (self != null) {
            // Transitions are detected only against a previous snapshot, so the first time the
            // local user appears on a seat no camera or microphone callback fires.
            store.seatFullInfo?.let { prefSeat ->
                if (self.userCameraStatus !== TUIRoomDefine.DeviceStatus.CLOSED_BY_ADMIN &&
                    prefSeat.userCameraStatus === TUIRoomDefine.DeviceStatus.CLOSED_BY_ADMIN) {
                    // Opened means the status moved from CLOSED_BY_ADMIN to any other value, for
                    // example CLOSED_BY_ADMIN then ON; closed is the reverse, and changes between
                    // other values notify nothing.
                    store.listenerRegistry.notifyListeners(LocalCameraOpenedCallback(store))
                } else if (self.userCameraStatus === TUIRoomDefine.DeviceStatus.CLOSED_BY_ADMIN &&
                    prefSeat.userCameraStatus !== TUIRoomDefine.DeviceStatus.CLOSED_BY_ADMIN) {
                    store.listenerRegistry.notifyListeners(LocalCameraClosedCallback(store))
                }

                if (self.userMicrophoneStatus !== TUIRoomDefine.DeviceStatus.CLOSED_BY_ADMIN &&
                    prefSeat.userMicrophoneStatus === TUIRoomDefine.DeviceStatus.CLOSED_BY_ADMIN) {
                    store.listenerRegistry.notifyListeners(LocalMicrophoneOpenedCallback(store))
                } else if (self.userMicrophoneStatus === TUIRoomDefine.DeviceStatus.CLOSED_BY_ADMIN &&
                    prefSeat.userMicrophoneStatus !== TUIRoomDefine.DeviceStatus.CLOSED_BY_ADMIN) {
                    store.listenerRegistry.notifyListeners(LocalMicrophoneClosedCallback(store))
                }
            }

            // The snapshot is stored after comparison so the next event compares against this one.
            store.seatFullInfo = self
        } else {
            SelfSeatRemovedEvent(store)
        }

        // The seat list is applied after the device callbacks, so those listeners run before the
        // store's seats change.
        store.updateSeatList(seatList)
    }

    override fun onUserAudioStateChanged(userId: String?, hasAudio: Boolean, reason: TUIRoomDefine.ChangeReason?) {
        if (hasAudio) {
            store.hasAudioStreamUserList.add(userId)
        } else {
            store.hasAudioStreamUserList.remove(userId)
        }

        // Microphone status in seatsFlow follows audio presence only when the live has a non-empty
        // id and a layout template id in 1..199. A null template counts as 0, and 0 or 200 skip
        // the seat update.
        if (!store.liveInfo?.liveID.isNullOrEmpty() && (store.liveInfo?.seatLayoutTemplateID ?: 0) in 1..199) {
            val deviceStatus = if (hasAudio) DeviceStatus.ON else DeviceStatus.OFF
            store.seatsFlow.update { seats ->
                seats.map {
                    // Only seats whose user id matches get the new status; other seats are kept
                    // unchanged.
                    if (it.userInfo.userID == userId) {
                        it.copy(userInfo = it.userInfo.copy(microphoneStatus = deviceStatus))
                    } else{
                        it
                    }
                }
            }
        }
    }

    override fun onUserVideoStateChanged(
        userId: String?,
        streamType: TUIRoomDefine.VideoStreamType?,
        hasVideo: Boolean,
        reason: TUIRoomDefine.ChangeReason?
    ) {
        store.logger.logAt(0,"onUserVideoStateChanged:userID" + userId + ", streamType" + streamType + ", hasVideo" + hasVideo + ", reason" + reason)
        if (hasVideo) {
            // Video presence is tracked only in this list; unlike audio, seat camera status is not
            // touched.
            store.hasVideoStreamUserList.add(userId)
        } else {
            store.hasVideoStreamUserList.remove(userId)
        }
    }

    override fun onUserVoiceVolumeChanged(userVolumeMap: Map<String, Int>) {
        // The map is replaced by a copy of the latest report, so users missing from that report
        // drop out.
        store.userMap.update {
            userVolumeMap.toMutableMap() }
    }
}

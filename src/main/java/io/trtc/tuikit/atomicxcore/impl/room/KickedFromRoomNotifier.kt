package io.trtc.tuikit.atomicxcore.impl.room

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.api.room.KickedOutOfRoomReason
import io.trtc.tuikit.atomicxcore.api.room.RoomParticipantListener

class KickedFromRoomNotifier(
    private val reason: TUIRoomDefine.KickedOutOfRoomReason,
    private val message: String
) : (RoomParticipantListener) -> Unit {
    override fun invoke(listener: RoomParticipantListener) {
        // Each engine reason maps to the public value with the same name. With no else branch,
        // every engine reason must be listed here for this to compile.
        val publicReason = when (reason) {
            TUIRoomDefine.KickedOutOfRoomReason.KICKED_BY_ADMIN ->
                KickedOutOfRoomReason.KICKED_BY_ADMIN
            TUIRoomDefine.KickedOutOfRoomReason.REPLACED_BY_ANOTHER_DEVICE ->
                KickedOutOfRoomReason.REPLACED_BY_ANOTHER_DEVICE
            TUIRoomDefine.KickedOutOfRoomReason.KICKED_BY_SERVER ->
                KickedOutOfRoomReason.KICKED_BY_SERVER
            TUIRoomDefine.KickedOutOfRoomReason.CONNECTION_TIMEOUT ->
                KickedOutOfRoomReason.CONNECTION_TIMEOUT
            TUIRoomDefine.KickedOutOfRoomReason.INVALID_STATUS_ON_RECONNECT ->
                KickedOutOfRoomReason.INVALID_STATUS_ON_RECONNECT
            TUIRoomDefine.KickedOutOfRoomReason.ROOM_LIMIT_EXCEEDED ->
                KickedOutOfRoomReason.ROOM_LIMIT_EXCEEDED
        }
        listener.onKickedFromRoom(
            reason = publicReason,
            message = message
        )
    }
}

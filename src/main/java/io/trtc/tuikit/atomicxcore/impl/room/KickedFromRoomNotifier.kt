/*
 * Reports to a participant listener that a user was kicked from the room, translating the engine's
 * kick reason into the public reason enum and passing the engine message through.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.api.room.KickedOutOfRoomReason
import io.trtc.tuikit.atomicxcore.api.room.RoomParticipantListener

class KickedFromRoomNotifier(
    private val reason: TUIRoomDefine.KickedOutOfRoomReason,
    private val message: String
) : (RoomParticipantListener) -> Unit {
    override fun invoke(listener: RoomParticipantListener) {
        // Each engine reason maps to one public value. With no else branch, every engine reason
        // must be listed here for this to compile.
        val publicReason = when (reason) {
            TUIRoomDefine.KickedOutOfRoomReason.BY_ADMIN ->
                KickedOutOfRoomReason.KICKED_BY_ADMIN
            // Being logged on from another device is surfaced to listeners as replaced by another
            // device.
            TUIRoomDefine.KickedOutOfRoomReason.BY_LOGGED_ON_OTHER_DEVICE ->
                KickedOutOfRoomReason.REPLACED_BY_ANOTHER_DEVICE
            TUIRoomDefine.KickedOutOfRoomReason.BY_SERVER ->
                KickedOutOfRoomReason.KICKED_BY_SERVER
            TUIRoomDefine.KickedOutOfRoomReason.NETWORK_DISCONNECTED ->
                KickedOutOfRoomReason.CONNECTION_TIMEOUT
            TUIRoomDefine.KickedOutOfRoomReason.JOIN_ROOM_STATUS_INVALID_DURING_OFFLINE ->
                KickedOutOfRoomReason.INVALID_STATUS_ON_RECONNECT
            TUIRoomDefine.KickedOutOfRoomReason.COUNT_OF_JOINED_ROOMS_EXCEED_LIMIT ->
                KickedOutOfRoomReason.ROOM_LIMIT_EXCEEDED
        }
        // The translation runs inside invoke, so it repeats for each listener; the message is
        // forwarded exactly as received.
        listener.onKickedFromRoom(
            reason = publicReason,
            message = message
        )
    }
}

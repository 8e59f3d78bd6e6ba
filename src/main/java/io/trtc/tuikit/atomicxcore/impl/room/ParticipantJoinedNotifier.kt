/*
 * Tells a participant listener that a user joined, passing a room user mapped from engine info
 * with only id, name and avatar.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.api.room.RoomParticipantListener

class ParticipantJoinedNotifier(
    private val userInfo: TUIRoomDefine.UserInfo
) : (RoomParticipantListener) -> Unit {
    override fun invoke(listener: RoomParticipantListener) {
        listener.onParticipantJoined(
            participant = RoomMappers.toRoomUser(userInfo)
        )
    }
}

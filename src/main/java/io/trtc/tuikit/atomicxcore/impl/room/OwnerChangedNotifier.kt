/*
 * Holds the previous and new owners as engine UserInfo; when applied to a RoomParticipantListener,
 * it converts both to RoomUser and calls onOwnerChanged with the old owner first.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.api.room.RoomParticipantListener
import io.trtc.tuikit.atomicxcore.impl.room.RoomMappers.toRoomUser

internal class OwnerChangedNotifier(
    private val oldOwner: TUIRoomDefine.UserInfo,
    private val newOwner: TUIRoomDefine.UserInfo
) : (RoomParticipantListener) -> Unit {
    override fun invoke(listener: RoomParticipantListener) {
        listener.onOwnerChanged(toRoomUser(oldOwner), toRoomUser(newOwner))
    }
}

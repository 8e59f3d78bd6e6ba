/*
 * Notifies a room listener that a call was accepted: at invoke time the engine room info is mapped
 * with its status fixed to RUNNING, and the engine invitation is mapped to a public call.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import com.tencent.cloud.tuikit.engine.extension.TUIConferenceInvitationManager
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.api.room.RoomListener
import io.trtc.tuikit.atomicxcore.api.room.RoomStatus

class CallAcceptedNotifier(
    private val roomInfo: TUIRoomDefine.RoomInfo,
    private val invitation: TUIConferenceInvitationManager.Invitation
) : (RoomListener) -> Unit {
    override fun invoke(listener: RoomListener) {
        listener.onCallAccepted(
            roomInfo = with(RoomMappers) { roomInfo.toRoomInfoWithStatus(RoomStatus.RUNNING) },
            call = with(RoomMappers) { invitation.toRoomCall() }
        )
    }
}

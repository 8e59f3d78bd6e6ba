/*
 * Hands an admin-revoked call to onCallRevokedByAdmin on the RoomListener it is invoked with,
 * converting the room, the invitation and the supplied user to public types.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import com.tencent.cloud.tuikit.engine.extension.TUIConferenceInvitationManager
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.api.room.RoomListener
import io.trtc.tuikit.atomicxcore.api.room.RoomStatus

internal class CallRevokedByAdminDispatch(
    private val roomInfo: TUIRoomDefine.RoomInfo,
    private val invitation: TUIConferenceInvitationManager.Invitation,
    private val userInfo: TUIRoomDefine.UserInfo,
) : Function1<RoomListener, Unit> {
    override fun invoke(listener: RoomListener) {
        // The mapped user goes last, after the room and the call, and the room status is always
        // RUNNING.
        listener.onCallRevokedByAdmin(
            RoomMappers.toRoomInfoWithStatus(roomInfo, RoomStatus.RUNNING),
            RoomMappers.toRoomCall(invitation),
            RoomMappers.toRoomUser(userInfo),
        )
    }
}

/*
 * Delivers a call timeout to onCallTimeout on the RoomListener it is invoked with; the room and
 * invitation are converted on each invoke, and the room is always reported with
 * RoomStatus.RUNNING.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import com.tencent.cloud.tuikit.engine.extension.TUIConferenceInvitationManager
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.api.room.RoomListener
import io.trtc.tuikit.atomicxcore.api.room.RoomStatus

internal class CallTimeoutDispatch(
    private val roomInfo: TUIRoomDefine.RoomInfo,
    private val invitation: TUIConferenceInvitationManager.Invitation,
) : Function1<RoomListener, Unit> {
    override fun invoke(listener: RoomListener) {
        listener.onCallTimeout(
            RoomMappers.toRoomInfoWithStatus(roomInfo, RoomStatus.RUNNING),
            RoomMappers.toRoomCall(invitation),
        )
    }
}

/*
 * Turns a cancelled-call event into onCallCancelled on whichever RoomListener it is invoked with;
 * as a Function1 it fits any (RoomListener) -> Unit slot.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import com.tencent.cloud.tuikit.engine.extension.TUIConferenceInvitationManager
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.api.room.RoomListener
import io.trtc.tuikit.atomicxcore.api.room.RoomStatus

internal class CallCancelledDispatch(
    private val roomInfo: TUIRoomDefine.RoomInfo,
    private val invitation: TUIConferenceInvitationManager.Invitation,
) : Function1<RoomListener, Unit> {
    override fun invoke(listener: RoomListener) {
        // Mapping runs on each invoke, so it repeats once for every listener.
        listener.onCallCancelled(
            RoomMappers.toRoomInfoWithStatus(roomInfo, RoomStatus.RUNNING),
            RoomMappers.toRoomCall(invitation),
        )
    }
}

/*
 * Delivers an incoming-call event to onCallReceived on the RoomListener it is invoked with,
 * converting the engine's room and invitation objects first.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import com.tencent.cloud.tuikit.engine.extension.TUIConferenceInvitationManager
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.api.room.RoomListener
import io.trtc.tuikit.atomicxcore.api.room.RoomStatus

internal class CallReceivedDispatch(
    private val roomInfo: TUIRoomDefine.RoomInfo,
    private val invitation: TUIConferenceInvitationManager.Invitation,
    private val callData: String,
) : Function1<RoomListener, Unit> {
    override fun invoke(listener: RoomListener) {
        // callData is handed over as the raw String without parsing, and the room status is always
        // RUNNING.
        listener.onCallReceived(
            RoomMappers.toRoomInfoWithStatus(roomInfo, RoomStatus.RUNNING),
            RoomMappers.toRoomCall(invitation),
            callData,
        )
    }
}

/*
 * Reports a rejected call to onCallRejected on the RoomListener it is invoked with, translating
 * the engine's RejectedReason into the public CallRejectionReason one constant at a time.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import com.tencent.cloud.tuikit.engine.extension.TUIConferenceInvitationManager
import com.tencent.cloud.tuikit.engine.extension.TUIConferenceInvitationManager.RejectedReason
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.api.room.CallRejectionReason
import io.trtc.tuikit.atomicxcore.api.room.RoomListener
import io.trtc.tuikit.atomicxcore.api.room.RoomStatus

internal class CallRejectedDispatch(
    private val roomInfo: TUIRoomDefine.RoomInfo,
    private val invitation: TUIConferenceInvitationManager.Invitation,
    private val rejectedReason: RejectedReason,
) : Function1<RoomListener, Unit> {
    override fun invoke(listener: RoomListener) {
        listener.onCallRejected(
            RoomMappers.toRoomInfoWithStatus(roomInfo, RoomStatus.RUNNING),
            RoomMappers.toRoomCall(invitation),
            when (rejectedReason) {
                // The when has no else branch, so it must name every RejectedReason constant; one
                // more constant in that enum stops this from compiling. Each case maps to the
                // public constant of the same name.
                RejectedReason.REJECTED -> CallRejectionReason.REJECTED
                RejectedReason.IN_OTHER_ROOM -> CallRejectionReason.IN_OTHER_ROOM
                RejectedReason.REJECT_TO_ENTER -> CallRejectionReason.REJECT_TO_ENTER
                RejectedReason.IN_OTHER_CONFERENCE -> CallRejectionReason.IN_OTHER_CONFERENCE
            },
        )
    }
}

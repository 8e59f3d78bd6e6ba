/*
 * Wraps an engine request so that, applied to a RoomParticipantListener, it reports the device
 * invitation as accepted, passing the mapped request info.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.api.room.RoomParticipantListener
import io.trtc.tuikit.atomicxcore.impl.room.RoomMappers.toRoomUser
import io.trtc.tuikit.atomicxcore.impl.room.RoomMappers.toDeviceRequestInfo

internal class InvitationAcceptedNotifier(
    private val request: TUIRoomDefine.Request
) : (RoomParticipantListener) -> Unit {
    override fun invoke(listener: RoomParticipantListener) {
        // The user passed along is the request's recipient, toUser, converted to a RoomUser.
        listener.onDeviceInvitationAccepted(toDeviceRequestInfo(request), toRoomUser(request.toUser))
    }
}

/*
 * Wraps an engine request so that, applied to a RoomParticipantListener, it reports the device
 * invitation as timed out; no user is passed.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.api.room.RoomParticipantListener
import io.trtc.tuikit.atomicxcore.impl.room.RoomMappers.toDeviceRequestInfo

internal class InvitationTimeoutNotifier(
    private val request: TUIRoomDefine.Request
) : (RoomParticipantListener) -> Unit {
    override fun invoke(listener: RoomParticipantListener) {
        listener.onDeviceInvitationTimeout(toDeviceRequestInfo(request))
    }
}

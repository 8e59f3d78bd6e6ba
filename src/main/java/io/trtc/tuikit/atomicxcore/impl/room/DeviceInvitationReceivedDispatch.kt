/*
 * Wraps one engine Request and, when invoked with a RoomParticipantListener, passes its converted
 * form to onDeviceInvitationReceived; nothing else is read.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.api.room.RoomParticipantListener

internal class DeviceInvitationReceivedDispatch(
    private val request: TUIRoomDefine.Request,
) : Function1<RoomParticipantListener, Unit> {
    override fun invoke(listener: RoomParticipantListener) {
        listener.onDeviceInvitationReceived(RoomMappers.toDeviceRequestInfo(request))
    }
}

/*
 * Reports that a participant's camera was closed: invoking it calls onParticipantDeviceClosed with
 * DeviceType.CAMERA and the user taken from the request's fromUser; no other Request field is
 * read.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.api.device.DeviceType
import io.trtc.tuikit.atomicxcore.api.room.RoomParticipantListener

internal class ParticipantCameraClosedDispatch(
    private val request: TUIRoomDefine.Request,
) : Function1<RoomParticipantListener, Unit> {
    override fun invoke(listener: RoomParticipantListener) {
        listener.onParticipantDeviceClosed(DeviceType.CAMERA, RoomMappers.toRoomUser(request.fromUser))
    }
}
